package proxy;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the proxy objects made for native objects, so a native object keeps one proxy.
 * The holders (SizeImplHolder, ProxiedSettings, RedrawDelegate) carry one; most use ProxyCaches' default.
 */
public final class ProxyCache extends ConcurrentHashMap<Object, Object> {
}
