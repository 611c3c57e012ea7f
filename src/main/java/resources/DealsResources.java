package resources;

import com.ralsator.android.R;

/**
 * Colour resources of the deals hub's pull-to-refresh: the spinner's background and its colour.
 */
public final class DealsResources {
    public static final int defaultBadge = R.color.white;
    public static final int defaultRoute = R.color.primary;
}
