/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the outcome of an
 * asynchronous call. Callbacks added with then run once the outcome is known; one added later runs
 * at once with it. */
package com.scandit.datacapture.core.internal.sdk.common.async;

import java.util.ArrayList;
import java.util.List;

public final class NativeWrappedFuture {

    private final List<NativeBoolCallable> pending = new ArrayList<>();
    private Boolean result;

    public void then(NativeBoolCallable callable) {
        Boolean known;
        synchronized (this) {
            known = result;
            if (known == null) pending.add(callable);
        }
        if (known != null) callable.run(known);
    }

    public void complete(boolean value) {
        List<NativeBoolCallable> toRun;
        synchronized (this) {
            if (result != null) return;
            result = value;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (NativeBoolCallable callable : toRun) callable.run(value);
    }
}
