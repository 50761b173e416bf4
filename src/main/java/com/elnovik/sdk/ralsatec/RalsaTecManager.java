/*
 * Bridges a game's script layer to the RalsaTec channel SDK and adds device helpers: permission
 * checks, network polling, file picking, screenshot saving, sharing, clipboard and opening other
 * apps. Every method uses the shared Activity stored by initActivity, so that call must come
 * first. Script-side inputs arrive as JSON arrays of strings parsed with fastjson. Results go back
 * asynchronously through JSBridge.asyncCallBack to named listeners such as jietuListener,
 * ShareListener and copyListener. Actions that need storage permission first stash their input in
 * a static field and request permission under their own request code, then resume from
 * onRequestPermissionsed once the user grants it.
 */
package com.elnovik.sdk.ralsatec;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.auth.OpenAuthTask;
import com.game.fileutil.AppUtils;
import com.ralsatec.ShareSdk;
import com.ralsatec.RalsaTec;
import com.ralsatec.bean.OrderInfo;
import com.ralsatec.bean.RoleInfo;
import com.ralsatec.bean.ShareInfo;
import com.ralsatec.bean.UserInfo;
import com.elnovik.sdk.impl.GetWebAsyncTask;
import com.elnovik.sdk.impl.JSBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class RalsaTecManager {
    /**
     * Used for context, permission checks, dialogs and starting activities everywhere below; it is
     * null until initActivity runs, so calls made before then would fail.
     */
    public static Activity mMainActivity;
    protected static final String TAG = "RalsaTecManager=";

    /**
     * String platform codes; launchShare parses the first element of the share array with
     * Integer.parseInt, so a code like "20003" reaches the SDK as the int 20003 and only numeric
     * codes are accepted.
     */
    public class SharePlatform {
        /**
         * 全部平台
         */
        public static final String ALL = "20000";
        /**
         * QQ
         */
        public static final String QQ = "20001";
        /**
         * QQ空间
         */
        public static final String QQ_ZONE = "20002";
        /**
         * 微信好友
         */
        public static final String WECHAT = "20003";
        /**
         * 微信朋友圈
         */
        public static final String WECHAT_MOMENTS = "20004";
        /**
         * 微博
         */
        public static final String SINA = "20005";
    }

    /**
     * Content types that getShareInfo compares with the second element of the share array to
     * decide which ShareInfo fields to fill.
     */
    public class ShareType {
        /**
         * 普通图文分享
         */
        public static final int TYPE_DEFAULT = 1;
        /**
         * 纯图片分享
         */
        public static final int TYPE_IMAGE = 2;
        /**
         * 纯文本分享
         */
        public static final int TYPE_TEXT = 3;
    }

    /**
     * Must run before any other method here, since they all read mMainActivity.
     */
    public static void initActivity(Activity activity) {
        mMainActivity = activity;
    }

    private static String[] getRequiredNetWorkPermissions() {
        String[] permissions;
        permissions = new String[1];
        permissions[0] = Manifest.permission.ACCESS_NETWORK_STATE;
        return permissions;
    }
    /**
     * Kept distinct from 24, 25 and 26 so permission results can be told apart by request code.
     */
    public static final int NetWork_PERMISSION_REQ_ID = 23;
    /**
     * Returns false as soon as any listed permission is not granted; with only
     * ACCESS_NETWORK_STATE listed, it reflects that single permission.
     */
    public static boolean checkNetWorkPermissions() {
        for (String p : getRequiredNetWorkPermissions()) {
            if (ContextCompat.checkSelfPermission(mMainActivity, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    public static void requestNetWorkPermissions() {
        ActivityCompat.requestPermissions(mMainActivity, getRequiredNetWorkPermissions(), NetWork_PERMISSION_REQ_ID);
    }
    public static boolean checkNetWorkConnected()
    {
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // below counts that as disconnected.
        ConnectivityManager conn =  (ConnectivityManager)mMainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conn.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Both storage permissions are listed, so checkFilesWRPermissions is true only when both are
     * granted.
     */
    private static String[] getRequiredFilesWRPermissions() {
        String[] permissions;
        permissions = new String[2];
        permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
        permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        return permissions;
    }
    public static final int FileWR_PERMISSION_REQ_ID = 24;
    public static boolean checkFilesWRPermissions() {
        for (String p : getRequiredFilesWRPermissions()) {
            if (ContextCompat.checkSelfPermission(mMainActivity, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    /**
     * The caller picks the request code so the later result tells which pending action to resume:
     * 24 file picker, 25 screenshot, 26 share.
     */
    public static void requestFilesWRPermissions(int request_id) {
        ActivityCompat.requestPermissions(mMainActivity, getRequiredFilesWRPermissions(), request_id);
    }

    /**
     * Returns 0 both when the picker was posted and when permission had to be requested; in the
     * second case the picker opens later from onRequestPermissionsed under code 24 if the user
     * grants. -9999 means an exception was caught.
     */
    public static int openFileUrl() {
        try {
            if (checkFilesWRPermissions()==true) {
                return launchFilePicker();
            }else {
                requestFilesWRPermissions(FileWR_PERMISSION_REQ_ID);
            }
        } catch (Exception e) {
            Log.d(TAG, "RalsaTecManager.openFileUrl: err=" + e.getMessage(), e);
            return -9999;
        }
        return 0;
    }

    /**
     * Routes a permission result to the action waiting on its request code. Each branch ANDs every
     * grant result into check, so denying either of the two storage permissions counts as a denial
     * for the whole request.
     */
    public static void onRequestPermissionsed(int requestCode, String[] permissions, int[] grantResults)
    {
        boolean check = true;
        if(requestCode==FileWR_PERMISSION_REQ_ID)
        {
            for (int g : grantResults) {check &= (g == PackageManager.PERMISSION_GRANTED);}
            Log.d(TAG, "onRequestPermissionsed FileWR_PERMISSION_REQ_ID: requestCode=" + requestCode+",check="+check);
            if(check==true)
            {
                launchFilePicker();
            }else{
                Toast.makeText(mMainActivity, "权限不足，无法启动文件选择器", Toast.LENGTH_SHORT).show();
            }
        }
        if(requestCode==PngWR_PERMISSION_REQ_ID)
        {
            for (int g : grantResults) {check &= (g == PackageManager.PERMISSION_GRANTED);}
            Log.d(TAG, "onRequestPermissionsed PngWR_PERMISSION_REQ_ID: requestCode=" + requestCode+",check="+check);
            if(check==true)
            {
                launchTakeScreenShot();
            }else{
                // Dropping the stashed image on denial keeps a later grant from saving stale data.
                Base64Image="";//清空
                Toast.makeText(mMainActivity, "权限不足，无法截图", Toast.LENGTH_SHORT).show();
            }
        }
        if(requestCode==ShareWR_PERMISSION_REQ_ID)
        {
            for (int g : grantResults) {check &= (g == PackageManager.PERMISSION_GRANTED);}
            Log.d(TAG, "onRequestPermissionsed ShareWR_PERMISSION_REQ_ID: requestCode=" + requestCode+",check="+check);
            if(check==true)
            {
                launchShare();
            }else{
                // Cleared on denial so a later grant under code 26 finds nothing pending and
                // reports "0".
                SHARE_Params="";//清空
                Toast.makeText(mMainActivity, "权限不足，无法分享", Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Request code passed to startActivityForResult; the chosen document URIs come back to the
     * Activity's onActivityResult under this code.
     */
    public static final int OPEN_FILE = 2;
    /**
     * The intent is built and started on the main looper through mHandler, so a return of 0 only
     * means the work was posted; exceptions thrown inside the runnable are not caught here.
     */
    public static int launchFilePicker() {
        try {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // The MIME filter limits the picker to audio, and EXTRA_ALLOW_MULTIPLE lets
                    // the user select several files, which the result carries as ClipData rather
                    // than a single data URI.
                    intent.setType("audio/*"); //"*/*"表示允许所有文件
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    mMainActivity.startActivityForResult(intent, OPEN_FILE);
                }
            });
        } catch (Exception e) {
            Log.d(TAG, "RalsaTecManager.openFileUrl: err=" + e.getMessage(), e);
            return -9999;
        }
        return 0;
    }

    /**
     * Hands the parsed URI to any app that handles ACTION_VIEW; if none does, startActivity throws
     * ActivityNotFoundException, caught here to return -9999.
     */
    public static int openAppUrl(String url) {
        try {
            Log.d(TAG, "RalsaTecManager.openAppUrl: url=" + url);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mMainActivity.startActivity(intent);
        } catch (Exception e) {
            Log.d(TAG, "RalsaTecManager.openAppUrl: err=" + e.getMessage(), e);
            return -9999;
        }
        return 0;
    }

    /**
     * Bound to the main looper so runnables posted from any thread, including Timer threads, run
     * on the UI thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Expects a JSON array [callback, callbackUrl, cUid, appId]. The first three are packed into
     * the state parameter so they come back unchanged with the auth result, and appId fills
     * app_id. For example, ["a","b","c","id"] makes state the Base64 of ["a","b","c"]. Any
     * exception or other throwable is only printed.
     */
    public static void openAuthScheme(String inParams){
        try{
            List<String> lst = JSON.parseArray(inParams, String.class);
            String mCallBack = lst.get(0);
            String mCallBackUrl = lst.get(1);
            String mCUid = lst.get(2);
            String mAppid = lst.get(3);

            String[] infos = new String[]{mCallBack,mCallBackUrl,mCUid};
            String jsonInfos = JSON.toJSONString(infos);
            // URL_SAFE swaps + and / for - and _, and NO_WRAP drops line breaks, so the text can
            // sit directly in a query parameter; the flags are separate bits, so adding them works
            // like OR.
            String authinfo = Base64.encodeToString(jsonInfos.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE + Base64.NO_WRAP);

            Map<String, String> map = new HashMap<>();
            map.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="+ mAppid +"&scope=auth_user&state=" + authinfo);
            OpenAuthTask task = new OpenAuthTask(mMainActivity);
            // The result is delivered to authCallback; the first argument names the scheme the
            // auth app returns to.
            task.execute("com.lzqy.app.callback",  OpenAuthTask.BizType.AccountAuth, map, authCallback, false);
        }catch (Exception ee){
            ee.printStackTrace();
        }catch (Throwable tt){
            tt.printStackTrace();
        }
    }

    /**
     * Only code 9000 reads the bundle: it forwards app_id, state and auth_code to the game server
     * as a GET query through a background GetWebAsyncTask. Codes 4000, 4001 and 5000 show a toast,
     * and any other code is only logged.
     */
    private static OpenAuthTask.Callback authCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int resultCode, String resultMsg, Bundle result) {
            Log.d(TAG, String.format("openAuthScheme.OpenAuthTask=结果码: %s\n结果信息: %s\n结果数据: %s", resultCode,  resultMsg,   bundleToString(result)));
            switch (resultCode) {
                case 9000: String app_id = result.getString("app_id");
                    String auth_code = result.getString("auth_code");
                    String state = result.getString("state");
                    try {
                        String param = "app_id=" + app_id +
                                "&scope=auth_user" +
                                "&state=" + state +
                                "&auth_code=" + auth_code;
                        String url = System.getProperty("game.interface.url", "https://interface.game.example") + "/api/tlcq/alipay/callback";
                        url += "?" + param;
                        GetWebAsyncTask request = new GetWebAsyncTask(url);
                        request.execute();
                    }catch (Exception ee){
                        Log.d(TAG, "openAuthScheme.OpenAuthTask.GetWebAsyncTask-error:" + ee.getMessage());
                    }
                    break;
                case 4000: Toast.makeText(mMainActivity, "其它错误，如参数传递错误。", Toast.LENGTH_SHORT).show();
                    break;
                case 4001: Toast.makeText(mMainActivity, "用户未安装支付宝 App。", Toast.LENGTH_SHORT).show();
                    break;
                case 5000: Toast.makeText(mMainActivity, "3s内快速发起了多次支付/授权调用。请稍后重试。", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds one key=>value line per entry for the log; a null bundle gives the text null instead
     * of throwing.
     */
    private static String bundleToString(Bundle bundle){
        if(bundle == null){
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (String key : bundle.keySet()) {
            builder.append(key);
            builder.append("=>");
            // 授权码不写入日志
            builder.append("auth_code".equals(key) ? "***" : bundle.get(key));
            builder.append("\n");
        }
        return builder.toString();
    }

    /**
     * Set through setUser; pay refuses to run while it is null or has an empty uid, and
     * getUserInfoData returns "" while it is null.
     */
    public static UserInfo mUserInfo;
    public static void setUser(UserInfo info) {
        mUserInfo = info;
        Log.d(TAG, "ultraSdk登录的userInfo:" + (info == null ? "null" : "cUid=" + info.getUid()));
    }
    /**
     * Serializes the stored user as a JSON object string; cUid becomes a string through
     * concatenation with "". Any JSON error also returns "", the same as having no user.
     */
    public static String getUserInfoData()
    {
        if(mUserInfo==null) return "";
        try{
            JSONObject data = new JSONObject();
            data.put("cUid","" + mUserInfo.getUid());
            data.put("cName",mUserInfo.getUsername());
            data.put("token",mUserInfo.getToken());
            data.put("channelToken",mUserInfo.getChannelToken());
            data.put("serverMessage",mUserInfo.getServerMessage());
            data.put("isFirstLogin",mUserInfo.getIsFirstLogin());
            data.put("extendParams",mUserInfo.getExtendParams());
            return data.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Polls on a Timer thread, first after 1000 ms and then every 500 ms, until network permission
     * is granted and a network is connected; it then calls init once and cancels the timer. If
     * either condition never holds, the timer keeps running. Each call starts its own timer, so
     * two calls can init twice, and init runs on the timer thread rather than the UI thread.
     */
    public static void delayInit(){
        final Timer nTimer = new Timer(); //实例化Timer类
        nTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "RalsaTecManager.delayInit: checkStart");
                if(checkNetWorkPermissions()==true)
                {
                    Log.d(TAG, "RalsaTecManager.delayInit: checkNetWorkPermissions=true");
                    if(checkNetWorkConnected()==true)
                    {
                        // A Timer runs its tasks one at a time on a single thread, so cancelling
                        // right after init still stops this timer before another tick can init
                        // again.
                        RalsaTecManager.init();
                        nTimer.cancel();//退出timer
                        Log.d(TAG, "RalsaTecManager.delayInit: checkNetWorkConnected=true");
                        Log.d(TAG, "RalsaTecManager.delayInit: checkStop");
                    }else{
                        Log.d(TAG, "RalsaTecManager.delayInit: checkNetWorkConnected=false");
                    }
                }else{
                    Log.d(TAG, "RalsaTecManager.delayInit: checkNetWorkPermissions=false");
                }
            }
        }, 1000, 500); //1秒后开始，每隔500毫秒执行一次run函数
    }
    public static void init() {
        RalsaTec.getInstance().init(mMainActivity);
    }
    /**
     * Same polling as delayInit but ends with login; nothing here makes login wait for init, since
     * each method owns a separate timer.
     */
    public static void delayLogin(){
        final Timer nTimer = new Timer(); //实例化Timer类
        nTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "RalsaTecManager.delayLogin: checkStart");
                if(checkNetWorkPermissions()==true)
                {
                    Log.d(TAG, "RalsaTecManager.delayLogin: checkNetWorkPermissions=true");
                    if(checkNetWorkConnected()==true)
                    {
                        RalsaTecManager.login();
                        nTimer.cancel();//退出timer
                        Log.d(TAG, "RalsaTecManager.delayLogin: checkNetWorkConnected=true");
                        Log.d(TAG, "RalsaTecManager.delayLogin: checkStop");
                    }else{
                        Log.d(TAG, "RalsaTecManager.delayLogin: checkNetWorkConnected=false");
                    }
                }else{
                    Log.d(TAG, "RalsaTecManager.delayLogin: checkNetWorkPermissions=false");
                }
            }
        }, 1000, 500); //1秒后开始，每隔500毫秒执行一次run函数
    }
    public static void login() {
        RalsaTec.getInstance().login(mMainActivity);
        Log.d(TAG, "RalsaTecManager.login(mMainActivity)");
    }

    /**
     * Last role sent by enterGame, createNewRole or roleLevelUp; pay passes it on, so it stays
     * null until one of those has run.
     */
    public static RoleInfo mRoleInfo;

    /**
     * Expects an 11-element JSON string array in the order given by the field comments. Elements 8
     * and 9 must parse as long and element 10 as int, so "500" becomes 500L. A short array or a
     * non-numeric value throws after mRoleInfo has already been replaced, leaving a new object
     * with only some fields filled.
     */
    public static void setRoleInfo(String inParams) {
        mRoleInfo=new RoleInfo();
        List<String> lst = JSON.parseArray(inParams, String.class);
        //用户角色id
        mRoleInfo.setRoleId(lst.get(0));
        //角色名称
        mRoleInfo.setRoleName(lst.get(1));
        //区服ID
        mRoleInfo.setServerId(lst.get(2));
        //区服名称
        mRoleInfo.setServerName(lst.get(3));
        //角色等级
        mRoleInfo.setRoleLevel(lst.get(4));
        //玩家vip等级
        mRoleInfo.setVipLevel(lst.get(5));
        //所在阵营/帮派/公会名称
        mRoleInfo.setPartyName(lst.get(6));
        //创建角色的时间戳
        mRoleInfo.setRoleCreateTime(lst.get(7));
        //玩家虚拟货币余额
        mRoleInfo.setBalanceLevelOne(Long.parseLong(lst.get(8)));
        //玩家绑定虚拟货币余额
        mRoleInfo.setBalanceLevelTwo(Long.parseLong(lst.get(9)));
        mRoleInfo.setSumPay(Integer.parseInt(lst.get(10)));
    }

    /**
     * Refreshes mRoleInfo before reporting; a parse error is caught and logged, and the SDK call
     * is then skipped.
     */
    public static void enterGame(String info) {
        try{
            setRoleInfo(info);
            RalsaTec.getInstance().enterGame(mMainActivity, mRoleInfo);
        } catch (Exception e) {
            Log.d(TAG, "RalsaTecManager.enterGame: err=" + e.getMessage(), e);
        }
    }

    /**
     * Same refresh-then-report flow as enterGame, for a newly created role.
     */
    public static void createNewRole(String info) {
        try{
            setRoleInfo(info);
            RalsaTec.getInstance().createNewRole(mMainActivity, mRoleInfo);
        } catch (Exception e) {
            Log.d(TAG, "RalsaTecManager.createNewRole: err=" + e.getMessage(), e);
        }
    }

    /**
     * Same refresh-then-report flow as enterGame, for a level change.
     */
    public static void roleLevelUp(String info) {
        try{
            setRoleInfo(info);
            RalsaTec.getInstance().roleLevelUp(mMainActivity, mRoleInfo);
        } catch (Exception e) {
            Log.d(TAG, "RalsaTecManager.roleLevelUp: err=" + e.getMessage(), e);
        }
    }

    public static void logout() {
        RalsaTec.getInstance().logout(mMainActivity);
    }

    /**
     * When the channel supplies its own exit dialog, the SDK is called directly; otherwise a local
     * confirm dialog calls it, and the neutral button's null listener only dismisses.
     */
    public static void exit() {
        if (RalsaTec.getInstance().isChannelHasExitDialog()) {
            RalsaTec.getInstance().exit(mMainActivity);
        } else {
            new android.app.AlertDialog.Builder(mMainActivity)
                    .setTitle("退出")
                    .setMessage("确定退出游戏？")
                    .setCancelable(true)
                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RalsaTec.getInstance().exit(mMainActivity);
                        }
                    })
                    .setNeutralButton("取消", null)
                    .show();
        }
    }

    /**
     * Expects [goodsId, cpOrderId, callbackUrl], and extra params are always empty. With no
     * logged-in user it only logs, and the caller gets no result. mRoleInfo is passed as is, so it
     * is null if no role call has happened.
     */
    public static void pay(String inParams) {
        if(mUserInfo == null || TextUtils.isEmpty(mUserInfo.getUid())) {
            Log.d(TAG, "当前未登录，请登录后再进行此操作");
        } else {
            try {
                Log.d(TAG, "pay");
                List<String> lst = JSON.parseArray(inParams, String.class);
                OrderInfo order = new OrderInfo();
                //商品ID
                order.setGoodsId(lst.get(0));
                //cp服的订单号
                order.setCpOrderId(lst.get(1));
                //订单支付成功后的服务端通知URL
                order.setCallbackUrl(lst.get(2));
                //其他扩展参数
                order.setExtraParams("");
                RalsaTec.getInstance().pay(mMainActivity, order, mRoleInfo);
            } catch (Exception e) {
                Log.d(TAG, "RalsaTecManager.pay: err=" + e.getMessage(), e);
            }
        }
    }

    /**
     * Returns a static field of MainActivity; nothing in this class sets it.
     */
    public static String isAutoLogin() {
        return MainActivity.isAutoLogin;
    }

    public static int getChannelId() {
        return RalsaTec.getInstance().getChannelId();
    }

    public static String getChannelName() {
        return RalsaTec.getInstance().getChannelName();
    }

    public static int getCii() {
        return RalsaTec.getInstance().getCii();
    }

    public static String getChannelSdkVersionName() {
        return RalsaTec.getInstance().getChannelSdkVersionName();
    }

    public static UserInfo getUserInfo() {
        return RalsaTec.getInstance().getUserInfo();
    }

    public static String getProjectId() {
        return RalsaTec.getInstance().getProjectId(mMainActivity);
    }

    public static String getCustomParams(String key) {
        return RalsaTec.getInstance().getCustomParams(key);
    }

    public static Boolean isChannelHasExitDialog() {
        return RalsaTec.getInstance().isChannelHasExitDialog();
    }

    public static String getPushRegId(){
        return RalsaTec.getInstance().getPushRegId();
    }

    /**
     * Passes the given string to the SDK unchanged.
     */
    public static void notifyKickResult(String isOk)
    {
        RalsaTec.getInstance().notifyKickResult(isOk);
        Log.d(TAG, "notifyKickResult");
    }
    /**
     * Screenshot input stash: takeScreenShot sets it, and launchTakeScreenShot empties it before
     * decoding, so each stored value is used at most once.
     */
    public static String Base64Image ="";
    /**
     * When the input parses to a JSON object with an img field, that field's value is
     * Base64-decoded; otherwise the input is decoded as given. The bitmap is written as a PNG into
     * the public DCIM folder. jietuListener receives the path or, for JSON input, the same object
     * with img replaced by filePath: {"w":"720","img":"..."} gives
     * {"w":"720","filePath":".../DCIM/screenshot_yyyyMMddHHmmss.png"}. The path is "" when storage
     * is not mounted, the API level is 19 or lower, or DCIM is missing. When the image cannot be
     * decoded or written, the listener gets "" alone.
     */
    private static void launchTakeScreenShot() {
        String imgPath  = "";
        String base64Image = Base64Image;
        Base64Image="";
        Log.d(TAG, "takeScreenshot,base64Image:" + base64Image);
        try {
            HashMap<String,String>  windowSize = null;
            try {
                windowSize = com.alibaba.fastjson.JSONObject.parseObject(base64Image,HashMap.class);
            } catch (com.alibaba.fastjson.JSONException e) {
                // Not a JSON object: the input is decoded as given.
            }
            if(windowSize!=null&&windowSize.containsKey("img"))
            {
                base64Image=windowSize.get("img");
            }
            byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Date date = new Date();
            // Names have one-second resolution, so two saves within the same second get the same
            // name, and the later one overwrites the earlier.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            String defaultFileName = dateFormat.format(date);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File sdCardDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File file = null;
                if (sdCardDirectory.exists() && sdCardDirectory.isDirectory()) {
                    String fileName = "screenshot_" + defaultFileName + ".png";
                    // The name always starts with "screenshot_", so a slash is always added to
                    // separate it from the directory path.
                    if (fileName.startsWith("/") == false) {
                        fileName = "/" + fileName;
                    }
                    String path = sdCardDirectory.getPath() + fileName;
                    file = new File(path);
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value 100 has no effect on the output.
                        decodedByte.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                    }
                    imgPath = file.getPath();
                }
            }
            if(windowSize!=null)
            {
                windowSize.remove("img");
                windowSize.put("filePath",imgPath);
                imgPath = com.alibaba.fastjson.JSONObject.toJSONString(windowSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "launchTakeScreenShot,filePath:" + imgPath);
        // The result is sent only if the script side has registered jietuListener on this class.
        if (JSBridge.containsClassFuntion(RalsaTecManager.class, "jietuListener")) {
            try {
                JSBridge.asyncCallBack(RalsaTecManager.class, "jietuListener", imgPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static final int REQUEST_MEDIA_PROJECTION = 4;
    /**
     * Routes the storage permission result back to launchTakeScreenShot.
     */
    public static final int PngWR_PERMISSION_REQ_ID = 25;
    /**
     * Stashes the input before the permission check so that the grant path in
     * onRequestPermissionsed under code 25 can still read it.
     */
    public static void takeScreenShot(String info) {
        try{
            Base64Image = info;
            if(checkFilesWRPermissions()==true)
            {
                launchTakeScreenShot();
            }else{
                requestFilesWRPermissions(PngWR_PERMISSION_REQ_ID);
            }
        } catch (Exception e) {
            Log.d(TAG, "RalsaTecManager.takeScreenShot: err=" + e.getMessage(), e);
        }
    }

    /**
     * Pending share array. Share sets it; launchShare clears it once parsed or on error, and a
     * permission denial clears it too.
     */
    public static String SHARE_Params ="";
    public static final int ShareWR_PERMISSION_REQ_ID = 26;
    /**
     * With nothing pending, it reports "0" to ShareListener at once. Otherwise parsing and the SDK
     * call happen later on the UI thread, so the runnable reads whatever SHARE_Params holds when
     * it runs. The SDK outcome maps to ShareListener as "1" for success, "0" for failure and "-1"
     * for cancel.
     */
    private static void launchShare()
    {
        if(SHARE_Params.isEmpty()) {
            Log.d(TAG, "launchShare.SHARE_Params=null");
            if (JSBridge.containsClassFuntion(RalsaTecManager.class, "ShareListener")) {
                try {
                    JSBridge.asyncCallBack(RalsaTecManager.class, "ShareListener", "0");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.d(TAG, "launchShare.SHARE_Params=null return");
            return;
        }
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d(TAG, "launchShare.startShare");
                    List<String> lst = JSON.parseArray(SHARE_Params, String.class);
                    final int plt= Integer.parseInt(lst.get(0));
                    final ShareInfo info = getShareInfo(SHARE_Params);
                    // Cleared only after getShareInfo has parsed it, so the same content can't be
                    // shared twice by a later call or grant.
                    SHARE_Params ="";

                    Log.d(TAG, "launchShare.ShareSdk.getInstance().share");
                    ShareSdk.getInstance().share(mMainActivity, plt, info, new com.ralsatec.listener.IShareListener() {
                        @Override
                        public void onShareSucceed(int i) {
                            Log.d(TAG, "launchShare.ShareSucceed");
                            ShareListener("1");
                        }

                        @Override
                        public void onShareFailed(int i, String s) {
                            Log.d(TAG, "launchShare.ShareFailed");
                            ShareListener("0");
                        }

                        @Override
                        public void onShareCancel(int i) {
                            Log.d(TAG, "launchShare.ShareCancel");
                            ShareListener("-1");
                        }
                        public void ShareListener(String strResult){
                            Log.d(TAG, "launchShare.ShareListener");
                            if (JSBridge.containsClassFuntion(RalsaTecManager.class, "ShareListener")) {
                                try {
                                    Log.d(TAG, "launchShare.ShareListener OK");
                                    JSBridge.asyncCallBack(RalsaTecManager.class, "ShareListener", strResult);
                                } catch (Exception e) {e.printStackTrace();}}}
                    });
                } catch (Exception e) {
                    SHARE_Params ="";
                    Log.d(TAG, "RalsaTecManager.launchShare: err=" + e.getMessage(), e);
                }
            }
        });
        Log.d(TAG, "launchShare.runOnUiThread return");
    }
    /**
     * Stashes the array first, then shares at once or asks for storage permission under code 26.
     */
    public static void Share(final String inParams){
        try {
            SHARE_Params=inParams;
            if(checkFilesWRPermissions()==true)
            {
                launchShare();
            }else{
                requestFilesWRPermissions(ShareWR_PERMISSION_REQ_ID);
            }
        } catch (Exception e) {
            Log.d(TAG, "RalsaTecManager.Share: err=" + e.getMessage(), e);
        }
    }

    /**
     * Reads [platform, type, title, text, url, imagePath]; element 5 is read for every type, so
     * even text shares need six elements. A non-empty image path is set first, and the one file
     * name checked below is rewritten to an android.resource URI under the app's drawable folder.
     * Type 1 fills title, text, url and image; type 2 only the image; type 3 only the text; any
     * other type keeps just the type plus any image. Example: ["20003","3","","hi","",""] gives a
     * text share of "hi".
     */
    public static ShareInfo getShareInfo(String inParams) {
        List<String> lst = JSON.parseArray(inParams, String.class);
        int plt= Integer.parseInt(lst.get(0));
        ShareInfo info = new ShareInfo();
        int type=Integer.parseInt(lst.get(1));
        info.setType(type);
        String imgPath=lst.get(5);
        if(!imgPath.isEmpty())
        {
            if (imgPath.equalsIgnoreCase("mabijiezhi.png"))
            {
                imgPath="android.resource://" + mMainActivity.getPackageName() + "/drawable/"+"mabijiezhi.png";
                Log.d("getShareInfo,imgPath", imgPath);
            }
            info.setImagePath(imgPath);
        }
        if (type == ShareType.TYPE_DEFAULT) {
            info.setType(type);
            info.setTitle(lst.get(2));
            info.setText(lst.get(3));
            info.setUrl(lst.get(4));
            info.setImagePath(imgPath);
        } else if (type == ShareType.TYPE_IMAGE) {
            info.setType(type);
            info.setImagePath(imgPath);
        } else if (type == ShareType.TYPE_TEXT) {
            info.setType(type);
            info.setText(lst.get(3));
        }
        return info;
    }

    /**
     * Writes the text as a plain-text clip, then reads it back and calls copyListener with "" only
     * when the first item's text equals the input.
     */
    public static void copy(String text){
        ClipboardManager cm =  (ClipboardManager)mMainActivity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText("text",text);
        cm.setPrimaryClip(clipData);
        if (cm.hasPrimaryClip()) {
            ClipData clip = cm.getPrimaryClip();
            if(clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText().toString().equals(text))
            {
                Log.d(TAG, "copyListener");
                if (JSBridge.containsClassFuntion(RalsaTecManager.class, "copyListener")) {
                    try
                    {
                        JSBridge.asyncCallBack(RalsaTecManager.class, "copyListener", "");
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * If the package named here is installed, starts its launcher activity by explicit component
     * in a new task; otherwise opens that package's market details page. A missing activity or
     * market handler is caught and printed.
     */
    public static void openDouYin(){
        if(AppUtils.isAppInstalled2(mMainActivity,"com.ss.android.ugc.aweme")){
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName comp = new ComponentName("com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.main.MainActivity");
            intent.setComponent(comp);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                mMainActivity.startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                anfe.printStackTrace();
            }
        }else{
            Uri uri = Uri.parse("market://details?id=" + "com.ss.android.ugc.aweme");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                mMainActivity.startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                anfe.printStackTrace();
            }
        }
    }
}
