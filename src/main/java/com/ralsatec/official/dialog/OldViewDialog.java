/*
 * Shows an already built view, passed as "key_old_view", inside the dialog framework instead of
 * inflating a layout; overlay comes from "key_overlay" and defaults to true.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;

import java.util.Map;

/** 老接口兼容布局 */
public class OldViewDialog extends BaseViewDialog {

	public boolean overlay;

	public OldViewDialog(Activity activity) {
		super(activity);

	}

	@Override
	public int getLayoutId() {
		// No layout resource; the content view comes from the argument map instead.
		return 0;
	}

	@Override
	public void initArgs(Map<String, Object> argMap) {
		super.initArgs(argMap);
		overlay = getArgOrDefault("key_overlay", Boolean.TRUE).booleanValue();
	}

	/**
	 * Left empty because there is no inflated layout to bind.
	 */
	@Override
	public void initView() {
		// 因为是老界面,所以不走该方法
	}

	@Override
	public boolean isOverlay() {
		return overlay;
	}

	@Override
	public View createContentView() {
		// 直接返回老界面
		return (View) getArg("key_old_view");
	}

	@Override
	public String toString() {
		return "OVD";
	}
}
