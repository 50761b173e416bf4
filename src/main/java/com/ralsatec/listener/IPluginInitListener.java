/*
 * A plug-in module's entry: the SDK asks it to register its hooks on the SDK's nodes.
 */
package com.ralsatec.listener;

import com.ralsatec.common.PluginUtils;

public interface IPluginInitListener {
    void registerPlugins(PluginUtils pluginUtils);
}
