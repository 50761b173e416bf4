/*
 * Empty marker interface with no methods, implemented by WXEntryActivity.
 */
package com.hu.plugin.share.util;

public interface ISharePluginEntry {
}
