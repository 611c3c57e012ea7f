package resources;

/**
 * Line limits for a toolbar title: SHOW_ALL lets it wrap without limit.
 */
public final class TextEllipsize {
    public static final int SHOW_ALL = Integer.MAX_VALUE;
}
