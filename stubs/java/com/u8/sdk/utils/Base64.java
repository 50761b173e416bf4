/*
 * Stand-in for the U8 SDK's Base64 helper (com.u8.sdk.utils.Base64): standard Base64, no line breaks.
 */
package com.u8.sdk.utils;

public class Base64 {
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
