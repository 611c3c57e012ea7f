/*
 * Holds three int ids; the two set in the static block are not compile-time constants, and
 * close_menu comes from R.menu.
 */
package app.resources.ids;

import com.ralsator.android.R;

public final class CoreResourceIds
{
    public static final int primaryId;
    public static final int secondaryId;
    public static final int close_menu = R.menu.close_menu;

    static
    {
        primaryId = 2131623938;
        secondaryId = 2131623942;
    }
}
