/*
 * Checks ThrottleUtil.isInvalidTime on the Robolectric clock: a repeat of one type within
 * INTERVAL_MS is dropped, while other types are not affected.
 */
package com.ralsatec.official.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralsatec.official.util.ThrottleUtil.ThrottleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThrottleUtilTest {
    @Test
    public void dropsARepeatOfTheSameKindWithinTheInterval() {
        ThrottleUtil.LAST.clear(); // taps of earlier tests, on a clock that starts again with each test
        assertFalse(ThrottleUtil.isInvalidTime(ThrottleType.ACCOUNT_LOGIN));
        assertTrue(ThrottleUtil.isInvalidTime(ThrottleType.ACCOUNT_LOGIN));
        assertFalse(ThrottleUtil.isInvalidTime(ThrottleType.PHONE_LOGIN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ThrottleUtil.INTERVAL_MS - 1));
        // Still dropped at INTERVAL_MS - 1 after the first call and allowed 1 ms later, so the
        // dropped calls did not restart the interval.
        assertTrue(ThrottleUtil.isInvalidTime(ThrottleType.ACCOUNT_LOGIN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(ThrottleUtil.isInvalidTime(ThrottleType.ACCOUNT_LOGIN));
    }
}
