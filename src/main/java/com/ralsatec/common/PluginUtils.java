/*
 * The plug-in registry: hooks added per node, fired in the order they were added.
 */
package com.ralsatec.common;

import com.ralsatec.listener.IPluginListener;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class PluginUtils {
    /**
     * A node's list is created on its first addPlugin, so a node that no hook was added to has no
     * entry at all.
     */
    private final Map<PluginNode, List<IPluginListener>> plugins = new EnumMap<>(PluginNode.class);

    public void addPlugin(PluginNode node, IPluginListener listener) {
        List<IPluginListener> listeners = plugins.get(node);
        if (listeners == null) {
            listeners = new ArrayList<>();
            plugins.put(node, listeners);
        }
        // Duplicates are not checked, so adding the same listener twice makes it fire twice for
        // that node.
        listeners.add(listener);
    }

    public void invokePlugin(PluginNode node, Object... objs) {
        List<IPluginListener> listeners = plugins.get(node);
        if (listeners == null) return;
        for (IPluginListener listener : listeners) {
            // Every hook receives the same objs array, and an exception thrown by one hook stops
            // the hooks after it.
            listener.invokePlugin(objs);
        }
    }
}
