/*
 * Stand-in for androidx.appcompat.app.AppCompatActivity: the platform Activity, without the compat theming.
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
