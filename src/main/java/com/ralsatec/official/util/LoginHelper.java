/*
 * Keeps the account of the last successful login in a process-wide instance and runs the step that
 * ends the login paths. handleLoginResult is the entry point: on success, keep copies the server's
 * JSON into user and the status fields, and AccountManager marks the session. handBack then passes
 * the user to the game, and DialogNavigator either completes the flow or opens the real-name
 * dialog. The check methods are static and do not touch that state. Each returns a pair of a pass
 * flag and the message to show, which is empty when the check passes.
 */
package com.ralsatec.official.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.elnovik.sdk.ralsatec.RalsaTecManager;
import com.ralsatec.RalsaTec;
import com.ralsatec.bean.UserInfo;
import com.ralsatec.official.dialog.BaseViewDialog;
import com.ralsatec.official.dialog.DialogNavigator;
import com.ralsatec.official.dialog.MoLinRealNameDialog;
import com.ralsatec.official.entity.UserEntity;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.listener.IBaseResultListener;

import org.json.JSONObject;

import java.util.List;
import java.util.regex.Pattern;

/** The logged-in account with its real-name status, the input checks, and the step after every login. */
public class LoginHelper {
    /**
     * Between 2 and 20 characters, each a Chinese character from that range or the middle dot.
     */
    private static final Pattern REAL_NAME = Pattern.compile("[\\u4e00-\\u9fa5·]{2,20}");
    /**
     * Seventeen digits, then a digit or an X in either case.
     */
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");
    /**
     * Multiplies digit i of the first seventeen in the check-digit sum of checkIdCard.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the sum modulo 11, it gives the expected last character.
     */
    private static final String ID_CHECK = "10X98765432";

    /**
     * Package-visible so AccountManager can clear the kept user's token.
     */
    static LoginHelper instance;
    public UserEntity user;
    /** 2: the real-name check is required. */
    private int idStatus;
    /**
     * Compared together with accountState in handleLoginResult.
     */
    private int userType;
    private int accountState;
    private int payAccountState;
    private String realPhone;
    private String accountName;
    private String boundEmail;

    /**
     * The context is not used. The same instance serves the whole process.
     */
    public static synchronized LoginHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LoginHelper();
        }
        return instance;
    }

    public static Pair<Boolean, String> checkAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return new Pair<>(false, "请输入账号");
        }
        return new Pair<>(true, "");
    }

    public static Pair<Boolean, String> checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return new Pair<>(false, "请输入密码");
        }
        // Both ends count as valid: 6 and 20 characters pass, while 5 or 21 fail.
        if (password.length() < 6 || password.length() > 20) {
            return new Pair<>(false, "密码长度为6-20位");
        }
        return new Pair<>(true, "");
    }

    public static Pair<Boolean, String> checkRealName(String name) {
        if (TextUtils.isEmpty(name)) {
            return new Pair<>(false, "请输入真实姓名");
        }
        if (!REAL_NAME.matcher(name).matches()) {
            return new Pair<>(false, "请输入正确的姓名");
        }
        return new Pair<>(true, "");
    }

    /** An 18-character resident ID number whose last character is its check digit. */
    public static Pair<Boolean, String> checkIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return new Pair<>(false, "请输入身份证号码");
        }
        if (!ID_CARD.matcher(idCard).matches()) {
            return new Pair<>(false, "请输入正确的身份证号码");
        }
        // The regex already guarantees that the first seventeen characters are digits, so
        // subtracting '0' gives 0 to 9. For example, seventeen 1s sum to 100, and 100 % 11 is 1,
        // which picks '0'. So "11111111111111111" followed by "0" passes.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Upper-casing the last character lets a lowercase x match the 'X' in the table.
        if (ID_CHECK.charAt(sum % 11) != Character.toUpperCase(idCard.charAt(17))) {
            return new Pair<>(false, "请输入正确的身份证号码");
        }
        return new Pair<>(true, "");
    }

    /**
     * The step after a login or a registration. A failure hides the loading of the open dialog and shows the server's
     * message. A success keeps the user, hands it to the game and closes the account screens, or, when checkRealName
     * is set and the server asks for the real-name check, replaces them with the real-name dialog. listener, when
     * given, hears the result. isPhoneLogin gives the user's loginType; autoLogin and guest are false at every caller
     * and change nothing here.
     */
    public static void handleLoginResult(Activity activity, BaseResult result, Bundle loginParams,
                                         IBaseResultListener listener, boolean isPhoneLogin, boolean autoLogin,
                                         boolean checkRealName, boolean guest) {
        // Only the top dialog's loading is hidden, before any error dialog or switch.
        List<BaseViewDialog> dialogs = DialogNavigator.getDialogs(activity);
        if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).hideLoading();
        }
        if (result == null || !result.isSuccess()) {
            // A null result shows the network message.
            ErrorDialogHelper.showError(activity, result, null);
        } else {
            LoginHelper loginHelper = getInstance(activity);
            // keep must run before handBack, which reads the user it creates.
            loginHelper.keep(result.json, isPhoneLogin ? 1 : 0);
            AccountManager.getInstance().setLoggedIn(true);
            handBack(loginHelper.user);
            // && binds tighter than ||, so the second test needs both userType 3 and accountState
            // 3.
            if (checkRealName && (loginHelper.idStatus == 2 || loginHelper.userType == 3 && loginHelper.accountState == 3)) {
                // A forceRealname of 1 sets forbid_back on the real-name dialog.
                DialogNavigator.switchDialog(activity, MoLinRealNameDialog.class, DialogNavigator.newArgs()
                        .put("realnameType", 0)
                        .put("forbid_back", result.json.optInt("forceRealname") == 1), true);
            } else {
                DialogNavigator.completeFlow(activity);
            }
        }
        // The listener hears the result after the dialog steps, on failure as well as on success.
        if (listener != null) {
            listener.onResult(result);
        }
    }

    /** Hands the logged-in user to the game. */
    static void handBack(UserEntity user) {
        Logger.d("login user " + user.userId + " " + user.loginName);
        // The game receives the kept user's id, login name, token and first-login flag.
        UserInfo info = new UserInfo();
        info.setUid(user.userId);
        info.setUsername(user.loginName);
        info.setToken(user.token);
        info.setIsFirstLogin(user.isFirstLogin);
        RalsaTec.getInstance().onLoginSuccess(info);
        // The game's login callback runs before RalsaTecManager stores the user.
        RalsaTecManager.setUser(info);
    }

    private void keep(JSONObject json, int loginType) {
        // Each login replaces the kept user entirely.
        user = UserEntity.fromJson(json, loginType);
        // optInt gives 0 and optString gives "" for a missing key, so fields absent from a login
        // answer are reset rather than kept from an earlier login.
        idStatus = json.optInt("idStatus");
        userType = json.optInt("userType");
        accountState = json.optInt("accountState");
        payAccountState = json.optInt("payAccountState");
        realPhone = json.optString("phone");
        accountName = json.optString("accountName");
        boundEmail = json.optString("email");
        // The number of real-name skips left is stored globally here, on every successful login.
        Constants.REALNAME_SURPLUS = json.optInt("realnameSurplus");
    }

    public int getIdStatus() {
        return idStatus;
    }

    public int getUserType() {
        return userType;
    }

    public int getAccountState() {
        return accountState;
    }

    public int getPayAccountState() {
        return payAccountState;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBoundEmail() {
        return boundEmail;
    }
}
