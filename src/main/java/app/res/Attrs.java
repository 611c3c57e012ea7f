package app.res;

/**
 * Attribute resource ids. They must equal the ids in the built resource table.
 */
public final class Attrs {

    public static final int attrA = 2130771980;
    public static final int attrB = 2130771981;

}
