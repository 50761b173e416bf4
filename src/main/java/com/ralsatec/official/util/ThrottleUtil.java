package com.ralsatec.official.util;

import android.os.SystemClock;

import java.util.EnumMap;
import java.util.Map;

/** Drops a repeated tap of the same kind that comes within INTERVAL_MS of the last accepted one. */
public class ThrottleUtil {
    public enum ThrottleType {
        ACCOUNT_LOGIN, PHONE_LOGIN, REAL_NAME
    }

    static final long INTERVAL_MS = 1000;
    static final Map<ThrottleType, Long> LAST = new EnumMap<>(ThrottleType.class);

    public static synchronized boolean isInvalidTime(ThrottleType type) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST.get(type);
        if (last != null && now - last < INTERVAL_MS) {
            return true;
        }
        LAST.put(type, now);
        return false;
    }
}
