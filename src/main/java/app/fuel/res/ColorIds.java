package app.fuel.res;

/**
 * These are compile-time constants, so callers inline them; changing a value needs those callers
 * recompiled.
 */
public final class ColorIds {
    public static final int colorFirst = 2131623940;
    public static final int colorSecond = 2131623941;
}
