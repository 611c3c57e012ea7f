/*
 * Singleton camera profile, built the same way as ContinuousProfile, with its own name pattern.
 * Its settings come from e_2.a applied to the parent's settings; it differs from that profile only
 * in the fifth flag, which is true here, and in the final value, 109 instead of 125.
 */
package scanner.profile;

import app.camera.e_2;

public final class CustomMeteringDisabledProfile extends hk.a_2 {

    public static final CustomMeteringDisabledProfile INSTANCE;
    public static final String PROFILE_NAME;
    public static final e_2 SETTINGS;

    static {
        // The instance has to exist before SETTINGS is built, because baseSettings() is an
        // instance method.
        CustomMeteringDisabledProfile profile = new CustomMeteringDisabledProfile();
        PROFILE_NAME = "scandit-default-continuous-custom_metering_disabled.*";
        INSTANCE = profile;
        SETTINGS = e_2.a(
                profile.baseSettings(),
                false, false, false,
                0.0f, true,
                false, false,
                109
        );
    }

    @Override
    public String a() {
        return PROFILE_NAME;
    }

    @Override
    public e_2 b() {
        return SETTINGS;
    }

    // Settings of the parent class, bypassing the override above.
    private e_2 baseSettings() {
        return super.b();
    }
}
