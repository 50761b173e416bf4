/*
 * Robolectric tests of SDKManager, which carries the game's calls to U8: logins, role reports,
 * pay, quit and restart are driven through it. They are checked through Unity messages and through
 * log lines written under U8 tags. setUp starts StubServer, resets the _instance singletons of
 * SDKManager and GameManager, inits U8 on a fresh activity, sets loginState to 1 and clears
 * messages, so each test gets a new manager. Pay checks wait with awaitLog because order answers
 * arrive asynchronously. EXTRA and PAY use unquoted keys and single quotes, which org.json
 * accepts.
 */
package com.elnovik.sdk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.elnovik.sdk.impl.MainActivity;
import com.elnovik.sdk.impl.U8SDKListener;
import com.u8.sdk.U8SDK;
import com.u8.sdk.plugin.U8User;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

import stubhost.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SDKManagerTest {
    /**
     * Role data with dataType 3. Removing serverID makes the report be skipped.
     */
    private static final String EXTRA = "{dataType:3,roleID:'r1',roleName:'Ann',roleLevel:'12',serverID:9,serverName:'S9',"
            + "moneyNum:50,roleCreateTime:1700000000,roleLevelUpTime:1700000100,vip:'2',roleGender:1,professionID:'p',"
            + "professionName:'mage',power:'999',partyID:'g1',partyName:'Guild',partyMasterID:'m1',partyMasterName:'Bob',"
            + "extraData:'x'}";
    /**
     * userId carries a "$$" suffix that the order request and the pay call are expected to drop,
     * leaving 1001. With channelKey set, the order ID becomes channelKey-userId-productId-digits.
     */
    private static final String PAY = "{productId:'p1',productName:'Gems',productDesc:'60 gems',total:600,price:300,"
            + "buyNum:2,ratio:10,coinNum:60,userId:'1001$$tail',roleId:'r1',roleName:'Ann',roleLevel:12,gameAlias:'tlcq',"
            + "serverId:'9',serverName:'S9',vip:'2',platformId:'pf',partyName:'Guild',orderID:'cp-1',"
            + "payNotifyUrl:'http://notify',extension:'ext',channelKey:'pf_test'}";

    private SDKManager sdk;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        for (Class<?> c : new Class<?>[]{SDKManager.class, GameManager.class}) {
            // Clearing both singletons makes getInstance build new managers, so state from a
            // previous test cannot leak into this one.
            Field instance = c.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        U8SDK.getInstance().setSDKListener(new U8SDKListener());
        U8SDK.getInstance().init(UnityPlayer.currentActivity);
        // loginState 1 is the successful login; tearDown restores it because
        // failedLoginsSendTheirCodes changes it.
        U8User.loginState = 1;
        UnityPlayer.messages.clear();
        sdk = SDKManager.getInstance();
    }

    @After
    public void tearDown() {
        U8User.loginState = 1;
        UnityPlayer.currentActivity = null;
    }

    private static String[] last() {
        return UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
    }

    private static int logIndex(String tag, String text) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = 0; i < logs.size(); i++) {
            if (logs.get(i).tag.equals(tag) && logs.get(i).msg.contains(text)) return i;
        }
        return -1;
    }

    private static String logged(String tag, String text) {
        int i = logIndex(tag, text);
        return i < 0 ? null : ShadowLog.getLogs().get(i).msg;
    }

    private static String awaitLog(String tag, String text) throws InterruptedException {
        // Polls up to 400 rounds of 20 ms, about 8 seconds, running the main looper each round so
        // that posted callbacks can log. It returns null on timeout.
        for (int i = 0; i < 400 && logged(tag, text) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return logged(tag, text);
    }

    /**
     * Stores each field of json as a string entry in the map named index, which the WithMapId
     * calls take by name.
     */
    private void putMap(String index, String json) throws Exception {
        JSONObject values = new JSONObject(json);
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            sdk.mapadd(index, key, values.getString(key));
        }
    }

    @Test
    public void loginSendsTokenAndLoginRapidlyReplaysIt() throws Exception {
        // Before any login there is nothing to replay, so LoginRapidly sends OnLoginSuccess with a
        // null payload.
        sdk.LoginRapidly();
        assertEquals("OnLoginSuccess", last()[1]);
        assertNull(last()[2]);

        sdk.Login();
        assertEquals("OnLoginSuccess", last()[1]);
        JSONObject user = new JSONObject(last()[2]);
        assertEquals(1, user.getInt("state"));
        assertEquals("u8_" + user.getInt("userID"), user.getString("username"));
        // The username is "u8_" plus the numeric userID, and the token is 32 characters long.
        assertEquals(32, user.getString("token").length());
        assertEquals("{\"platform\":\"pf_u8\"}", user.getString("extension"));

        // After a login, LoginRapidly resends the same user JSON.
        sdk.LoginRapidly();
        assertEquals(user.toString(), new JSONObject(last()[2]).toString());
    }

    @Test
    public void failedLoginsSendTheirCodes() {
        // Each loginState maps to a failure code: 0 and 7 give -200, 15 gives -300, and -1 gives
        // -100.
        int[] states = {0, 15, 7, -1};
        String[] codes = {"-200", "-300", "-200", "-100"};
        for (int i = 0; i < states.length; i++) {
            U8User.loginState = states[i];
            sdk.Login();
            assertEquals("OnLoginFail", last()[1]);
            assertEquals(codes[i], last()[2]);
        }
    }

    @Test
    public void switchAccountAndLogoutSendOnLogout() {
        sdk.SwitchAccount();
        assertEquals("OnLogout", last()[1]);
        UnityPlayer.messages.clear();
        sdk.Logout();
        assertEquals("OnLogout", last()[1]);
    }

    @Test
    public void submitExtraDataReportsRoleAndSkipsIncompleteData() throws Exception {
        sdk.SubmitExtraData(EXTRA);
        // The report is seen through U8User's log line, so its absence below means the incomplete
        // data never reached U8.
        assertTrue(logged("U8User", "submitExtraData").contains("dataType=3, roleID=r1, roleName=Ann, roleLevel=12, serverID=9"));

        ShadowLog.clear();
        sdk.SubmitExtraData(EXTRA.replace("serverID:9,", ""));
        assertNull(logged("U8User", "submitExtraData"));
    }

    @Test
    public void submitExtraDataWithMapIdReportsMapAndNothingOnceCleared() throws Exception {
        putMap("role", EXTRA);
        sdk.SubmitExtraDataWithMapId("role");
        // extraData from the map appears as userDefined in the report.
        assertTrue(logged("U8User", "submitExtraData").contains("partyMasterName=Bob, userDefined=x"));

        ShadowLog.clear();
        sdk.mapclear("role");
        // After mapclear the map is empty and nothing is reported.
        sdk.SubmitExtraDataWithMapId("role");
        assertNull(logged("U8User", "submitExtraData"));
    }

    @Test
    public void sendRoleInfoReportsLevelUp() {
        // SendRoleInfo uses its own field names, which map onto the same report, e.g. playerlevel
        // to roleLevel and soulnum to moneyNum.
        sdk.SendRoleInfo("{type:'4',serverid:'9',servername:'S9',accountid:'a1',playerid:'r1',playername:'Ann',"
                + "playerlevel:'13',platformid:'pf',roleCreateTime:'1700000000',chargenum:'6',soulnum:'50',roleGender:'1',"
                + "viplevel:'2',experience:'77',gangid:'g1',gangname:'Guild',ganglevel:'3',gangleaderid:'m1',power:'999'}");
        String data = logged("U8User", "submitExtraData");
        assertTrue(data.contains("dataType=4, roleID=r1, roleName=Ann, roleLevel=13, serverID=9, serverName=S9, moneyNum=50"));
        // A creation time is given but no level-up time, and the report must not show
        // roleLevelUpTime as 0.
        assertFalse(data.contains("roleLevelUpTime=0,"));
    }

    @Test
    public void accountPagesEventsAndPatchesReachU8() {
        // Each call is checked only by its log line under U8User or U8Sophix.
        sdk.SendStatisticsEvent(3);
        sdk.realNameRegister("{name:'A'}");
        sdk.showBindPhone();
        sdk.openActivity("act7");
        sdk.limitGame(2, 90);
        sdk.queryAndLoadNewPatch("patch1");
        assertTrue(logIndex("U8User", "sendSpecialEvent 3") >= 0);
        assertTrue(logIndex("U8User", "realNameRegister {name:'A'}") >= 0);
        assertTrue(logIndex("U8User", "showBindPhone") >= 0);
        assertTrue(logIndex("U8User", "openActivity act7") >= 0);
        assertTrue(logIndex("U8User", "limitGame type=2 limitValue=90") >= 0);
        assertTrue(logIndex("U8Sophix", "queryAndLoadNewPatch patch1") >= 0);
    }

    @Test
    public void initThenPayFetchesOrderFromServerAndU8AnswersUnpaid() throws Exception {
        sdk.Init();
        // This first Pay lacks payNotifyUrl, and exactly one getOrder request is expected across
        // both calls, so it fetches no order.
        sdk.Pay(PAY.replace("payNotifyUrl:'http://notify',", ""));
        sdk.Pay(PAY);
        String paid = awaitLog("U8Pay", "pay ");
        assertEquals(1, ShadowLog.getLogsForTag("U8OrderUtils").stream().filter(l -> l.msg.startsWith("getOrder http")).count());
        assertTrue(logged("U8OrderUtils", "getOrder http").contains("&userId=1001&") && paid.contains("userId=1001, "));
        assertTrue(logged("U8OrderUtils", "getOrder http").contains("&extension=ZXh0&"));
        // The order ID has the form channelKey-userId-productId-digits, and ext carries total as
        // money: total 600 gives {"money":600}.
        assertTrue(paid, paid.matches(".*orderID=pf_test-1001-p1-\\d+, ext=\\{\"money\":600}.*"));
        assertTrue(logIndex("U8SDK-ElnoVik", "OnResult code: 11") >= 0);
        // U8 answers with code 11, and no Unity message is sent for it.
        assertTrue(UnityPlayer.messages.isEmpty());
    }

    @Test
    public void payWithMapIdFetchesOrderAndStopsWhenServerRefuses() throws Exception {
        sdk.Init();
        putMap("pay", PAY);
        sdk.PayWithMapId("pay");
        assertTrue(awaitLog("U8Pay", "pay ").contains("orderID=pf_test-1001-p1-"));

        ShadowLog.clear();
        // Without channelKey the server answers state 0, and no pay call follows.
        putMap("pay2", PAY.replace(",channelKey:'pf_test'", ""));
        sdk.PayWithMapId("pay2");
        assertTrue(awaitLog("U8OrderUtils", "getOrder answer {\"state\":0}") != null);
        // Runs anything the answer posted before checking that U8Pay logged no pay.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(logged("U8Pay", "pay "));
    }

    @Test
    public void anOrderClosedByTheServerSendsOnClose() throws Exception {
        // Makes order requests under the /closed prefix answer with state 13.
        StubServer.route("/closed/pay/getOrderID", (params, exchange) -> "{\"state\":13}");
        String server = System.getProperty("u8.order.url");
        // The property is switched only around Init and restored before Pay, yet Pay still gets
        // state 13, so the order URL is read at Init.
        System.setProperty("u8.order.url", server + "/closed");
        sdk.Init();
        System.setProperty("u8.order.url", server);
        sdk.Pay(PAY);
        assertTrue(awaitLog("UlstraSDK-ElnoVik-GM", "onClose: 13") != null);
        // State 13 reaches Unity as OnClose, with the code as its payload.
        assertEquals("OnClose", last()[1]);
        assertEquals("13", last()[2]);
    }

    @Test
    public void quitGameReleasesPluginThenSendsOnQuitGame() {
        sdk.QuitGame();
        assertEquals("OnQuitGame", last()[1]);
        int released = logIndex("U8SDK", "user plugin releaseResource");
        // The plugin's release must be logged before the quit message is logged.
        assertTrue(released >= 0 && released < logIndex("UlstraSDK-ElnoVik-GM", "star OnQuitGame"));
    }

    @Test
    public void restartApplicationRelaunchesAndEndsProcess() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        // Re-inits U8 with a MainActivity, which restartApplication is then expected to finish.
        U8SDK.getInstance().init(main);
        sdk.restartApplication(0);
        assertTrue(main.isFinishing());
        // The process kill happens asynchronously, so this polls up to 200 rounds of 20 ms.
        for (int i = 0; i < 200 && !ShadowProcess.wasKilled(Process.myPid()); i++) Thread.sleep(20);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        Intent relaunch = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getPackageName(), relaunch.getComponent().getPackageName());
        // The relaunch intent targets this package and carries FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
