/*
 * Exposes one integer resource identifier as a public constant.
 */
package app.res;

public final class Integers {

    public static final int valueA = 2130969867;

}
