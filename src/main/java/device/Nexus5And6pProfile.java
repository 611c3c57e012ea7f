package device;

import android.hardware.Camera;

import app.camera.CameraProfile;
import app.camera.ProfileSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Profile for Nexus 5 and Nexus 6P.
 *
 * Key behaviour: attempts to select a 7-30fps preview range.
 */
public final class Nexus5And6pProfile extends CameraProfile {

    /**
     * Declared above the static block, which needs INSTANCE to be non-null.
     */
    public static final Nexus5And6pProfile INSTANCE = new Nexus5And6pProfile();

    public static final String modelName = "nexus 5|nexus 6p";

    public static final ProfileSettings settings;
    static {
        settings = ProfileSettings.copyWithMask(INSTANCE.superSettings(),
                false, false, false, 0.0F,
                false, false, false, 123);
    }

    @Override
    public String getModelName() {
        return modelName;
    }

    @Override
    public ProfileSettings getSettings() {
        return settings;
    }

    /**
     * Exposure is set first; the fallback below calls applyBaseParameters afterwards, which may
     * replace it.
     */
    @Override
    public void applyParameters(Camera.Parameters camParams, float exposureCompensation, float whiteBalance) {
        Intrinsics.checkNotNullParameter(camParams, "camParams");

        // Exposure
        setExposureCompensation(camParams, Math.max(settings.getMinExposure(), whiteBalance));

        // Try to find 7-30fps range first
        boolean found7to30 = false;
        for (int[] fps : camParams.getSupportedPreviewFpsRange()) {
            // An exact 7-30 fps match wins even when a lower start exists: given [5000,30000] and
            // [7000,30000], 7-30 is chosen.
            if (fps[0] == 7000 && fps[1] == 30000) {
                camParams.setPreviewFpsRange(7000, 30000);
                found7to30 = true;
                break;
            }
        }

        if (!found7to30) {
            // Try to find a range ending at 30fps with the lowest start below 30fps
            int[] bestRange = null;
            // Starting at 30000 with a strict comparison excludes a fixed 30-30 range and keeps
            // the earliest entry on ties.
            int bestStart = 30000;
            for (int[] fps : camParams.getSupportedPreviewFpsRange()) {
                if (fps[0] < bestStart && fps[1] == 30000) {
                    bestStart = fps[0];
                    bestRange = fps;
                }
            }
            if (bestRange != null) {
                camParams.setPreviewFpsRange(bestRange[0], bestRange[1]);
            } else {
                // Fallback: base parameters
                CameraProfile.applyBaseParameters(camParams, exposureCompensation, false);
            }
        }
    }

    // Default settings of the parent profile, used as the base for this profile's settings
    private ProfileSettings superSettings() {
        return super.getSettings();
    }
}
