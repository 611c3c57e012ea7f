/*
 * Pairs a native size-with-unit-and-aspect object with a proxy cache. The four-argument
 * constructor follows the Kotlin default-argument convention, so a mask with bit 2 set replaces
 * the given cache with ProxyCaches.defaultCache().
 */
package app.sizing;

import com.scandit.datacapture.core.internal.sdk.common.geometry.NativeSizeWithUnitAndAspect;

import internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import proxy.ProxyCache;
import proxy.ProxyCaches;

public final class SizeImplHolder {

    public final NativeSizeWithUnitAndAspect impl;

    public final ProxyCache proxyCache;

    public SizeImplHolder(NativeSizeWithUnitAndAspect impl, ProxyCache proxyCache) {
        // Both arguments must be non-null or this throws, so callers without a cache go through
        // the masked constructor instead.
        Intrinsics.checkNotNullParameter(impl, "_NativeSizeWithUnitAndAspect");
        Intrinsics.checkNotNullParameter(proxyCache, "proxyCache");
        this.impl = impl;
        this.proxyCache = proxyCache;
    }

    public final NativeSizeWithUnitAndAspect getImpl() {
        return this.impl;
    }

    // Bit 2 of the mask selects the default proxy cache.
    public SizeImplHolder(NativeSizeWithUnitAndAspect nativeSizeWithUnitAndAspect, ProxyCache proxyCache, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        this(nativeSizeWithUnitAndAspect, (i10 & 2) != 0 ? ProxyCaches.defaultCache() : proxyCache);
    }

}
