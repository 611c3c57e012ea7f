/* Stand-in for the Scandit Data Capture SDK (not served by any registry): told when a view
 * must be drawn again, in so many milliseconds. */
package com.scandit.datacapture.core.internal.sdk.ui;

public abstract class NativeNeedsRedrawDelegate {

    public abstract void setNeedsRedrawIn(int milliseconds);
}
