/*
 * Stand-in for the LayaAir Conch runtime bridge (layaair.game.browser.ConchJNI). No JS runtime runs here: RunJS prints
 * each script to System.out ("[ConchJNI.RunJS] script") and keeps the last ones in `scripts`.
 */
package layaair.game.browser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConchJNI {
    private static final int KEPT = 100;

    public static final List<String> scripts = Collections.synchronizedList(new ArrayList<>());

    public static void RunJS(String script) {
        System.out.println("[ConchJNI.RunJS] " + script);
        synchronized (scripts) {
            if (scripts.size() == KEPT) {
                scripts.remove(0);
            }
            scripts.add(script);
        }
    }
}
