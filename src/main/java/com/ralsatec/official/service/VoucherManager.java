/*
 * Queries the server for the user's vouchers on a pool thread. Back on the main thread it shows
 * VoucherPopup with the count, opens VoucherWebActivity, or does nothing. Two atomic flags gate
 * this: requesting lets only one query run at a time, and shown blocks further attempts after a
 * popup or page until resetShown clears it. The raw response is kept in voucherData for
 * getVoucherData.
 */
package com.ralsatec.official.service;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.entity.result.VoucherResult;
import com.ralsatec.official.floatdlg.VoucherWebActivity;
import com.ralsatec.official.util.ActivityUtil;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.ThreadPoolUtil;
import com.ralsatec.official.util.Utils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 代金券服务管理器。
 * <p>
 * 负责与服务端交互，获取用户代金券信息，并控制代金券提示弹窗的显示。
 * 使用原子变量保证请求和弹窗展示的线程安全。
 */
public class VoucherManager {
    /**
     * 是否正在请求代金券信息。
     */
    public static final AtomicBoolean requesting;
    /**
     * Set once a popup or web page is chosen; tryShowPopup returns early while it is true.
     */
    public static final AtomicBoolean shown;
    /**
     * 缓存的查询结果中的原始 JSON 数据。*/
    public static  String voucherData;
    public static  String logTag  = "ralsatec.voucher";
    static {
        requesting = new AtomicBoolean(false);
        shown = new AtomicBoolean(false);
    }

    /**
     * Only flips true to false, allowing a later tryShowPopup to show again.
     */
    public static void resetShown(){
        shown.compareAndSet(true, false);
    }

    public static String getVoucherData(){
        return voucherData;
    }

    public static void showVoucherPop(int count){
        VoucherPopup.show(count);
    }

    public static void openVoucherWeb(Activity activity){
        // Starts the page only when ActivityUtil.canShow accepts the activity.
        if(ActivityUtil.canShow(activity)){
            activity.startActivity(new Intent(activity, VoucherWebActivity.class));
        }
    }

    /**
     * 尝试显示代金券提示弹窗。
     * <p>
     * 内部逻辑：若已展示过则跳过，否则发起网络请求查询代金券，有代金券时弹出悬浮提示，
     * 仅需要显示代金券提示时跳转 WebView。
     *
     * @param activity 用于网络请求和打开页面的上下文。
     */
    public static void tryShowPopup(final Activity activity)
    {
        // Cleared at the start of every call, even one that returns early, so getVoucherData is
        // empty until a query succeeds.
        voucherData = "";
        Log.d(logTag, "tryShowVoucherPop");
        if (shown.get()) {
            Log.d(logTag, "tryShowVoucherPop..showed");
            return;
        }
        // Only the caller that flips requesting from false to true starts a query; concurrent
        // callers return at once.
        if (requesting.compareAndSet(false,true)) {
            Log.d(logTag, "tryShowVoucherPop...111");
            Runnable query = () -> {
                final VoucherResult result = ConnectionUtil.getInstance(activity).queryVoucher(activity);
                if (result != null && result.isSuccess()) {
                    Log.d(logTag, "voucher...net..success");
                    voucherData = result.getOriginalResponseData();
                    Utils.runOnMainThread(() -> {
                        shown.set(true);
                        ResultConf conf = Utils.getResultConf();
                        // The popup needs a positive count and a float config with voucherEnable
                        // equal to 1. Otherwise the tip flag chooses the web page, and if neither
                        // applies, shown is reset so the next call can try again.
                        if ((result.getVoucherCount() > 0) && (conf != null) && (conf.getFloatConf() != null) && conf.getFloatConf().voucherEnable == 1) {
                            Log.d(logTag, "tryShowVoucherPop...showVoucherPop");
                            showVoucherPop(result.getVoucherCount());
                        } else if (result.isShowVoucherTip()) {
                            Log.d(logTag, "tryShowVoucherPop...showVoucherTip");
                            openVoucherWeb(activity);
                        } else {
                            Log.d(logTag, "tryShowVoucherPop...else");
                            shown.set(false);
                        }
                    });
                }
                // Cleared on the worker thread after every completed query, whether or not it
                // succeeded.
                requesting.set(false);
            };
            ThreadPoolUtil.getInstance().execute(query);
        }
    }

}
