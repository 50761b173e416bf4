/*
 * Exercises AccountApi and ConnectionUtil against a local account server started before each test.
 * It covers phone and email registration with sent codes, login by password and by code, password
 * recovery by emailed code and token, and password change. It also covers real-name checks, phone
 * binding and loading the remote config. Asynchronous calls go through call, which drains the main
 * looper until the listener runs, while the real-name check is synchronous and returns its result
 * directly. Sent codes are read back from AccountServer, and wrong gives a code that differs from
 * them.
 */
package com.ralsatec.official.httplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.FindPwdResult;
import com.ralsatec.official.entity.result.ResultFindpwdReset;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Constants.ApiEndpoint;
import com.ralsatec.official.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import stubhost.AccountServer;
import stubhost.StubServer;

/** AccountApi and ConnectionUtil against the stand-in account server. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {
    /**
     * One shared instance serves all tests; each test uses its own account names so their
     * registrations do not collide.
     */
    private final AccountApi api = AccountApi.getInstance();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs request and waits for its answer, which comes on the main thread. */
    private static BaseResult call(Consumer<IBaseResultListener> request) throws InterruptedException {
        // Holds the result across threads; it stays null until the listener runs, which the loop
        // below uses as its stop condition.
        AtomicReference<BaseResult> answer = new AtomicReference<>();
        request.accept(result -> {
            // Every listener call has to land on the main thread, so an answer delivered on a
            // worker thread fails the test right there.
            assertTrue(Looper.getMainLooper().isCurrentThread());
            answer.set(result);
        });
        // Polls up to 1000 times, sleeping 5 ms and then draining the main looper each round,
        // about five seconds in all before the null check fails the call.
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(answer.get());
        return answer.get();
    }

    private static String wrong(String code) {
        // Any code other than the sent one: 000000, unless the sent code is 000000, in which case
        // 111111.
        return code.equals("000000") ? "111111" : "000000";
    }

    private static void assertFails(String msg, BaseResult result) {
        assertFalse(result.isSuccess());
        assertEquals(msg, result.getErrDesc());
    }

    @Test
    public void registersByPhoneThenLogsInByPasswordAndByCode() throws Exception {
        String phone = "13800001111";
        assertTrue(call(l -> api.sendPhoneCode(activity, phone, ApiEndpoint.REG_TEL_REGC.url(), l)).isSuccess());
        String code = AccountServer.lastCode("reg", phone);
        // A wrong code has to be refused before the right one registers, and the error text is
        // compared exactly.
        assertFails("验证码错误", call(l -> api.registerByPhone(activity, "alice01", "secret1", phone, wrong(code), l)));
        BaseResult registered = call(l -> api.registerByPhone(activity, "alice01", "secret1", phone, code, l));
        assertTrue(registered.isSuccess());
        assertEquals("alice01", registered.json.optString("loginName"));
        // Asking for a registration code for a phone that now has an account is refused.
        assertFails("该账号已注册", call(l -> api.sendPhoneCode(activity, phone, ApiEndpoint.REG_TEL_REGC.url(), l)));

        assertFails("密码错误", call(l -> api.loginByAccount(null, null, "alice01", "secret2", l)));
        assertFails("账号不存在", call(l -> api.loginByAccount(null, null, "nobody01", "secret1", l)));
        BaseResult byPassword = call(l -> api.loginByAccount(null, null, "alice01", "secret1", l));
        assertTrue(byPassword.isSuccess());
        // idStatus is 2 here, before any real-name check; after one it is 1 in the third test.
        assertEquals(2, byPassword.json.optInt("idStatus"));

        assertTrue(call(l -> api.sendPhoneCode(activity, phone, l)).isSuccess());
        String loginCode = AccountServer.lastCode("login", phone);
        assertFails("验证码错误", call(l -> api.loginByPhone(null, null, phone, wrong(loginCode), l)));
        BaseResult byCode = call(l -> api.loginByPhone(null, null, phone, loginCode, l));
        assertEquals("alice01", byCode.json.optString("loginName"));
        // Reusing the code that just logged in is refused, so a login code is good only once.
        assertFails("验证码错误", call(l -> api.loginByPhone(null, null, phone, loginCode, l)));
    }

    @Test
    public void recoversByEmailCodeAndChangesPassword() throws Exception {
        String email = "bob@mail.example";
        call(l -> api.sendEmailCode(activity, email, ApiEndpoint.REG_EMAIL_REGC.url(), l));
        String regCode = AccountServer.lastCode("reg", email);
        assertTrue(call(l -> api.registerByEmail(activity, "bob01", "secret1", email, regCode, l)).isSuccess());

        assertFails("该账号未注册", call(l -> api.sendEmailCode(activity, "eve@mail.example",
                ApiEndpoint.PWD_EMAIL_REGC.url(), l)));
        call(l -> api.sendEmailCode(activity, email, ApiEndpoint.PWD_EMAIL_REGC.url(), l));
        String code = AccountServer.lastCode("pwd", email);
        String findUrl = ApiEndpoint.FIND_PWD_EMAIL.url();
        assertFails("验证码错误", call(l -> api.findPassword(activity, email, wrong(code), findUrl, l)));
        // The successful find returns a FindPwdResult, whose token is then needed to set the new
        // password.
        FindPwdResult found = (FindPwdResult) call(l -> api.findPassword(activity, email, code, findUrl, l));
        assertTrue(found.isSuccess());
        String resetUrl = ApiEndpoint.UPDATE_PWD_EMAIL.url();
        // A token the server never issued is refused with the expired-code message.
        assertFails("验证已失效，请重新获取验证码",
                call(l -> api.resetPassword(activity, email, "bad-token", "secret2", resetUrl, l)));
        BaseResult reset = call(l -> api.resetPassword(activity, email, found.token, "secret2", resetUrl, l));
        assertTrue(reset instanceof ResultFindpwdReset && reset.isSuccess());
        assertTrue(call(l -> api.loginByAccount(null, null, "bob01", "secret2", l)).isSuccess());

        assertFails("原密码错误", call(l -> api.changePassword(activity, "bob01", "secret1", "secret3", l)));
        assertFails("密码长度为6-20位", call(l -> api.changePassword(activity, "bob01", "secret2", "abc", l)));
        assertTrue(call(l -> api.changePassword(activity, "bob01", "secret2", "secret3", l)).isSuccess());
        // The email used at registration also works as a login name with the new password.
        assertTrue(call(l -> api.loginByAccount(null, null, email, "secret3", l)).isSuccess());
    }

    @Test
    public void checksRealNameBindsPhoneAndLoadsConfig() throws Exception {
        // Empty email and code still register here, giving accounts without an email for the
        // real-name and binding checks.
        assertTrue(call(l -> api.registerByEmail(activity, "carol01", "secret1", "", "", l)).isSuccess());
        assertTrue(call(l -> api.registerByEmail(activity, "dave01", "secret1", "", "", l)).isSuccess());
        ConnectionUtil conn = ConnectionUtil.getInstance(activity);
        // A 13-digit ID number is refused outright, before any adult check.
        assertFails("身份证号码不正确", conn.verifyRealName("carol01", "张三", "1101051949123", "", "", ""));
        BaseResult adult = conn.verifyRealName("carol01", "张三", "11010519491231002X", "", "", "");
        assertTrue(adult.isSuccess());
        assertEquals(0, adult.mErrorCode);
        assertEquals(1, adult.json.optInt("isAdult"));
        // The same ID number on a second account yields error code 103, checked by code rather
        // than by message.
        assertEquals(103, conn.verifyRealName("dave01", "李四", "11010519491231002X", "", "", "").mErrorCode);
        assertEquals(1, call(l -> api.loginByAccount(null, null, "carol01", "secret1", l)).json.optInt("idStatus"));

        String phone = "13900002222";
        assertFails("账号不存在", call(l -> api.sendPhoneBindCode(activity, "nobody01", phone, l)));
        assertTrue(call(l -> api.sendPhoneBindCode(activity, "carol01", phone, l)).isSuccess());
        String code = AccountServer.lastCode("bind", phone);
        assertFails("验证码错误", call(l -> api.bindPhone(activity, "carol01", phone, wrong(code), l)));
        assertTrue(call(l -> api.bindPhone(activity, "carol01", phone, code, l)).isSuccess());
        assertEquals(phone, call(l -> api.loginByAccount(null, null, "carol01", "secret1", l)).json.optString("phone"));

        assertTrue(call(l -> api.loadConfig(activity, l)).isSuccess());
        // Loading the config fills the third-party login settings read back through Utils, as well
        // as the protocol flag and the main activity.
        assertEquals("1", Utils.getThirdLoginConf("qq", "enabled", "0"));
        assertEquals("0", Utils.getThirdLoginConf("weibo", "enabled", "0"));
        assertTrue(Constants.showProtocol);
        assertEquals(activity, Utils.getMainActivity());
    }
}
