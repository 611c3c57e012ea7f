/* Stand-in for the Scandit Data Capture SDK (not served by any registry): what an overlay
 * draws to show where to aim. */
package com.scandit.datacapture.core.ui.viewfinder;

public interface Viewfinder {
}
