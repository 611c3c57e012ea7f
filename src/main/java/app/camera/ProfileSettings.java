package app.camera;

/**
 * Camera settings of a device profile. A profile starts from its parent's settings and replaces
 * some of them with copyWithMask.
 */
public final class ProfileSettings {

    /** The six switches in constructor order; minExposure stands between the third and fourth. */
    private final boolean[] flags;
    private final float minExposure;

    /** The parent's defaults: every switch off and no lower bound on the exposure. */
    public ProfileSettings() {
        this(new boolean[6], Float.NEGATIVE_INFINITY);
    }

    private ProfileSettings(boolean[] flags, float minExposure) {
        this.flags = flags;
        this.minExposure = minExposure;
    }

    /**
     * A copy of base in which each value whose bit (by argument position, 0 to 6) is set in mask
     * keeps base's value, and each other value is replaced by the given one.
     */
    public static ProfileSettings copyWithMask(ProfileSettings base,
                                               boolean flag0, boolean flag1, boolean flag2, float minExposure,
                                               boolean flag4, boolean flag5, boolean flag6, int mask) {
        boolean[] given = {flag0, flag1, flag2, flag4, flag5, flag6};
        boolean[] flags = base.flags.clone();
        for (int i = 0; i < flags.length; i++) {
            int bit = i < 3 ? i : i + 1;
            if ((mask & (1 << bit)) == 0) {
                flags[i] = given[i];
            }
        }
        return new ProfileSettings(flags, (mask & (1 << 3)) == 0 ? minExposure : base.minExposure);
    }

    public float getMinExposure() {
        return minExposure;
    }
}
