package com.ralsatec.official.layout;

import android.app.Activity;
import android.os.Bundle;

import com.ralsatec.official.activity.PageType;
import com.ralsatec.official.dialog.DialogNavigator;
import com.ralsatec.official.dialog.MoLinLoginDialog;

/** Builds the handles of the SDK's pages. */
public class LayoutHost {

    public static LayoutInfo createLayout(Activity activity, PageType type, Bundle env) {
        return new LayoutInfo(activity, type, env);
    }

    /** A page of the SDK, opened on its activity. */
    public static class LayoutInfo {
        public final Activity activity;
        public final PageType type;
        public final Bundle env;

        public LayoutInfo(Activity activity, PageType type, Bundle env) {
            this.activity = activity;
            this.type = type;
            this.env = env;
        }

        /** Opens the page in place of the current dialog; the login main page is the login dialog. */
        public void open() {
            DialogNavigator.switchDialog(activity, MoLinLoginDialog.class, DialogNavigator.newArgs(), true);
        }
    }
}
