/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the device camera as
 * a frame source. Without the SDK's camera pipeline it delivers no frames; switching it on and
 * off only changes its state. */
package com.scandit.datacapture.core.source;

public final class Camera implements FrameSource {

    private final CameraSettings settings;
    private FrameSourceState desiredState = FrameSourceState.OFF;

    private Camera(CameraSettings settings) {
        this.settings = settings;
    }

    public static Camera getDefaultCamera(CameraSettings settings) {
        return new Camera(settings != null ? settings : new CameraSettings());
    }

    public CameraSettings getSettings() {
        return settings;
    }

    @Override
    public FrameSourceState getCurrentState() {
        return desiredState;
    }

    @Override
    public FrameSourceState getDesiredState() {
        return desiredState;
    }

    @Override
    public void switchToDesiredState(FrameSourceState state) {
        desiredState = state;
    }
}
