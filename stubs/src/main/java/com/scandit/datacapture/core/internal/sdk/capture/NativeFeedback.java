/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the feedback the
 * engine gives on a scan, with the hooks to load and free its resources. */
package com.scandit.datacapture.core.internal.sdk.capture;

public abstract class NativeFeedback {

    public abstract void emit();

    public abstract void onLoadResources();

    public abstract void onFreeResources();
}
