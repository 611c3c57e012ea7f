/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the capture context
 * that joins a frame source and the capture modes. It holds the engine's context stand-in, which
 * accepts no licence key, so nothing is ever captured. */
package com.scandit.datacapture.core.capture;

import com.scandit.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.scandit.datacapture.core.internal.sdk.capture.NativeDataCaptureContextSettings;
import com.scandit.datacapture.core.source.FrameSource;

public final class DataCaptureContext {

    private final NativeDataCaptureContext impl;
    private FrameSource frameSource;

    private DataCaptureContext(NativeDataCaptureContext impl) {
        this.impl = impl;
    }

    public static DataCaptureContext forLicenseKey(String licenseKey) {
        return new DataCaptureContext(NativeDataCaptureContext.create(licenseKey,
                NativeDataCaptureContextSettings.create()));
    }

    public NativeDataCaptureContext _impl() {
        return impl;
    }

    public void setFrameSource(FrameSource frameSource) {
        this.frameSource = frameSource;
    }
}
