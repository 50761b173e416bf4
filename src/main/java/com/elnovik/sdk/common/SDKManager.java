/*
 * Bridges calls from the Unity game layer to the U8 user, payment and patch plugins: each public
 * method takes strings or numbers, logs them, and forwards them to a plugin singleton. Init must
 * run first, because it captures the current Unity activity that runOnMainThread dispatches
 * through and builds the order endpoint that payments need. A payment arrives either as a JSON
 * string or as a named string map filled earlier through mapadd. It becomes PayParams and goes to
 * OrderTask, which fetches a server order in the background and then starts the payment on the UI
 * thread. Role reports take the same two input paths into UserExtraData, and most forwarding
 * methods catch and log their own exceptions instead of throwing to the caller.
 */
package com.elnovik.sdk.common;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.u8.sdk.IUser;
import com.u8.sdk.PayParams;
import com.u8.sdk.PluginFactory;
import com.u8.sdk.U8SDK;
import com.u8.sdk.U8UserAdapter;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.plugin.U8Pay;
import com.u8.sdk.plugin.U8Sophix;
import com.u8.sdk.plugin.U8User;
import com.u8.sdk.utils.Base64;
import com.unity3d.player.UnityPlayer;
import com.elnovik.sdk.impl.MainActivity;
import com.elnovik.sdk.impl.U8Order;
import com.elnovik.sdk.impl.U8OrderUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class SDKManager {

    /**
     * Log tag shared by every message of this class and of its inner task.
     */
    protected final String TAG = "UlstraSDK-ElnoVik-SM";
    /**
     * Set by Init; while it is null, runOnMainThread falls back to U8SDK's own main-thread
     * dispatch.
     */
    protected Activity _activity;
    //渠道
    protected String _platformType = "";
    //订单地址
    private String _orderUrl = "";


    //private data map
    private static ConcurrentHashMap<String, Map<String, String>> dataMap = new ConcurrentHashMap<>();


    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());

    /**
     * Lazily created shared instance handed out by getInstance.
     */
    private static SDKManager _instance = null;

    public SDKManager() {
    }

    /**
     * Creates the instance on first call and returns the same one afterwards; objects made through
     * the public constructor get their own activity and order URL, though they share the static
     * dataMap.
     */
    public static SDKManager getInstance() {
        if (_instance == null) {
            _instance = new SDKManager();
        }
        return _instance;
    }

    //初始化
    public void Init() {
        Log.d(TAG, "Init:");
        // Read at Init time rather than in the constructor, so it holds the activity Unity reports
        // when Init is called.
        _activity = UnityPlayer.currentActivity;
        // The base URL comes from the JVM system property u8.order.url when it is set, otherwise
        // from the SDK parameter U8_SERVER_URL; either way /pay/getOrderID is appended, so a base
        // ending in /api becomes /api/pay/getOrderID.
        _orderUrl = System.getProperty("u8.order.url", U8SDK.getInstance().getSDKParams().getString("U8_SERVER_URL")) + "/pay/getOrderID";
        return;
    }

    //显示用户中心
    public void ShowCenter() {
        // Only logs; no user-center call is made.
        Log.d(TAG, "ShowCenter:");
        return;
    }

    //获取当前渠道
    public String GetChannelLabel() {
        // Returns _platformType as it stands, which starts as an empty string.
        Log.d(TAG, "GetChannelLabel: " + _platformType);
        return _platformType;
    }

    //渠道上报
    public void SubmitExtraData(String param) {
        Log.d(TAG, "submitExtraData:" + param);
        final UserExtraData extraData = new UserExtraData();
        // Null input returns before parsing, so no report is sent.
        if (param == null) {
            return;
        }
        try {
            // Every key read below is required: a missing key, or a non-numeric value for a getInt
            // or getLong field, throws JSONException and skips the whole report.
            JSONObject jobj = new JSONObject(param);
            extraData.setDataType(jobj.getInt("dataType"));
            extraData.setRoleID(jobj.getString("roleID"));
            extraData.setRoleName(jobj.getString("roleName"));
            extraData.setRoleLevel(jobj.getString("roleLevel"));
            extraData.setServerID(jobj.getInt("serverID"));
            extraData.setServerName(jobj.getString("serverName"));
            extraData.setMoneyNum(jobj.getInt("moneyNum"));
            extraData.setRoleCreateTime(jobj.getLong("roleCreateTime"));
            extraData.setRoleLevelUpTime(jobj.getLong("roleLevelUpTime"));
            extraData.setVip(jobj.getString("vip"));
            extraData.setRoleGender(jobj.getInt("roleGender"));
            extraData.setProfessionID(jobj.getString("professionID"));
            extraData.setProfessionName(jobj.getString("professionName"));
            extraData.setPower(jobj.getString("power"));
            extraData.setPartyID(jobj.getString("partyID"));
            extraData.setPartyName(jobj.getString("partyName"));
            extraData.setPartyMasterID(jobj.getString("partyMasterID"));
            extraData.setPartyMasterName(jobj.getString("partyMasterName"));
            extraData.setUserDefined(jobj.getString("extraData"));

            // Only the submission moves to the main thread, and it goes through U8SDK's dispatcher
            // rather than this class's runOnMainThread, so it does not depend on the activity
            // captured by Init.
            U8SDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, " submitExtraData  1");
                    U8User.getInstance().submitExtraData(extraData);
                    Log.d(TAG, " submitExtraData  2");

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    //释放用户插件资源
    public void ReleaseResource() {
        Log.d(TAG, "ReleaseResource");
        try {
            // Reads the same plugin slot that Login casts to IUser; the release only happens when
            // that object is a U8UserAdapter, and anything else is ignored.
            Object plugin = PluginFactory.getInstance().getPlugin(1);
            if (plugin != null && plugin instanceof U8UserAdapter) {
                U8UserAdapter userAdapter = (U8UserAdapter) plugin;

                if (userAdapter != null) {
                    userAdapter.releaseResource();
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "ReleaseResource:" + e.getMessage());
        }
        return;
    }

    //游戏暂停前台返回回调
    public void OnApplicationPause(boolean isPause) {
        // Only logs the pause state; nothing is forwarded.
        Log.d(TAG, "OnApplicationPause: " + String.valueOf(isPause));

        return;
    }

    //登录
    public void Login() {
        Log.d(TAG, "Unity_Login ");
        // The login runs on the UI thread, so when this is called from another thread the method
        // returns before the login has started.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d(TAG, "Unity_Login thread ");
                    // When slot 1 holds no plugin, U8User is asked to log in instead; an object
                    // there that is not an IUser throws ClassCastException, which is caught below.
                    IUser plugin = (IUser) PluginFactory.getInstance().getPlugin(1);
                    if (plugin == null) {
                        //没有注册用户SDK
                        Log.d(TAG, "user plugin is null");
                        U8User.getInstance().login();
                    } else {
                        Log.d(TAG, "user plugin is not null");
                        plugin.login();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "Unity_Login thread Exception");
                }
            }
        });
    }

    /**
     * 限制游戏
     *
     * @param type       限制类型
     * @param limitValue 限制值
     */
    public void limitGame(int type, int limitValue) {
        Log.d(TAG, "limitGame");
        try {
            // Runs on the calling thread, unlike Login; errors are logged and swallowed.
            U8User.getInstance().limitGame(type, limitValue);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "limitGame. " + e.getMessage());
        }
    }

    /**
     * 打开绑定手机界面
     */
    public void showBindPhone() {
        Log.d(TAG, "showBindPhone");
        try {
            // Same calling-thread call and error handling as limitGame.
            U8User.getInstance().showBindPhone();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "showBindPhone. " + e.getMessage());
        }
    }

    /**
     * 打开活动页面
     */
    public void openActivity(String param) {
        Log.d(TAG, "openActivity");
        try {
            // param is passed through unchanged.
            U8User.getInstance().openActivity(param);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "openActivity. " + e.getMessage());
        }
    }

    //切换登录
    public void SwitchAccount() {
        Log.d(TAG, "SwitchAccount");
        // Uses the same main-thread dispatch as Login.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    U8User.getInstance().switchLogin();

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "SwitchAccount" + e.getMessage());
                }
            }
        });
    }
    //快速登录
    public void LoginRapidly(){
        Log.d(TAG, "LoginRapidly");
        try {
            // Delegates to GameManager on the calling thread.
            GameManager.getInstance().onLoginRapidly();
         } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "LoginRapidly" + e.getMessage());
        }
        return ;
    }

    //登出
    public void Logout() {
        Log.d(TAG, "Unity_Logout");
        try {
            // Unlike login, logout is not dispatched to the main thread.
            U8User.getInstance().logout();

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "Unity_Logout:" + e.getMessage());
        }
    }


    //实名注册
    public void realNameRegister(String param) {
        Log.d(TAG, "Unity_realNameRegister");
        try {
            // param is passed through unchanged on the calling thread.
            U8User.getInstance().realNameRegister(param);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "Unity_realNameRegister" + e.getMessage());
        }
    }


    /**
     * 同步游戏角色数据
     */

    public void SendRoleInfo(String param) {
        Log.d(TAG, "SendRoleInfo: " + param);
        try {
            // Uses the game's lowercase keys (serverid, playerid and so on) rather than the
            // UserExtraData names that SubmitExtraData expects; each key read by getString must
            // exist, or JSONException aborts the report.
            JSONObject jobj = new JSONObject(param);
            // The type arrives as a string, so "4" parses to 4.
            int type = Integer.valueOf(jobj.getString("type"));//上报类型
            String serverId = jobj.getString("serverid");//服id
            String serverName = jobj.getString("servername");//服名字
            String accountId = jobj.getString("accountid");//账号id
            String roleId = jobj.getString("playerid");//角色id
            String roleName = jobj.getString("playername");//角色名
            String roleLevel = jobj.getString("playerlevel");//角色等级
            String professionId = jobj.getString("platformid");//平台id
            String roleCTime = jobj.getString("roleCreateTime");//用户角色创建时间
            String chatgeNum = jobj.getString("chargenum");//充值金额
            String coinNum = jobj.getString("soulnum");//元宝数量
            String roleGender = jobj.getString("roleGender");
            String roleVip = jobj.getString("viplevel");//vip等级
            String balance = jobj.getString("experience");//经验
            String partyId = jobj.getString("gangid");//公会id
            String partyName = jobj.getString("gangname");//公会名字
            String partyRoleId = jobj.getString("ganglevel");//公会等级
            String createRole = jobj.getString("gangleaderid");//公会会长id
            String power = jobj.getString("power");//power战力

            if(partyName == "")partyName = "";

            UserExtraData mUserExtraData = new UserExtraData();
            // valueOf(int) returns null for anything outside 0 to 5, so type 7 throws
            // NullPointerException here, which is caught below, and nothing is submitted; type 4
            // yields LevelUp and data type 4.
            mUserExtraData.setDataType(OperateType.valueOf(type).value);
            mUserExtraData.setRoleID(roleId);
            mUserExtraData.setRoleName(roleName);
            mUserExtraData.setRoleLevel(roleLevel);
            // serverid and soulnum must be decimal integer strings, and roleCreateTime below must
            // be a decimal long, or NumberFormatException aborts the report.
            mUserExtraData.setServerID(Integer.valueOf(serverId));
            mUserExtraData.setServerName(serverName);
            mUserExtraData.setMoneyNum(Integer.valueOf(coinNum));
            mUserExtraData.setVip(roleVip);
            mUserExtraData.setPower(power);
            mUserExtraData.setPartyID(partyId);
            mUserExtraData.setPartyName(partyName);
            mUserExtraData.setRoleCreateTime(Long.valueOf(roleCTime));

            //若为升级时间，需要这样设置
            if(OperateType.valueOf(type) == OperateType.LevelUp){
                mUserExtraData.setRoleLevelUpTime(System.currentTimeMillis());
            }

            // Submitted directly on the calling thread, without the main-thread hop that
            // SubmitExtraData makes.
            U8User.getInstance().submitExtraData(mUserExtraData);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "SendRoleInfo: " + param + " " + e.getMessage());
        }

        return;
    }


    /**
     * 发送统计事件
     */
    public void SendStatisticsEvent(int eventType) {
        Log.d(TAG, "SendStatisticsEvent: " + eventType);

        try {
            // The event code is passed through unchanged.
            U8User.getInstance().sendSpecialEvent(eventType);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "SendStatisticsEvent: " + eventType + " " + e.getMessage());
        }
        return;
    }

    //退出
    public void QuitGame() {
        Log.d(TAG, "Unity_QuitGame:SDKManager.QuitGame 1");
        // The exit call is dispatched to the UI thread.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d(TAG, "Unity_QuitGame:SDKManager.QuitGame 3");
                    U8User.getInstance().exit();
                    Log.d(TAG, "Unity_QuitGame:SDKManager.QuitGame 4 ");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "Unity_QuitGame:SDKManager.QuitGame thread  Exception" + e.getMessage());
                }
            }
        });

        // When called from another thread, this line may log before the dispatched steps 3 and 4;
        // when already on the UI thread, runOnUiThread runs the task at once, so 3 and 4 log
        // first.
        Log.d(TAG, "Unity_QuitGame:SDKManager.QuitGame 2");

        return;
    }

    //在主线程中执行
    public void runOnMainThread(Runnable pRunnable) {
        try {
            Log.d(TAG, "runOnMainThread:start ");
            // Taken before Init, or whenever Unity reported no current activity.
            if (_activity == null) {
                Log.d(TAG, "Unity_QuitGame:SDKManager.QuitGame 2");
                U8SDK.getInstance().runOnMainThread(pRunnable);
            } else {
                // Activity.runOnUiThread runs the task immediately when already on the UI thread
                // and queues it otherwise.
                _activity.runOnUiThread(pRunnable);
            }

            Log.d(TAG, "runOnMainThread: end");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "runOnMainThread: Exception" + e.getMessage());
        }

    }

    /**
     * Passes resultCode through to MainActivity; if the U8SDK context is not a MainActivity, the
     * cast throws ClassCastException, which is logged together with the code and swallowed.
     */
    public void restartApplication(final int resultCode) {

        Log.d(TAG, "Unity_restartApplication param 1");
        try {
            ((MainActivity) U8SDK.getInstance().getContext()).restartApplication(resultCode);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "restartApplication: type" + resultCode + " Exception:" + e.getMessage());
        }


        Log.d(TAG, "Unity_restartApplication param 2");
    }

    /**
     * Same cast and error handling as the overload above, without a result code, logging the full
     * stack trace at error level.
     */
    public void restartApplication() {

        Log.d(TAG, "SDKManager.restartApplication 1");
        try {
            ((MainActivity) U8SDK.getInstance().getContext()).restartApplication();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "restartApplication: ", e);
        }


        Log.d(TAG, "SDKManager.restartApplication 2");
    }

    /**
     * Has no try/catch, so exceptions from the patch plugin reach the caller.
     */
    public void queryAndLoadNewPatch(String patch) {
        Log.d(TAG, "SDKManager.queryAndLoadNewPatch 1" + patch);
        U8Sophix.getInstance().queryAndLoadNewPatch(patch);
        Log.d(TAG, "SDKManager.queryAndLoadNewPatch 2" + patch);
    }

    /**
     * Everything here, including JSON parsing, happens on the UI thread; only the order request
     * itself runs on OrderTask's background thread.
     */
    public void Pay(final String param) {
        Log.d(TAG, "Pay\n" + param);
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Every key read below must exist and the numeric fields must be integers;
                    // otherwise JSONException is caught and no order is requested.
                    JSONObject jobj = new JSONObject(param);
                    String productId = jobj.getString("productId");
                    String productName = jobj.getString("productName");
                    String productDesc = jobj.getString("productDesc");
                    int total = jobj.getInt("total");
                    int price = jobj.getInt("price");
                    int buyNum = jobj.getInt("buyNum");
                    int ratio = jobj.getInt("ratio");
                    int coinNum = jobj.getInt("coinNum");
                    String userID = jobj.getString("userId");
                    // Keeps only the part of userId before the first "$$": "1001$$abc" gives
                    // "1001", a value with no "$$" is kept whole, and "$$abc" gives an empty id.
                    String[] userTemp = userID.split("\\$\\$");
                    if (userTemp != null && userTemp.length > 0) {
                        userID = userTemp[0];
                    }
                    String roleId = jobj.getString("roleId");
                    String roleName = jobj.getString("roleName");
                    int roleLevel = jobj.getInt("roleLevel");
                    String gameAlias = jobj.getString("gameAlias");
                    String serverId = jobj.getString("serverId");
                    String serverName = jobj.getString("serverName");
                    String roleVIP = jobj.getString("vip");
                    String platformId = jobj.getString("platformId");
                    String partyName = jobj.getString("partyName");
                    String orderID = jobj.getString("orderID");
                    String payNotifyUrl = jobj.getString("payNotifyUrl");
                    String extension = jobj.getString("extension");//支付的扩展参数
                    PayParams p = new PayParams();
                    p.setProductId(productId);
                    p.setProductName(productName);
                    p.setProductDesc(productDesc);
                    p.setTolal(total);
                    p.setPrice(price);
                    p.setBuyNum(buyNum);
                    p.setCoinNum(coinNum);
                    p.setRatio(ratio);
                    p.setServerId(serverId);
                    p.setServerName(serverName);
                    p.setUserId(userID);
                    p.setRoleId(roleId);
                    p.setRoleName(roleName);
                    p.setRoleLevel(roleLevel);
                    p.setVip(roleVIP);
                    p.setGameAlias(gameAlias);
                    p.setPlatformId(platformId);
                    p.setPartyName(partyName);
                    // The extension is Base64-encoded from the platform default charset's bytes
                    // before it travels with the order request.
                    p.setExtension(Base64.encode(extension.getBytes()));
                    p.setPayNotifyUrl(payNotifyUrl);
                    p.setOrderID(orderID);

                    // AsyncTask.execute must be called from the UI thread, which the surrounding
                    // dispatch provides; channelKey goes to the task rather than into PayParams.
                    new OrderTask(_orderUrl,jobj.getString("channelKey")).execute(p);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 同步游戏角色数据 --新 参数是map的key
     */
    public void SubmitExtraDataWithMapId(String param) {
        Log.d(TAG, "submitExtraData:" + param);
        if (param == null) {
            return;
        }
        // Reads the map filled by earlier mapadd calls under this index; an unknown index creates
        // and returns an empty map, which leads to the early return below.
        Map<String, String> map = getMap(param);
        if (map == null || map.size() == 0) {
            Log.d(TAG, "submitExtraData:" + param + " param map is empty");
            return;
        }
        // The map is left untouched after use, so its entries stay in dataMap until mapclear is
        // called for this index.
        final UserExtraData extraData = new UserExtraData();
        try {
            // Numeric fields use parseInt or parseLong, so a missing key (null) or non-numeric
            // text throws NumberFormatException and no report is sent; string fields may simply be
            // null.
            extraData.setDataType(Integer.parseInt(map.get("dataType")));
            extraData.setRoleID(map.get("roleID"));
            extraData.setRoleName(map.get("roleName"));
            extraData.setRoleLevel(map.get("roleLevel"));
            extraData.setServerID(Integer.parseInt(map.get("serverID")));
            extraData.setServerName(map.get("serverName"));
            extraData.setMoneyNum(Integer.parseInt(map.get("moneyNum")));
            extraData.setRoleCreateTime(Long.parseLong(map.get("roleCreateTime")));
            extraData.setRoleLevelUpTime(Long.parseLong(map.get("roleLevelUpTime")));
            extraData.setVip(map.get("vip"));
            extraData.setRoleGender(Integer.parseInt(map.get("roleGender")));
            extraData.setProfessionID(map.get("professionID"));
            extraData.setProfessionName(map.get("professionName"));
            extraData.setPower(map.get("power"));
            extraData.setPartyID(map.get("partyID"));
            extraData.setPartyName(map.get("partyName"));
            extraData.setPartyMasterID(map.get("partyMasterID"));
            extraData.setPartyMasterName(map.get("partyMasterName"));
            extraData.setUserDefined(map.get("extraData"));

            // Same main-thread submission as SubmitExtraData.
            U8SDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, " submitExtraData  1");
                    U8User.getInstance().submitExtraData(extraData);
                    Log.d(TAG, " submitExtraData  2");

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * 支付 --新
     *
     * @param param 参数是map的key
     */

    public void PayWithMapId(String param) {
        Log.d(TAG, "PayWithMapId " + param);
        if (param == null) {
            return;
        }
        // Same lookup as SubmitExtraDataWithMapId, so an unknown or cleared index ends at the
        // empty-map check.
        Map<String, String> map = getMap(param);
        if (map == null || map.size() == 0) {
            Log.d(TAG, "PayWithMapId:" + param + " param map is empty");
            return;
        }
        try {
            String productId = map.get("productId");
            String productName = map.get("productName");
            String productDesc = map.get("productDesc");
            // Unlike Pay, parsing happens on the calling thread, and only the start of OrderTask
            // is posted to the UI thread.
            int total = Integer.parseInt(map.get("total"));
            int price = Integer.parseInt(map.get("price"));
            int buyNum = Integer.parseInt(map.get("buyNum"));
            int ratio = Integer.parseInt(map.get("ratio"));
            int coinNum = Integer.parseInt(map.get("coinNum"));
            String userID = map.get("userId");
            // A missing userId is null here, so the split throws NullPointerException, which is
            // caught below; otherwise the same "$$" trimming as in Pay applies.
            String[] userTemp = userID.split("\\$\\$");
            if (userTemp != null && userTemp.length > 0) {
                userID = userTemp[0];
            }
            String roleId = map.get("roleId");
            String roleName = map.get("roleName");
            int roleLevel = Integer.parseInt(map.get("roleLevel"));
            String gameAlias = map.get("gameAlias");
            String serverId = map.get("serverId");
            String serverName = map.get("serverName");
            String roleVIP = map.get("vip");
            String platformId = map.get("platformId");
            String partyName = map.get("partyName");
            String orderID = map.get("orderID");
            String payNotifyUrl = map.get("payNotifyUrl");
            String extension = map.get("extension");//支付的扩展参数
            final String channelKey = map.get("channelKey");
            final PayParams p = new PayParams();
            p.setProductId(productId);
            p.setProductName(productName);
            p.setProductDesc(productDesc);
            p.setTolal(total);
            p.setPrice(price);
            p.setBuyNum(buyNum);
            p.setCoinNum(coinNum);
            p.setRatio(ratio);
            p.setServerId(serverId);
            p.setServerName(serverName);
            p.setUserId(userID);
            p.setRoleId(roleId);
            p.setRoleName(roleName);
            p.setRoleLevel(roleLevel);
            p.setVip(roleVIP);
            p.setGameAlias(gameAlias);
            p.setPlatformId(platformId);
            p.setPartyName(partyName);
            // A missing extension likewise throws before any task starts.
            p.setExtension(Base64.encode(extension.getBytes()));
            p.setPayNotifyUrl(payNotifyUrl);
            p.setOrderID(orderID);
            // The task is started on the UI thread because AsyncTask requires it; p and channelKey
            // are final so the runnable can capture them.
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    new OrderTask(_orderUrl,channelKey).execute(p);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * map相关方法
     */
    //添加数据至map
    public void mapadd(String index, String key, String value) {
        // Creates the map for index on first use, so callers can fill a new map without declaring
        // it; a repeated key overwrites the earlier value.
        Log.d(TAG, "mapadd: " + index + " key:" + key + " vlaue:" + value);
        getMap(index).put(key, value);
    }

    //清空map
    public void mapclear(String index) {
        Log.d(TAG, "mapclear: " + index);
        // Clears in place, and the empty map stays registered under index.
        getMap(index).clear();
    }

    //获取map
    private Map<String, String> getMap(String index) {
        // putIfAbsent keeps the first map if two threads create the same index at once, and get
        // then returns that shared map; entries are never removed from dataMap, so the result is
        // not null, but a null index makes ConcurrentHashMap throw NullPointerException.
        if (!dataMap.containsKey(index)) {
            dataMap.putIfAbsent(index, new HashMap<String, String>());
        }
        return dataMap.get(index);
    }

    //内部类
    class OrderTask extends AsyncTask<PayParams, Void, U8Order> {
        private PayParams payParams;
        private String url;

        public OrderTask(String url,String channelKey) {
            this.url = url;
            this.channelKey = channelKey;
        }
        private String channelKey;

        @Override
        protected void onPreExecute() {
            Log.d(TAG,"开始获取订单");
        }

        @Override
        protected U8Order doInBackground(PayParams... params) {
            // Kept in a field so that onPostExecute can complete these same params once the order
            // arrives.
            payParams = params[0];
            // url is the endpoint built in Init, so a task run before Init posts to an empty URL.
            return U8OrderUtils.getOrder(url,params[0],channelKey);
        }

        @Override
        protected void onPostExecute(U8Order u8Order) {
            try{
                // Only states 1 and 13 are acted on; a null result or any other state ends here
                // with no payment and no callback.
                if (u8Order == null || (u8Order.getState() != 1 && u8Order.getState() != 13)) {
                    Log.d(TAG, "");
                } else {
                    // State 13 reports a close to GameManager with the code "13" and skips the
                    // payment.
                    if(u8Order.getState() == 13){
                        GameManager.getInstance().onClose(String.valueOf(13));
                        return;
                    }
                    Log.d(TAG, "获取订单成功："+"Order:"+u8Order.getOrder()+"\nExtension:"+u8Order.getExtension());
                    // For state 1, the order data from the server response replaces the
                    // client-supplied order id and extension before U8Pay starts the payment.
                    payParams.setOrderID(u8Order.getOrder());
                    payParams.setExtension(u8Order.getOrder());
                    payParams.setExt(u8Order.getExtension());
                    U8Pay.getInstance().pay(payParams);
                }
            }catch (Exception exc){
                exc.printStackTrace();
                Log.e(TAG, "OrderTask  onPostExecute: Exception" , exc);
            }
        }
    }

    /**
     * Report types the game sends to SendRoleInfo, each carrying the int used as UserExtraData's
     * data type.
     */
    enum OperateType {
        None(0),
        SelectServer(1),
        CreatePlayer(2),
        Login(3),
        LevelUp(4),
        QuitGame(5);

        private int value = 0;

        OperateType(int value) {
            this.value = value;
        }

        /**
         * An int lookup beside the generated valueOf(String); it returns null for any value
         * outside 0 to 5 instead of throwing.
         */
        public static OperateType valueOf(int value) {    //手写的从int到enum的转换函数
            switch (value) {
                case 0:
                    return None;
                case 1:
                    return SelectServer;
                case 2:
                    return CreatePlayer;
                case 3:
                    return Login;
                case 4:
                    return LevelUp;
                case 5:
                    return QuitGame;
                default:
                    return null;
            }
        }

        public int value() {
            return this.value;
        }

        /**
         * Separate from toString, which still returns the constant name; this returns the number,
         * for example "4" for LevelUp.
         */
        public String ToString() {
            return String.valueOf(this.value);
        }
    }
}
