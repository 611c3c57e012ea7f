package device;

import app.camera.ProfileSettings;
import app.camera.CameraProfile;

/**
 * Profile for Nexus 4.
 */
public final class Nexus4Profile extends CameraProfile {

    /**
     * Declared above the static block, which needs INSTANCE to be non-null.
     */
    public static final Nexus4Profile INSTANCE = new Nexus4Profile();

    public static final String modelName = "nexus 4";

    public static final ProfileSettings settings;
    static {
        settings = ProfileSettings.copyWithMask(INSTANCE.superSettings(),
                false, false, false, 0.0F,
                true, false, false, 111);
    }

    @Override
    public String getModelName() {
        return modelName;
    }

    @Override
    public ProfileSettings getSettings() {
        // There is no applyParameters override here, so camera parameters are left to CameraProfile.
        return settings;
    }

    // Default settings of the parent profile, used as the base for this profile's settings
    private ProfileSettings superSettings() {
        return super.getSettings();
    }
}
