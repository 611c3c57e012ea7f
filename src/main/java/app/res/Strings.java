package app.res;

/**
 * String resource ids. They must equal the ids in the built resource table.
 */
public final class Strings {

    public static final int stringA = 2132017434;
    public static final int stringB = 2132017574;
    public static final int stringC = 2132017917;
    public static final int stringD = 2132017941;

}
