/*
 * Camera profile for one fixed device model string that tells the scanning layer to use the
 * Camera2 API; INSTANCE is the shared object.
 */
package camera;

import com.scandit.datacapture.core.internal.module.source.NativeCameraApi;

import app.camera.CameraProfile;

public final class CameraModelConfig extends CameraProfile {
    public static final CameraModelConfig INSTANCE = new CameraModelConfig();

    public static final String MODEL = "sh-m08";

    @Override
    public final String getModel() {
        return MODEL;
    }

    @Override
    public final NativeCameraApi getCameraApi() {
        return NativeCameraApi.CAMERA2;
    }
}
