/*
 * Collects a real name and ID number, checks both locally, sends them to the server on a worker
 * thread, and then routes on the main thread by the response code. The follow-up can be a notice
 * dialog, an account switch, ending the game, or finishing the login or pay flow. initArgs
 * must run before any click handling, because it loads the account state, type fields and flags
 * that onClickClose and proceedAfterRealname branch on. It also raises the shared flags
 * Constants.realNameDialogShowing and RealNameState.realNameRequired, which onDestroy, onHide and
 * the success and close paths clear again. Dialog size is computed once per orientation and kept
 * in static fields shared by every instance.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.activity.SdkHostActivity;
import com.ralsatec.official.activity.PageType;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultGiftRealname;
import com.ralsatec.official.service.FloatViewManager;
import com.ralsatec.official.layout.LayoutHost;
import com.ralsatec.official.layout.CloseableLayout;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.NoticeDialogBuilder;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IFancyButtonClickListener;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.ThrottleUtil;
import com.ralsatec.official.util.RealNameState;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.LoginHelper;

import java.util.Map;

/**
 * 实名认证
 */
public class MoLinRealNameDialog extends BaseViewDialog {

	public EditTextWithDel nameInput;
	public EditTextWithDel cardNumInput;
	public FancyButton confirmButton;
	public ScrollView scrollView;
	public LinearLayout personalInfoLayout;
	public TextView tipView;
	public FrameLayout closeLayout;
	/**
	 * Read from the "realnameType" argument and 0 when absent; 0 steers close and success toward
	 * the login-side branches, 1 toward the pay-side ones.
	 */
	public int realnameType;
	public ConnectionUtil connectionUtil;
	/**
	 * Read from "payIcValidate" and 0 when absent; any nonzero value makes close and success
	 * dismiss rather than take the login-side routing.
	 */
	public int payIcValidateType;
	/**
	 * Loaded from LoginHelper in initArgs; value 2 marks verification as required and
	 * takes its own branch in onClickClose.
	 */
	public int idStatus;
	public int userType;
	/**
	 * Pay layout handed in by the caller, possibly null; it is closed only when it implements
	 * CloseableLayout.
	 */
	public LayoutHost.LayoutInfo payLayout;
	/**
	 * Bound to the thread that builds the dialog; the worker thread in submitRealname posts its
	 * results back through it so all UI work runs on that thread.
	 */
	public Handler handler = new Handler();
	/**
	 * Static, so it outlives this instance and is shared with recreated ones; once positive it is
	 * returned without recomputing, until onConfigurationChanged clears it for the new orientation.
	 */
	public static int cachedWidth;
	public static int cachedHeight;
	public int accountState;
	public int payAccountState;
	/**
	 * When true, closing shows the change-account tip instead of letting the user skip.
	 */
	public boolean forbidBack = false;
	public boolean isFromRemainingDialog = false;
	/**
	 * Written on the UI thread before the worker starts and only read by the worker afterwards.
	 */
	public String realName;
	public String idCardNum;

	/**
	 * Only sets the field; initArgs overwrites it from the "forbid_back" argument, so a value
	 * set before that call is lost.
	 */
	public void setForbidBack(boolean forbidBack) {
		this.forbidBack = forbidBack;
	}
	public MoLinRealNameDialog(Activity context) {
		super(context);
	}

	@Override
	public View getExtraView() {
		return null;
	}

	@Override
	public void initArgs(Map<String, Object> argumentsMap) {
		super.initArgs(argumentsMap);
		// A missing key leaves payLayout null, which every later use checks before casting.
		this.payLayout = (LayoutHost.LayoutInfo) argumentsMap.get("payLayout");
		Object realnameTypeValue = argumentsMap.get("realnameType");
		// Fields keep their default 0 when a key is absent; a non-Integer value would fail the
		// unboxing cast with ClassCastException.
		if (realnameTypeValue != null) {
			this.realnameType = (int) realnameTypeValue;
		}
		Object payValidate = argumentsMap.get("payIcValidate");
		if (payValidate != null) {
			this.payIcValidateType = (int) payValidate;
		}
		LoginHelper loginHelper = LoginHelper.getInstance(activity);
		idStatus = loginHelper.getIdStatus();
		this.userType = loginHelper.getUserType();
		this.accountState = loginHelper.getAccountState();
		this.payAccountState = loginHelper.getPayAccountState();
		// Cleared again in onDestroy.
		Constants.realNameDialogShowing = true;
		forbidBack = getBoolean("forbid_back", false);
		isFromRemainingDialog = getBoolean("is_from_remaining_dialog", false);
		// Example: userType 3, realnameType 0, accountState 3 makes verification required even
		// with forbidBack false; onHide, proceedAfterRealname and the skip paths of onClickClose
		// reset it.
		if (forbidBack || idStatus == 2 || (userType == 3 && realnameType == 0 && accountState == 3)) {
			RealNameState.realNameRequired = true;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.molin_dialog_anti_addiction;
	}

	@Override
	public void initView() {
		setBackgroundColorRes(R.color.molin_transparent);

		connectionUtil = ConnectionUtil.getInstance(activity);
		nameInput = findViewById(R.id.editTextName);
		cardNumInput = findViewById(R.id.editTextCardNum);
		confirmButton = findViewById(R.id.btn_confirm);
		// Both the confirm button and the close area route their clicks into this dialog's
		// onClick.
		confirmButton.setOnClickListener(this);

		scrollView = findViewById(R.id.anti_addiction_scroll);
		personalInfoLayout = findViewById(R.id.ll_personal_information);

        String tip = getString(R.string.zzsdk_tip);

        tipView = findViewById(R.id.realname_tip);
        // The tip text is laid out with spans by Utils rather than set as plain text.
        Utils.setRealNameSpanText(activity, tip, tipView);
		closeLayout = findViewById(R.id.close);
		closeLayout.setOnClickListener(this);
		// The ID field is the last input, so its keyboard action is Done.
		cardNumInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
	}

	@Override
	public void onHide() {
		// Clearing the flag here means hiding the dialog, for instance when another dialog
		// replaces it, never leaves verification marked as required.
		DialogNavigator.onDialogHidden(activity);
		RealNameState.realNameRequired = false;
	}

	@Override
	public String toString() {
		return "NRND";
	}

	@Override
	public void onClick(View v) {
		// The base click handling runs first, then the view id picks the action.
		super.onClick(v);
		int viewId = getViewId(v);
		if (viewId == R.id.btn_confirm) {
			// Taps that fall inside the REAL_NAME throttle window are dropped, so quick repeat
			// taps cannot send duplicate requests.
			if (ThrottleUtil.isInvalidTime(ThrottleUtil.ThrottleType.REAL_NAME)) {
				Logger.d("RealName...is..in...invalid..time");
				return;
			}
			submitRealname();
		} else if (viewId == R.id.close) {
			onClickClose();
		}
	}


	/**
	 * Checks the name first, then the ID number; the first failure scrolls to the field, focuses
	 * it, toasts the checker's message and stops. Only when both pass does it show loading and
	 * call verifyRealName off the UI thread.
	 */
	public final void submitRealname() {

        TrackEvent.track("c_input_namemsg_start");
		realName = nameInput.getText().toString().trim();
		// The checker returns a Pair whose first value is a Boolean result and whose second is the
		// message to show; the cast unboxes the Boolean.
		Pair<?, ?> result = LoginHelper.checkRealName(realName);
		if (!((boolean) result.first)) {
			// The -50 and +50 pixel offsets relative to the personal-info block bring the name
			// field or the ID field into view.
			scrollView.smoothScrollTo(0, personalInfoLayout.getTop() - 50);
			nameInput.requestFocus();
			showToast(result.second + "");
            // The tracking "type" is "idcard" unless the config exists and its getAdultPhoneNeeded
            // is exactly 1.
            TrackEvent.track("c_input_namemsg_end", "is_success", "0", "reason", "username input error", "type", Utils.getResultConf() == null ||Utils.getResultConf().getAdultPhoneNeeded() != 1 ? "idcard" : "idcard_and_phone");
			return;
		}

		idCardNum = cardNumInput.getText().toString().trim();
		result = LoginHelper.checkIdCard(idCardNum);
		if (!((boolean) result.first)) {
			scrollView.smoothScrollTo(0, personalInfoLayout.getTop() + 50);
			cardNumInput.requestFocus();
			showToast((CharSequence) result.second);
            TrackEvent.track("c_input_namemsg_end", "is_success", "0", "reason", "idcard input error", "type", Utils.getResultConf() == null ||Utils.getResultConf().getAdultPhoneNeeded() != 1 ? "idcard" : "idcard_and_phone");
			return;
		}

        TrackEvent.track("c_input_namemsg_end", "is_success", "1", "reason", "success", "type", Utils.getResultConf() == null ||Utils.getResultConf().getAdultPhoneNeeded() != 1 ? "idcard" : "idcard_and_phone");

		// Loading is hidden in the failure runnable and in onRealnameSuccess.
		showLoading(getString(R.string.zzsdk_wait));
		// The network call runs on a fresh thread so the UI thread is not blocked while waiting.
		new Thread(new Runnable() {
			@Override
			public void run() {
				LoginHelper loginHelper = LoginHelper.getInstance(activity);
				String realPhone = loginHelper.getRealPhone();
				// When no phone number is bound, the account name is sent in its place.
				if (TextUtils.isEmpty(realPhone)) {
					realPhone = loginHelper.getAccountName();
				}
				final BaseResult verifyResult = connectionUtil.verifyRealName(realPhone, realName, idCardNum,
						"", "", "");
				if (verifyResult.isSuccess()) {
					// A successful request still carries a code in mErrorCode that picks the
					// follow-up, so routing is posted back to the handler's thread.
					handler.post(new Runnable() {

                        // Finishes the host activity and then ends the whole process.
                        private void exitGame() {
                            activity.finish();
                            System.exit(0);
                        }

                        // The 300 ms delay gives the notice dialog time to react before the
                        // process exits.
                        private void exitGameDelayed() {
                            new Handler().postDelayed(() -> exitGame(), 300);
                        }

                        // Logs the user out, builds a fresh LoginMain layout and replaces the
                        // current dialog with LoginHistoryDialog, passing the stored user and that
                        // layout.
                        private void onGoRest() {
                            AccountManager.getInstance().setLoggedIn(false);
                            AccountManager.getInstance().clearLoginState();
                            LayoutHost.LayoutInfo layoutInfo = LayoutHost.createLayout(Utils.getMainActivity(), PageType.LoginMain, RalsaTecManager.getRootEnv());
                            DialogNavigator.switchDialog(activity, LoginHistoryDialog.class, buildArgs().put("key_user", LoginHelper.getInstance(activity).user).put("key_layout_main", layoutInfo), true);
                        }

                        private void onSwitchAccount() {
                            AccountManager.getInstance().setLoggedIn(false);
                            AccountManager.getInstance().clearLoginState();
                            LayoutHost.LayoutInfo layoutInfo = LayoutHost.createLayout(Utils.getMainActivity(), PageType.LoginMain, RalsaTecManager.getRootEnv());
                            DialogNavigator.switchDialog(activity, LoginHistoryDialog.class, buildArgs().put("key_user", LoginHelper.getInstance(activity).user).put("key_layout_main", layoutInfo), true);
                        }

						@Override
						public void run() {
                            TrackEvent.track("c_realname_result", "is_success", "1", "type", "idcard", "reason", "success", "status", String.valueOf(verifyResult.mErrorCode));
                            FloatViewManager.getInstance(activity).hideFloatView();
							// Codes 100 and 101 both open the reminder dialog; only 101 sets is18,
							// which gives that dialog a positive button.
							if (verifyResult.mErrorCode == 100 || verifyResult.mErrorCode == 101) {
								boolean is18 = verifyResult.mErrorCode == 101;
								showGovDialog(is18, verifyResult);
							} else if (verifyResult.mErrorCode == 102) {
								DialogNavigator.showDialog(activity, CustomNoticeDialog.class, buildArgs()
                                        .put("key_show_back", false)
                                        .put("show_msg_content", verifyResult.getErrDesc())
                                        .put("btn_left_text", "切换账号")
										.put("btn_right_text","长大再见")
										.put("custom_notice_left_btn_listener", (IFancyButtonClickListener) this::onSwitchAccount)
										.put("custom_notice_right_btn_listener", (IFancyButtonClickListener) this::exitGameDelayed)
								);
							} else if (verifyResult.mErrorCode == 103 || verifyResult.mErrorCode == 104) {
								// Codes 103 and 104 show a single button that logs out and returns
								// to login history.
								DialogNavigator.showDialog(activity, CustomNoticeDialog.class, DialogNavigator.newArgs()
                                        .put("key_show_back", false)
										.put("KEY_SHOW_ONLY_BUTTON", true)
										.put("show_msg_content", verifyResult.getErrDesc())
                                        .put("btn_left_text", "我知道了，这就休息去～")
										.put("custom_notice_left_btn_listener", (IFancyButtonClickListener) this::onGoRest)
								);
							} else {
								// Any other success code counts as a completed verification.
								onRealnameSuccess(verifyResult);
							}
						}
					});
				} else {
					// On failure the toast and tracking wait 300 ms, and the form stays open so
					// the user can correct the input and retry.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							showToast(verifyResult.getErrDesc());
                            TrackEvent.track("c_realname_result", "is_success", "0", "type", "idcard", "reason", verifyResult.getErrDesc());
							hideLoading();
						}
					}, 300);
				}
			}
		}).start();
	}

	/**
	 * Casts the result to ResultGiftRealname, so the server result must be of that type. isAdult
	 * is only ever set to true here, never reset, so a true value from earlier remains. When
	 * getShowTips is 1 and the user is not an adult, every dialog is closed and a notice offers
	 * switching account or continuing. Continuing waits 300 ms before proceedAfterRealname runs;
	 * otherwise proceedAfterRealname runs at once.
	 */
	public final void onRealnameSuccess(BaseResult result) {
		ResultGiftRealname gift = (ResultGiftRealname) result;
		if (gift.getIsAdult() == 1) {
			RealNameState.isAdult = true;
		}
		RealNameState.isVerified = true;
		hideLoading();
		showToast(getString(R.string.zzsdk_auth_realname_succeed));
		if (gift.getShowTips() == 1 && !RealNameState.isAdult) {
			// Null or empty tips become an empty message.
			String tip =!TextUtils.isEmpty(gift.getTips()) ? gift.getTips() : "";
			DialogNavigator.dismissAll(activity);
			DialogNavigator.showDialog(activity, CustomNoticeDialog.class, DialogNavigator.newArgs()
                    .put("key_show_back", false)
					.put("show_msg_content", tip)
					.put("btn_left_text", "切换账号")
					.put("btn_right_text", "继续游戏")
					.put("custom_notice_left_btn_listener", (IFancyButtonClickListener) this::switchAccount)
					.put("custom_notice_right_btn_listener", (IFancyButtonClickListener) () -> finishRealnameDelayed(result))
			);
		}else {
			proceedAfterRealname(result);
		}
	}

	/**
	 * Same logout and switch to LoginHistoryDialog as the notice callbacks in submitRealname.
	 */
	private void switchAccount() {
		AccountManager.getInstance().setLoggedIn(false);
		AccountManager.getInstance().clearLoginState();
		LayoutHost.LayoutInfo layoutInfo = LayoutHost.createLayout(Utils.getMainActivity(), PageType.LoginMain, RalsaTecManager.getRootEnv());
		DialogNavigator.switchDialog(activity, LoginHistoryDialog.class, buildArgs().put("key_user", LoginHelper.getInstance(activity).user).put("key_layout_main", layoutInfo), true);
	}

	/**
	 * Uses a new Handler on the calling thread's looper to run finishRealname 300 ms later.
	 */
	private void finishRealnameDelayed(BaseResult result) {
		new Handler().postDelayed(() -> finishRealname(result), 300);
	}

	private void finishRealname(BaseResult result) {
		proceedAfterRealname(result);
	}

	/**
	 * Shows the server tips with a change-account button that is always present. The positive
	 * button text is empty unless is18 is true. Pressing it re-enters onRealnameSuccess with the
	 * same result, so the verified flags and the routing still happen after the reminder.
	 */
	public final void showGovDialog(boolean is18, BaseResult result) {
        String iKnowText = getString(R.string.zzsdk_i_know);
        String positiveText = is18 ? iKnowText : "";
		new NoticeDialogBuilder(activity)
				.setTitle(getString(R.string.zzsdk_kindly_reminder))// 设置标题内容
				.setTitleTextSize(16.0F)// 设置标题字体大小
				.setTitleBold()// 设置标题加粗
				.setContent(((ResultGiftRealname) result).getTips())// 设置内容
				.setContentTextSize(14.0F) // 设置内容字体大小
				.setContentTextColor(R.color.zzsdk_first_text_color)// 设置内容字体颜色
				.setDividerMargin(14)// 设置分割线距离左右两侧距离 dp
				.hideDividers()// 隐藏上下分割线
				.setButtonMargin()// 设置正负按钮与内容视图的间距
				.setNegativeButton(getString(R.string.zzsdk_change_account),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								AccountManager.getInstance().setLoggedIn(false);
								AccountManager.getInstance().clearLoginState();
								Logger.d("showGovDialog..change..account...forbidBack:" + forbidBack);
								dialog.dismiss();
								Logger.d("showGovDialog..change..account...activity:" + activity.getClass());
								Logger.d("showGovDialog..change..account...getMainActivity:" + Utils.getMainActivity().getClass());
								// When hosted in SdkHostActivity, the activity-back flag is set
								// before every dialog is dismissed and login history opens.
								if (activity instanceof SdkHostActivity) {
									Logger.d("isIsActivityBack: " + DialogNavigator.isActivityBack());
									DialogNavigator.setActivityBack(true);
								}
								DialogNavigator.dismissAll(activity);
								LayoutHost.LayoutInfo layoutInfo = LayoutHost.createLayout(Utils.getMainActivity(), PageType.LoginMain, RalsaTecManager.getRootEnv());
								DialogNavigator.switchDialog(activity, LoginHistoryDialog.class, buildArgs().put("key_user", LoginHelper.getInstance(activity).user).put("key_layout_main", layoutInfo), true);
							}
						})
				.setPositiveButton(positiveText,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								onRealnameSuccess(result);
							}
						})
				.show();
	}

	/**
	 * Offers a change-account button that logs out, closes every dialog and opens login history.
	 * The other button only dismisses the tip and leaves this form on screen.
	 */
	public final void showChangeAccountTip() {
        new NoticeDialogBuilder(activity)
                .setTitle(getString(R.string.zzsdk_kindly_reminder))// 设置标题内容
                .setTitleTextSize(16.0F)// 设置标题字体大小
                .setTitleBold()// 设置标题加粗
                .setContent(getString(R.string.zzsdk_kindly_reminder_tip))// 设置内容
                .setContentTextSize(14.0F) // 设置内容字体大小
                .setContentTextColor(R.color.zzsdk_first_text_color)// 设置内容字体颜色
                .setDividerMargin(14)// 设置分割线距离左右两侧距离 dp
				.hideDividers()// 隐藏上下分割线
                .setButtonMargin()// 设置正负按钮与内容视图的间距
				.setPositiveButton(getString(R.string.zzsdk_change_account),
						new DialogInterface.OnClickListener() {// 正 按钮内容 和 点击事件
							@Override
							public void onClick(DialogInterface dialog, int which) {
								AccountManager.getInstance().setLoggedIn(false);
								AccountManager.getInstance().clearLoginState();
								Logger.d("closeTip..change..account...forbidBack:" + forbidBack);
								dialog.dismiss();
								Logger.d("closeTip..change..account...activity:" + activity.getClass());
								Logger.d("closeTip..change..account...getMainActivity:" + Utils.getMainActivity().getClass());
								if (activity instanceof SdkHostActivity) {
									Logger.d("isIsActivityBack: " + DialogNavigator.isActivityBack());
									DialogNavigator.setActivityBack(true);
								}
								DialogNavigator.dismissAll(activity);
								LayoutHost.LayoutInfo layoutInfo = LayoutHost.createLayout(Utils.getMainActivity(), PageType.LoginMain, RalsaTecManager.getRootEnv());
								DialogNavigator.switchDialog(activity, LoginHistoryDialog.class, buildArgs().put("key_user", LoginHelper.getInstance(activity).user).put("key_layout_main", layoutInfo), true);
							}
						})
				.setNegativeButton(getString(R.string.zzsdk_finish_register),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						})
				.show();
	}



	/**
	 * Branches are checked in order: forbidBack always shows the tip, then the userType 3 login
	 * case, then the userType 3 pay case, then payIcValidateType, and finally idStatus. Example:
	 * userType 3, realnameType 0, accountState 3 with REALNAME_SURPLUS 2 clears realNameRequired
	 * and moves on. With REALNAME_SURPLUS 0 the same user gets the tip. userType 3, realnameType 0
	 * with any other accountState falls through to the later checks.
	 */
	@Override
	public void onClickClose() {
        ConnectionUtil.getInstance(activity).recordEvent("Verify_platform", "Verify_cancel", 1);
		Logger.d("onClickClose...forbidBack:" + forbidBack + "  userType：" + userType + "  idStat" + idStatus + "  REALNAME_SURPLUS:" + Constants.REALNAME_SURPLUS);
		if (forbidBack) {
			showChangeAccountTip();
			return;
		} else if (userType == 3 && realnameType == 0) {
			if (accountState == 3) {
                {
					// forbidBack is always false at this point, since the first branch returned on
					// true.
					if (Constants.REALNAME_SURPLUS == 0 || forbidBack) {
						showChangeAccountTip();
					} else {
						// Letting the user skip clears the required flag before leaving the
						// dialog.
						RealNameState.realNameRequired = false;
						if (isFromRemainingDialog) {
							DialogNavigator.dismissAll(activity);
						} else if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().noticeLoginSwitch == 1) {
							DialogNavigator.showDialog(activity, LGameAnnouncementDialog.class, DialogNavigator.newArgs().put("key_show_back", false).put("key_show_close", true));
						} else {
							DialogNavigator.completeFlow(activity);
						}
					}
					return;
				}
			}

		} else if (userType == 3 && realnameType == 1) {
            if (payAccountState == 3) {

				if (payLayout != null && payLayout instanceof CloseableLayout) {
					((CloseableLayout) payLayout).close(true);
				}
				return;
			}
		}

		// Value 2 closes the pay layout; any other nonzero value dismisses all dialogs.
		if (payIcValidateType != 0) {
			if (payIcValidateType == 2) {
				if (payLayout != null && payLayout instanceof CloseableLayout) {
					((CloseableLayout) payLayout).close(true);
				}
			} else {
				DialogNavigator.dismissAll(activity);
			}

		} else {
			// idStatus 2 follows the same skip rules as the userType 3 login case above.
			if (idStatus == 2) {
				if (Constants.REALNAME_SURPLUS == 0 || forbidBack) {
					showChangeAccountTip();
				} else {
					RealNameState.realNameRequired = false;
					if (isFromRemainingDialog) {
						DialogNavigator.dismissAll(activity);
					} else if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().noticeLoginSwitch == 1) {
						DialogNavigator.showDialog(activity, LGameAnnouncementDialog.class, DialogNavigator.newArgs().put("key_show_back", false).put("key_show_close", true));
					} else {
						DialogNavigator.completeFlow(activity);
					}
				}
			} else {
				if (isFromRemainingDialog) {
					DialogNavigator.dismissAll(activity);
				} else if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().noticeLoginSwitch == 1) {
					DialogNavigator.showDialog(activity, LGameAnnouncementDialog.class, DialogNavigator.newArgs().put("key_show_back", false).put("key_show_close", true));
				} else {
					DialogNavigator.completeFlow(activity);
				}
			}
		}
	}

	/**
	 * Clears the required flag, then picks exactly one route: the userType 3 login case, then the
	 * userType 3 pay case, then a nonzero payIcValidateType, then the default. With forbidBack
	 * set, the login routes complete the flow and then mark the activity back.
	 */
	public final void proceedAfterRealname(BaseResult result) {
        RealNameState.realNameRequired = false;

		if (userType == 3 && realnameType == 0 && accountState == 3) {
			if (forbidBack) {
				DialogNavigator.completeFlow(activity);
				DialogNavigator.setActivityBack(true);
			} else if (isFromRemainingDialog) {
				DialogNavigator.dismissAll(activity);
			} else if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().noticeLoginSwitch == 1) {
				DialogNavigator.showDialog(activity, LGameAnnouncementDialog.class, DialogNavigator.newArgs().put("key_show_back", false).put("key_show_close", true));
			} else {
				DialogNavigator.completeFlow(activity);
			}
		}else if (userType == 3 && realnameType == 1 && payAccountState == 3) {
			if (Utils.getResultConf() != null && Utils.getResultConf().getPayAdultNeed() != 0) {
				((ResultGiftRealname) result).getIsAdult();
			}
			DialogNavigator.dismissAll(activity);
		}else if (payIcValidateType != 0) {
			// Whichever branch runs, dismissAllDialogs ends up false only when realnameType is 0,
			// forbidBack and isFromRemainingDialog are false, and the config's noticeLoginSwitch
			// is 1. In that case the announcement is shown instead of dismissing everything.
			boolean dismissAllDialogs = false;
			if (Utils.getResultConf() == null || Utils.getResultConf().getPayAdultNeed() == 0) {
				dismissAllDialogs = realnameType == 1 || forbidBack || isFromRemainingDialog || Utils.getResultConf() == null || Utils.getResultConf().getAnnouncementSwitchConf().noticeLoginSwitch != 1;

			} else if (((ResultGiftRealname) result).getIsAdult() != 0){
				dismissAllDialogs = realnameType == 1 || forbidBack || isFromRemainingDialog || Utils.getResultConf() == null || Utils.getResultConf().getAnnouncementSwitchConf().noticeLoginSwitch != 1;
			} else {
				dismissAllDialogs = realnameType == 1 || forbidBack || isFromRemainingDialog || Utils.getResultConf() == null || Utils.getResultConf().getAnnouncementSwitchConf().noticeLoginSwitch != 1;
			}
			if (dismissAllDialogs) {
				DialogNavigator.dismissAll(activity);
			} else {
				DialogNavigator.showDialog(activity, LGameAnnouncementDialog.class, DialogNavigator.newArgs().put("key_show_back", false).put("key_show_close", true));
			}
		} else {
			// realnameType 1 completes the flow directly; otherwise the same forbidBack,
			// remaining-dialog and announcement order applies.
			if (realnameType == 1) {
				DialogNavigator.completeFlow(activity);
			} else {
				if (forbidBack) {
					DialogNavigator.completeFlow(activity);
					DialogNavigator.setActivityBack(true);
				} else if (isFromRemainingDialog) {
					DialogNavigator.dismissAll(activity);
				} else if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().noticeLoginSwitch == 1) {
					DialogNavigator.showDialog(activity, LGameAnnouncementDialog.class, DialogNavigator.newArgs().put("key_show_back", false).put("key_show_close", true));
				} else {
					DialogNavigator.completeFlow(activity);
				}
			}
		}
	}

	/**
	 * Takes the shorter screen side, scaled by 720/densityDpi capped at 1, times 0.9, and limits
	 * it to dp2px(400). Portrait then shrinks it by a further 0.9. Example: densityDpi 480 gives
	 * scale 1.5, capped to 1. On 1080x2340 that gives 1080 * 0.9 = 972; if dp2px(400) exceeds
	 * that, 972 stays, and portrait gives 874.
	 */
	@Override
	public int getDialogWidth() {
		if (cachedWidth > 0) {
			return cachedWidth;
		}
		float scale = 720F / displayMetrics.densityDpi;
		if (scale > 1) {
			scale = 1;
		}
		int shorterSide = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
		int widthPercent = (int) (shorterSide * scale * 0.9);
		//设定dp上限
		int limitedWidth = dp2px(400.0F);
		cachedWidth = Math.min(widthPercent, limitedWidth);
		if (cachedWidth > shorterSide) {
			cachedWidth = shorterSide;
		}
		if (!isLandscape()) {
			cachedWidth = (int) (cachedWidth * 0.9);
		}
		return cachedWidth;
	}

	@Override
	public int getDialogHeight() {
		// Same as the width with factor 0.8 and limit dp2px(650), but portrait grows the value by
		// 1.05. Example: 1080 * 0.8 = 864, and portrait gives 907.
		if (cachedHeight > 0) {
			return cachedHeight;
		}

		float scale = 720F / displayMetrics.densityDpi;
		if (scale > 1) {
			scale = 1;
		}
		int shorterSide = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
		int heightPercent = (int) (shorterSide * scale * 0.8);
		//设定dp上限
		int limitedHeight = dp2px(650.0F);
		cachedHeight = Math.min(heightPercent, limitedHeight);
		if (cachedHeight > shorterSide) {
			cachedHeight = shorterSide;
		}
		if (!isLandscape()) {
			cachedHeight = (int) (cachedHeight * 1.05);
		}
		return cachedHeight;
	}

	/**
	 * The back key does nothing here, so the dialog is left only through the close area or a
	 * submit.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		cachedWidth = cachedHeight = 0;
		DialogNavigator.switchDialog(activity, MoLinRealNameDialog.class,
				buildArgs().put("key_show_back", showBack)
						.put("key_show_close", showClose)
						.put("key_overlay", overlay).put("key_title", title)
						.put("payLayout", payLayout)
						.put("realnameType", realnameType)
						.put("payIcValidate", payIcValidateType)
						.put("forbid_back", forbidBack)
						.put("is_from_remaining_dialog", isFromRemainingDialog),
				true);
	}

	@Override
	public void onDestroy() {
		// Clears the flag raised in initArgs.
		super.onDestroy();
		Constants.realNameDialogShowing = false;
	}
}
