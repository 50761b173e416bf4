/*
 * Asks the U8 order server for an order: posts the pay parameters and the channel key as a form to the order URL and
 * parses the JSON answer {"state", "order", "extension"} into a U8Order. Blocking; null on any failure.
 */
package com.elnovik.sdk.impl;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.u8.sdk.PayParams;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a URL-encoded form from the channel key and the PayParams fields, posts it to the given
 * URL and turns a 200 answer's JSON into a U8Order. The network I/O runs on the calling thread,
 * waiting up to 8 s to connect and 8 s to read. Any non-200 status or thrown exception is logged
 * and yields null, so callers check for null rather than catch.
 */
public class U8OrderUtils {
    private static final String TAG = "U8OrderUtils";

    public static U8Order getOrder(String url, PayParams params, String channelKey) {
        // A LinkedHashMap keeps insertion order, so the body always lists the fields in the order
        // they are put here.
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("channelKey", channelKey);
        form.put("productId", params.getProductId());
        form.put("productName", params.getProductName());
        form.put("productDesc", params.getProductDesc());
        form.put("total", params.getTotal());
        form.put("price", params.getPrice());
        form.put("buyNum", params.getBuyNum());
        form.put("coinNum", params.getCoinNum());
        form.put("ratio", params.getRatio());
        form.put("serverId", params.getServerId());
        form.put("serverName", params.getServerName());
        form.put("userId", params.getUserId());
        form.put("roleId", params.getRoleId());
        form.put("roleName", params.getRoleName());
        form.put("roleLevel", params.getRoleLevel());
        form.put("vip", params.getVip());
        form.put("gameAlias", params.getGameAlias());
        form.put("platformId", params.getPlatformId());
        form.put("partyName", params.getPartyName());
        form.put("extension", params.getExtension());
        form.put("payNotifyUrl", params.getPayNotifyUrl());
        form.put("orderID", params.getOrderID());
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, Object> field : form.entrySet()) {
                // Null fields are left out of the body altogether rather than sent as "null";
                // other values go through String.valueOf, so numbers are sent as their decimal
                // text.
                if (field.getValue() == null) continue;
                if (body.length() > 0) body.append('&');
                // Only the values are encoded, as UTF-8 form data where a space becomes "+"; the
                // keys are fixed ASCII names written as they are.
                body.append(field.getKey()).append('=')
                        .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
            }
            Log.d(TAG, "getOrder " + url + " " + body);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The output stream is closed before the response code is read, which completes the
            // request body.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.d(TAG, "getOrder: HTTP " + connection.getResponseCode());
                return null;
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream, which ends the loop; each chunk of up to 4096
                // bytes is appended whole.
                for (int n; (n = in.read(buffer)) > 0; ) answer.write(buffer, 0, n);
            }
            Log.d(TAG, "getOrder answer " + answer);
            JSONObject jo = JSON.parseObject(answer.toString("UTF-8"));
            // getIntValue gives 0 when "state" is missing, so such an answer reads as not made;
            // missing strings come back null.
            return new U8Order(jo.getIntValue("state"), jo.getString("order"), jo.getString("extension"));
        } catch (Exception e) {
            Log.e(TAG, "getOrder: " + e);
            return null;
        }
    }
}
