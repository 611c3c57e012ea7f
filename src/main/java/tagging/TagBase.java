package tagging;

/**
 * A tag that names itself by one string.
 */
public abstract class TagBase {

    public abstract String getTag();
}
