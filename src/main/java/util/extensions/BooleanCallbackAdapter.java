package util.extensions;

import callbacks.Callback;

import com.scandit.datacapture.core.internal.sdk.common.async.NativeBoolCallable;

/**
 * Bridges the native boolean callable to Callback, passing the result through unchanged.
 */
public final class BooleanCallbackAdapter extends NativeBoolCallable {
    public Callback callback;

    public BooleanCallbackAdapter(Callback<? super Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public final void run(boolean z) {
        this.callback.onResult(z);
    }
}
