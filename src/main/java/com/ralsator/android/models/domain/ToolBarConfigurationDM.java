/*
 * Holds bindable toolbar and bottom-navigation state for the app's main shell. The constructor
 * runs field injection, then gives every flag and id a starting value. Views bound to these
 * observables redraw when a screen changes a field. The static constants supply the icon ids and
 * tab positions that screens write into navigationIcon and bottomTabSelectedIndex.
 */
package com.ralsator.android.models.domain;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;

import com.ralsator.android.utils.Logger;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class ToolBarConfigurationDM {
    public static final int CLOSE_ICON = R.drawable.ic_close;
    public static final int NAV_DRAW_ICON = R.drawable.ic_menu_white_24dp;
    /**
     * Sentinel outside the positive range of resource ids, so bindings can tell "no icon" apart
     * from a drawable.
     */
    public static final int NO_NAVIGATION_ICON = -1;

    /**
     * These tab positions are static but not final, so any code can reassign them for every
     * instance.
     */
    public static int HOME_SELECTED_INDEX = 0;
    public static int BONUS_OFFERS_SELECTED_INDEX = 1;
    public static int DEALS_SELECTED_INDEX = 2;
    public static int MY_REWARDS_SELECTED_INDEX = 3;
    public static final int BACK_ARROW_ICON = 2131231245;

    public final ObservableBoolean toolbarVisible = new ObservableBoolean();
    public final ObservableBoolean mainToolBarVisible = new ObservableBoolean();
    public final ObservableBoolean navigationIconEnabled = new ObservableBoolean();
    public final ObservableBoolean secondaryToolbarVisible = new ObservableBoolean();
    public final ObservableBoolean pointsVisibleOnThisScreen = new ObservableBoolean();
    public final ObservableBoolean bottomNavigationBarVisible = new ObservableBoolean();
    public final ObservableBoolean leftMostToolBarNavigationIconEnabled = new ObservableBoolean();
    /**
     * Not set in the constructor, so it starts at the ObservableBoolean default of false.
     */
    public final ObservableBoolean secondaryToolbarAnnounceTitle = new ObservableBoolean();
    public final ObservableBoolean showStoreLocator = new ObservableBoolean();
    public final ObservableBoolean accountDrawerEnabled = new ObservableBoolean();
    /**
     * Holds a colour resource id, not a resolved ARGB value as in ToolbarConfig, so bindings must
     * resolve it themselves.
     */
    public final ObservableInt toolbarBackgroundColor = new ObservableInt();
    public final ObservableInt navigationIcon = new ObservableInt();
    /**
     * A string resource id, so a title with no text uses the empty_string resource rather than
     * zero.
     */
    public final ObservableInt toolBarTitle = new ObservableInt();
    public final ObservableInt bottomTabSelectedIndex = new ObservableInt();
    public final ObservableString secondaryToolbarAccessibilityTitle = new ObservableString("");

    public ToolBarConfigurationDM() {
        Logger.trace("ToolBarConfigurationDM");
        // Injection runs before the defaults below, so any injected member is ready when the
        // constructor returns.
        ApplicationComponent2.get().inject(this);
        toolbarVisible.set(false);
        mainToolBarVisible.set(true);
        navigationIconEnabled.set(true);
        secondaryToolbarVisible.set(false);
        pointsVisibleOnThisScreen.set(false);
        bottomNavigationBarVisible.set(false);
        leftMostToolBarNavigationIconEnabled.set(true);
        showStoreLocator.set(false);
        accountDrawerEnabled.set(false);
        toolbarBackgroundColor.set(R.color.mtl_dark_green);
        navigationIcon.set(BACK_ARROW_ICON);
        toolBarTitle.set(R.string.empty_string);
        // Zero matches HOME_SELECTED_INDEX as long as that static keeps its initial value.
        bottomTabSelectedIndex.set(0);
    }
}
