/*
 * Stand-in for the Unity player (com.unity3d.player.UnityPlayer). No Unity engine runs here: UnitySendMessage prints
 * each message to System.out ("[UnitySendMessage] object.method(message)") and keeps the last ones in `messages`
 * ({gameObject, methodName, message}).
 */
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {
    private static final int KEPT = 100;

    public static Activity currentActivity;

    public static final List<String[]> messages = Collections.synchronizedList(new ArrayList<>());

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        System.out.println("[UnitySendMessage] " + gameObject + "." + methodName + "(" + message + ")");
        synchronized (messages) {
            if (messages.size() == KEPT) {
                messages.remove(0);
            }
            messages.add(new String[]{gameObject, methodName, message});
        }
    }
}
