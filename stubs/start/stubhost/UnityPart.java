/*
 * Plays the Unity game's part in the start's calls file: Unity calls the methods of
 * com.elnovik.sdk.common.SDKManager.getInstance(). A line
 *     stubhost.UnityPart.call "[\"Pay\",{\"productId\":\"p1\",...}]"
 * calls SDKManager.getInstance().Pay("{\"productId\":\"p1\",...}"): the method's name, then its arguments (a JSON
 * object is passed as its text). Unity's activity is the U8 SDK's host activity. What Unity receives is printed by
 * the UnityPlayer stand-in ("[UnitySendMessage] ...").
 */
package stubhost;

import com.elnovik.sdk.common.SDKManager;
import com.u8.sdk.U8SDK;
import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;

import java.lang.reflect.Method;

public class UnityPart {
    public static String call(String json) throws Exception {
        JSONArray call = new JSONArray(json);
        if (UnityPlayer.currentActivity == null) UnityPlayer.currentActivity = U8SDK.getInstance().getContext();
        for (Method m : SDKManager.class.getMethods()) {
            if (!m.getName().equals(call.getString(0)) || m.getParameterCount() != call.length() - 1) continue;
            Object[] args = new Object[m.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                Class<?> type = m.getParameterTypes()[i];
                args[i] = type == int.class ? call.getInt(i + 1) : type == boolean.class ? call.getBoolean(i + 1) : call.get(i + 1).toString();
            }
            Object result = m.invoke(SDKManager.getInstance(), args);
            return m.getReturnType() == void.class ? "(void)" : String.valueOf(result);
        }
        return "no SDKManager." + call.getString(0) + " with " + (call.length() - 1) + " arguments";
    }
}
