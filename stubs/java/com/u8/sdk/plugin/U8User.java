/*
 * Stand-in for the U8 SDK's user facade (com.u8.sdk.plugin.U8User). No channel account service is reachable: it logs
 * what it is given; login goes to the user plug-in (PluginFactory type 1), which answers in the state loginState holds
 * (1 success, 0 failed, 15 cancelled, negative: the channel login fails); logout, account switch and exit answer
 * through onLogout, onSwitchAccount and onExitGame.
 */
package com.u8.sdk.plugin;

import android.util.Log;

import com.u8.sdk.IUser;
import com.u8.sdk.PluginFactory;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;

public class U8User {
    private static final String TAG = "U8User";
    private static U8User instance;

    /** State of the token the next login answers with; set by a caller or test. */
    public static int loginState = 1;

    public static synchronized U8User getInstance() {
        if (instance == null) {
            instance = new U8User();
        }
        return instance;
    }

    public void submitExtraData(UserExtraData data) {
        Log.d(TAG, "submitExtraData " + data);
    }

    public void login() {
        Log.d(TAG, "login");
        ((IUser) PluginFactory.getInstance().getPlugin(1)).login();
    }

    public void limitGame(int type, int limitValue) {
        Log.d(TAG, "limitGame type=" + type + " limitValue=" + limitValue);
    }

    public void showBindPhone() {
        Log.d(TAG, "showBindPhone");
    }

    public void openActivity(String param) {
        Log.d(TAG, "openActivity " + param);
    }

    public void switchLogin() {
        Log.d(TAG, "switchLogin");
        U8SDK.getInstance().answer(l -> l.onSwitchAccount());
    }

    public void logout() {
        Log.d(TAG, "logout");
        U8SDK.getInstance().answer(l -> l.onLogout());
    }

    public void realNameRegister(String param) {
        Log.d(TAG, "realNameRegister " + param);
    }

    public void sendSpecialEvent(int eventType) {
        Log.d(TAG, "sendSpecialEvent " + eventType);
    }

    public void exit() {
        Log.d(TAG, "exit");
        U8SDK.getInstance().answer(l -> l.onExitGame(Boolean.TRUE));
    }
}
