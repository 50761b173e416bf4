/*
 * Stand-in for the LayaAir native engine (layaair.game.Market.GameEngine). No engine runs here: it keeps and logs the
 * proxy and options it is given and the lifecycle calls; its view is a plain, empty View.
 */
package layaair.game.Market;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    private static final String TAG = "LayaGameEngine";

    private final View view;
    private final Map<String, String> options = new HashMap<>();
    private IPluginRuntimeProxy proxy;

    public GameEngine(Context context) {
        view = new View(context);
    }

    @Override
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        Log.d(TAG, "set_runtime_proxy " + proxy);
        this.proxy = proxy;
    }

    @Override
    public void game_plugin_set_option(String key, String value) {
        Log.d(TAG, "set_option " + key + "=" + value);
        options.put(key, value);
    }

    @Override
    public void game_plugin_init(int downloadThreadNum) {
        Log.d(TAG, "init threads=" + downloadThreadNum + " options=" + options);
    }

    @Override
    public View game_plugin_get_view() {
        return view;
    }

    @Override
    public void game_plugin_onResume() {
        Log.d(TAG, "onResume");
    }

    @Override
    public void game_plugin_onPause() {
        Log.d(TAG, "onPause");
    }

    @Override
    public void game_plugin_onDestory() {
        Log.d(TAG, "onDestory");
    }
}
