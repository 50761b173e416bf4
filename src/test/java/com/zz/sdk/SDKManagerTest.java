/*
 * Checks SDKManager against the stub server. The device number must be non-empty and the same on a
 * second call, and the project id must read 10001 once the config has loaded. A burial point must
 * reach AccountServer as its three arguments joined by slashes.
 */
package com.zz.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ralsatec.official.httplibrary.AccountApi;
import com.ralsatec.official.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubhost.AccountServer;
import stubhost.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SDKManagerTest {
    /**
     * Polls up to 1000 times, 5 ms apart (about 5 s), idling the main looper each round so
     * callbacks posted there run. If the condition still does not hold after that, the test fails.
     */
    private static void await(java.util.function.BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(cond.getAsBoolean());
    }

    @Test
    public void deviceNumberProjectIdAndEventReport() throws Exception {
        StubServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String deviceNum = SDKManager.getDeviceNum(activity);
        assertFalse(deviceNum.isEmpty());
        assertEquals(deviceNum, SDKManager.getDeviceNum(activity));

        AccountApi.getInstance().loadConfig(activity, result -> { });
        await(() -> Utils.getResultConf() != null);
        assertEquals("10001", SDKManager.getProjectId(activity));

        SDKManager.burialPoint(activity, "role_create", "lv1", 3);
        await(() -> AccountServer.events().contains("role_create/lv1/3"));
    }
}
