/*
 * Stand-in for the Alipay SDK's cashier (com.alipay.sdk.app.PayTask). No pay service is reachable
 * here: it logs the order and answers unpaid ("6001", left without paying; "4000" for an empty
 * order).
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String TAG = "AlipayStub";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Log.d(TAG, "payV2 " + orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", orderInfo == null || orderInfo.isEmpty() ? "4000" : "6001");
        result.put("result", "");
        result.put("memo", "not paid: " + orderInfo);
        return result;
    }
}
