/*
 * Holds two fixed int ids, assigned in a static block rather than as compile-time constants.
 */
package app.resources.ids;

public final class ExtraResourceIds
{
    public static final int titleStyleId;
    public static final int bodyStyleId;

    static
    {
        titleStyleId = 2132017438;
        bodyStyleId = 2132017472;
    }
}
