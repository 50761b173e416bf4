/*
 * Serves two modes chosen by the "baseDialog" argument: "login" shows the account and old-password
 * fields and submits a password change, and "findPwd" hides them and submits a reset using the
 * token and loginName passed in. In both modes the inputs are checked locally first, and each
 * failed check shows a toast instead of sending a request. A request shows the loading view, and
 * its callback moves to the main thread to hide it and show a success toast or an error dialog.
 * The login and register buttons switch to other dialogs, and a configuration change rebuilds this
 * dialog from the same arguments.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultFindpwdReset;
import com.ralsatec.official.httplibrary.AccountApi;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.DrawableUtil;
import com.ralsatec.official.util.ErrorDialogHelper;
import com.ralsatec.official.util.Utils;

import java.util.Map;

public class MoLinResetPassWordDialog extends MoLinBaseViewDialog {

	public EditTextWithDel accountInput, oldPasswordInput, newPasswordInput,
			newPasswordAgainInput;
	public FancyButton confirmButton;
	public FancyButton loginButton;
	public FancyButton registerButton;
	public LinearLayout accountLayout, passwordLayout;
	public ImageView logoImage;

	/**
	 * Expected to be "login" or "findPwd"; any other value, including null, matches neither mode,
	 * so both layouts keep their layout-file visibility and the confirm button does nothing.
	 */
	public String dialogType;

	/**
	 * token, loginName and phoneFlag are only read by the find-password reset path and are only
	 * set in initArgs.
	 */
	public String token;
	public String loginName;
	public String phoneFlag;

	public MoLinResetPassWordDialog(Activity activity) {
		super(activity);
	}

	@Override
	public int getLayoutId() {
		return R.layout.molin_dialog_reset_password;
	}

	/** 第一次初始化组件 */
	@Override
	public void initView() {
		// 设置背景
		setBackgroundColorRes(R.color.molin_transparent);

		// 获取组件
		confirmButton = findViewById(R.id.btn_confirm);
		loginButton = findViewById(R.id.molin_login_btn);
		registerButton = findViewById(R.id.molin_register_btn);
		accountInput = findViewById(R.id.editTextAccount);
		oldPasswordInput = findViewById(R.id.editTextOldPassword);
		newPasswordInput = findViewById(R.id.editTextNewPassword);
		newPasswordAgainInput = findViewById(R.id.editTextNewPasswordAgain);
		//设置点击事件
		confirmButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		accountLayout = findViewById(R.id.molin_login_account_layout);
		passwordLayout = findViewById(R.id.molin_login_pwd_layout);

		// 根据模式显示账号和密码布局
		if (isLoginMode()) {
			accountLayout.setVisibility(View.VISIBLE);
			passwordLayout.setVisibility(View.VISIBLE);
		} else if (isFindPwdMode()) {
			accountLayout.setVisibility(View.GONE);
			passwordLayout.setVisibility(View.GONE);
		}

		// 需要时显示logo图片
		if (isLandscape()) {
			// The logo view is only looked up when a logo is wanted; a null drawable leaves the
			// image as the layout defines it.
			logoImage = findViewById(R.id.imgLogo);
			Drawable drawable = DrawableUtil.LogoType.MOLIN_LOGO
					.getMolinDrawble(activity);
			if (drawable != null) {
				logoImage.setImageDrawable(drawable);
			}
		}
	}

	@Override
	public void initArgs(Map<String, Object> args) {
		super.initArgs(args);
		// Missing keys give null; a value that is not a String makes the cast throw
		// ClassCastException.
		dialogType = (String) args.get("baseDialog");
		token = (String) args.get("token");
		loginName = (String) args.get("loginName");
		phoneFlag = (String) args.get("isPhone");
	}

	/** 返回不在布局内的额外View */
	@Override
	public View getExtraView() {
		return null;
	}

	/** 获取该组件onclick view */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		int resId = getViewId(view);
		// Confirm dispatches on the mode: change password in login mode, reset in find-password
		// mode, nothing otherwise.
		if (resId == R.id.btn_confirm) {// 提交
			if (isLoginMode()) {
				submitChangePassword();
			} else if (isFindPwdMode()) {
				submitResetPassword();
			}
		} else if (resId == R.id.molin_login_btn) {// 登录
			DialogNavigator.switchDialog(activity, MoLinLoginDialog.class, buildArgs(), true);
		} else if (resId == R.id.molin_register_btn) {// 注册
			DialogNavigator.switchDialog(activity, MoLinAccountRegisterDialog.class, buildArgs(),
					true);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Rebuilds the dialog instead of relayouting it, carrying the display flags and all four
		// mode arguments so the new instance keeps its mode and reset credentials; text typed into
		// the fields is not passed along.
		DialogNavigator.switchDialog(
				activity,
				MoLinResetPassWordDialog.class,
				buildArgs().put("key_show_back", showBack).put("key_show_close", showClose)
						.put("key_overlay", overlay).put("key_title", title)
						.put("baseDialog", dialogType).put("token", token)
						.put("loginName", loginName).put("isPhone", phoneFlag),
				true);
	}

	// 是否为找回密码模式
	public final boolean isFindPwdMode() {
		// The comparison is exact and case-sensitive; "FindPwd", empty or null all give false.
		if (!TextUtils.isEmpty(dialogType)) {
			return dialogType.equals("findPwd");
		}
		return false;
	}

	public final boolean isLoginMode() {
		if (!TextUtils.isEmpty(dialogType)) {
			return dialogType.equals("login");
		}
		return false;
	}

	// 修改密码请求
	public final void submitChangePassword() {

		final String account = accountInput.getText().toString();
		final String password = oldPasswordInput.getText().toString();
		final String newPassword = newPasswordInput.getText().toString();
		String newPasswordAgain = newPasswordAgainInput.getText().toString();

		// Stops at the first failed check, which has already shown its own toast, so no request
		// and no loading view follow.
		boolean success = validateInputs(account, password, newPassword,
				newPasswordAgain);
		if (success) {
			// The loading view shown here is hidden only in handleResetResult, once the listener
			// fires.
			showLoading();

			// 修改密码
			AccountApi.getInstance().changePassword(activity, account, password, newPassword,
					new IBaseResultListener() {
						@Override
						public void onResult(BaseResult result) {
							postResetResult(result);
						}
					});
		}
	}

	private void postResetResult(final BaseResult result) {

		// The result is posted to the main thread before handling because handling touches views,
		// toasts and dialogs.
		Utils.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				handleResetResult(result);
			}
		});
	}

	private void handleResetResult(BaseResult result) {
		hideLoading();
		// A null result counts as failure and is passed as is to the error dialog helper.
		if (result != null && result.isSuccess()) {
			showToast(getString(R.string.zzsdk_modify_success));
		} else {
			ErrorDialogHelper.showError(activity, result, null);
		}
	}

	// 验证输入的账户名密码是否合法
	public final boolean validateInputs(String account, String password,
			String newPassword, String newPasswordAgain) {
		// The checks run in order and only the first failure is reported: an empty account with
		// mismatched new passwords shows only the account prompt. The equality check does not
		// trim, so "abc " and "abc" count as different.
		if (TextUtils.isEmpty(account)) {
			Toast.makeText(activity, "请输入账号", Toast.LENGTH_LONG).show();
			return false;
		} else if (TextUtils.isEmpty(password)) {
			Toast.makeText(activity, "请输入原密码", Toast.LENGTH_LONG).show();
			return false;
		} else if (TextUtils.isEmpty(newPassword)) {
			Toast.makeText(activity, "请输入新密码", Toast.LENGTH_LONG).show();
			return false;
		} else if (TextUtils.isEmpty(newPasswordAgain)) {
			Toast.makeText(activity, "请输入确认密码", Toast.LENGTH_LONG).show();
			return false;
		} else if (!newPassword.equals(newPasswordAgain)) {
			Toast.makeText(activity, "两次密码不一致", Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}


	public final void submitResetPassword() {
		String newPassword = newPasswordInput.getText().toString();
		String newPasswordAgain = newPasswordAgainInput.getText().toString();

		boolean succ = validatePasswords(newPassword, newPasswordAgain);
		if (!succ) {
			return;
		}

		showLoading();
		// Only the exact string "true" selects the phone endpoint; null, empty or "TRUE" fall
		// through to the email endpoint.
		boolean phoneReset = false;
		if (!TextUtils.isEmpty(phoneFlag)) {
			phoneReset = "true".equals(phoneFlag);
		}

		Constants.ApiEndpoint api = phoneReset ? Constants.ApiEndpoint.UPDATE_PWD_PHONE
				: Constants.ApiEndpoint.UPDATE_PWD_EMAIL;

		AccountApi.getInstance().resetPassword(activity, loginName, token,
				newPassword, api.url(),
				new IBaseResultListener() {
					@Override
					public void onResult(BaseResult result) {
						// Expects resetPassword to deliver a ResultFindpwdReset; a null result
						// passes the cast and is shown as a failure.
						final ResultFindpwdReset resultFindpwdReset = (ResultFindpwdReset) result;
						Utils.runOnMainThread(new Runnable() {
							@Override
							public void run() {
								hideLoading();
								if (resultFindpwdReset != null
										&& resultFindpwdReset.isSuccess()) {
									showToast(getString(R.string.zzsdk_modify_success));
								} else {
									ErrorDialogHelper.showError(activity, resultFindpwdReset, null);
								}
							}
						});
					}
				});
	}

	/**
	 * The same checks as validateInputs without the account and old-password fields, in the same
	 * order and with the same messages.
	 */
	public final boolean validatePasswords(String newPassword, String newPasswordAgain) {
		// 判断输入是否为空
		if (TextUtils.isEmpty(newPassword)) {
			Toast.makeText(activity, "请输入新密码", Toast.LENGTH_LONG).show();
			return false;
		} else if (TextUtils.isEmpty(newPasswordAgain)) {
			Toast.makeText(activity, "请输入确认密码", Toast.LENGTH_LONG).show();
			return false;
		} else if (!newPassword.equals(newPasswordAgain)) {
			Toast.makeText(activity, "两次密码不一致", Toast.LENGTH_LONG).show();
			return false;
		} else {
			return true;
		}
	}

	@Override
	public String toString() {
		return "FPD2";
	}
}
