/* Stand-in for the Scandit Data Capture SDK (not served by any registry): a callback that
 * receives the boolean outcome of an asynchronous call. */
package com.scandit.datacapture.core.internal.sdk.common.async;

public abstract class NativeBoolCallable {

    public abstract void run(boolean result);
}
