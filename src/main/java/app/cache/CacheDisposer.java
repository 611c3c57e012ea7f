package app.cache;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import lang.Unit;

public final class CacheDisposer extends Lambda implements Function1 {

    public static final CacheDisposer instance = new CacheDisposer();

    public CacheDisposer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-ColorRes argument throws ClassCastException; a null one fails the check below.
        ColorRes colorRes = (ColorRes) obj;
        Intrinsics.checkNotNullParameter(colorRes, "it");
        colorRes.dispose();
        return Unit.INSTANCE;
    }
}
