/*
 * Stand-in for the U8 SDK's Base64 helper (com.u8.sdk.utils.Base64): standard Base64, no line breaks.
 */
package com.u8.sdk.utils;

public class Base64 {
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
