/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the engine's
 * capture context. The engine and its licence check are not here: no licence key is accepted,
 * so the status always says the context cannot capture, and no frame ever reaches a mode. */
package com.scandit.datacapture.core.internal.sdk.capture;

import com.scandit.datacapture.core.internal.sdk.common.NativeContextStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NativeDataCaptureContext {

    public static final int STATUS_LICENSE_NOT_ACCEPTED = 1025;

    private final NativeDataCaptureContextSettings settings;
    private final List<NativeDataCaptureMode> modes = new CopyOnWriteArrayList<>();

    private NativeDataCaptureContext(NativeDataCaptureContextSettings settings) {
        this.settings = settings;
    }

    public static NativeDataCaptureContext create(String licenseKey, NativeDataCaptureContextSettings settings) {
        return new NativeDataCaptureContext(settings);
    }

    public NativeDataCaptureContextSettings getSettings() {
        return settings;
    }

    public NativeContextStatus getStatus() {
        return new NativeContextStatus(STATUS_LICENSE_NOT_ACCEPTED,
                "The licence key was not accepted: the capture engine is not available.");
    }

    public void addMode(NativeDataCaptureMode mode) {
        if (!modes.contains(mode)) modes.add(mode);
    }
}
