package com.ralsatec.official.floating;

import android.util.Log;

/** The floating UI the SDK lays over the game; the real-name step hides it once it succeeds. */
public class FloatingManager {
    private static final FloatingManager instance = new FloatingManager();

    public static FloatingManager getInstance() {
        return instance;
    }

    public void hide() {
        Log.d("FloatingManager", "hide");
    }
}
