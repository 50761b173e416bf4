/*
 * The start: runs the app under Robolectric with the stub server on 127.0.0.1, printing the app's log.
 *   mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 *       [-Dstart.activity=<activity class>] [-Dstart.data=<deep link>] [-Dstart.calls=<file>] [-Dstart.seconds=<n>]
 *       [-Dstart.installed=<package>[,<package>...]]
 * It installs the start.installed packages, launches the activity (default the launcher,
 * com.elnovik.sdk.ralsatec.SplashActivity; with start.data as an ACTION_VIEW intent), runs the main looper for
 * start.seconds (default 5), launching every app activity the app starts and answering each permission request as a
 * user who taps Allow, then makes the calls of the calls file in order on the main thread, printing each result.
 * Calls file, one call a line, as the LayaAir bridge makes them: `<package.Class>.<method>` for a static method
 * without parameters, or followed by a space and one argument as a JSON string literal ("..."), converted to the
 * method's one parameter (String, int, long, float, double, boolean or org.json.JSONArray). Lines starting with #
 * and blank lines are skipped; ${stub.server} stands for the stub server's address, ${code:PURPOSE:TARGET} for the
 * last code the account server sent to TARGET.
 */
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;

import com.alibaba.fastjson.JSON;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

@RunWith(Start.Runner.class)
public class Start {
    /** Prints the app's log from the application's start on. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            System.setProperty("robolectric.logging", "stdout");
        }
    }

    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
    private Application app;

    @Test
    public void start() throws Exception {
        System.out.println("[start] stub server " + StubServer.start());
        app = RuntimeEnvironment.getApplication();
        // The device: normal permissions granted at install, storage mounted with its DCIM folder, a battery at 80%.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        for (String name : System.getProperty("start.installed", "").split(",")) {
            if (!name.isBlank()) install(name.trim());
        }
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setClassName(app, System.getProperty("start.activity", "com.elnovik.sdk.ralsatec.SplashActivity"));
        if (System.getProperty("start.data") != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(System.getProperty("start.data")));
        }
        launch(intent);
        run(Long.getLong("start.seconds", 5) * 1000);
        if (System.getProperty("start.calls") != null) {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("start.calls")))) {
                if (line.isBlank() || line.startsWith("#") || ShadowProcess.wasKilled(Process.myPid())) continue;
                call(line.trim());
                run(300);
            }
        }
        run(1000);
    }

    /** Installs an app as the device has it; WeChat names the OpenSDK level it supports in its meta-data. */
    private void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.metaData = new Bundle();
        if (name.equals("com.tencent.mm")) info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000D00);
        shadowOf(app.getPackageManager()).installPackage(info);
        System.out.println("[start] installed " + name);
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        ComponentName c = intent.getComponent();
        if (c == null || !c.getPackageName().equals(app.getPackageName())) {
            System.out.println("[start] started outside the app: " + intent);
            return;
        }
        // An activity-alias (such as <package>.wxapi.WXEntryActivity) runs its target activity.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        String name = info != null && info.activityInfo.targetActivity != null ? info.activityInfo.targetActivity : c.getClassName();
        System.out.println("[start] activity " + name);
        running.add(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup());
    }

    /** Runs the main looper for a while in real time, launching started activities and ending finished ones. */
    private void run(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !ShadowProcess.wasKilled(Process.myPid())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) launch(next);
            for (ActivityController<? extends Activity> c : new ArrayList<>(running)) allow(c.get());
            running.removeIf(c -> c.get().isFinishing() && c.pause().stop().destroy() != null);
            Thread.sleep(50);
        }
        if (ShadowProcess.wasKilled(Process.myPid())) System.out.println("[start] the app killed its process");
    }

    /** Answers the activity's last permission request as a user who taps Allow. */
    private void allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || !answered.add(request)) return;
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        System.out.println("[start] permission " + String.join(", ", request.requestedPermissions) + " granted");
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private void call(String line) throws Exception {
        line = line.replace("${stub.server}", StubServer.start());
        line = Pattern.compile("\\$\\{code:(\\w+):([^}]+)}").matcher(line)
                .replaceAll(m -> String.valueOf(AccountServer.lastCode(m.group(1), m.group(2))));
        int space = line.indexOf(' ');
        String target = space < 0 ? line : line.substring(0, space);
        String arg = space < 0 ? null : JSON.parseObject(line.substring(space + 1).trim(), String.class);
        int dot = target.lastIndexOf('.');
        Method method = null;
        for (Method m : Class.forName(target.substring(0, dot)).getMethods()) {
            if (m.getName().equals(target.substring(dot + 1)) && Modifier.isStatic(m.getModifiers())
                    && m.getParameterCount() == (arg == null ? 0 : 1)
                    && (method == null || m.getParameterTypes()[0] == String.class)) {
                method = m;
            }
        }
        String shown = target + (arg == null ? "()" : "(" + JSON.toJSONString(arg) + ")");
        if (method == null) {
            System.out.println("[call] " + shown + ": no such static method");
            return;
        }
        try {
            Object result = method.invoke(null, arg == null ? new Object[0] : new Object[]{convert(arg, method.getParameterTypes()[0])});
            System.out.println("[call] " + shown + " -> " + (method.getReturnType() == void.class ? "(void)" : JSON.toJSONString(result)));
        } catch (InvocationTargetException e) {
            System.out.println("[call] " + shown + " threw " + e.getCause());
        } catch (IllegalArgumentException | org.json.JSONException e) {
            System.out.println("[call] " + shown + ": argument not a " + method.getParameterTypes()[0].getSimpleName());
        }
    }

    private static Object convert(String arg, Class<?> type) throws Exception {
        if (type == int.class || type == Integer.class) return Integer.parseInt(arg);
        if (type == long.class || type == Long.class) return Long.parseLong(arg);
        if (type == float.class || type == Float.class) return Float.parseFloat(arg);
        if (type == double.class || type == Double.class) return Double.parseDouble(arg);
        if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(arg);
        if (type == JSONArray.class) return new JSONArray(arg);
        return arg;
    }
}
