/*
 * Disposes the ColorRes it receives as a one-argument Kotlin function, rejecting null and
 * returning Unit; SharedCache hands its single instance to the cache as the disposer.
 */
package app.cache;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CacheDisposer extends Lambda implements Function1 {

    public static final CacheDisposer instance = new CacheDisposer();

    public CacheDisposer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ColorRes colorRes = (ColorRes) obj;
        Intrinsics.checkNotNullParameter(colorRes, "it");
        colorRes.dispose();
        return Unit.INSTANCE;
    }
}
