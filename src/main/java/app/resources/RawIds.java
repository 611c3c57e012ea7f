/*
 * Holds two raw resource identifiers, fixed as literals in a static block.
 */
package app.resources;

public final class RawIds {
    public static final int rawA;
    public static final int rawB;

    static {
        rawA = 2131623948;
        rawB = 2131623949;
    }
}
