package com.zz.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ralsatec.official.httplibrary.AccountApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import stubhost.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SDKManagerTest {
    @Test
    public void deviceNumberProjectIdAndBurialPoint() throws Exception {
        StubServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String device = SDKManager.getDeviceNum(activity);
        assertFalse(device.isEmpty());
        assertEquals(device, SDKManager.getDeviceNum(activity));

        boolean[] loaded = {false};
        AccountApi.getInstance().loadConfig(activity, r -> loaded[0] = true);
        for (int i = 0; i < 400 && !loaded[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("10001", SDKManager.getProjectId(activity));

        BlockingQueue<Map<String, String>> events = new ArrayBlockingQueue<>(1);
        StubServer.route("/sdk/event", (params, exchange) -> {
            events.offer(params);
            return "{\"status\":1}";
        });
        SDKManager.burialPoint(activity, "level_up", "level 7", 3);
        Map<String, String> event = events.poll(20, TimeUnit.SECONDS);
        if (event == null) {
            fail("no event reached the server");
        }
        assertEquals("level_up", event.get("category"));
        assertEquals("level 7", event.get("action"));
        assertEquals("3", event.get("value"));
        assertFalse(event.get("deviceNum").isEmpty());
    }
}
