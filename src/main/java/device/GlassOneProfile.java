/*
 * Tunes the Android camera for the "glass1" model through one shared instance whose settings are
 * derived once from the parent profile's defaults. Parameter tuning fixes the preview frame rate,
 * raises exposure to at least the profile minimum, and forces a landscape preview size.
 */
package device;

import android.hardware.Camera;

import app.camera.CameraProfile;
import app.camera.ProfileSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Profile for Glass (model "glass1").
 */
public final class GlassOneProfile extends CameraProfile {

    /**
     * Declared before the static block, which calls superSettings on this instance; placed after
     * it, INSTANCE would still be null there.
     */
    public static final GlassOneProfile INSTANCE = new GlassOneProfile();

    public static final String modelName = "glass1";

    public static final ProfileSettings settings;
    static {
        settings = ProfileSettings.copyWithMask(INSTANCE.superSettings(),
                false, false, false, 0.0F,
                false, false, false, 121);
    }

    @Override
    public String getModelName() {
        return modelName;
    }

    @Override
    public ProfileSettings getSettings() {
        return settings;
    }

    @Override
    public void applyParameters(Camera.Parameters camParams, float exposureCompensation, float whiteBalance) {
        // Frame rates are in thousandths of a frame per second, so 30000 pins preview at 30 fps;
        // the size step turns a 480x640 preview into 640x480 and leaves 640x480 unchanged.
        Intrinsics.checkNotNullParameter(camParams, "camParams");

        // FPS range
        camParams.setPreviewFpsRange(30000, 30000);

        // Exposure
        setExposureCompensation(camParams, Math.max(settings.getMinExposure(), whiteBalance));

        // Preview size in landscape orientation (width >= height)
        camParams.setPreviewSize(
                Math.max(camParams.getPreviewSize().width, camParams.getPreviewSize().height),
                Math.min(camParams.getPreviewSize().width, camParams.getPreviewSize().height)
        );
    }

    // Default settings of the parent profile, used as the base for this profile's settings
    private ProfileSettings superSettings() {
        return super.getSettings();
    }
}
