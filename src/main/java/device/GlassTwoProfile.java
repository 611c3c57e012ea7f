/*
 * Tunes the Android camera for the Glass 2 model. It derives its settings once from the parent
 * profile's defaults and, after the shared base step, applies a floored exposure and a landscape
 * preview size.
 */
package device;

import android.hardware.Camera;

import app.camera.CameraProfile;
import app.camera.ProfileSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Profile for Glass 2.
 */
public final class GlassTwoProfile extends CameraProfile {

    public static final GlassTwoProfile INSTANCE = new GlassTwoProfile();

    public static final String modelName = "glass 2";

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
        Intrinsics.checkNotNullParameter(camParams, "camParams");

        // Called before the later calls so they take precedence; exposure then uses the larger of
        // the profile minimum and whiteBalance, so a minimum of -2 and an argument of -3 give -2.
        CameraProfile.applyBaseParameters(camParams, exposureCompensation, false);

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
        // Bypasses this class's getSettings, whose static field is still null while the static
        // block computes it.
        return super.getSettings();
    }
}
