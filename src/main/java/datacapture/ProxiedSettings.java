/*
 * Pairs a native settings object with the proxy cache that goes with it; both are fixed at
 * construction. The two-argument constructor stores both values as given. The four-argument form
 * fills in the default cache when the mask asks for it.
 */
package datacapture;

import androidx.annotation.NonNull;

import com.scandit.datacapture.core.internal.sdk.capture.NativeDataCaptureContextSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import proxy.ProxyCache;
import proxy.ProxyCaches;

public final class ProxiedSettings {

    @NonNull
    public final ProxyCache proxyCache;
    @NonNull
    public final NativeDataCaptureContextSettings nativeSettings;

    @NonNull
    public final NativeDataCaptureContextSettings getNativeSettings() {
        return this.nativeSettings;
    }

    public ProxiedSettings(@NonNull NativeDataCaptureContextSettings receiver, @NonNull ProxyCache proxyCache) {
        this.proxyCache = proxyCache;
        this.nativeSettings = receiver;
    }

    // Default-argument constructor: bit 2 of the mask selects the default proxy cache.
    public ProxiedSettings(NativeDataCaptureContextSettings receiver, ProxyCache proxyCache, int defaultsMask, DefaultConstructorMarker marker) {
        // With mask 2, 2 & 2 is 2, which is non-zero, so the default cache replaces the argument.
        // With mask 0 the passed cache is kept, even if it is null.
        this(receiver, (defaultsMask & 2) != 0 ? ProxyCaches.defaultCache() : proxyCache);
    }
}
