/*
 * Keeps the stack of open BaseViewDialogs of each activity. A dialog is built from its class with the activity, given
 * its argument map and shown; switchDialog with replace first takes the current top dialog down, showDialog opens on
 * top of it. The activity's pause, resume and destroy reach the open dialogs through the application's activity
 * callbacks.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralsatec.official.activity.SdkHostActivity;
import com.ralsatec.official.service.FloatViewManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DialogNavigator {
    private static final String TAG = "DialogNavigator";
    private static final Map<Activity, List<BaseViewDialog>> STACKS = new HashMap<>();
    private static boolean activityBack;
    private static Application callbacksApp;

    /** Chainable argument map; map is what the dialog receives. */
    public static class ArgMap<K, V> {
        public final Map<K, V> map = new LinkedHashMap<>();

        public ArgMap<K, V> put(K key, V value) {
            map.put(key, value);
            return this;
        }
    }

    public static ArgMap<String, Object> newArgs() {
        return new ArgMap<>();
    }

    /** Opens cls, replacing the current top dialog when replace is true. */
    public static void switchDialog(Activity activity, Class<? extends BaseViewDialog> cls,
                                    ArgMap<String, Object> args, boolean replace) {
        List<BaseViewDialog> stack = stackOf(activity);
        if (replace && !stack.isEmpty()) {
            BaseViewDialog top = stack.remove(stack.size() - 1);
            top.dismiss();
        }
        showDialog(activity, cls, args);
    }

    /** Opens cls on top of the open dialogs. */
    public static void showDialog(Activity activity, Class<? extends BaseViewDialog> cls, ArgMap<String, Object> args) {
        try {
            BaseViewDialog dialog = cls.getConstructor(Activity.class).newInstance(activity);
            dialog.initArgs(args == null ? null : args.map);
            stackOf(activity).add(dialog);
            watch(activity);
            dialog.show();
            Log.d(TAG, "show " + dialog);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot open " + cls.getName(), e);
        }
    }

    public static void dismissDialog(Context context, BaseViewDialog dialog) {
        List<BaseViewDialog> stack = STACKS.get(context);
        if (stack != null) {
            stack.remove(dialog);
        }
        dialog.dismiss();
    }

    public static void dismissAll(Activity activity) {
        List<BaseViewDialog> stack = STACKS.remove(activity);
        if (stack != null) {
            for (BaseViewDialog dialog : stack) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Ends the login flow the dialogs interrupted: they all close, the SDK's own host activity goes back, and the
     * logged-in user gets the float button, the voucher query and the float web window.
     */
    public static void completeFlow(Activity activity) {
        dismissAll(activity);
        if (activity instanceof SdkHostActivity) {
            activity.finish();
        }
        FloatViewManager.onLogin(activity);
    }

    /** Drops the dialogs of activity that are no longer showing. */
    public static void onDialogHidden(Activity activity) {
        List<BaseViewDialog> stack = STACKS.get(activity);
        if (stack != null) {
            stack.removeIf(dialog -> !dialog.isShowing());
        }
    }

    public static void setActivityBack(boolean back) {
        activityBack = back;
    }

    public static boolean isActivityBack() {
        return activityBack;
    }

    /** The open dialogs of activity, bottom first. */
    public static List<BaseViewDialog> getDialogs(Activity activity) {
        return new ArrayList<>(stackOf(activity));
    }

    private static List<BaseViewDialog> stackOf(Activity activity) {
        return STACKS.computeIfAbsent(activity, a -> new ArrayList<>());
    }

    private static void watch(Activity activity) {
        Application app = activity.getApplication();
        if (app == null || app == callbacksApp) {
            return;
        }
        callbacksApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity a) {
                for (BaseViewDialog dialog : getDialogs(a)) {
                    dialog.onResume();
                }
            }

            @Override
            public void onActivityPaused(Activity a) {
                for (BaseViewDialog dialog : getDialogs(a)) {
                    dialog.onPause();
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                dismissAll(a);
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }
}
