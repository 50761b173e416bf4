/*
 * Stand-in for the U8 SDK's init result (com.u8.sdk.InitResult): whether the SDK has an exit dialog of its own, and the
 * channel's extension.
 */
package com.u8.sdk;

public class InitResult {
    private final boolean sdkExit;
    private final String extension;

    public InitResult(boolean sdkExit, String extension) {
        this.sdkExit = sdkExit;
        this.extension = extension;
    }

    public boolean isSDKExit() {
        return sdkExit;
    }

    public String getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        return "InitResult{sdkExit=" + sdkExit + ", extension=" + extension + "}";
    }
}
