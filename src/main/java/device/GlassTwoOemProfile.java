/*
 * Tunes the Android camera for the Glass 2 OEM model. Its settings come once from the parent
 * profile's defaults, and parameter tuning runs the shared base step, then sets a fixed exposure
 * and a landscape preview size.
 */
package device;

import android.hardware.Camera;

import app.camera.CameraProfile;
import app.camera.ProfileSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Profile for Glass 2 (OEM).
 */
public final class GlassTwoOemProfile extends CameraProfile {

    public static final GlassTwoOemProfile INSTANCE = new GlassTwoOemProfile();

    /**
     * The Java literal holds a backslash before each parenthesis, so the stored text is glass 2
     * \(oem\).
     */
    public static final String modelName = "glass 2 \\(oem\\)";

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

        // Runs first so the exposure and preview size set below override anything the base step
        // set; exposure here ignores both float arguments.
        CameraProfile.applyBaseParameters(camParams, exposureCompensation, false);

        // Exposure (use -1.5)
        setExposureCompensation(camParams, -1.5f);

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
