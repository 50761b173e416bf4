/*
 * Stand-in for the U8 SDK's pay facade (com.u8.sdk.plugin.U8Pay). No pay service is reachable: it logs the order and
 * answers unpaid, through onResult with code 11 (pay failed).
 */
package com.u8.sdk.plugin;

import android.util.Log;

import com.u8.sdk.PayParams;
import com.u8.sdk.U8SDK;

public class U8Pay {
    private static U8Pay instance;

    public static synchronized U8Pay getInstance() {
        if (instance == null) {
            instance = new U8Pay();
        }
        return instance;
    }

    public void pay(final PayParams params) {
        Log.d("U8Pay", "pay " + params);
        U8SDK.getInstance().answer(l -> l.onResult(11, "pay failed, not paid: order " + params.getOrderID()));
    }
}
