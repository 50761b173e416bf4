/*
 * Runs a registration dialog with two modes, phone and email, switched by tapping their title
 * tabs. phoneMode records the active mode and decides which validator and which AccountApi call
 * submitRegister uses. Verification codes are requested through AccountApi; on success, a Timer
 * ticking once per second counts the matching send button down from 60 while the button stays
 * disabled. Network callbacks hop back to the main thread before they touch views or dismiss the
 * loading indicator. initView must run before any click arrives, because it is the only place the
 * view fields are assigned.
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
import com.ralsatec.official.httplibrary.AccountApi;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.MoLinSecurityCodeView;
import com.ralsatec.official.lib.widget.SecurityCodeView;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.LoginHelper;
import com.ralsatec.official.util.ColorResolver;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.DrawableUtil;
import com.ralsatec.official.util.ErrorDialogHelper;
import com.ralsatec.official.util.ResourceIdUtil;
import com.ralsatec.official.util.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class MoLinAccountRegisterDialog extends MolinLoginBaseDialog{
    public LinearLayout phoneCheckLayout;
    public LinearLayout emailCheckLayout;

    public LinearLayout phoneCheckTitleLayout;
    public LinearLayout emailCheckTitleLayout;

    public View phoneCheckLine;
    public View emailCheckLine;

    public TextView phoneCheckTitle;
    public TextView emailCheckTitle;

    public FancyButton registerButton;
    public FancyButton loginButton;

    public MoLinAccountRegisterDialog(Activity activity) {
        super(activity);
    }

    public ImageView logoView;

    /** 账号输入 */
    public EditTextWithDel accountInput;
    /** 密码输入 */
    public EditTextWithDel passwordInput;
    /** 电话号码输入 */
    public EditTextWithDel phoneInput;
    /** 邮箱号码输入 */
    public EditTextWithDel emailInput;
    /** 手机验证码输入 */
    public MoLinSecurityCodeView phoneCodeView;
    /** 邮箱验证码输入 */
    public MoLinSecurityCodeView emailCodeView;

    public FancyButton phoneSendButton;
    public FancyButton emailSendButton;


    /**
     * True while the phone form is shown. It starts true to match the phone form being the
     * default, and showPhoneCheck and showEmailCheck keep it in step with which layout is visible.
     */
    public boolean phoneMode = true;

    @Override
    public void initView() {
        setBackgroundColorRes(R.color.molin_transparent);
        phoneCheckLayout = findViewById(R.id.phone_check_layout);
        emailCheckLayout = findViewById(R.id.email_check_layout);

        phoneCheckTitleLayout = findViewById(R.id.phone_check_title_layout);
        emailCheckTitleLayout = findViewById(R.id.email_check_title_layout);

        phoneCheckLine = findViewById(R.id.phone_check_line);
        emailCheckLine = findViewById(R.id.email_check_line);

        phoneCheckTitle = findViewById(R.id.phone_check_title);
        emailCheckTitle = findViewById(R.id.email_check_title);

        registerButton = findViewById(R.id.btn_register);
        loginButton = findViewById(R.id.molin_login_btn);

        // All clicks are routed to this dialog's onClick, which dispatches on the view id, so each
        // clickable view registered here needs a matching branch there.
        registerButton.setOnClickListener(this);
        phoneCheckTitleLayout.setOnClickListener(this);
        emailCheckTitleLayout.setOnClickListener(this);
        loginButton.setOnClickListener(this);



        // The logo is looked up and filled only in landscape, so logoView stays null in portrait
        // and must not be used without this same check.
        if(isLandscape()){
            logoView = findViewById(R.id.imgLogo);
            Drawable drawable = DrawableUtil.LogoType.MOLIN_LOGO.getMolinDrawble(activity);
            if (drawable != null) {
                logoView.setImageDrawable(drawable);
            }
        }

        accountInput = findViewById(R.id.editTextAccount);
        passwordInput = findViewById(R.id.editTextPassword);
        phoneInput = findViewById(R.id.editTextPhone);
        emailInput = findViewById(R.id.editTextEmail);
        phoneCodeView = findViewById(R.id.phone_check_code_view);
        emailCodeView = findViewById(R.id.email_check_code_view);
        phoneSendButton = findViewById(R.id.btnSendPhoneCode);
        emailSendButton = findViewById(R.id.btnSendEmailCode);


        phoneSendButton.setOnClickListener(this);
        emailSendButton.setOnClickListener(this);

        initProtocolView();

        // The change callback is left empty. When all code digits are entered, the keyboard is
        // hidden using whichever child of the code view currently holds focus.
        phoneCodeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void onInputChange(boolean deleted) {

            }

            @Override
            public void onInputComplete() {
                Utils.hideSoftInputMethod(activity, phoneCodeView.findFocus());
            }
        });

        emailCodeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void onInputChange(boolean deleted) {

            }

            @Override
            public void onInputComplete() {
                Utils.hideSoftInputMethod(activity, emailCodeView.findFocus());
            }
        });
    }

    public final void submitRegister(){
        // Registration stops here whenever checkProtocolNotAgreed returns true. Any message to the
        // user is left to that method.
        if (checkProtocolNotAgreed()) {
            return;
        }

        // phoneMode picks the form. Only the visible mode's fields are validated and sent, and
        // text left in the hidden mode's inputs is ignored.
        if (phoneMode) {
            submitPhoneRegister();
        } else {
            submitEmailRegister();
        }


    }

    /**
     * Reads the same trimmed fields that validateEmailForm just checked and passes them on
     * unchanged. An empty account or email can therefore reach the server when the validator
     * allows it.
     */
    public final void submitEmailRegister() {
        if (validateEmailForm()) {
            String account = accountInput.getText().toString().trim();
            String psw = passwordInput.getText().toString().trim();
            String email = emailInput.getText().toString().trim();
            String code = emailCodeView.getCode().trim();

            registerWithEmail(account, psw, email, code);
        }
    }

    public final void submitPhoneRegister() {
        if (validatePhoneForm()) {
            String account = accountInput.getText().toString().trim();
            String psw = passwordInput.getText().toString().trim();
            String phone = phoneInput.getText().toString().trim();
            String code = phoneCodeView.getCode().trim();

            registerWithPhone(account, psw, phone, code);
        }
    }

    /**
     * Switches to the email form by hiding the phone layout and underline and showing the email
     * ones. The tab titles are then restyled so the selected tab gets the visible size and the
     * text colour.
     */
    public final void showEmailCheck(){
        phoneMode = false;
        phoneCheckLayout.setVisibility(View.GONE);
        emailCheckLayout.setVisibility(View.VISIBLE);

        phoneCheckLine.setVisibility(View.GONE);
        emailCheckLine.setVisibility(View.VISIBLE);


        // Landscape and portrait differ only in the dimmed colour used for the unselected tab:
        // molin_edittext_color in landscape, molin_edittext_portrait_color in portrait. Sizes are
        // looked up by resource name and applied as raw pixels.
        if(isLandscape()){
            phoneCheckTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,"molin_small_title_invisible_size")));
            phoneCheckTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_edittext_color)));

            emailCheckTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,"molin_small_title_visible_size")));
            emailCheckTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity,R.color.molin_text_color)));
        }else{
            //竖屏
            phoneCheckTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,"molin_small_title_invisible_size")));
            phoneCheckTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_edittext_portrait_color)));

            emailCheckTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,"molin_small_title_visible_size")));
            emailCheckTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity,R.color.molin_text_color)));
        }
    }

    /**
     * Mirror of showEmailCheck: it selects the phone form and gives the phone title the selected
     * size and colour.
     */
    public final void showPhoneCheck(){
        phoneMode = true;
        phoneCheckLayout.setVisibility(View.VISIBLE);
        emailCheckLayout.setVisibility(View.GONE);

        phoneCheckLine.setVisibility(View.VISIBLE);
        emailCheckLine.setVisibility(View.GONE);

        if(isLandscape()){
            phoneCheckTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,"molin_small_title_visible_size")));
            phoneCheckTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity, R.color.molin_text_color)));

            emailCheckTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,"molin_small_title_invisible_size")));
            emailCheckTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity,R.color.molin_edittext_color)));
        }else{
            //竖屏
            phoneCheckTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,"molin_small_title_visible_size")));
            phoneCheckTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity,R.color.molin_text_color)));

            emailCheckTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,"molin_small_title_invisible_size")));
            emailCheckTitle.setTextColor(activity.getResources().getColor(ColorResolver.getResId(activity,R.color.molin_edittext_portrait_color)));
        }
    }

    /**
     * Countdown state for the email send button. emailTimer is non-null only while a countdown
     * runs, and emailCountdown holds the seconds remaining, reset to 60 when a countdown finishes.
     */
    public Timer emailTimer = null;
    public int emailCountdown = 60;
    public final void startEmailCountdown() {
        // Any running timer is cancelled first, so two tasks never decrement the same counter.
        stopEmailCountdown();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The decrement happens on the Timer's background thread, and only the view update
                // is posted to the handler. With delay 0, the first tick runs at once, so the
                // button shows 59 right away and reaches 0 after about 59 more seconds.
                final int left = --emailCountdown;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        emailSendButton.setText(activity.getString(
                                ColorResolver.getResId(activity, R.string.zzsdk_count_down),
                                String.valueOf(left)
                        ));

                        // On reaching 0, the timer is torn down, the label becomes the resend
                        // text, the button is re-enabled and the counter is reset to 60, ready for
                        // the next request.
                        if (left <= 0) {
                            stopEmailCountdown();
                            emailSendButton.setText(getString(R.string.zzsdk_resend_code));
                            emailSendButton.setEnabled(true);
                            emailCountdown = 60;
                        }
                    }
                });
            }
        };
        emailTimer = new Timer();
        emailTimer.schedule(task, 0, 1000);
    }

    /**
     * Safe to call when no countdown is running. purge drops cancelled tasks, cancel ends the
     * timer thread, and the null assignment marks the countdown as stopped.
     */
    public final void stopEmailCountdown() {
        if (emailTimer != null) {
            emailTimer.purge();
            emailTimer.cancel();
            emailTimer = null;
        }
    }


    /**
     * Phone counterpart of the email countdown state, with the same lifecycle and the same reset
     * to 60.
     */
    public Timer phoneTimer = null;
    public int phoneCountdown = 60;
    /**
     * Works like startEmailCountdown, but drives phoneSendButton and phoneCountdown.
     */
    public final void startPhoneCountdown() {
        stopPhoneCountdown();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                final int left = --phoneCountdown;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        phoneSendButton.setText(activity.getString(
                                ColorResolver.getResId(activity, R.string.zzsdk_count_down),
                                String.valueOf(left)
                        ));

                        if (left <= 0) {
                            stopPhoneCountdown();
                            phoneSendButton.setText(getString(R.string.zzsdk_resend_code));
                            phoneSendButton.setEnabled(true);
                            phoneCountdown = 60;
                        }
                    }
                });
            }
        };
        phoneTimer = new Timer();
        phoneTimer.schedule(task, 0, 1000);
    }

    public final void stopPhoneCountdown() {
        if (phoneTimer != null) {
            phoneTimer.purge();
            phoneTimer.cancel();
            phoneTimer = null;
        }
    }

    /**
     * Shows a loading indicator, then sends the registration. The reply is handed to
     * LoginHelper.handleLoginResult on the main thread, which treats a successful registration
     * the same way as a login result and decides what to show next.
     */
    public final void registerWithEmail(final String account, final String psw, final String email, final String code) {
        showLoading(R.string.zzsdk_login_game);

        AccountApi.getInstance().registerByEmail(
                activity,
                account,
                psw,
                email,
                code,
                new IBaseResultListener() {
                    @Override
                    public void onResult(final BaseResult result) {
                        // The listener may fire off the main thread, so dismissing the loading
                        // indicator and handling the result are posted to the UI thread.
                        Utils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                LoginHelper.handleLoginResult(
                                        activity,
                                        result,
                                        loginParams,
                                        null, false, false, true, false
                                );
                            }
                        });
                    }
                }
        );
    }

    /**
     * Same flow as registerWithEmail, but it calls registerByPhone with the phone number in place
     * of the email.
     */
    public final void registerWithPhone(final String account, final String psw, final String phone, final String code) {
        showLoading(R.string.zzsdk_login_game);

        AccountApi.getInstance().registerByPhone(
                activity,
                account,
                psw,
                phone,
                code,
                new IBaseResultListener() {
                    @Override
                    public void onResult(final BaseResult result) {
                        Utils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                LoginHelper.handleLoginResult(
                                        activity,
                                        result,
                                        loginParams,
                                        null, false, false, true, false
                                );
                            }
                        });
                    }
                }
        );
    }

    @Override
    public View getExtraView() {
        // Returning null means this dialog supplies no header view of its own.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.molin_dialog_account_register;
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own clicks first; the id checks below then cover this
        // dialog's views.
        super.onClick(view);

        int id = getViewId(view);
        if(id == R.id.btn_register){
            submitRegister();
        }else if(id == R.id.molin_login_btn){
            // Opens the login dialog with the current arguments. This is the only way back to
            // login from this dialog, since the back key is disabled by the base class.
            DialogNavigator.switchDialog(activity,MoLinLoginDialog.class,buildArgs(),true);
        }else if(id == R.id.phone_check_title_layout){
            showPhoneCheck();
        }else if(id == R.id.email_check_title_layout){
            showEmailCheck();
        }else if(id == R.id.btnSendPhoneCode){
            sendPhoneCode();
        }else if(id == R.id.btnSendEmailCode){
            sendEmailCode();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds this dialog through the navigator after a rotation, carrying over the back,
        // close, overlay and title settings. The new instance then inflates and styles itself for
        // the new orientation, which is why portrait and landscape are only checked at init and
        // toggle time. Typed-in values are not carried over.
        DialogNavigator.switchDialog(
                activity,
                MoLinAccountRegisterDialog.class,
                buildArgs().put("key_show_back", showBack)
                        .put("key_show_close", showClose)
                        .put("key_overlay", overlay)
                        .put("key_title", title),
                true
        );
    }

    @Override
    public String toString() {
        return "ARD";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopEmailCountdown();
        stopPhoneCountdown();
    }

    /**
     * Returns true when the email form may be submitted, showing a toast for the first problem
     * found otherwise. An email requires a code of at least four characters and a password. An
     * account alone needs only a password, so account "abc" with password "123" and no email
     * passes.
     */
    public final boolean validateEmailForm() {
        String account = accountInput.getText().toString().trim();
        String psw = passwordInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        String code = emailCodeView.getCode().trim();

        // At least one identifier is required. Both being empty fails here, before any other field
        // is checked.
        if (TextUtils.isEmpty(account) && TextUtils.isEmpty(email)) {
            Toast.makeText(activity, "请输入账号或邮箱", Toast.LENGTH_LONG).show();
            return false;
        }
        // When both an account and an email are given, the password is checked before the code.
        // When only an email is given, the branch below checks the code first.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(email)) {
            if (TextUtils.isEmpty(psw)) {
                Toast.makeText(activity, "请输入密码", Toast.LENGTH_LONG).show();
                return false;
            }
            if (!TextUtils.isEmpty(email) && (TextUtils.isEmpty(code) || code.length() < 4)) {
                Toast.makeText(activity, "请输入正确验证码", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        else if (!TextUtils.isEmpty(account)) {
            if (TextUtils.isEmpty(psw)) {
                Toast.makeText(activity, "请输入密码", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        else if (!TextUtils.isEmpty(email)) {
            if (TextUtils.isEmpty(code) || code.length() < 4) {
                Toast.makeText(activity, "请输入正确的验证码", Toast.LENGTH_LONG).show();
                return false;
            }
            if (TextUtils.isEmpty(psw)) {
                Toast.makeText(activity, "请输入密码", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }


    /**
     * Phone-mode validator. Unlike the email form, it always requires a phone number, so an
     * account without a phone fails below even when a password is given. The number must be at
     * least 11 characters, and the code at least 4.
     */
    public final boolean validatePhoneForm() {
        String account = accountInput.getText().toString().trim();
        String psw = passwordInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String code = phoneCodeView.getCode().trim();

        // With neither an account nor a phone number, a toast asks for one of them and the check
        // fails.
        if (TextUtils.isEmpty(account) && TextUtils.isEmpty(phone)) {
            Toast.makeText(activity, "请输入账号或手机号", Toast.LENGTH_LONG).show();
            return false;
        }
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(phone)) {
            if (TextUtils.isEmpty(psw)) {
                Toast.makeText(activity, "请输入密码", Toast.LENGTH_LONG).show();
                return false;
            }
            // The length check is on the trimmed string only: "12345678901" passes, while
            // "1234567890" with ten characters fails. Characters are not otherwise checked.
            if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                Toast.makeText(activity, "请输入正确手机号", Toast.LENGTH_LONG).show();
                return false;
            }
            if (!TextUtils.isEmpty(phone) && (TextUtils.isEmpty(code) || code.length() < 4)) {
                Toast.makeText(activity, "请输入正确验证码", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        else if (!TextUtils.isEmpty(account)) {
            // When an account is given without a phone number, a missing password is reported
            // first; otherwise the phone-number toast below is shown.
            if (TextUtils.isEmpty(psw)) {
                Toast.makeText(activity, "请输入密码", Toast.LENGTH_LONG).show();
                return false;
            }
            // a phone number is required in phone mode
            Toast.makeText(activity, "请输入正确手机号", Toast.LENGTH_LONG).show();
            return false;
        }
        else if (!TextUtils.isEmpty(phone)) {
            // With a phone number and no account, the order of checks is phone length, then code,
            // then password.
            if (phone.length() < 11) {
                Toast.makeText(activity, "请输入正确手机号", Toast.LENGTH_LONG).show();
                return false;
            }
            if (TextUtils.isEmpty(code) || code.length() < 4) {
                Toast.makeText(activity, "请输入正确的验证码", Toast.LENGTH_LONG).show();
                return false;
            }
            if (TextUtils.isEmpty(psw)) {
                Toast.makeText(activity, "请输入密码", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the same rules as the validator (non-empty, at least 11 characters) before asking
     * the server for a code, so no request is sent for an obviously short number.
     */
    public final void sendPhoneCode() {
        String phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(activity, "请输入手机号", Toast.LENGTH_LONG).show();
            return;
        }

        if (phone.length() < 11) {
            Toast.makeText(activity, "请输入正确手机号", Toast.LENGTH_LONG).show();
            return;
        }

        showLoading();
        // The request uses the registration-code endpoint. The result is posted to the main
        // thread, where the loading indicator is dismissed and, on success, the countdown starts.
        AccountApi.getInstance().sendPhoneCode(
                activity,
                phone,
                Constants.ApiEndpoint.REG_TEL_REGC.url(),
                new IBaseResultListener() {
                    @Override
                    public void onResult(final BaseResult result) {
                        postPhoneCodeResult(result);
                    }
                }
        );
    }

    /**
     * Only checks that the email is non-empty; its format is left to the server.
     */
    public final void sendEmailCode() {
        String email = emailInput.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            Toast.makeText(activity, "请输入邮箱", Toast.LENGTH_LONG).show();
            return;
        }

        showLoading();
        AccountApi.getInstance().sendEmailCode(
                activity,
                email,
                Constants.ApiEndpoint.REG_EMAIL_REGC.url(),
                new IBaseResultListener() {
                    @Override
                    public void onResult(BaseResult result) {
                        postEmailCodeResult(result);
                    }
                }
        );
    }

    /**
     * Moves the email-code reply onto the main thread, because onEmailCodeResult touches views.
     */
    private void postEmailCodeResult(final BaseResult result){
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onEmailCodeResult(result);
            }
        });
    }

    /**
     * On success, the countdown starts and the send button is disabled until the countdown
     * re-enables it. A null result takes the error branch and is passed as is to
     * ErrorDialogHelper.
     */
    private void onEmailCodeResult(BaseResult result){
        hideLoading();
        if (result != null && result.isSuccess()) {
            showToast("已向你邮箱发送验证码");
            startEmailCountdown();
            emailSendButton.setEnabled(false);
        } else {
            ErrorDialogHelper.showError(activity, result, null);
        }
    }

    private void postPhoneCodeResult(final BaseResult result){
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onPhoneCodeResult(result);
            }
        });
    }

    /**
     * Phone counterpart of onEmailCodeResult; it shows a string-resource toast on success instead
     * of a literal.
     */
    private void onPhoneCodeResult(BaseResult result){
        hideLoading();
        if (result != null && result.isSuccess()) {
            showToast(R.string.zzsdk_get_code_succeed);
            startPhoneCountdown();
            phoneSendButton.setEnabled(false);
        } else {
            ErrorDialogHelper.showError(activity, result, null);
        }
    }
}
