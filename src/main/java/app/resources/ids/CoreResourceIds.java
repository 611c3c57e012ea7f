package app.resources.ids;

/**
 * Assigned in the static block, so these aren't compile-time constants and can't label switch
 * cases.
 */
public final class CoreResourceIds
{
    public static final int primaryId;
    public static final int secondaryId;

    static
    {
        primaryId = 2131623938;
        secondaryId = 2131623942;
    }
}
