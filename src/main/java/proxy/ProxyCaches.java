package proxy;

/**
 * The shared ProxyCache that the default-argument constructors fall back to.
 */
public final class ProxyCaches {

    private static final ProxyCache DEFAULT = new ProxyCache();

    private ProxyCaches() {
    }

    public static ProxyCache defaultCache() {
        return DEFAULT;
    }

    public static ProxyCache getDefault() {
        return DEFAULT;
    }
}
