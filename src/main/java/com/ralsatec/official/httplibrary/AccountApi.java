/*
 * Each public method packs its fields into an ordered map with params, picks an endpoint url and a
 * fresh result object, and passes them to request. request runs ConnectionUtil.post on
 * ConnectionUtil.EXECUTOR and delivers what post returns to the listener through
 * Utils.runOnMainThread. The class keeps no per-request state. loadConfig alone also stores data
 * in Utils: the activity and, on success, the config. Flows that need a particular endpoint, such
 * as recovery and the non-login codes, take the url from the caller.
 */
package com.ralsatec.official.httplibrary;

import android.app.Activity;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.FindPwdResult;
import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.entity.result.ResultFindpwdReset;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.LoginHelper;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants.ApiEndpoint;
import com.ralsatec.official.util.Utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The account server's requests: codes, registration, logins, password change and recovery, phone binding and the
 * config. Each runs on a background thread and answers on the main thread.
 */
public class AccountApi {
    /**
     * Created when the class loads; getInstance always returns this same object.
     */
    private static final AccountApi instance = new AccountApi();

    public static AccountApi getInstance() {
        return instance;
    }

    /** Loads the server config, keeps it with activity as the game's activity, then answers. */
    public void loadConfig(Activity activity, IBaseResultListener listener) {
        // The activity is stored before the request is sent, so it stays set even if the config
        // load fails.
        Utils.setMainActivity(activity);
        request(ApiEndpoint.CONFIG.url(), params(), new ResultConf(), result -> {
            // Only a successful answer replaces the stored config, and on failure the earlier one
            // stays. The listener gets the result in both cases.
            if (result.isSuccess()) {
                Utils.setResultConf((ResultConf) result);
            }
            listener.onResult(result);
        });
    }

    /** The code for a phone login. */
    public void sendPhoneCode(Activity activity, String phone, IBaseResultListener listener) {
        // The login-code form fills in LOGIN_TEL_REGC. Other flows call the four-argument form
        // with their own url.
        sendPhoneCode(activity, phone, ApiEndpoint.LOGIN_TEL_REGC.url(), listener);
    }

    public void sendPhoneCode(Activity activity, String phone, String url, IBaseResultListener listener) {
        request(url, params("phone", phone), new BaseResult(), listener);
    }

    public void sendEmailCode(Activity activity, String email, String url, IBaseResultListener listener) {
        request(url, params("email", email), new BaseResult(), listener);
    }

    public void registerByEmail(Activity activity, String account, String password, String email, String code,
                                IBaseResultListener listener) {
        // Both register methods post to REGISTER. Only the contact field differs: "email" here,
        // "phone" in registerByPhone.
        request(ApiEndpoint.REGISTER.url(),
                params("account", account, "password", password, "email", email, "code", code), new BaseResult(),
                listener);
    }

    public void registerByPhone(Activity activity, String account, String password, String phone, String code,
                                IBaseResultListener listener) {
        request(ApiEndpoint.REGISTER.url(),
                params("account", account, "password", password, "phone", phone, "code", code), new BaseResult(),
                listener);
    }

    /** Checks a recovery code; the answer is a FindPwdResult with the reset token. */
    public void findPassword(Activity activity, String phoneOrEmail, String code, String url,
                             IBaseResultListener listener) {
        // The contact goes under the "account" key, whether it is a phone number or an email.
        request(url, params("account", phoneOrEmail, "code", code), new FindPwdResult(), listener);
    }

    public void changePassword(Activity activity, String account, String oldPassword, String newPassword,
                               IBaseResultListener listener) {
        request(ApiEndpoint.CHANGE_PWD.url(),
                params("account", account, "password", oldPassword, "newPassword", newPassword), new BaseResult(),
                listener);
    }

    /** Sets a new password with the token of a checked recovery code; the answer is a ResultFindpwdReset. */
    public void resetPassword(Activity activity, String loginName, String token, String newPassword, String url,
                              IBaseResultListener listener) {
        // token is the one findPassword's FindPwdResult carried. The reset goes to the url the
        // caller gives.
        request(url, params("account", loginName, "token", token, "newPassword", newPassword),
                new ResultFindpwdReset(), listener);
    }

    /** One-tap login with the carrier's token. */
    public void loginByQuickToken(Activity activity, String accessToken, IBaseResultListener listener) {
        request(ApiEndpoint.LOGIN_QUICK.url(), params("accessToken", accessToken), new BaseResult(), listener);
    }

    /** Login with a third-party channel's token. */
    public void loginByThird(Activity activity, String accessToken, IBaseResultListener listener) {
        request(ApiEndpoint.LOGIN_THIRD.url(), params("accessToken", accessToken), new BaseResult(), listener);
    }

    /** extraParams, when given, are sent along. */
    public void loginByPhone(LoginHelper loginHelper, Map<String, String> extraParams, String phone, String code,
                             IBaseResultListener listener) {
        // extraParams are added after phone and code, so an extra entry named "phone" or "code"
        // replaces the typed value.
        Map<String, String> params = params("phone", phone, "code", code);
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        request(ApiEndpoint.LOGIN_PHONE.url(), params, new BaseResult(), listener);
    }

    public void loginByAccount(LoginHelper loginHelper, Map<String, String> extraParams, String account,
                               String password, IBaseResultListener listener) {
        // As in loginByPhone, an extra "account" or "password" entry overrides the typed one.
        Map<String, String> params = params("account", account, "password", password);
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        request(ApiEndpoint.LOGIN_ACCOUNT.url(), params, new BaseResult(), listener);
    }

    public void sendPhoneBindCode(Activity activity, String accountName, String phone, IBaseResultListener listener) {
        // The code this sends is the one bindPhone later submits with the same account and phone.
        request(ApiEndpoint.BIND_TEL_REGC.url(), params("account", accountName, "phone", phone), new BaseResult(),
                listener);
    }

    /** Binds phone to the account with the code sent by sendPhoneBindCode. */
    public void bindPhone(Activity activity, String accountName, String phone, String code,
                          IBaseResultListener listener) {
        request(ApiEndpoint.BIND_PHONE.url(), params("account", accountName, "phone", phone, "code", code),
                new BaseResult(), listener);
    }

    /**
     * Reads the arguments as key, value, key, value, so params("a", "1", "b", "2") gives {a=1,
     * b=2}. An odd count makes pairs[i + 1] run past the end and throws
     * ArrayIndexOutOfBoundsException, and no arguments give an empty map.
     */
    private static Map<String, String> params(String... pairs) {
        // LinkedHashMap keeps insertion order, so iteration yields the fields in the order they
        // were given.
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static void request(String url, Map<String, String> params, BaseResult result,
                                IBaseResultListener listener) {
        // The post runs off the main thread, because Android refuses network calls on the main
        // thread. The listener is always called back on the main thread.
        ConnectionUtil.EXECUTOR.execute(() -> {
            BaseResult answer = ConnectionUtil.post(url, params, result);
            Utils.runOnMainThread(() -> listener.onResult(answer));
        });
    }
}
