/*
 * Robolectric tests of LoginHelper.handleLoginResult and its field rules. afterLogin opens the
 * login dialog, passes in a parsed server answer, idles the main looper and returns the dialogs
 * still open. A success with idStatus 1 leaves no dialogs, and one with idStatus 2 leaves only the
 * real-name dialog. A failure keeps the login dialog and the stored user, and shows the server's
 * message or the network message in an alert.
 */
package com.ralsatec.official.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ralsatec.RalsaTec;
import com.ralsatec.official.dialog.BaseViewDialog;
import com.ralsatec.official.dialog.DialogNavigator;
import com.ralsatec.official.dialog.MoLinLoginDialog;
import com.ralsatec.official.dialog.MoLinRealNameDialog;
import com.ralsatec.official.entity.UserEntity;
import com.ralsatec.official.entity.result.BaseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private List<BaseViewDialog> afterLogin(String answer, boolean isPhoneLogin) {
        DialogNavigator.showDialog(activity, MoLinLoginDialog.class, DialogNavigator.newArgs());
        shadowOf(Looper.getMainLooper()).idle();
        // isPhoneLogin is the only flag that varies between calls; the tests show it setting the
        // stored user's loginType, 1 for true and 0 for false.
        LoginHelper.handleLoginResult(activity, BaseResult.parse(answer, new BaseResult()), null, null,
                isPhoneLogin, false, true, false);
        shadowOf(Looper.getMainLooper()).idle();
        return DialogNavigator.getDialogs(activity);
    }

    @Test
    public void keepsTheUserAndClosesTheScreensOrAsksForTheRealName() {
        assertTrue(afterLogin("{\"status\":1,\"userId\":\"100001\",\"loginName\":\"13800001111\",\"idStatus\":1}",
                true).isEmpty());
        LoginHelper manager = LoginHelper.getInstance(activity);
        assertEquals("100001", manager.user.userId);
        assertEquals("13800001111", manager.user.loginName);
        assertEquals(1, manager.user.loginType);
        // The uid also reaches the RalsaTec user info.
        assertEquals("100001", RalsaTec.getInstance().getUserInfo().getUid());

        List<BaseViewDialog> dialogs = afterLogin("{\"status\":1,\"userId\":\"100002\",\"loginName\":\"alice01\","
                + "\"idStatus\":2,\"realnameSurplus\":2}", false);
        assertEquals(1, dialogs.size());
        assertTrue(dialogs.get(0) instanceof MoLinRealNameDialog);
        assertEquals(0, manager.user.loginType);
        // realnameSurplus in the answer is copied into the static Constants.REALNAME_SURPLUS.
        assertEquals(2, Constants.REALNAME_SURPLUS);
    }

    @Test
    public void aFailedLoginShowsTheServersMessageAndKeepsTheForm() {
        UserEntity kept = LoginHelper.getInstance(activity).user;
        List<BaseViewDialog> dialogs = afterLogin("{\"status\":0,\"code\":1005,\"msg\":\"密码错误\"}", false);
        assertTrue(dialogs.get(0) instanceof MoLinLoginDialog);
        // The failed answer does not replace the stored user object.
        assertSame(kept, LoginHelper.getInstance(activity).user);
        assertEquals("密码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // An empty answer, with no status or message, gives the fixed network message.
        afterLogin("", false);
        assertEquals("网络异常，请稍后重试", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void realNameAndIdNumberRules() {
        assertTrue(LoginHelper.checkRealName("欧阳·娜娜").first);
        assertFalse(LoginHelper.checkRealName("Li Lei").first);
        // A lowercase x is accepted as the last character; the rejected number below differs from
        // this one only in that character.
        assertTrue(LoginHelper.checkIdCard("11010519491231002x").first);
        assertEquals("请输入正确的身份证号码", LoginHelper.checkIdCard("110105194912310021").second);
        assertEquals("请输入身份证号码", LoginHelper.checkIdCard("").second);
    }
}
