/*
 * Static helpers that report whether a package is installed, either by asking the PackageManager
 * about that one package or by scanning the full list of installed packages for its name.
 */
package com.game.fileutil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    /**
     * Throwing here means the class is only used through its static methods, even if the
     * constructor is reached by reflection.
     */
    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 检测某个应用程序是否安装
     *
     * @param context    上下文
     * @param packageName 包名
     * @return 是否安装
     */
    private static boolean isAppInstalled1(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // A missing package shows up as NameNotFoundException rather than a null return, so
            // the catch is what turns absence into false.
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /**
     * 检测某个应用程序是否安装
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 是否安装
     */
    public static boolean isAppInstalled2(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                packageNames.add(packages.get(i).packageName);
            }
        }
        // The search is linear over every installed package name. A null package list leaves the
        // name list empty, so the result is false.
        return packageNames.contains(packageName);
    }
}
