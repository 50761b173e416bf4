package com.ralsatec.official.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountApi;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.MoLinSecurityCodeView;
import com.ralsatec.official.lib.widget.SecurityCodeView;
import com.ralsatec.official.third.domain.LoginResult;

import org.json.JSONObject;

import java.util.regex.Pattern;

/** The account screens' shared helpers: field checks, error messages, the third-party login step, support rows. */
public class ErrorDialogHelper {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    public static void adjustLogo(ImageView logo) {
        logo.setAdjustViewBounds(true);
        logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public static void copyToClipboard(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show();
    }

    /** The phone number typed in the field, or null after a toast when it is empty or not a mobile number. */
    public static String getPhoneNumber(EditTextWithDel editText) {
        String phone = editText.getText().toString().trim();
        String error = TextUtils.isEmpty(phone) ? "请输入手机号" : PHONE.matcher(phone).matches() ? null : "请输入正确手机号";
        if (error != null) {
            Toast.makeText(editText.getContext(), error, Toast.LENGTH_SHORT).show();
            return null;
        }
        return phone;
    }

    /** The code typed in the view, or null after a toast when it is empty or short. */
    public static String getSecurityCode(Activity activity, MoLinSecurityCodeView codeView) {
        String code = codeView.getCode().trim();
        String error = TextUtils.isEmpty(code) ? "请输入验证码"
                : code.length() < SecurityCodeView.CODE_LENGTH ? "请输入正确验证码" : null;
        if (error != null) {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            return null;
        }
        return code;
    }

    /** Logs the third-party account in on the account server, then takes the login step. */
    public static void handleThirdLoginResult(Activity activity, LoginHelper loginHelper, LoginResult result,
                                              Bundle loginParams, boolean isPhoneLogin) {
        AccountApi.getInstance().loginByThird(activity, result.getAccessToken(),
                response -> LoginHelper.handleLoginResult(activity, response, loginParams, null, isPhoneLogin,
                        false, true, false));
    }

    /**
     * Fills the support rows from the server config ("kefu": phone, email, wechat); a row without a value is hidden
     * unless showEmpty.
     */
    public static void setupContactViews(TextView call, boolean showEmpty, TextView email, TextView wechat,
                                         LinearLayout callRow, LinearLayout emailRow, LinearLayout wechatRow) {
        JSONObject kefu = Utils.getResultConf() == null ? null : Utils.getResultConf().json.optJSONObject("kefu");
        if (kefu == null) {
            kefu = new JSONObject();
        }
        fillRow(call, callRow, kefu.optString("phone"), showEmpty);
        fillRow(email, emailRow, kefu.optString("email"), showEmpty);
        fillRow(wechat, wechatRow, kefu.optString("wechat"), showEmpty);
    }

    private static void fillRow(TextView text, LinearLayout row, String value, boolean showEmpty) {
        text.setText(value);
        row.setVisibility(showEmpty || !TextUtils.isEmpty(value) ? View.VISIBLE : View.GONE);
    }

    public static void setupKefuIcon(ImageView icon) {
        int id = ResourceIdUtil.getDrawableId(icon.getContext(), "zzsdk_ic_kf");
        if (id != 0) {
            icon.setImageResource(id);
        }
    }

    /** Marks the views of an input row (any may be null) as focused or not. */
    public static void updateFocusState(Activity activity, View icon, boolean hasFocus, View clear, View line,
                                        View row) {
        for (View view : new View[]{icon, clear, line, row}) {
            if (view != null) {
                view.setSelected(hasFocus);
            }
        }
    }

    /** Shows the failure of result; a request without an answer shows the network message. */
    public static void showError(Activity activity, BaseResult result, DialogInterface.OnClickListener onOk) {
        String msg = result == null || TextUtils.isEmpty(result.getErrDesc()) ? "网络异常，请稍后重试" : result.getErrDesc();
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton("确定", onOk)
                .show();
    }
}
