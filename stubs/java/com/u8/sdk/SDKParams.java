/*
 * Stand-in for the U8 SDK's parameters (com.u8.sdk.SDKParams): the key/value settings the U8 build packs.
 */
package com.u8.sdk;

import java.util.Properties;

public class SDKParams {
    private final Properties values;

    SDKParams(Properties values) {
        this.values = values;
    }

    public String getString(String key) {
        return values.getProperty(key);
    }
}
