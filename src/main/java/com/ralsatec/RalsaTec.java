/*
 * The channel SDK's facade. The application start registers the share plug-in's hooks and fires
 * them: app create here, splash init with the share settings of the SDK config, and the host
 * activity's resume, pause, destroy and activity results, which the host forwards. The game calls
 * init, login, the role reports, pay, logout and exit, and reads the channel values from the SDK
 * config that the splash loaded.
 */
package com.ralsatec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.elnovik.sdk.ralsatec.RalsaTecManager;
import com.hu.plugin.share.all.PluginManager;
import com.ralsatec.bean.OrderInfo;
import com.ralsatec.bean.RoleInfo;
import com.ralsatec.bean.UserInfo;
import com.ralsatec.common.PluginNode;
import com.ralsatec.common.PluginUtils;
import com.ralsatec.official.dialog.DialogNavigator;
import com.ralsatec.official.dialog.MoLinLoginDialog;
import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.httplibrary.AccountApi;
import com.ralsatec.official.service.FloatViewManager;
import com.ralsatec.official.service.VoucherManager;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Utils;

import org.json.JSONObject;

import java.util.Map;

public class RalsaTec {
    private static final String TAG = "RalsaTec";
    private static final String SDK_VERSION_NAME = "1.0.0";
    private static final RalsaTec instance = new RalsaTec();

    private PluginUtils pluginUtils = new PluginUtils();
    private UserInfo userInfo;

    public static RalsaTec getInstance() {
        return instance;
    }

    /**
     * The SDK config the splash loaded from the account server (AccountApi.loadConfig), empty
     * before: {"channelId":1,"channelName":"…","cii":1,"projectId":"…","params":{"key":"value"},
     * "share":{"sw":{"qq":1,…},"param":[{"swkey":"hu_share_qq_app_id","value":"…"},…]},…}.
     */
    private static JSONObject config() {
        ResultConf conf = Utils.getResultConf();
        return conf == null ? new JSONObject() : conf.json;
    }

    /**
     * The application start: a fresh registry gets the share plug-in's hooks, then the app-create
     * node fires with the Application.
     */
    void onAppCreate(Application application) {
        pluginUtils = new PluginUtils();
        new PluginManager().registerPlugins(pluginUtils);
        pluginUtils.invokePlugin(PluginNode.ON_APP_CREATE, application);
    }

    /**
     * Hands the share settings of the loaded config to the plug-ins.
     */
    void onSplashInit() {
        JSONObject share = config().optJSONObject("share");
        pluginUtils.invokePlugin(PluginNode.ON_SPLASH_INIT, share != null ? share : new JSONObject());
    }

    public void onResume(Activity activity) {
        pluginUtils.invokePlugin(PluginNode.ON_RESUME, activity);
    }

    public void onPause(Activity activity) {
        pluginUtils.invokePlugin(PluginNode.ON_PAUSE, activity);
    }

    public void onDestroy(Activity activity) {
        pluginUtils.invokePlugin(PluginNode.ON_DESTROY, activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        pluginUtils.invokePlugin(PluginNode.ON_ACTIVITY_RESULT, activity, requestCode, resultCode, data);
    }

    /**
     * The game's activity becomes the one the account screens work on.
     */
    public void init(Activity activity) {
        Log.d(TAG, "init, channel " + getChannelName() + ", sdk " + SDK_VERSION_NAME);
        Utils.setMainActivity(activity);
    }

    public void login(Activity activity) {
        Log.d(TAG, "login");
        showLogin(activity);
    }

    /**
     * Opens the account screens' login dialog on the game's activity, with the config (agreement
     * row, third-party switches) fresh from the server; a login they complete comes back through
     * onLoginSuccess.
     */
    void showLogin(Activity activity) {
        AccountApi.getInstance().loadConfig(activity, result -> DialogNavigator.switchDialog(activity,
                MoLinLoginDialog.class, DialogNavigator.newArgs(), true));
    }

    /**
     * Shows the user agreement and privacy policy ({ralsatec.api.url}/sdk/protocol); the login
     * screen's agreement link opens it by name.
     */
    public void openProtocolDialog(Activity activity, Bundle args) {
        WebView page = new WebView(activity);
        page.loadUrl(Constants.apiUrl() + "/sdk/protocol");
        new AlertDialog.Builder(activity).setTitle("用户协议和隐私政策").setView(page)
                .setPositiveButton("确定", null).show();
    }

    /**
     * The account screens hand the logged-in user here; the game reads it through getUserInfo.
     */
    public void onLoginSuccess(UserInfo user) {
        Log.d(TAG, "login success, uid " + user.getUid());
        userInfo = user;
    }

    public void enterGame(Activity activity, RoleInfo roleInfo) {
        Log.d(TAG, "enterGame " + roleInfo);
    }

    public void createNewRole(Activity activity, RoleInfo roleInfo) {
        Log.d(TAG, "createNewRole " + roleInfo);
    }

    public void roleLevelUp(Activity activity, RoleInfo roleInfo) {
        Log.d(TAG, "roleLevelUp " + roleInfo);
    }

    /**
     * Sends the order to the cashier on a worker thread (it blocks until the user leaves it) and
     * logs the outcome; roleInfo may be null before any role report.
     */
    public void pay(final Activity activity, OrderInfo orderInfo, RoleInfo roleInfo) {
        final String order = "goods_id=" + orderInfo.getGoodsId()
                + "&cp_order_id=" + orderInfo.getCpOrderId()
                + "&notify_url=" + orderInfo.getCallbackUrl()
                + "&extra=" + orderInfo.getExtraParams()
                + "&uid=" + (userInfo == null ? "" : userInfo.getUid())
                + "&role_id=" + (roleInfo == null ? "" : roleInfo.getRoleId())
                + "&server_id=" + (roleInfo == null ? "" : roleInfo.getServerId());
        Log.d(TAG, "pay " + order);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(order, true);
                Log.d(TAG, "pay result " + result);
            }
        }).start();
    }

    /**
     * Ends the session as the account screens' switch does: the game and the account screens forget the user, the
     * float button goes, and the next login queries the vouchers again.
     */
    public void logout(Activity activity) {
        Log.d(TAG, "logout");
        userInfo = null;
        RalsaTecManager.setUser(null);
        AccountManager.getInstance().setLoggedIn(false);
        AccountManager.getInstance().clearLoginState();
        if (FloatViewManager.instance != null) {
            FloatViewManager.instance.hideFloatView();
        }
        VoucherManager.resetShown();
    }

    /**
     * This channel brings no exit dialog of its own, so the game asks before calling exit.
     */
    public boolean isChannelHasExitDialog() {
        return false;
    }

    public void exit(Activity activity) {
        Log.d(TAG, "exit");
        activity.finishAffinity();
        Process.killProcess(Process.myPid());
    }

    public int getChannelId() {
        return config().optInt("channelId");
    }

    public String getChannelName() {
        return config().optString("channelName");
    }

    public int getCii() {
        return config().optInt("cii");
    }

    public String getChannelSdkVersionName() {
        return SDK_VERSION_NAME;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getProjectId(Activity activity) {
        return Utils.getProjectId(activity);
    }

    public String getCustomParams(String key) {
        JSONObject params = config().optJSONObject("params");
        return params == null ? "" : params.optString(key);
    }

    /**
     * No push service is linked in this build, so there is no registration id.
     */
    public String getPushRegId() {
        return "";
    }

    public void notifyKickResult(String result) {
        Log.d(TAG, "notifyKickResult " + result);
    }

    /**
     * The share plug-in's analytics events, with their attributes as a JSON string.
     */
    public void track(Context context, String event, String jsonParams) {
        Log.d(TAG, "track " + event + " " + jsonParams);
    }
}
