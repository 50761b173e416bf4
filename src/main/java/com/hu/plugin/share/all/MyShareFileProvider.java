/*
 * Empty subclass that adds nothing to the support library FileProvider it extends.
 */
package com.hu.plugin.share.all;

import android.support.v4.content.FileProvider;

public class MyShareFileProvider extends FileProvider {
}
