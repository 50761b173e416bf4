/*
 * Stand-in for the LayaAir APK update check (layaair.autoupdateversion.AutoUpdateAPK). No update server is reachable,
 * so no newer APK is found: it answers 1 (go on with the game) on the main thread.
 */
package layaair.autoupdateversion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {
    public AutoUpdateAPK(Context context, final ValueCallback<Integer> callback) {
        Log.d("AutoUpdateAPK", "check update: none found");
        new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(1));
    }
}
