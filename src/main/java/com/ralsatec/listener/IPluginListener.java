/*
 * A plug-in's hook on one SDK node; the arguments are those the node is fired with (see
 * PluginNode).
 */
package com.ralsatec.listener;

public interface IPluginListener {
    void invokePlugin(Object... objs);
}
