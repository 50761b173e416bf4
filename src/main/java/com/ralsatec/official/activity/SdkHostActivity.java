package com.ralsatec.official.activity;

import android.app.Activity;

/** The SDK's own activity that hosts its dialogs. */
public class SdkHostActivity extends Activity {
}
