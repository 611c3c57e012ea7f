package app.camera;

import android.hardware.Camera;

import com.scandit.datacapture.core.internal.module.source.NativeCameraApi;

/**
 * Base of the device camera profiles. A profile names the device models it is for and may pick
 * the camera API, change the default settings and adjust the camera parameters before the preview
 * starts. Without overrides a profile uses Camera1, the default settings and the base parameters.
 */
public abstract class CameraProfile {

    private static final ProfileSettings DEFAULT_SETTINGS = new ProfileSettings();

    public String getModelName() {
        return null;
    }

    public String getModeName() {
        return null;
    }

    public String getModel() {
        return null;
    }

    public String getModelPattern() {
        return null;
    }

    public NativeCameraApi getCameraApi() {
        return NativeCameraApi.CAMERA1;
    }

    public ProfileSettings getSettings() {
        return DEFAULT_SETTINGS;
    }

    public void applyParameters(Camera.Parameters camParams, float exposureCompensation, float whiteBalance) {
        applyBaseParameters(camParams, exposureCompensation, false);
    }

    /**
     * The parameters every profile starts from: the exposure compensation, unless keepExposure
     * keeps the one already set.
     */
    public static void applyBaseParameters(Camera.Parameters camParams, float exposureCompensation, boolean keepExposure) {
        if (!keepExposure) {
            applyValue(camParams, exposureCompensation);
        }
    }

    /**
     * Sets the exposure compensation to value (in EV), rounded to the camera's step and kept
     * within its range. Cameras without exposure compensation (step 0) are left as they are.
     */
    public static void applyValue(Camera.Parameters camParams, float value) {
        float step = camParams.getExposureCompensationStep();
        if (step <= 0) {
            return;
        }
        int index = Math.round(value / step);
        index = Math.max(camParams.getMinExposureCompensation(), Math.min(camParams.getMaxExposureCompensation(), index));
        camParams.setExposureCompensation(index);
    }

    protected void setExposureCompensation(Camera.Parameters camParams, float value) {
        applyValue(camParams, value);
    }
}
