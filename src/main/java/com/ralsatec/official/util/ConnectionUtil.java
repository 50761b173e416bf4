/*
 * Sends form-encoded POST requests to the account server and turns each answer into a BaseResult
 * subtype. The shared post method does the work: it encodes the map, writes it, reads the whole
 * body, and hands the text and the caller's result object to BaseResult.parse. Any exception falls
 * back to an empty body, so callers get a result rather than an exception. verifyRealName and
 * queryVoucher run post on the calling thread, while recordEvent queues its request on EXECUTOR
 * and drops the answer. The singleton keeps only the application context, which recordEvent uses
 * for the device number.
 */
package com.ralsatec.official.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultGiftRealname;
import com.ralsatec.official.entity.result.VoucherResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Blocking requests to the account server, and the event reports. */
public class ConnectionUtil {
    private static final String TAG = "ConnectionUtil";
    /**
     * Created by the first getInstance call; later calls ignore their context.
     */
    private static ConnectionUtil instance;
    /** Runs the requests that must not block the caller (events, AccountApi). */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "account-api");
        // Daemon threads do not keep the process alive for an unsent event.
        thread.setDaemon(true);
        return thread;
    });
    private final Context context;

    private ConnectionUtil(Context context) {
        // Holding the application context keeps the singleton from retaining the activity it was
        // first asked from.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads racing on the first call still create one instance.
     */
    public static synchronized ConnectionUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectionUtil(context);
        }
        return instance;
    }

    /** Reports a user action; the answer is not awaited. */
    public void recordEvent(String category, String action, int value) {
        // Insertion order is kept, so the form lists the fields in the order they are put.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("category", category);
        params.put("action", action);
        params.put("value", String.valueOf(value));
        params.put("deviceNum", Utils.getDeviceNum(context));
        // The map is built on the caller's thread and only the send is queued. The parsed result
        // is discarded.
        EXECUTOR.execute(() -> post(Constants.ApiEndpoint.EVENT.url(), params, new BaseResult()));
    }

    /** Checks a real name and ID number for the account; phone and code are sent when the config asks for them. */
    public BaseResult verifyRealName(String account, String realName, String idCard, String phone, String code,
                                     String guardianIdCard) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("account", account);
        params.put("realName", realName);
        params.put("idCard", idCard);
        // Phone and code are always sent. A null value reaches the server as an empty field,
        // because post encodes null as "".
        params.put("phone", phone);
        params.put("code", code);
        params.put("guardianIdCard", guardianIdCard);
        return post(Constants.ApiEndpoint.REAL_NAME.url(), params, new ResultGiftRealname());
    }

    /** The logged-in user's vouchers. */
    public VoucherResult queryVoucher(Activity activity) {
        Map<String, String> params = new LinkedHashMap<>();
        // Reads the user kept by LoginHelper after the last successful login.
        params.put("userId", LoginHelper.getInstance(activity).user.userId);
        return post(Constants.ApiEndpoint.VOUCHER.url(), params, new VoucherResult());
    }

    /** POSTs params as a form to url and parses the answer into result; no answer gives a failed result. */
    public static <T extends BaseResult> T post(String url, Map<String, String> params, T result) {
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                // The separator goes between pairs only, never before the first.
                if (form.length() > 0) {
                    form.append('&');
                }
                // URLEncoder turns spaces into '+'. For example, {"a":"x y","b":null} becomes
                // "a=x+y&b=".
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each have their own 10-second limit. Either timeout lands in
            // the catch below.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the stream finishes writing the request body before the response is read.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // HttpURLConnection throws here for error statuses, so a server error takes the catch
            // path, like a network failure.
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                // read returns -1 at the end of the stream, which ends the loop. The buffer is
                // never empty, so 0 does not occur.
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
            Log.d(TAG, url + " -> " + body);
            return BaseResult.parse(body.toString("UTF-8"), result);
        } catch (Exception e) {
            Log.e(TAG, "request failed: " + url, e);
            // Parsing an empty body is how a request with no answer becomes a failed result of the
            // caller's type.
            return BaseResult.parse("", result);
        }
    }
}
