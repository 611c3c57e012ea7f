/*
 * Turns native redraw requests into calls on a RedrawListener. When the native side calls
 * setNeedsRedrawIn with an int, that int is passed unchanged to onRedrawNeeded. A ProxyCache is
 * stored next to the listener. It comes from the caller, or from ProxyCaches.getDefault() through
 * the default-argument constructor.
 */
package listeners;

import com.scandit.datacapture.core.internal.sdk.ui.NativeNeedsRedrawDelegate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import proxy.ProxyCache;
import proxy.ProxyCaches;

public final class RedrawDelegate extends NativeNeedsRedrawDelegate {
    public final RedrawListener listener;
    public final ProxyCache proxyCache;

    // Default-argument constructor: bit 2 of the mask selects the shared proxy cache.
    public /* synthetic */ RedrawDelegate(RedrawListener redrawListener, ProxyCache proxyCache, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With a mask of 2 the default cache is used even if a cache was passed in. With a mask of
        // 0 the cache that was passed in is kept.
        this(redrawListener, (i & 2) != 0 ? ProxyCaches.getDefault() : proxyCache);
    }

    /**
     * Both arguments are checked for null before being stored, so neither field can ever hold
     * null.
     */
    public RedrawDelegate(RedrawListener _NeedsRedrawListener, ProxyCache proxyCache) {
        Intrinsics.checkNotNullParameter(_NeedsRedrawListener, "_NeedsRedrawListener");
        Intrinsics.checkNotNullParameter(proxyCache, "proxyCache");
        this.listener = _NeedsRedrawListener;
        this.proxyCache = proxyCache;
    }

    @Override // com.scandit.datacapture.core.internal.sdk.ui.NativeNeedsRedrawDelegate
    public void setNeedsRedrawIn(int i) {
        this.listener.onRedrawNeeded(i);
    }
}
