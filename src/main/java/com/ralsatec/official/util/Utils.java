package com.ralsatec.official.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.listener.IBaseResultListener;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.regex.Pattern;

public class Utils {
    /** Letters, digits, "_", "@" and "." (an account may be a phone number or an email). */
    private static final Pattern ACCOUNT_CHARS = Pattern.compile("[A-Za-z0-9_@.]*");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static WeakReference<Activity> mainActivity = new WeakReference<>(null);
    private static ResultConf resultConf;

    /** True, after toasting errMsg, when the field holds a space or a special character. */
    public static boolean checkEditTextTrim(EditTextWithDel editText, String errMsg) {
        if (ACCOUNT_CHARS.matcher(editText.getText().toString()).matches()) {
            return false;
        }
        Toast.makeText(editText.getContext(), errMsg, Toast.LENGTH_SHORT).show();
        return true;
    }

    /** This install's device number, made once and kept. */
    public static String getDeviceNum(Context context) {
        String num = PrefsUtils.getString(context, "device_num");
        if (TextUtils.isEmpty(num)) {
            num = UUID.randomUUID().toString().replace("-", "");
            PrefsUtils.putString(context, "device_num", num);
        }
        return num;
    }

    /** The project id (PID) the platform gave this game, from the server config. */
    public static String getProjectId(Context context) {
        return resultConf == null ? "" : resultConf.projectId;
    }

    public static Activity getMainActivity() {
        return mainActivity.get();
    }

    /** The game's activity the SDK works on. */
    public static void setMainActivity(Activity activity) {
        mainActivity = new WeakReference<>(activity);
    }

    /** The server config, or null before it has been loaded. */
    public static ResultConf getResultConf() {
        return resultConf;
    }

    public static void setResultConf(ResultConf conf) {
        resultConf = conf;
        Constants.showProtocol = conf.json.optInt("showProtocol") == 1;
        Constants.HELP_CENTER_CONFIG = conf.json.optString("helpCenterConfig");
    }

    /** A field of a third-party channel's config, e.g. ("qq", "enabled", "1"). */
    public static String getThirdLoginConf(String channelKey, String field, String defaultValue) {
        JSONObject channel = resultConf == null ? null : resultConf.thirdLogin.optJSONObject(channelKey);
        return channel == null ? defaultValue : channel.optString(field, defaultValue);
    }

    /** The Hanhai skin (server config "theme"), whose float button opens the help centre. */
    public static boolean getIsHanhaiTheme() {
        return resultConf != null && "hanhai".equals(resultConf.json.optString("theme"));
    }

    public static void hideSoftInputMethod(Activity activity, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 13812345678 shows as 138****5678. */
    public static String replacePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static void runOnMainThread(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** The real-name tip with its "实名认证" words marked. */
    public static void setRealNameSpanText(Activity activity, String tip, TextView textView) {
        SpannableString text = new SpannableString(tip);
        String mark = "实名认证";
        for (int i = tip.indexOf(mark); i >= 0; i = tip.indexOf(mark, i + mark.length())) {
            text.setSpan(new ForegroundColorSpan(Color.rgb(0xFF, 0x7A, 0x00)), i, i + mark.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    /**
     * Shows why a login failed; its button hands the failed result to callback; with showCancel a second button runs
     * onCancel.
     */
    public static void showLoginFailDialog(Activity activity, Bundle failBundle, BaseResult result, boolean cancelable,
                                           boolean showCancel, IBaseResultListener callback, Runnable onCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(result.getErrDesc())
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                });
        if (showCancel) {
            builder.setNegativeButton("取消", (dialog, which) -> {
                if (onCancel != null) {
                    onCancel.run();
                }
            });
        }
        builder.show();
    }

    public static void showToast(String msg) {
        Activity activity = getMainActivity();
        if (activity != null) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
