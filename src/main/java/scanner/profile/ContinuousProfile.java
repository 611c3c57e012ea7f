/*
 * Singleton camera profile that pairs a fixed name pattern with a settings object. The static
 * block creates the instance first and then derives SETTINGS by passing the parent's settings,
 * several flags, a float and the value 125 to e_2.a. a() and b() return these cached values.
 */
package scanner.profile;

import app.camera.e_2;

public final class ContinuousProfile extends hk.a_2 {

    public static final ContinuousProfile INSTANCE;
    public static final String PROFILE_NAME;
    public static final e_2 SETTINGS;

    static {
        // The instance has to exist before SETTINGS is built, because baseSettings() is an
        // instance method.
        ContinuousProfile profile = new ContinuousProfile();
        PROFILE_NAME = "scandit-default-continuous.*";
        INSTANCE = profile;
        SETTINGS = e_2.a(
                profile.baseSettings(),
                false, false, false,
                0.0f, false,
                false, false,
                125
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
