/*
 * Plays the user's part on the app's screens in the start's calls file, as UnityPart plays Unity's. A view is named by
 * its id name, or else by the text it shows, and found in the top-most window that shows one:
 *     stubhost.Screen.type "[\"editTextPhone\",\"13900000001\"]"   types into it (or into the text field inside it);
 *     stubhost.Screen.tap "btn_login_phone"                          taps it;
 *     stubhost.Screen.read                                           reads the texts of the top-most window;
 *     stubhost.Screen.tapFloatButton                                 taps the SDK's float button, when it shows.
 * In a line, ${code:PURPOSE:TARGET} stands for the last code the account server sent to TARGET (Start replaces it).
 */
package stubhost;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsatec.official.service.FloatButtonController;

import org.json.JSONArray;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class Screen {
    public static String tap(String name) {
        find(name).performClick();
        return "tapped";
    }

    public static String type(String json) throws Exception {
        JSONArray args = new JSONArray(json);
        EditText field = field(find(args.getString(0)));
        if (field == null) {
            throw new IllegalStateException("no text field in " + args.getString(0));
        }
        field.setText(args.getString(1));
        return field.getText().toString();
    }

    public static String read() {
        List<View> windows = windows();
        return windows.isEmpty() ? "" : String.join(" | ", texts(windows.get(0), new ArrayList<>()));
    }

    public static String tapFloatButton() {
        FloatButtonController controller = FloatButtonController.getInstance();
        if (controller == null || !controller.getRootView().isShown()) {
            return "no float button shows";
        }
        controller.getLogoView().performClick();
        return "tapped";
    }

    private static View find(String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (View root : windows()) {
            View view = id != 0 ? root.findViewById(id) : shows(root, name);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new IllegalStateException("no view " + name + " shows");
    }

    /** The root views of the windows that show, top-most first. */
    private static List<View> windows() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        String[] names = global.getViewRootNames();
        List<View> windows = new ArrayList<>();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = global.getRootView(names[i]);
            if (root != null && root.isShown()) {
                windows.add(root);
            }
        }
        return windows;
    }

    /** The shown view, root or inside it, whose text is text, or null. */
    private static View shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shows(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    /** The view itself when it is a text field, else the first text field inside it, or null. */
    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText field = field(((ViewGroup) view).getChildAt(i));
            if (field != null) {
                return field;
            }
        }
        return null;
    }
}
