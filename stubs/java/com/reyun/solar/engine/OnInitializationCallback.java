/*
 * Stand-in for Reyun SolarEngine com.reyun.solar.engine.OnInitializationCallback (0 = initialised).
 */
package com.reyun.solar.engine;

public interface OnInitializationCallback {
    void onInitializationCompleted(int status);
}
