/*
 * Stand-in for Reyun SolarEngine com.reyun.solar.engine.OnAttributionListener (attribution result from the server).
 */
package com.reyun.solar.engine;

import org.json.JSONObject;

public interface OnAttributionListener {
    void onAttributionSuccess(JSONObject attribution);

    void onAttributionFail(int errorCode);
}
