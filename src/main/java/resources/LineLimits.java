package resources;

/**
 * Line limits for a toolbar title: singleLine keeps it to one line.
 */
public final class LineLimits {
    public static final int singleLine = 1;
}
