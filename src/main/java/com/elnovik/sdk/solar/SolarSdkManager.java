/*
 * Static wrapper over several analytics and attribution SDKs: SolarEngine, AppLog with BDConvert,
 * GravityEngine and GBCommonSDK's data-link service. init must run first, from the main activity.
 * It stores the activity, starts each SDK in turn and uses the shared config field to make later
 * calls return early. sdkLogin then binds one account id across the SDKs. sdkUpload and onEventV3
 * take JSON strings from the game side and dispatch them; sdkUpload picks a method by name from a
 * lazily built reflection cache. Exceptions from the later SDK steps are caught and printed, so
 * the remaining steps still run.
 */
package com.elnovik.sdk.solar;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import cn.gravity.android.GEConfig;
import cn.gravity.android.GravityEngineSDK;
import cn.gravity.android.InitializeCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.game.GameReportHelper;
import com.bytedance.applog.game.WhalerGameHelper;
import com.bytedance.ttgame.tob.common.host.api.GBCommonSDK;
import com.bytedance.ttgame.tob.common.host.api.callback.InitCallback;
import com.bytedance.ttgame.tob.optional.datalink.api.IDataLinkService;
import com.reyun.solar.engine.OnAttributionListener;
import com.reyun.solar.engine.OnInitializationCallback;
import com.reyun.solar.engine.SolarEngineConfig;
import com.reyun.solar.engine.SolarEngineManager;
import com.elnovik.sdk.impl.BuildConfig;
import com.elnovik.sdk.impl.JSBridge;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SolarSdkManager {
    /**
     * Android 热云渠道包管理器
     *
     * 在主activity初始化，然后使用 sdkLogin进行用户登入
     * 使用sdkUpload上传数据
     */

    private static String LOG_TAG = "SolarSdkManager.";
    private static String appKey = "YOUR_SOLAR_APP_KEY";
    /**
     * Set by init and used as the context for every SDK call and for the Toasts in the data-link
     * init callback.
     */
    private static Activity mMainActivity;
    /**
     * Non-null once init has run; init checks it to skip every later call, so the SDKs start at
     * most once.
     */
    private static SolarEngineConfig config;
    /**
     * Stays null if setupAndStart throws. In that case sdkLogin skips the Gravity login and
     * sdkUpload adds no Gravity methods to the cache.
     */
    private static GravityEngineSDK gravityEngineSDKInstance;
    private static String ACCESS_TOKEN = "YOUR_GRAVITY_ACCESS_TOKEN";

    public static void init(Activity activity) {

        // A repeated call keeps the first activity; the activity passed in is ignored.
        if (null != config) {
            return;
        }
        mMainActivity = activity;
        SolarEngineManager.getInstance().preInit(mMainActivity, appKey);

        config = new SolarEngineConfig.Builder().build();

        config.setOnAttributionListener(new OnAttributionListener() {
            @Override
            public void onAttributionSuccess(JSONObject jsonObject) {

                Log.d(LOG_TAG, " 归因成功：" + SolarEngineManager.getInstance().getDistinctId() + "#" + jsonObject.toString());

            }

            @Override
            public void onAttributionFail(int i) {

                Log.d(LOG_TAG, " 归因失败：" + i);
            }
        });

        // The callback may come after init returns. It replays the deep link only when status is
        // 0, so a failed start leaves SolarActivity.data unreported.
        SolarEngineManager.getInstance().initialize(mMainActivity, appKey, config, new OnInitializationCallback() {
            @Override
            public void onInitializationCompleted(int status) { //初始化状态回调：0 => 成功
                if (status == 0) {
                    Log.d(LOG_TAG, " 热云初始化成功");

                    try {
                        if (null != SolarActivity.data) {
                            SolarEngineManager.getInstance().appDeeplinkOpenURI(SolarActivity.data);
                            Log.d(LOG_TAG, " 热云拉活再归因");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d(LOG_TAG, " 热云初始化失败：" + status);
                }
            }
        });

        JSONObject presetPropertiesJson = SolarEngineManager.getInstance().getPresetProperties();

        Log.d(LOG_TAG, " 预设属性：" + presetPropertiesJson);

        try {

            InitConfig appLogConfig = new InitConfig("YOUR_APPLOG_APP_ID", "pf_tlcq_ml_cn");
            appLogConfig.setOaidEnabled(true);
            appLogConfig.setUriConfig(0);
            appLogConfig.setAutoTrackEnabled(false);
            appLogConfig.setLogEnable(true);
            // This is set on AppLog statically before AppLog.init, so it is in place when the
            // config below is applied.
            AppLog.setEncryptAndCompress(true);
            appLogConfig.setEnablePlay(true);
            AppLog.init(mMainActivity, appLogConfig);
            // BDConvert is bound to the AppLog instance, so it must follow AppLog.init.
            BDConvert.getInstance().init(mMainActivity, AppLog.getInstance());

            Log.d(LOG_TAG, " 初始化巨量引擎");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // If this throws, the instance stays null and the cache is not reset.
            gravityEngineSDKInstance = GravityEngineSDK.setupAndStart(GEConfig.getInstance(mMainActivity, ACCESS_TOKEN));
            // A method cache that sdkUpload built before this has no gravity methods.
            methodCash = null;
            Log.d(LOG_TAG, " 初始化引力引擎");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // onCreate runs for every build. Full init, the game-activity binding and the
            // activation report run only when BuildConfig.isDouYin is true.
            GBCommonSDK.onCreate(mMainActivity);

            //初始化基础配置
            com.bytedance.ttgame.tob.common.host.api.config.InitConfig initConfig = new com.bytedance.ttgame.tob.common.host.api.config.InitConfig.Builder()
                    .packageChannel("bilibili")
                    .build();

            if(BuildConfig.isDouYin){
                //执行全服初始化
                GBCommonSDK.init(mMainActivity, new InitCallback() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(mMainActivity, "初始化成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(int errorCode, String s) {
                        Toast.makeText(mMainActivity, "初始化失败: " + errorCode + ", " + s, Toast.LENGTH_SHORT).show();
                    }
                }, initConfig);


                GBCommonSDK.setGameActivity(mMainActivity);
                GBCommonSDK.getService(IDataLinkService.class).onGameActive();

                Log.d(LOG_TAG, " 全服促活包接入成功（激活）");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pushes the account id to each SDK in turn: SolarEngine login and channel, AppLog user id,
     * Gravity init when present, the login event, and the data-link login when isDouYin. One try
     * block covers all of them, so an exception stops the steps that follow it.
     */
    public static void sdkLogin(String accountId) {
        try {
            SolarEngineManager.getInstance().login(accountId);
            SolarEngineManager.getInstance().setChannel(JSBridge.getCurChannelKey());

            AppLog.setUserUniqueID(accountId);

            if (null != gravityEngineSDKInstance) {
                gravityEngineSDKInstance.initialize(ACCESS_TOKEN, accountId, accountId, JSBridge.getCurChannelKey(), new InitializeCallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject, JSONObject jsonObject1) {
                        Log.d(LOG_TAG, "gravityEngineSDKInstance initialize success");
                    }

                    @Override
                    public void onFailed(String errMsg, JSONObject jsonObject) {
                        Log.d(LOG_TAG, "gravityEngineSDKInstance initialize failed " + errMsg);
                    }
                }, true);
            }

            GameReportHelper.onEventLogin(accountId, true);

            if(BuildConfig.isDouYin){

                // The login time is passed in seconds: for example, 12345678 ms divided by 1000
                // gives 12345.
                GBCommonSDK.getService(IDataLinkService.class).onAccountLogin(accountId, new Date().getTime() / 1000);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overrides the channel that sdkLogin set from JSBridge. An exception is printed and otherwise
     * ignored.
     */
    public static void setChannel(String channel) {
        try {
            SolarEngineManager.getInstance().setChannel(channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when the preset properties lack the key or the lookup throws, so callers cannot
     * tell a missing key from an empty value.
     */
    public static String getSolarProp(String property) {
        try {
            JSONObject presetPropertiesJson = SolarEngineManager.getInstance().getPresetProperties();
            if (presetPropertiesJson.has(property)) {
                return presetPropertiesJson.getString(property);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the whole preset-property object as a JSON string, or "" if reading it throws.
     */
    public static String getAllSolarProp() {
        try {
            return SolarEngineManager.getInstance().getPresetProperties().toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Maps a method name to either {method}, which is invoked statically, or {method, target},
     * which is invoked on the target. It is built on the first sdkUpload call and cleared by init
     * after Gravity starts.
     */
    private static Map<String, Object[]> methodCash;

    public static void sdkUpload(String messageStr){
        // Later puts overwrite earlier ones with the same name. Whaler methods replace
        // GameReportHelper ones, Gravity replaces both, and data-link methods replace all. Among
        // overloads, only the last one getMethods returns survives, and that order is not fixed.
        if(null == methodCash){
            methodCash = new HashMap<>();
            // BD汇报方法
            for (Method mothod : GameReportHelper.class.getMethods()) {
                Object[] objects = new Object[]{mothod};
                methodCash.put(mothod.getName(), objects);
            }
            // 掌游汇报方法
            for (Method mothod : WhalerGameHelper.class.getMethods()) {
                Object[] objects = new Object[]{mothod};
                methodCash.put(mothod.getName(), objects);
            }
            // 引力引擎方法
            if (null != gravityEngineSDKInstance) {
                for (Method method : gravityEngineSDKInstance.getClass().getMethods()) {
                    Object[] objects = new Object[]{method, gravityEngineSDKInstance};
                    methodCash.put(method.getName(), objects);
                }
            }
            // 全服促活方法
            if(BuildConfig.isDouYin){
                try {
                    IDataLinkService dataLinkService = GBCommonSDK.getService(IDataLinkService.class);
                    for (Method method : dataLinkService.getClass().getMethods()) {
                        Object[] objects = new Object[]{method, dataLinkService};
                        methodCash.put(method.getName(), objects);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        // Expects a JSON array: the method name first, then the arguments. For example,
        // ["onEventLogin","acc1",true] calls onEventLogin("acc1", true) with no target because it
        // came from GameReportHelper.
        JSONArray jsonArray = JSON.parseArray(messageStr);
        // 方法名
        String mothodName = jsonArray.getString(0);
        // 判定是否存在方法
        if(methodCash.containsKey(mothodName)){
            Object[] params = null;
            // Arguments start at index 1, so params[i - 1] holds element i. A one-element array
            // leaves params null, and the method is then invoked with no arguments.
            if(jsonArray.size() > 1){
                params = new Object[jsonArray.size() - 1];
                for (int i = 1; i < jsonArray.size(); i++) {
                    Object item = jsonArray.get(i);
                    try {
                        // JSON objects are re-serialized into a HashMap so map-typed parameters
                        // accept them. If the conversion fails, that slot stays null.
                        if (item instanceof JSONObject || item instanceof com.alibaba.fastjson.JSONObject) {
                            params[i - 1] = JSON.parseObject(JSON.toJSONString(item), HashMap.class);
                        } else {
                            params[i - 1] = item;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            Method mothod;
            Object[] objects = methodCash.get(mothodName);
            try {
                // An entry of length 1 carries no target and is invoked as static. An entry of
                // length 2 is invoked on its stored instance.
                if(null != params){
                    if(objects.length == 1){
                        mothod = (Method)objects[0];
                        mothod.invoke(null, params);
                    }else{
                        mothod = (Method)objects[0];
                        mothod.invoke(objects[1], params);
                    }
                }else{
                    if(objects.length == 1){
                        mothod = (Method)objects[0];
                        mothod.invoke(null);
                    }else{
                        mothod = (Method)objects[0];
                        mothod.invoke(objects[1]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes one JSON object whose "event" key names the event; the remaining keys go to AppLog as
     * its parameters.
     */
    public static void onEventV3(String messageStr) {
        try {
            JSONObject json = new JSONObject(messageStr);
            // For {"event":"pay","amount":6}, event becomes "pay" and AppLog gets {"amount":6}.
            // Without an "event" key, remove returns null, toString throws, and nothing is sent.
            String event = json.remove("event").toString();
            AppLog.onEventV3(event, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Deprecated
    public static void UploadBDReport(String mothodName, String jsonArrayStr) {
        try {
            // Searches only static GameReportHelper methods, with the whole array as arguments,
            // because _call gets a null target.
            _call(null, GameReportHelper.class.getMethods(), mothodName, jsonArrayStr);
            Log.d(LOG_TAG, " UploadBDReport：" + mothodName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public static void UploadBDWhalerReport(String mothodName, String jsonArrayStr) {
        try {
            // Same as UploadBDReport but searches WhalerGameHelper's static methods.
            _call(null, WhalerGameHelper.class.getMethods(), mothodName, jsonArrayStr);

            Log.d(LOG_TAG, " UploadBDWhalerReport：" + mothodName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    private static void _call(Object obj, Method[] methods, String mothodName, String jsonArrayStr){
        try {
            JSONArray jsonArray = JSON.parseArray(jsonArrayStr);

            Method mothod = null;
            // The first method with the name wins, so among overloads the choice follows
            // getMethods order, not the argument types.
            for (Method setMothod : methods) {
                if (setMothod.getName().equals(mothodName)) {
                    mothod = setMothod;
                    break;
                }
            }

            Object[] params = new Object[jsonArray.size()];
            for (int i = 0; i < jsonArray.size(); i++) {
                Object item = jsonArray.get(i);
                // Object elements become HashMaps as in sdkUpload, but a conversion failure here
                // aborts the whole call through the outer catch.
                if (item instanceof JSONObject || item instanceof com.alibaba.fastjson.JSONObject) {
                    params[i] = JSON.parseObject(JSON.toJSONString(item), HashMap.class);
                } else {
                    params[i] = item;
                }
            }

            if (null != mothod) {
                // An empty array invokes the method with no arguments.
                if (params.length == 0) {
                    mothod.invoke(obj);
                } else {
                    mothod.invoke(obj, params);
                }
            } else {
                // An unknown name is logged here, whereas sdkUpload drops it silently.
                Log.d(LOG_TAG, " _call：找不到方法：" + mothodName);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
