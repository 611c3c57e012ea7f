/*
 * Holds one color resource identifier, set as a literal in a static block.
 */
package app.resources;

public final class ColorIds2 {
    public static final int colorMain;

    static {
        colorMain = 2132017397;
    }
}
