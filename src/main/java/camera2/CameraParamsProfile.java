/*
 * Shared single-instance camera profile that reports a fixed mode name and adds one value on top
 * of the base parameter setup.
 */
package camera2;

import android.hardware.Camera;

import app.camera.CameraProfile;

public final class CameraParamsProfile extends CameraProfile {
    public static final CameraParamsProfile INSTANCE = new CameraParamsProfile();
    public static final String modeName = "core-x4";

    @Override // app.camera.CameraProfile
    public String getModeName() {
        return modeName;
    }

    @Override // app.camera.CameraProfile
    public void applyParameters(Camera.Parameters params, float first, float second) {
        super.applyParameters(params, first, second);

        // Runs after the base setup; only first is applied here, and second reaches only the base
        // method.
        CameraProfile.applyValue(params, first);
    }
}
