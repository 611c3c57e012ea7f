package util.extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.scandit.datacapture.core.internal.sdk.common.async.NativeBoolCallable;

/**
 * Bridges the native boolean callable to Function1, passing the result through unchanged.
 */
public final class BooleanCallbackAdapter extends NativeBoolCallable {
    public Function1 callback;

    public BooleanCallbackAdapter(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void run(boolean z) {
        this.callback.invoke(z);
    }
}
