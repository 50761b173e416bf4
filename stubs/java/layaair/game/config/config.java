/*
 * Stand-in for the LayaAir runtime config (layaair.game.config.config): loads config.ini as key/value properties.
 */
package layaair.game.config;

import android.util.Log;

import java.io.InputStream;
import java.util.Properties;

public class config {
    private static config instance;

    public boolean m_bCheckNetwork = true;
    private final Properties properties = new Properties();

    public static synchronized config GetInstance() {
        if (instance == null) {
            instance = new config();
        }
        return instance;
    }

    public boolean init(InputStream in) {
        if (in == null) {
            Log.e("LayaConfig", "no config.ini");
            return false;
        }
        try {
            properties.load(in);
            return true;
        } catch (Exception e) {
            Log.e("LayaConfig", "config.ini: " + e);
            return false;
        }
    }

    public String getProperty(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }
}
