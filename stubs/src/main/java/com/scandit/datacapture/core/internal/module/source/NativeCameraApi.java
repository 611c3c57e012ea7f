/* Stand-in for the Scandit Data Capture SDK (not served by any registry): which Android
 * camera API a device profile uses. */
package com.scandit.datacapture.core.internal.module.source;

public enum NativeCameraApi {
    CAMERA1,
    CAMERA2
}
