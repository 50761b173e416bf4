/*
 * Checks SolarSdkManager, which sends game analytics calls out to several tracker helpers and
 * keeps a set of preset properties that the script reads. setUp runs init on a new activity and
 * then clears ShadowLog, so each test sees only the log lines its own calls produce. Each helper
 * logs under its own tag, and logged collects one tag's messages in order. Some tests set private
 * static fields to null through ReflectionHelpers to recreate the state before init.
 */
package com.elnovik.sdk.solar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elnovik.sdk.impl.JSBridge;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SolarSdkManagerTest {
    @Before
    public void setUp() {
        SolarSdkManager.init(Robolectric.buildActivity(Activity.class).setup().get());
        ShadowLog.clear();
    }

    /**
     * Keeps only the messages, in log order, so assertions can compare exact lists.
     */
    private static List<String> logged(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void initFillsThePresetPropertiesTheScriptReads() throws Exception {
        String distinctId = SolarSdkManager.getSolarProp("_distinct_id");
        // The id is 36 characters long, the length of a hyphenated UUID string, and JSBridge
        // reports the same value.
        assertEquals(36, distinctId.length());
        assertEquals(distinctId, JSBridge.getDistinctId());
        // An unknown key gives an empty string rather than null.
        assertEquals("", SolarSdkManager.getSolarProp("_no_such_property"));
        JSONObject all = new JSONObject(SolarSdkManager.getAllSolarProp());
        // getAllSolarProp returns every property as one JSON object string.
        assertEquals("YOUR_SOLAR_APP_KEY", all.getString("_appkey"));
        assertEquals(distinctId, all.getString("_distinct_id"));
    }

    @Test
    public void loginAndChannelReachTheAnalytics() {
        // One login sets _account_id and _channel and reaches three trackers, each of which logs
        // exactly once.
        SolarSdkManager.sdkLogin("acc-1");
        assertEquals("acc-1", SolarSdkManager.getSolarProp("_account_id"));
        assertEquals(JSBridge.getCurChannelKey(), SolarSdkManager.getSolarProp("_channel"));
        assertEquals(Arrays.asList("setUserUniqueID: acc-1"), logged("AppLog"));
        // The account id is passed as both clientId and name.
        assertEquals(Arrays.asList("initialize: clientId=acc-1,name=acc-1,channel=pf_tlcq_ml_cn,syncAttribution=true"),
                logged("GravityEngineSDK"));
        assertEquals(Arrays.asList("onEventLogin: method=acc-1,success=true"), logged("GameReportHelper"));

        // setChannel replaces the _channel property.
        SolarSdkManager.setChannel("c2");
        assertEquals("c2", SolarSdkManager.getSolarProp("_channel"));
    }

    @Test
    public void sdkUploadCallsEachHelperByNameWithTheJsonArguments() {
        // The first array entry names the helper method and the rest are its arguments. These come
        // from JSON as strings, booleans, numbers or a nested object.
        SolarSdkManager.sdkUpload("[\"onEventRegister\",\"phone\",true]");
        SolarSdkManager.sdkUpload("[\"adButtonClick\",\"reward\",\"banner\",\"shop\",{\"level\":3}]");
        SolarSdkManager.sdkUpload("[\"trackPayEvent\",600,\"CNY\",\"order-1\",\"gems\",\"alipay\"]");
        // An unknown method name adds no line under any of the checked tags, since the lists below
        // are exact.
        SolarSdkManager.sdkUpload("[\"noSuchMethod\",1]");
        assertEquals(Arrays.asList("onEventRegister: method=phone,success=true"), logged("GameReportHelper"));
        // The nested JSON object arrives as a map and is printed as {level=3}.
        assertEquals(Arrays.asList("adButtonClick: type=reward,positionType=banner,position=shop,params={level=3}"),
                logged("WhalerGameHelper"));
        assertEquals(Arrays.asList("trackPayEvent: amount=600,type=CNY,order=order-1,reason=gems,method=alipay"),
                logged("GravityEngineSDK"));
    }

    @Test
    public void eventsAndTheDeprecatedReportCalls() {
        // The event name comes from the event key, and the remaining keys are passed as the
        // properties.
        SolarSdkManager.onEventV3("{\"event\":\"level_up\",\"level\":7}");
        // These older entry points take the method name and the argument array separately, and
        // they reach the same helpers.
        SolarSdkManager.UploadBDReport("onEventLogin", "[\"wechat\",false]");
        SolarSdkManager.UploadBDWhalerReport("adButtonClick", "[\"video\",\"popup\",\"daily\",{}]");
        assertEquals(Arrays.asList("onEventV3: level_up {\"level\":7}"), logged("AppLog"));
        assertEquals(Arrays.asList("onEventLogin: method=wechat,success=false"), logged("GameReportHelper"));
        assertEquals(Arrays.asList("adButtonClick: type=video,positionType=popup,position=daily,params={}"),
                logged("WhalerGameHelper"));
    }

    @Test
    public void loginWithoutTheGravityEngineStillReachesTheOtherTrackers() {
        // Saves the instance and puts it back afterwards, so later tests keep a gravity engine.
        Object gravity = ReflectionHelpers.getStaticField(SolarSdkManager.class, "gravityEngineSDKInstance");
        ReflectionHelpers.setStaticField(SolarSdkManager.class, "gravityEngineSDKInstance", null);
        SolarSdkManager.sdkLogin("acc-2");
        ReflectionHelpers.setStaticField(SolarSdkManager.class, "gravityEngineSDKInstance", gravity);
        // Only the GameReportHelper line is checked. Login still reaches it when the gravity
        // engine is null.
        assertEquals(Arrays.asList("onEventLogin: method=acc-2,success=true"), logged("GameReportHelper"));
    }

    @Test
    public void sdkUploadBeforeInitReachesTheGravityMethodsOnceInitRan() {
        // Setting config, the engine and the method cache to null recreates the state before init.
        ReflectionHelpers.setStaticField(SolarSdkManager.class, "config", null);
        ReflectionHelpers.setStaticField(SolarSdkManager.class, "gravityEngineSDKInstance", null);
        ReflectionHelpers.setStaticField(SolarSdkManager.class, "methodCash", null);
        // Even before init, this call reaches GameReportHelper.
        SolarSdkManager.sdkUpload("[\"onEventRegister\",\"phone\",true]");
        SolarSdkManager.init(Robolectric.buildActivity(Activity.class).setup().get());
        SolarSdkManager.sdkUpload("[\"trackPayEvent\",600,\"CNY\",\"order-1\",\"gems\",\"alipay\"]");
        assertEquals(Arrays.asList("onEventRegister: method=phone,success=true"), logged("GameReportHelper"));
        // Checks membership rather than the whole list, because this tag's log is not cleared
        // after the second init.
        assertTrue(logged("GravityEngineSDK").contains("trackPayEvent: amount=600,type=CNY,order=order-1,reason=gems,method=alipay"));
    }
}
