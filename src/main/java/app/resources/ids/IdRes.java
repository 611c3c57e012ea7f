/*
 * View ids copied from the app's R.id under the same names, so findViewById and comparisons with
 * View.getId give the same result through either.
 */
package app.resources.ids;

import com.ralsator.android.R;

/**
 * A file that imports both this class and the IdRes annotation of androidx.annotation must refer
 * to one of them by its full name.
 */
public final class IdRes {
    public static final int action_close = R.id.action_close;
    public static final int action_row = R.id.action_row;
    public static final int cancelButton = R.id.cancelButton;
    public static final int composeView = R.id.composeView;
    public static final int confirmButton = R.id.confirmButton;
    /**
     * Ids only compare equal when the same name is used; two ids with similar names never match
     * each other.
     */
    public static final int dashboardNavHost = R.id.dashboardNavHost;
    public static final int feed_content = R.id.feed_content;
    public static final int feed_list = R.id.feed_list;
    public static final int inbox_fragment = R.id.inbox_fragment;
    public static final int navDiscover = R.id.navDiscover;
    public static final int navFuel = R.id.navFuel;
    public static final int navHome = R.id.navHome;
    public static final int navOrder = R.id.navOrder;
    public static final int navRewards = R.id.navRewards;
    public static final int passcode_fragment = R.id.passcode_fragment;
    public static final int progress_button = R.id.progress_button;
    public static final int radio_group = R.id.radio_group;
    public static final int webPage = R.id.webPage;
    public static final int web_view = R.id.web_view;
    public static final int web_view_fragment = R.id.web_view_fragment;
}
