/*
 * The SDK's nodes that plug-ins hook, each fired with the arguments named here.
 */
package com.ralsatec.common;

public enum PluginNode {
    /** (Application) when the application starts. */
    ON_APP_CREATE,
    /** (org.json.JSONObject share settings {"sw":{…},"param":[…]}) when the splash has the SDK config. */
    ON_SPLASH_INIT,
    /** (Activity) */
    ON_RESUME,
    /** (Activity) */
    ON_PAUSE,
    /** (Activity) */
    ON_DESTROY,
    /** (Activity, Integer requestCode, Integer resultCode, Intent data) */
    ON_ACTIVITY_RESULT
}
