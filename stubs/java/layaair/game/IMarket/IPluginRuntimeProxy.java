/*
 * Stand-in for the LayaAir host runtime proxy interface (layaair.game.IMarket.IPluginRuntimeProxy). The engine
 * stand-in only keeps the proxy, so no member is called.
 */
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
