/*
 * Drives a password-recovery dialog with two tabs (recover and help) and, inside the recover tab,
 * two modes (phone and email). Clicks reach onClick, which switches tabs or modes, asks the server
 * to send a verification code, or submits the account with its code. Network callbacks come back
 * off the UI thread and are moved to the main thread before they touch views. A sent code starts a
 * one-second countdown timer that keeps its send button disabled until it reaches zero. A
 * successful check opens the reset-password dialog with the returned token.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.FindPwdResult;
import com.ralsatec.official.httplibrary.AccountApi;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.MoLinSecurityCodeView;
import com.ralsatec.official.lib.widget.SecurityCodeView;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.DrawableUtil;
import com.ralsatec.official.util.ColorResolver;
import com.ralsatec.official.util.ErrorDialogHelper;
import com.ralsatec.official.util.ResourceIdUtil;

import java.util.Timer;
import java.util.TimerTask;

// 找回密码页
// FPD2
public class MoLinGetPasswordDialog extends MoLinBaseViewDialog {

    public ImageView helpQrImage;

    public FancyButton loginButton;
    public FancyButton registerButton;

    public LinearLayout getPwdTitleLayout;
    public LinearLayout helpTitleLayout;

    public LinearLayout getPwdLayout;
    public LinearLayout helpLayout;

    public TextView getPwdTitle;
    public TextView helpTitle;

    public View getPwdLine;
    public View helpLine;

    public LinearLayout phoneTypeTitleLayout;
    public LinearLayout emailTypeTitleLayout;

    public LinearLayout phoneTypeLayout;
    public LinearLayout emailTypeLayout;

    public TextView phoneTypeTitle;
    public TextView emailTypeTitle;

    public View phoneTypeLine;
    public View emailTypeLine;

    public EditTextWithDel emailInput;
    public EditTextWithDel phoneInput;

    public MoLinSecurityCodeView phoneCodeView;
    public MoLinSecurityCodeView emailCodeView;

    public FancyButton sendPhoneCodeButton;
    public FancyButton sendEmailCodeButton;

    public FancyButton confirmButton;

    /**
     * Chooses which fields the confirm button submits; it starts true and only switchToPhoneType
     * and switchToEmailType change it.
     */
    public boolean isPhoneMode = true;

    /**
     * This timer only rewrites sendEmailCodeButton; it is started after an email
     * code is sent, and is null whenever no countdown runs.
     */
    public Timer emailTimer = null;
    /**
     * Seconds left on the timer above; it is decremented on the Timer thread, each tick hands the
     * value it left to the main thread, and it is reset to 60 when a tick reaches zero.
     */
    public int emailCountdown = 60;

    /**
     * This timer only rewrites sendPhoneCodeButton; it is started after a phone
     * code is sent, and is null whenever no countdown runs.
     */
    public Timer phoneTimer = null;
    public int phoneCountdown = 60;

    public ImageView logoView;

    public MoLinGetPasswordDialog(Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.molin_dialog_get_password;
    }

    @Override
    public void initView() {
        // The layout draws its own panel, so the dialog's background is made transparent.
        setBackgroundColorRes(R.color.molin_transparent);

        helpQrImage = findViewById(R.id.help_qr_img);

        loginButton = findViewById(R.id.molin_login_btn);
        registerButton = findViewById(R.id.molin_register_btn);
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);

        getPwdTitleLayout = findViewById(R.id.get_pwd_title_layout);
        helpTitleLayout = findViewById(R.id.help_title_layout);

        getPwdLayout = findViewById(R.id.get_pwd_layout);
        helpLayout = findViewById(R.id.help_layout);

        getPwdTitle = findViewById(R.id.get_pwd_title);
        helpTitle = findViewById(R.id.help_title);

        getPwdLine = findViewById(R.id.get_pwd_line);
        helpLine = findViewById(R.id.help_line);

        getPwdTitleLayout.setOnClickListener(this);
        helpTitleLayout.setOnClickListener(this);

        phoneTypeTitleLayout = findViewById(R.id.phone_type_title_layout);
        emailTypeTitleLayout = findViewById(R.id.email_type_title_layout);

        phoneTypeLayout = findViewById(R.id.phone_type_layout);
        emailTypeLayout = findViewById(R.id.email_type_layout);

        phoneTypeTitle = findViewById(R.id.phone_type_title);
        emailTypeTitle = findViewById(R.id.email_type_title);

        phoneTypeLine = findViewById(R.id.phone_type_line);
        emailTypeLine = findViewById(R.id.email_type_line);

        phoneTypeTitleLayout.setOnClickListener(this);
        emailTypeTitleLayout.setOnClickListener(this);

        emailInput = findViewById(R.id.editTextEmail);
        phoneInput = findViewById(R.id.editTextPhone);

        sendPhoneCodeButton = findViewById(R.id.btnSendPhoneCode);
        sendEmailCodeButton = findViewById(R.id.btnSendEmailCode);

        confirmButton = findViewById(R.id.btn_confirm);

        sendPhoneCodeButton.setOnClickListener(this);
        sendEmailCodeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        phoneCodeView = findViewById(R.id.phone_type_code_view);
        emailCodeView = findViewById(R.id.email_type_code_view);

        // Once every digit of a code is typed, the soft keyboard is hidden; changes made while
        // typing are ignored.
        phoneCodeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                Utils.hideSoftInputMethod(activity, phoneCodeView.findFocus());
            }

            @Override
            public void onInputChange(boolean deleted) {
            }
        });

        emailCodeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                Utils.hideSoftInputMethod(activity, emailCodeView.findFocus());
            }

            @Override
            public void onInputChange(boolean deleted) {
            }
        });

        // imgLogo is looked up only in landscape, so logoView stays null in portrait and must not
        // be used there.
        if (isLandscape()) {
            logoView = findViewById(R.id.imgLogo);
            Drawable logoDrawble = DrawableUtil.LogoType.MOLIN_LOGO.getMolinDrawble(activity);
            if (logoDrawble != null) {
                logoView.setImageDrawable(logoDrawble);
            }
        }

        // The help tab's QR picture is set as a background, not as the image source, and is
        // skipped when no drawable is found.
        Drawable qrDrawable = DrawableUtil.LogoType.MOLIN_QR.getMolinDrawble(activity);
        if (qrDrawable != null) {
            helpQrImage.setBackground(qrDrawable);
        }

    }

    @Override
    public View getExtraView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; each branch below then matches the id from
        // getViewId, and unknown ids fall through with no effect.
        super.onClick(v);
        int id = getViewId(v);

        if (id == R.id.molin_login_btn) {
            // The final true is also passed when going to the register dialog and when re-showing
            // this dialog; the args of this dialog are handed on unchanged.
            DialogNavigator.switchDialog(activity, MoLinLoginDialog.class, buildArgs(), true);

        } else if (id == R.id.molin_register_btn) {
            DialogNavigator.switchDialog(activity, MoLinAccountRegisterDialog.class, buildArgs(), true);

        } else if (id == R.id.get_pwd_title_layout) {
            showGetPwdTab();

        } else if (id == R.id.help_title_layout) {
            showHelpTab();

        } else if (id == R.id.phone_type_title_layout) {
            switchToPhoneType();

        } else if (id == R.id.email_type_title_layout) {
            switchToEmailType();

        } else if (id == R.id.btnSendPhoneCode) {
            requestPhoneCode();

        } else if (id == R.id.btnSendEmailCode) {
            requestEmailCode();

        } else if (id == R.id.btn_confirm) {
            submitPhoneOrEmailConfirm();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // A configuration change shows this dialog again through the navigator, carrying back,
        // close, overlay and title flags in the args. Typed text, the chosen tab and mode, and the
        // countdown values are not among those args.
        DialogNavigator.switchDialog(activity, MoLinGetPasswordDialog.class,
                buildArgs().put("key_show_back", showBack)
                        .put("key_show_close", showClose)
                        .put("key_overlay", overlay)
                        .put("key_title", title), true);
    }

    @Override
    public String toString() {
        return "FPD2";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelEmailTimer();
        cancelPhoneTimer();
    }

    // =================== tab overview ==================

    public final void showGetPwdTab() {
        // The confirm button belongs only to the recover tab, so it is shown here and hidden by
        // showHelpTab.
        confirmButton.setVisibility(View.VISIBLE);

        helpLayout.setVisibility(View.GONE);
        getPwdLayout.setVisibility(View.VISIBLE);

        helpLine.setVisibility(View.GONE);
        getPwdLine.setVisibility(View.VISIBLE);

        // Both branches give the inactive help title the same size; only the grey colour changes,
        // with a separate resource for portrait.
        if (isLandscape()) {
            helpTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                    ResourceIdUtil.getDimenId(activity, "molin_big_title_invisible_size")));
            helpTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_edittext_color)));
        } else {
            helpTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                    ResourceIdUtil.getDimenId(activity, "molin_big_title_invisible_size")));
            helpTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_edittext_portrait_color)));
        }

        // The active title always gets the large size and the main text colour, whatever the
        // orientation.
        getPwdTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                ResourceIdUtil.getDimenId(activity, "molin_big_title_visible_size")));
        getPwdTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_text_color)));
    }

    public final void showHelpTab() {
        confirmButton.setVisibility(View.GONE);

        helpLayout.setVisibility(View.VISIBLE);
        getPwdLayout.setVisibility(View.GONE);

        helpLine.setVisibility(View.VISIBLE);
        getPwdLine.setVisibility(View.GONE);

        if (isLandscape()) {
            helpTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                    ResourceIdUtil.getDimenId(activity, "molin_big_title_visible_size")));
            helpTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_text_color)));

            getPwdTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                    ResourceIdUtil.getDimenId(activity, "molin_big_title_invisible_size")));
            getPwdTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_edittext_color)));
        } else {
            helpTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                    ResourceIdUtil.getDimenId(activity, "molin_big_title_visible_size")));
            helpTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_text_color)));

            getPwdTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                    ResourceIdUtil.getDimenId(activity, "molin_big_title_invisible_size")));
            getPwdTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_edittext_portrait_color)));
        }
    }

    // ================ phone/email type ===================

    public final void switchToEmailType() {
        // Set before the views change, so a later confirm submits the email field and
        // emailCodeView.
        isPhoneMode = false;

        emailTypeLayout.setVisibility(View.VISIBLE);
        phoneTypeLayout.setVisibility(View.GONE);

        emailTypeLine.setVisibility(View.VISIBLE);
        phoneTypeLine.setVisibility(View.GONE);

        // Just as with the tabs, landscape and portrait differ only in the colour of the inactive
        // title.
        if (isLandscape()) {
            emailTypeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                    ResourceIdUtil.getDimenId(activity, "molin_small_title_visible_size")));
            emailTypeTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_text_color)));
            phoneTypeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                    ResourceIdUtil.getDimenId(activity, "molin_small_title_invisible_size")));
            phoneTypeTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_edittext_color)));
        } else {
            emailTypeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                    ResourceIdUtil.getDimenId(activity, "molin_small_title_visible_size")));
            emailTypeTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_text_color)));
            phoneTypeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                    ResourceIdUtil.getDimenId(activity, "molin_small_title_invisible_size")));
            phoneTypeTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_edittext_portrait_color)));
        }
    }

    public final void switchToPhoneType() {
        isPhoneMode = true;

        emailTypeLayout.setVisibility(View.GONE);
        phoneTypeLayout.setVisibility(View.VISIBLE);

        emailTypeLine.setVisibility(View.GONE);
        phoneTypeLine.setVisibility(View.VISIBLE);

        if (isLandscape()) {
            emailTypeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                    ResourceIdUtil.getDimenId(activity, "molin_small_title_invisible_size")));
            emailTypeTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_edittext_color)));
        } else {
            emailTypeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                    ResourceIdUtil.getDimenId(activity, "molin_small_title_invisible_size")));
            emailTypeTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_edittext_portrait_color)));
        }

        // The phone title is styled outside the orientation check because its size and colour are
        // the same in both.
        phoneTypeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(
                ResourceIdUtil.getDimenId(activity, "molin_small_title_visible_size")));
        phoneTypeTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_text_color)));
    }

    // ================= countdown timers ===================

    public final void startEmailTimer() {
        // Any running countdown is cancelled first, so two timers never decrement the same
        // counter.
        cancelEmailTimer();

        TimerTask timerTask = new TimerTask() {
            public void run() {
                // A delay of 0 means the first tick runs at once: 60 becomes 59 and is shown
                // straight away, and after 59 more ticks, about a minute, it reaches 0.
                final int left = --emailCountdown;
                // Views may only be touched on the UI thread, so the label update is posted to the
                // dialog's handler rather than done on the Timer thread.
                handler.post(new Runnable() {
                    public void run() {
                        sendEmailCodeButton.setText(activity.getString(ColorResolver.getResId(activity, R.string.zzsdk_count_down),
                                String.valueOf(left)));

                        // At zero the timer is cancelled, the button shows the resend text and is
                        // enabled, and the counter goes back to 60 for the next send.
                        if (left <= 0) {
                            cancelEmailTimer();
                            sendEmailCodeButton.setText(getString(R.string.zzsdk_resend_code));
                            sendEmailCodeButton.setEnabled(true);
                            emailCountdown = 60;
                        }
                    }
                });
            }
        };

        emailTimer = new Timer();
        // Fixed-delay schedule: one tick per 1000 ms, starting without delay.
        emailTimer.schedule(timerTask, 0, 1000);
    }

    public final void startPhoneTimer() {
        // Mirrors startEmailTimer, but counts with phoneCountdown and rewrites
        // sendPhoneCodeButton, which onSendPhoneCodeResult disabled.
        cancelPhoneTimer();

        TimerTask timerTask = new TimerTask() {
            public void run() {
                final int left = --phoneCountdown;
                handler.post(new Runnable() {
                    public void run() {
                        sendPhoneCodeButton.setText(activity.getString(ColorResolver.getResId(activity, R.string.zzsdk_count_down),
                                String.valueOf(left)));

                        if (left <= 0) {
                            cancelPhoneTimer();
                            sendPhoneCodeButton.setText(getString(R.string.zzsdk_resend_code));
                            sendPhoneCodeButton.setEnabled(true);
                            phoneCountdown = 60;
                        }
                    }
                });
            }
        };

        phoneTimer = new Timer();
        phoneTimer.schedule(timerTask, 0, 1000);
    }

    /**
     * Both calls are needed: purge drops cancelled tasks from the queue and cancel stops the
     * thread. Setting the field to null makes a second call do nothing.
     */
    public final void cancelEmailTimer() {
        if (emailTimer != null) {
            emailTimer.purge();
            emailTimer.cancel();
            emailTimer = null;
        }
    }

    public final void cancelPhoneTimer() {
        if (phoneTimer != null) {
            phoneTimer.purge();
            phoneTimer.cancel();
            phoneTimer = null;
        }
    }

    // ================= network ===================

    public final void requestPhoneCode() {
        // Only emptiness is checked here; the number's format is left for the server to judge.
        String phone = phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(activity, "请输入手机号", Toast.LENGTH_LONG).show();
            return;
        }

        // Every path that shows loading must reach hideLoading, which the result handlers do for
        // both success and failure.
        showLoading();

        String url = Constants.ApiEndpoint.PWD_TEL_REGC.url();

        // The result may arrive on a background thread, so it is passed on through
        // postSendPhoneCodeResult instead of being handled here.
        AccountApi.getInstance().sendPhoneCode(activity, phone, url,
                new IBaseResultListener() {
                    @Override
                    public void onResult(BaseResult r) {
                        postSendPhoneCodeResult(r);
                    }
                });
    }

    private void postSendPhoneCodeResult(final BaseResult r) {
        // Moves the result to the main thread, because hideLoading, toasts and button state all
        // touch views.
        Utils.runOnMainThread(new Runnable() {
            public void run() {
                onSendPhoneCodeResult(r);
            }
        });
    }

    private void onSendPhoneCodeResult(final BaseResult r) {
        // Loading is hidden before branching, so it goes away whether the request worked or not.
        hideLoading();

        if (r != null && r.isSuccess()) {
            showToast(R.string.zzsdk_get_code_succeed);
            // A success starts the countdown that relabels sendPhoneCodeButton and disables it; a
            // null or failed result leaves the button enabled and shows an error instead.
            startPhoneTimer();
            sendPhoneCodeButton.setEnabled(false);

        } else {
            // Also reached when r is null; the helper is handed the raw result as it came back.
            ErrorDialogHelper.showError(activity, r, null);
        }
    }

    public final void requestEmailCode() {
        // Same flow as requestPhoneCode, but with the email field, the email endpoint and
        // sendEmailCode.
        String email = emailInput.getText().toString();
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(activity, "请输入邮箱", Toast.LENGTH_LONG).show();
            return;
        }

        showLoading();

        String url = Constants.ApiEndpoint.PWD_EMAIL_REGC.url();

        AccountApi.getInstance().sendEmailCode(activity, email, url,
                new IBaseResultListener() {
                    @Override
                    public void onResult(BaseResult r) {
                        postSendEmailCodeResult(r);
                    }
                });
    }

    private void postSendEmailCodeResult(final BaseResult r) {
        Utils.runOnMainThread(new Runnable() {
            public void run() {
                onSendEmailCodeResult(r);
            }
        });
    }

    private void onSendEmailCodeResult(final BaseResult r) {
        hideLoading();

        if (r != null && r.isSuccess()) {
            // Uses a literal message rather than a string resource, unlike the phone branch.
            showToast("已向你邮箱发送验证码");
            // Starts the countdown that relabels sendEmailCodeButton, then disables that button
            // until the count ends.
            startEmailTimer();
            sendEmailCodeButton.setEnabled(false);

        } else {
            ErrorDialogHelper.showError(activity, r, null);
        }
    }

    // ====================== confirm =======================

    public final void submitPhoneOrEmailConfirm() {
        // Only the visible mode is submitted; text left in the hidden mode's fields is ignored.
        if (isPhoneMode) {
            submitPhoneFind();
        } else {
            submitEmailFind();
        }
    }

    public final void submitPhoneFind() {
        if (checkPhoneInput()) {
            // The third argument picks the phone endpoint and marks the login name as a phone
            // number for the reset dialog.
            requestFindPassword(phoneInput.getText().toString(), phoneCodeView.getCode(), true);
        }
    }

    public final void submitEmailFind() {
        if (checkEmailInput()) {
            requestFindPassword(emailInput.getText().toString(), emailCodeView.getCode(), false);
        }
    }

    // ======================= check ======================

    public final boolean checkPhoneInput() {
        String phone = phoneInput.getText().toString();
        String verifyCode = phoneCodeView.getCode();

        // The phone is checked before the code, so with both empty only the phone message is
        // shown.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(activity, "请输入手机号", Toast.LENGTH_LONG).show();
            return false;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            Toast.makeText(activity, "请输入验证码", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    public final boolean checkEmailInput() {
        String email = emailInput.getText().toString();
        String verifyCode = emailCodeView.getCode();

        if (TextUtils.isEmpty(email)) {
            Toast.makeText(activity, "请输入邮箱", Toast.LENGTH_LONG).show();
            return false;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            Toast.makeText(activity, "请输入验证码", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Sends an account and its code to the recovery endpoint. On success it opens the reset
     * dialog, and on failure it shows an error. isPhone is true for phone and false for
     * email.
     */
    public final void requestFindPassword(final String phoneOrEmail, String code, final boolean isPhone) {
        showLoading();

        // The flag chooses between the two recovery endpoints; the request itself is the same for
        // both.
        String url = (isPhone ? Constants.ApiEndpoint.FIND_PWD_PHONE : Constants.ApiEndpoint.FIND_PWD_EMAIL).url();

        AccountApi.getInstance().findPassword(activity, phoneOrEmail, code, url, new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                // The listener gives a BaseResult that is cast to FindPwdResult to reach token. A
                // null result stays null after the cast and is handled below.
                final FindPwdResult r = (FindPwdResult) result;

                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();

                        // Both success and a non-null result are required before token is read, so
                        // a null result never reaches the reset dialog.
                        if (r != null && r.isSuccess()) {
                            showToast(getString(R.string.zzsdk_check_phone_succeed));

                            // The reset dialog gets this dialog's args plus the origin marker, the
                            // server token, the login name as typed, and the mode as the string
                            // "true" or "false" rather than a boolean.
                            DialogNavigator.showDialog(activity, MoLinResetPassWordDialog.class,
                                    MoLinGetPasswordDialog.this.buildArgs()
                                            .put("baseDialog", "findPwd")
                                            .put("token", r.token)
                                            .put("loginName", phoneOrEmail)
                                            .put("isPhone", isPhone ? "true" : "false"));

                        } else {
                            // Covers a failed or null result; loading has already been hidden
                            // above.
                            ErrorDialogHelper.showError(activity, r, null);
                        }
                    }
                });
            }
        });
    }

}
