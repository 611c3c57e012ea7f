/*
 * Adapts a Runnable to NativeBoolCallable, ignoring the boolean passed in and just running it.
 */
package util.extensions;

import com.scandit.datacapture.core.internal.sdk.common.async.NativeBoolCallable;

public final class RunnableAdapter extends NativeBoolCallable {
    public Runnable runnable;

    public RunnableAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run(boolean z) {
        this.runnable.run();
    }
}
