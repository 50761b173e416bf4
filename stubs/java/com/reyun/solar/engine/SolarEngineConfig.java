/*
 * Stand-in for Reyun SolarEngine com.reyun.solar.engine.SolarEngineConfig (what initialize is given).
 */
package com.reyun.solar.engine;

public class SolarEngineConfig {
    OnAttributionListener attributionListener;

    private SolarEngineConfig() {
    }

    public void setOnAttributionListener(OnAttributionListener listener) {
        attributionListener = listener;
    }

    public static class Builder {
        public SolarEngineConfig build() {
            return new SolarEngineConfig();
        }
    }
}
