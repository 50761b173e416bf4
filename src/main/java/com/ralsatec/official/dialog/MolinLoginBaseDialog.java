/*
 * Base for login dialogs that adds a user-agreement row with a checkbox. initProtocolView binds
 * the row and, when Constants.showProtocol is set, shows a tip whose bracketed title is a
 * clickable blue link. The link opens the agreement dialog through reflection and sets
 * Constants.protocolOpened; otherwise the row is hidden. Subclasses must call initProtocolView
 * before checkProtocolNotAgreed, because it assigns the fields that method reads.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.ReflectUtils;
import com.ralsatec.official.common.ErrorCode;
import com.ralsatec.official.util.ColorResolver;
import com.ralsatec.official.util.Constants;

public abstract class MolinLoginBaseDialog extends MoLinBaseViewDialog {
    public CheckBox cb_protocol;
    public LinearLayout ll_protocol;

    public MolinLoginBaseDialog(Activity activity) {
        super(activity);
    }


    /**
     * Returns true when the caller must stop: the row is visible and the box is unchecked, in
     * which case a toast with the AGREE_PROTOCOL code and tip is shown; a hidden row always gives
     * false.
     */
    public boolean checkProtocolNotAgreed() {
        if (ll_protocol.getVisibility() == View.VISIBLE) {
            if (!cb_protocol.isChecked()) {
                String tip = ErrorCode.AGREE_PROTOCOL.getCodeAndTip();
                showToast(tip);
                return true;
            }
        }
        return false;
    }

    public void initProtocolView() {
        try{
            ll_protocol = findViewById(R.id.zzsdk_ll_lg_protocol);
            TextView tv = findViewById(R.id.zzsdk_tv_lg_protocol);
            cb_protocol = findViewById(R.id.zzsdk_ck_lg_protocol);
            if (Constants.showProtocol) {
                String protocolTip = "我已详细阅读并同意";
                // This check and the one below repeat the outer condition, so inside this branch
                // they always hold.
                if (Constants.showProtocol) {
                    protocolTip += "《用户协议和隐私政策》";
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(protocolTip);
                if (Constants.showProtocol) {
                    // The span runs from "《" through "》" inclusive, because the end index is
                    // exclusive and so takes +1; EXCLUSIVE_EXCLUSIVE keeps text inserted at either
                    // edge out of the link.
                    spannableStringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            try {
                                // Called by reflection with the activity and a null Bundle; any
                                // exception is printed, and protocolOpened is then left
                                // unchanged.
                                Object sdkInstance = ReflectUtils.invokeStatic("com.ralsatec.RalsaTec", "getInstance", null);
                                ReflectUtils.invokeMethod(sdkInstance, "openProtocolDialog",
                                        new Object[]{activity, null},
                                        new Class[]{Activity.class, Bundle.class});
                                Constants.protocolOpened = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Removes the underline a ClickableSpan draws by default.
                            ds.setUnderlineText(false);
                        }
                    }, protocolTip.indexOf("《"), protocolTip.indexOf("》")+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    spannableStringBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(
                            ColorResolver.getResId(activity, R.color.zzsdk_login_no_pwd_protocol_blue))),
                            protocolTip.indexOf("《"), protocolTip.indexOf("》")+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                tv.setText(spannableStringBuilder);
                // Without LinkMovementMethod the ClickableSpan receives no taps.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setHighlightColor(activity.getResources().getColor(android.R.color.transparent)); // 设置点击后不出现底色

                ll_protocol.setVisibility(View.VISIBLE);
            } else {
                ll_protocol.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // A failure is only logged; fields assigned before it keep their values and the row
            // keeps whatever visibility it had reached.
            e.printStackTrace();
        }
    }
}
