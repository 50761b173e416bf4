/*
 * Receives U8 SDK callbacks and forwards them to the GameManager singleton. Auth states become a
 * login success or a login failure code, an init result becomes init success, and onResult's
 * code 2 an init failure.
 * Logout and both account-switch callbacks map to a logout, and the exit callback quits the game
 * when the user chose to exit.
 * Token, payment and bind-phone callbacks are only logged, and onResult handles its codes on the
 * main thread through U8SDK.
 */
package com.elnovik.sdk.impl;

import android.util.Log;

import com.u8.sdk.IU8SDKListener;
import com.u8.sdk.InitResult;
import com.u8.sdk.PayResult;
import com.u8.sdk.U8SDK;
import com.u8.sdk.verify.UToken;
import com.elnovik.sdk.common.GameManager;

public class U8SDKListener implements IU8SDKListener {
	
	protected static final String TAG = "U8SDK-ElnoVik";

	public static final String PlatformLabel = "pf_u8";
	
	@Override
	public void onAuthResult(UToken token) {
		Log.d(TAG, "onAuthResult Sdk Username: " + token.getSdkUsername() + " SdkUserID: " + token.getSdkUserID() +
					" UserID: " + token.getUserID() + " Username: " + token.getUsername() +
					" Extension: "+token.getExtension() +
					" State: " + token.getState());
		// state 15: cancelled, 0: failed, 1: success
		if (token.getState() == 15) {
			// A cancelled login gets its own code, "-300", so GameManager can tell it apart from a
			// failure ("-200").
			GameManager.getInstance().onLoginFail("-300");
		} else if (token.getState() == 0) {
			GameManager.getInstance().onLoginFail("-200");
		} else if(token.getState() == 1) {
			GameManager.getInstance().onLoginSuccess(token);
		}else{
			// Any state other than 15, 0 or 1 is reported exactly like state 0.
			GameManager.getInstance().onLoginFail("-200");
		}
	}

	@Override
	public void onInitResult(InitResult result) {
		// A result comes for a successful init; isSDKExit only tells that the SDK has an exit
		// dialog of its own. A failed init comes through onResult with code 2.
		GameManager.getInstance().onInitSuccess(result);
		Log.d(TAG, "U8 sdk init result" + result);
	}

	@Override
	public void onLoginResult(String result) {
		Log.d(TAG, "SDK token received");
	}

	@Override
	public void onLogout() {
		GameManager.getInstance().onLogout();
	}

	@Override
	public void onPayResult(PayResult result) {
		Log.d(TAG, "onPayResult\n ProductId: " + result.getProductID() + " ProductName: " + result.getProductName() + " Extension: "+result.getExtension());
	}

	@Override
	public void onBindPhoneResult(String result) {
		Log.d(TAG, "onBindPhoneResult,result : "+result);
	}
	
	@Override
	public void onResult(final int code, final String msg) {
		Log.d(TAG, "OnResult code: " + code + msg);
		// code is final so the anonymous Runnable can capture it for the main-thread switch.
		U8SDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				switch (code) {
				case 1:
					Log.d(TAG, "u8 sdk init sucsess");
					break;
				case 2:
					Log.d(TAG, "u8 sdk init failed");
					GameManager.getInstance().onInitFail(msg);
					break;
				// Code 2 reaches GameManager with the SDK's message, and code 5 with "-100",
				// distinct from the auth failure codes; code 1 is only logged, and any other code
				// is ignored.
				case 5:
					Log.d(TAG, "login failed");
					GameManager.getInstance().onLoginFail("-100");
					break;
				}
			}
		});
	}

	@Override
	public void onSwitchAccount() {
		// An account switch is handled exactly like a logout.
		GameManager.getInstance().onLogout();
	}
	
	@Override
	public void onSwitchAccount(String account) {
		GameManager.getInstance().onLogout();
	}
	
	@Override
	public void onExitGame(Boolean exit) {
		Log.d(TAG, "onExitGame "+exit);
		// QuitGame runs only when the user chose to exit; a dismissed exit dialog gives false.
		if (Boolean.TRUE.equals(exit)) GameManager.getInstance().QuitGame();
	}


	
}
