/*
 * Runs a login dialog with three ways in: phone number plus SMS code, account plus password, and
 * third-party channels (QQ, WeChat, TapTap, HYKB), with a SHANYAN quick-token path handled in the
 * callbacks. initView binds the views, reads per-channel enable flags from config, pre-fills a
 * field from the passed-in UserEntity and routes every click to onClick, which dispatches by view
 * id. Network calls go through AccountApi, and each callback is moved to the main thread before it
 * touches views or calls LoginHelper.handleLoginResult. Third-party flows set
 * waitingThirdLogin and show loading until a listener callback or onResume clears them. A Timer
 * drives the resend countdown on sendCodeButton and posts each UI change through handler.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.analyze.EventParams;
import com.ralsatec.official.common.ErrorCode;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.UserEntity;
import com.ralsatec.official.httplibrary.AccountApi;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.MoLinSecurityCodeView;
import com.ralsatec.official.lib.widget.SecurityCodeView;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.ThrottleUtil;
import com.ralsatec.official.util.DrawableUtil;
import com.ralsatec.official.util.ColorResolver;
import com.ralsatec.official.util.ErrorDialogHelper;
import com.ralsatec.official.util.ResourceIdUtil;
import com.ralsatec.official.util.LoginHelper;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MoLinLoginDialog extends MolinLoginBaseDialog implements OnLoginListener {
    // All UI fields
    public FancyButton resetPasswordButton, forgotPasswordButton, sendCodeButton, registerButton, phoneLoginButton, accountLoginButton;
    public LinearLayout phoneLoginLayout, accountLoginLayout, phoneLoginTitleLayout, accountLoginTitleLayout;
    public TextView phoneLoginTitle, accountLoginTitle;
    public View phoneLoginLine, accountLoginLine;
    public EditTextWithDel accountEditText, phoneEditText, passwordEditText;
    public MoLinSecurityCodeView securityCodeView;
    public ImageView logoImage;

    /**
     * Previously used account, read from the "sdk_user" argument. While it is set and its
     * loginType is 1, getLoginPhone returns its loginName instead of parsing the phone field. The
     * text watchers set it to null on any edit, so typed input then takes over.
     */
    public UserEntity user;

    /**
     * Computed once in initView, and they only decide which third-party entries are visible. QQ,
     * WeChat and TapTap default to "1" when config has no value. The quick-phone and "kuaibao"
     * entries default to "0", so they stay off unless config turns them on.
     */
    public boolean qqEnabled;
    public boolean wechatEnabled;
    public boolean quickPhoneEnabled;
    public boolean taptapEnabled;
    public boolean hykbEnabled;

    /**
     * Set to true when a third-party login is launched. The cancel and fail callbacks, the
     * non-SHANYAN success callback and onResume clear it. onResume uses it to decide whether to
     * schedule stopLoadingRunnable.
     */
    public boolean waitingThirdLogin;

    /**
     * Non-null only while a countdown is running. countDown holds the seconds left and is put back
     * to 60 when a run reaches zero.
     */
    public Timer countDownTimer = null;
    public int countDown = 60;

    public MoLinLoginDialog(Activity activity) {
        super(activity);
        this.waitingThirdLogin = false;
    }

    public LoginHelper loginHelper;
    /**
     * Hides the loading view. onResume posts it with a delay, and the third-party callbacks remove
     * it with handler.removeCallbacks so it does not fire after they have already handled the
     * result.
     */
    public Runnable stopLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            hideLoading();
        }
    };

    /**
     * Must run on the main thread because it changes views, which is why postSendCodeResult wraps
     * it. Only a successful send starts the countdown and disables the button, and the countdown's
     * zero branch re-enables it. A null result goes to the error helper like any failure.
     */
    private void onSendCodeResult(BaseResult baseResult) {
        hideLoading();
        if (baseResult != null && baseResult.isSuccess()) {
            showToast(R.string.zzsdk_get_code_succeed);
            // Start countdown and disable send button
            startCountDown();
            sendCodeButton.setEnabled(false);
        } else {
            ErrorDialogHelper.showError(activity, baseResult, null);
        }
    }

    /**
     * Called from the AccountApi callback. It posts to the main thread before the result reaches
     * onSendCodeResult.
     */
    private void postSendCodeResult(final BaseResult baseResult) {
        Utils.runOnMainThread(() -> onSendCodeResult(baseResult));
    }

    @Override
    public void initArgs(Map<String, Object> args) {
        super.initArgs(args);
        this.user = (UserEntity) getArg("sdk_user");
    }

    @Override
    public int getLayoutId() {
        return R.layout.molin_dialog_login;
    }

    @Override
    public void initView() {
        setBackgroundColorRes(R.color.molin_transparent);

        // Used by the account-password login and by the non-SHANYAN third-party success path.
        loginHelper = LoginHelper.getInstance(activity);

        ThirdChannel qqChannel = ThirdChannel.QQ;
        qqEnabled = qqChannel.isSupport() && Utils.getThirdLoginConf(qqChannel.getTag(),
                "enabled", "1").equals("1");

        ThirdChannel wxChannel = ThirdChannel.WE_CHAT;
        wechatEnabled = wxChannel.isSupport() && Utils.getThirdLoginConf(wxChannel.getTag(),
                "enabled", "1").equals("1");

        quickPhoneEnabled = Utils.getThirdLoginConf("phoneQK", "enabled", "0")
                .equals("1");

        ThirdChannel taptapChannel = ThirdChannel.TAPTAP;
        taptapEnabled = taptapChannel.isSupport() && Utils.getThirdLoginConf(taptapChannel.getTag(),
                "enabled", "1").equals("1");

        // Unlike the other channels, this flag is looked up under the literal "kuaibao" key rather
        // than the channel's tag, and it defaults to disabled.
        hykbEnabled = ThirdChannel.HYKB.isSupport()
                && Utils.getThirdLoginConf("kuaibao", "enabled", "0")
                .equals("1");

        initProtocolView();

        registerButton = findViewById(R.id.molin_login_register);
        phoneLoginButton = findViewById(R.id.btn_login_phone);
        accountLoginButton = findViewById(R.id.btn_login_account);

        phoneLoginLayout = findViewById(R.id.phone_login_layout);
        accountLoginLayout = findViewById(R.id.account_login_layout);

        phoneLoginTitleLayout = findViewById(R.id.phone_login_title_layout);
        accountLoginTitleLayout = findViewById(R.id.account_login_title_layout);

        phoneLoginLine = findViewById(R.id.phone_login_line);
        accountLoginLine = findViewById(R.id.account_login_line);

        phoneLoginTitle = findViewById(R.id.phone_login_title);
        accountLoginTitle = findViewById(R.id.account_login_title);


        registerButton.setOnClickListener(this);
        phoneLoginButton.setOnClickListener(this);
        accountLoginButton.setOnClickListener(this);

        phoneLoginTitleLayout.setOnClickListener(this);
        accountLoginTitleLayout.setOnClickListener(this);

        // The logo is bound only in landscape. In portrait logoImage stays null, so any later use
        // of it must check orientation first.
        if (isLandscape()) {
            logoImage = findViewById(R.id.imgLogo);
            Drawable d = DrawableUtil.LogoType.MOLIN_LOGO.getMolinDrawble(activity);
            if (d != null) {
                logoImage.setImageDrawable(d);
            }
            ErrorDialogHelper.adjustLogo(logoImage);
        }

        accountEditText = findViewById(R.id.editTextAccount);
        phoneEditText = findViewById(R.id.editTextPhone);
        passwordEditText = findViewById(R.id.editTextPassword);

        securityCodeView = findViewById(R.id.code_view);

        resetPasswordButton = findViewById(R.id.btnResetPassword);
        forgotPasswordButton = findViewById(R.id.btnForgotPassword);
        sendCodeButton = findViewById(R.id.btnSendCode);

        sendCodeButton.setOnClickListener(this);
        resetPasswordButton.setOnClickListener(this);
        forgotPasswordButton.setOnClickListener(this);

        // Pre-fills before the text watchers are attached further down. That order keeps this
        // setText from immediately clearing user. For phone logins the text shown is
        // Utils.replacePhone(loginName), while getLoginPhone still reads the raw loginName from
        // user until the field is edited. Any other loginType leaves both fields empty.
        if (user != null) {
            switch (user.loginType) {
                case 1:
                    // 手机登录
                    phoneEditText.setText(Utils.replacePhone(user.loginName));
                    break;
                case 0:
                    // 账号登录
                    accountEditText.setText(user.loginName);
                    break;
            }
        }

        // Any change to the phone text drops the remembered user. After that, getLoginPhone parses
        // phoneEditText instead of returning user.loginName.
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (user != null) {
                    user = null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same reset for the account field. Editing either field clears user, whichever tab is
        // showing.
        accountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (user != null) {
                    user = null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Listeners are attached to all four entries even when hidden. Visibility GONE alone is
        // what keeps the disabled channels from being clicked.
        findViewById(R.id.layoutQQ).setOnClickListener(this);
        findViewById(R.id.layoutWeChat).setOnClickListener(this);
        findViewById(R.id.layoutTaptap).setOnClickListener(this);
        findViewById(R.id.layoutHykb).setOnClickListener(this);

        findViewById(R.id.layoutQQ).setVisibility(qqEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutWeChat).setVisibility(wechatEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutTaptap).setVisibility(taptapEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutHykb).setVisibility(hykbEnabled ? View.VISIBLE : View.GONE);

        // When all code digits are entered, the soft keyboard is hidden using the view that
        // currently has focus inside securityCodeView.
        securityCodeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                Utils.hideSoftInputMethod(activity, securityCodeView.findFocus());
            }

            @Override
            public void onInputChange(boolean deleted) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.molin_login_register) {
            // Register
            DialogNavigator.switchDialog(activity, MoLinAccountRegisterDialog.class, buildArgs(), true);
        } else if (id == R.id.btnResetPassword) {
            // Reset password
            DialogNavigator.switchDialog(activity, MoLinResetPassWordDialog.class, buildArgs().put("baseDialog", "login"), true);
        } else if (id == R.id.btnForgotPassword) {
            // Forgot password
            DialogNavigator.switchDialog(activity, MoLinGetPasswordDialog.class, buildArgs(), true);
        } else if (id == R.id.btnSendCode) {
            if (checkProtocolNotAgreed()) {
                return;
            }
            requestCodeForPhone();
        } else if (id == R.id.btn_login_phone) {
            if (checkProtocolNotAgreed()) {
                return;
            }
            submitPhoneLogin();
        } else if (id == R.id.btn_login_account) {
            loginByAccount();
        } else if (id == R.id.phone_login_title_layout) {
            // Phone login
            showPhoneLoginTab();
        } else if (id == R.id.account_login_title_layout) {
            // Account login
            showAccountLoginTab();
        } else if (id == R.id.layoutQQ) {
            if (checkProtocolNotAgreed()) {
                return;
            }
            loginWithQq();
        } else if (id == R.id.layoutWeChat) {
            if (checkProtocolNotAgreed()) {
                return;
            }
            loginWithWeChat();
        } else if (id == R.id.layoutTaptap) {
            if (checkProtocolNotAgreed()) {
                return;
            }
            loginWithTaptap();
        } else if (id == R.id.layoutHykb) {
            if (checkProtocolNotAgreed()) {
                return;
            }
            loginWithHykb();
        }
    }

    @Override
    public View getExtraView() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ThirdController.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DialogNavigator.switchDialog(activity, MoLinLoginDialog.class, buildArgs()
                .put("sdk_user", this.user)
                .put("key_show_back", this.showBack).put("key_show_close", this.showClose)
                .put("key_overlay", this.overlay).put("key_title", this.title), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountDown();
        ThirdController.onDestroy(activity);
    }

    @Override
    public void onLoginCancel(ThirdChannel type) {
        Constants.thirdLoginRunning = false;
        TrackEvent.onThirdLoginResult(activity, type.getTag(), "0", "cancel");
        waitingThirdLogin = false;
        handler.removeCallbacks(stopLoadingRunnable);
        hideLoading();
    }

    @Override
    public void onLoginFailed(ThirdChannel type, String msg) {
        Constants.thirdLoginRunning = false;
        TrackEvent.onThirdLoginResult(activity, type.getTag(), "0", msg);
        if (type.getTag().equals(ThirdChannel.SHANYAN.getTag())) {
            hideLoading();
            Utils.showToast(ErrorCode.QUICK_LOGIN_FAILED.getCodeAndTip());
        } else {
            waitingThirdLogin = false;
            handler.removeCallbacks(stopLoadingRunnable);
            hideLoading();
            showError(msg);
        }
    }

    @Override
    public void onLoginSucceed(ThirdChannel type, LoginResult result) {
        Constants.thirdLoginRunning = false;
        TrackEvent.onThirdLoginResult(activity, type.getTag(), "1", "success");
        if (type.getTag().equals(ThirdChannel.SHANYAN.getTag())) {
            AccountApi.getInstance().loginByQuickToken(activity, result.getAccessToken(), new IBaseResultListener() {
                @Override
                public void onResult(final BaseResult response) {
                    Utils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            if (response == null) {
                                return;
                            }
                            if (response.isSuccess()) {
                                LoginHelper.handleLoginResult(activity, response, loginParams, null, true, false, true, false);
                            } else if (response.getCodeNumber() == -2) {
                                Utils.showLoginFailDialog(activity, failBundle, response, false, false, getLoginFailCallback(), null);
                            } else {
                                Utils.showToast(response.getErrDesc());
                            }
                        }
                    });
                }
            });
        } else {
            waitingThirdLogin = false;
            handler.removeCallbacks(stopLoadingRunnable);
            ErrorDialogHelper.handleThirdLoginResult(activity, loginHelper, result, loginParams, false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ThirdController.onNewIntent(activity, intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        ThirdController.onPause(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        ThirdController.onResume(activity);
        if (waitingThirdLogin) {
            waitingThirdLogin = false;
            handler.postDelayed(stopLoadingRunnable, 1000);
        }
    }

    /**
     * Shows loading and sends the code request. The reply goes through postSendCodeResult, which
     * hides loading and starts the countdown on success.
     */
    public final void requestSmsCode(String phone) {
        showLoading();
        AccountApi.getInstance().sendPhoneCode(activity, phone, result -> postSendCodeResult(result));
    }

    @Override
    public String toString() {
        return "LD";
    }

    /**
     * A remembered phone user takes priority over the field's contents. Both callers skip their
     * request when this returns null.
     */
    public final String getLoginPhone() {
        String phone = null;
        if (user != null && user.loginType == 1) {
            phone = user.loginName;
        } else {
            phone = ErrorDialogHelper.getPhoneNumber(phoneEditText);
        }
        return phone;
    }

    /**
     * Logs the phone choice and shows a loading message. The server reply is passed to
     * LoginHelper.handleLoginResult on the main thread. The fifth argument is true here, while
     * the account-password path passes false.
     */
    public final void loginWithPhone(String phone, String code) {
        TrackEvent.onEvent("c_l_chologtype", EventParams.create("1", "phone", "0"));
        showLoading(R.string.zzsdk_login_game);
        AccountApi.getInstance().loginByPhone(LoginHelper.getInstance(activity), null, phone, code, new IBaseResultListener() {
            @Override
            public void onResult(BaseResult response) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LoginHelper.handleLoginResult(
                                activity, response, loginParams, null, true, false, true, false);
                    }
                });
            }
        });
    }

    /**
     * Uses loginHelper rather than a fresh LoginHelper.getInstance call. The result is handled
     * on the main thread like the phone path.
     */
    public final void loginWithAccountPassword(String account, String password) {
        showLoading(R.string.zzsdk_login_game);
        AccountApi.getInstance().loginByAccount(loginHelper, null, account, password, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult response) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LoginHelper.handleLoginResult(activity, response, loginParams, null, false, false,
                                true, false);
                    }
                });
            }
        });
    }

    /**
     * Only this launcher sets Constants.thirdLoginRunning to true. All three listener callbacks
     * reset it to false. Each launcher records the tracking event, marks waitingThirdLogin, shows
     * loading and then hands off to ThirdController with this dialog as the listener.
     */
    public final void loginWithHykb() {
        Constants.thirdLoginRunning = true;
        ThirdChannel type = ThirdChannel.HYKB;
        TrackEvent.onEvent("c_l_chologtype", EventParams.create("1", type.getTag(), "0"));
        ConnectionUtil.getInstance(activity).recordEvent("Login_main", "kuaibao_click", 1);
        waitingThirdLogin = true;
        showLoading();
        ThirdController.loginThird(activity, type, this);
    }

    public final void loginWithWeChat() {
        ThirdChannel type = ThirdChannel.WE_CHAT;
        TrackEvent.onEvent("c_l_chologtype", EventParams.create("1", type.getTag(), "0"));
        ConnectionUtil.getInstance(activity).recordEvent("Login_main", "wechat_click", 1);
        waitingThirdLogin = true;
        showLoading();
        ThirdController.loginThird(activity, type, this);
    }

    public final void loginWithQq() {
        ThirdChannel type = ThirdChannel.QQ;
        TrackEvent.onEvent("c_l_chologtype", EventParams.create("1", type.getTag(), "0"));
        ConnectionUtil.getInstance(activity).recordEvent("Login_main", "qq_click", 1);
        waitingThirdLogin = true;
        showLoading();
        ThirdController.loginThird(activity, type, this);
    }

    /**
     * Unlike the QQ, WeChat and HYKB launchers, this one records no ConnectionUtil event.
     */
    public final void loginWithTaptap() {
        ThirdChannel type = ThirdChannel.TAPTAP;
        TrackEvent.onEvent("c_l_chologtype", EventParams.create("1", type.getTag(), "0"));
        waitingThirdLogin = true;
        showLoading();
        ThirdController.loginThird(activity, type, this);
    }

    /**
     * Checks run in this order: the throttle, the tracking events, the special-character check on
     * the field, checkAccount on the untrimmed account, and checkPassword on the trimmed password.
     * The first failure stops the method. For example, an account " abc " reaches checkAccount
     * with its spaces, while a password " pw " becomes "pw".
     */
    public final void loginByAccount() {
        // 防抖处理，防止账号密码登录接口连击
        if (ThrottleUtil.isInvalidTime(ThrottleUtil.ThrottleType.ACCOUNT_LOGIN)) {
            Logger.d("AccountLogin...is..in...invalid..time");
            return;
        }

        TrackEvent.onEvent("c_l_chologtype", EventParams.create("1", "account", "0"));
        ConnectionUtil connUtil = ConnectionUtil.getInstance(activity);
        connUtil.recordEvent("Login_platform", "platform_login", 1);

        // 检查是否输入特殊字符
        if(Utils.checkEditTextTrim(accountEditText, getString(R.string.zzsdk_account_into_special_char)))return;
        // 验证账号输入
        String account = accountEditText.getText()
                .toString();
        // The Pair holds a pass flag and a message. On failure the message is shown as a short
        // toast, and no request is sent.
        Pair<Boolean, String> accountCheckResultPair = LoginHelper.checkAccount(account);
        if (!accountCheckResultPair.first) {
            Toast.makeText(activity, accountCheckResultPair.second, Toast.LENGTH_SHORT).show();
            return;
        }
        // 验证密码输入
        String password = passwordEditText.getText()
                .toString()
                .trim();
        Pair<Boolean, String> passwordCheckResultPair = LoginHelper.checkPassword(password);
        if (!passwordCheckResultPair.first) {
            Toast.makeText(activity, passwordCheckResultPair.second, Toast.LENGTH_SHORT).show();
            return;
        }
        loginWithAccountPassword(account, password);
    }

    /**
     * 启动验证码发送倒计时
     */
    public final void startCountDown() {
        // 取消任何已有的倒计时
        cancelCountDown();

        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                final int left = --countDown;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        sendCodeButton.setText(
                                activity.getString(ColorResolver.getResId(activity, R.string.zzsdk_count_down),
                                        String.valueOf(left))
                        );
                        if (left <= 0) {
                            // 倒计时结束
                            cancelCountDown();
                            sendCodeButton.setText(getString(R.string.zzsdk_resend_code));
                            // 重新启用发送按钮
                            sendCodeButton.setEnabled(true);
                            // 重置倒计时
                            countDown = 60;
                        }
                    }
                });
            }
        };

        countDownTimer = new Timer();
        countDownTimer.schedule(timerTask, 0L, 1000L);
    }

    /**
     * 取消验证码发送倒计时
     */
    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.purge();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Switches to account login. It hides the phone button, the protocol layout, the phone form
     * and the phone underline. The phone title gets the small size in both orientations and
     * differs only in colour. The account title's style does not depend on orientation, so it is
     * set after the branch.
     */
    public final void showAccountLoginTab() {
        // 账号登录Tab
        phoneLoginButton.setVisibility(View.GONE);
        ll_protocol.setVisibility(View.GONE);
        accountLoginButton.setVisibility(View.VISIBLE);

        phoneLoginLayout.setVisibility(View.GONE);
        accountLoginLayout.setVisibility(View.VISIBLE);

        phoneLoginLine.setVisibility(View.GONE);
        accountLoginLine.setVisibility(View.VISIBLE);

        if (isLandscape()) {
            phoneLoginTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,
                            "molin_big_title_invisible_size")
                    )
            );
            phoneLoginTitle.setTextColor(activity.getResources().getColor(
                    ColorResolver.getResId(activity, R.color.molin_edittext_color))
            );
        } else {
            phoneLoginTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,
                            "molin_big_title_invisible_size")
                    )
            );
            phoneLoginTitle.setTextColor(activity.getResources().getColor(
                    ColorResolver.getResId(activity, R.color.molin_edittext_portrait_color))
            );
        }

        accountLoginTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,
                        "molin_big_title_visible_size")
                )
        );
        accountLoginTitle.setTextColor(activity.getResources().getColor(
                ColorResolver.getResId(activity, R.color.molin_text_color))
        );
    }

    /**
     * Mirror of showAccountLoginTab. It brings back the protocol layout and the phone form, and
     * gives the phone title the large size and text colour. Here both titles are styled inside
     * each orientation branch, and the branches differ only in the account title's colour.
     */
    public final void showPhoneLoginTab() {
        // 手机登录Tab
        ll_protocol.setVisibility(View.VISIBLE);
        phoneLoginButton.setVisibility(View.VISIBLE);
        accountLoginButton.setVisibility(View.GONE);

        phoneLoginLayout.setVisibility(View.VISIBLE);
        accountLoginLayout.setVisibility(View.GONE);

        phoneLoginLine.setVisibility(View.VISIBLE);
        accountLoginLine.setVisibility(View.GONE);

        if (isLandscape()) {
            phoneLoginTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,
                            "molin_big_title_visible_size")
                    )
            );
            phoneLoginTitle.setTextColor(activity.getResources().getColor(
                    ColorResolver.getResId(activity, R.color.molin_text_color))
            );
            accountLoginTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,
                            "molin_big_title_invisible_size")
                    )
            );
            accountLoginTitle.setTextColor(activity.getResources().getColor(
                    ColorResolver.getResId(activity, R.color.molin_edittext_color))
            );
        } else {
            phoneLoginTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,
                            "molin_big_title_visible_size")
                    )
            );
            phoneLoginTitle.setTextColor(activity.getResources().getColor(
                    ColorResolver.getResId(activity, R.color.molin_text_color))
            );
            accountLoginTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    activity.getResources().getDimension(ResourceIdUtil.getDimenId(activity,
                            "molin_big_title_invisible_size")
                    )
            );
            accountLoginTitle.setTextColor(activity.getResources().getColor(
                    ColorResolver.getResId(activity, R.color.molin_edittext_portrait_color))
            );
        }
    }

    /**
     * No throttle is applied here. Repeat taps are limited only by the button being disabled after
     * a successful send.
     */
    public final void requestCodeForPhone() {
        String phone = getLoginPhone();
        if (phone != null) {
            requestSmsCode(phone);
        }
    }

    /**
     * Throttled separately from account login. The tracking event fires even if no usable phone or
     * code is found. A null phone or a null code from ErrorDialogHelper.getSecurityCode stops the
     * method before any request is made.
     */
    public final void submitPhoneLogin() {
        // 防抖处理，防止手机验证码登录接口连击
        if (ThrottleUtil.isInvalidTime(ThrottleUtil.ThrottleType.PHONE_LOGIN)) {
            Logger.d("LoginNext...is..in...invalid..time");
            return;
        }

        TrackEvent.onEvent("c_l_chologtype", EventParams.create("1", "phone", "0"));
        String phone = getLoginPhone();
        if (phone != null) {
            String code = ErrorDialogHelper.getSecurityCode(activity, securityCodeView);
            if (code != null) {
                loginWithPhone(phone, code);
            }
        }
    }
}
