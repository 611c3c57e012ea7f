/*
 * Builds the dashboard's bottom menu from the first app-config navbar whose country equals the
 * member's country, ignoring case. Each menu item's id is also its index in deepLinks, so the
 * shared listener maps a tapped item back to its link. setup must run before select, setBadge or
 * showCampaigns have any effect, because those need bottomNav and the filled deepLinks list. Links
 * are matched ignoring case and one trailing slash. selectedDeepLink outlives a rebuild, so the
 * same tab is checked again after a new setup.
 */
package lib.app.core.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuItemCompat;
import androidx.databinding.ObservableArrayList;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.CampaignDBModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import core.app.base.utils.DeepLinkParsingUtility;

/**
 * The dashboard's bottom navigation: one item per button of the app config's navigation bar for
 * the member's country, each opening its deep link; the rewards item carries the count of loaded
 * rewards, and a campaign whose deep link is an item's shows its button text there.
 */
public class BottomNavHelper {

    /**
     * Link of the rewards tab; the badge goes on the item whose link matches it, and no badge
     * appears when the navbar has no such item.
     */
    private static final String REWARDS_DEEP_LINK = "sei://dl/my-rewards";

    private final DeepLinkParsingUtility deepLinkParsingUtility;
    /**
     * Deep link per menu item, where list position equals item id and menu position; cleared and
     * refilled only in setup, so it always follows menu order.
     */
    private final List<String> deepLinks = new ArrayList<>();
    private BottomNavigationView bottomNav;
    /**
     * Deep link of the checked tab; it is kept across setup calls so a rebuilt menu can check it
     * again, and it stops a re-tap from reopening the same link.
     */
    private String selectedDeepLink;

    @Inject
    public BottomNavHelper(DeepLinkParsingUtility deepLinkParsingUtility) {
        this.deepLinkParsingUtility = deepLinkParsingUtility;
    }

    public void setup(BottomNavigationView bottomNav, AppConfigDBModel appConfig, String country, int rewardsLoaded) {
        this.bottomNav = bottomNav;
        AppConfigDBModel.NavbarDBModel navbar = null;
        // The first match wins; a null country matches no navbar, which hides the bar.
        for (AppConfigDBModel.NavbarDBModel candidate : appConfig.navbarDBModels) {
            if (country != null && country.equalsIgnoreCase(candidate.country.get())) {
                navbar = candidate;
                break;
            }
        }
        Menu menu = bottomNav.getMenu();
        // Menu and list are cleared before the early return, so after a country with no navbar
        // indexOf finds nothing and show() keeps the bar gone.
        menu.clear();
        deepLinks.clear();
        if (navbar == null) {
            bottomNav.setVisibility(View.GONE);
            return;
        }
        for (AppConfigDBModel.NavButtonDBModel button : navbar.buttonDBModels) {
            // Buttons past the view's item limit are dropped. For example, with a limit of 5 and 7
            // buttons, only the first five get items and links.
            if (menu.size() >= bottomNav.getMaxItemCount()) {
                break;
            }
            // The id is deepLinks.size() before the add, which is the item's index; the listener
            // relies on that to look up the link.
            MenuItem item = menu.add(Menu.NONE, deepLinks.size(), Menu.NONE, button.buttonText.get());
            MenuItemCompat.setContentDescription(item, button.altText.get());
            deepLinks.add(button.deepLink.get());
        }
        bottomNav.setOnItemSelectedListener(item -> {
            String deepLink = deepLinks.get(item.getItemId());
            // Tapping the tab already selected returns true, so it stays checked, but does not
            // open its link again; TextUtils.equals counts two nulls as equal.
            if (!TextUtils.equals(deepLink, selectedDeepLink)) {
                selectedDeepLink = deepLink;
                deepLinkParsingUtility.openDeepLink(deepLink);
            }
            return true;
        });
        // Re-checks the previous tab if the new menu still has its link; on the first setup
        // selectedDeepLink is null, so nothing is checked here.
        select(selectedDeepLink);
        setBadge(REWARDS_DEEP_LINK, rewardsLoaded);
    }

    public boolean isTabEnabled(String deepLink) {
        return indexOf(deepLink) >= 0;
    }

    public void select(String deepLink) {
        int index = indexOf(deepLink);
        // Does nothing before setup or for a link not in the menu; it stores the menu's own
        // spelling of the link, not the argument.
        if (bottomNav != null && index >= 0) {
            selectedDeepLink = deepLinks.get(index);
            bottomNav.getMenu().getItem(index).setChecked(true);
        }
    }

    public void show(BottomNavigationView bottomNav) {
        // Visible only if the last setup added at least one item.
        bottomNav.setVisibility(deepLinks.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void hide(BottomNavigationView bottomNav) {
        bottomNav.setVisibility(View.GONE);
    }

    public void refresh() {
        if (bottomNav != null) {
            bottomNav.invalidate();
        }
    }

    public void showRewardsBadge(Activity activity, int rewardsLoaded) {
        setBadge(REWARDS_DEEP_LINK, rewardsLoaded);
    }

    public void showCampaigns(Activity activity, ObservableArrayList<CampaignDBModel> campaigns) {
        if (bottomNav == null) {
            return;
        }
        // Only campaigns not yet viewed that have button text relabel the item for their link.
        // When two campaigns share a link, the later one's title wins. Titles are not reset here,
        // so a new title stays until the next setup.
        for (CampaignDBModel campaign : campaigns) {
            int index = indexOf(campaign.getDeeplink());
            if (index >= 0 && !campaign.getHasBeenViewed() && !TextUtils.isEmpty(campaign.getButtonText())) {
                MenuItem item = bottomNav.getMenu().getItem(index);
                item.setTitle(campaign.getButtonText());
                MenuItemCompat.setContentDescription(item, campaign.getAltText());
            }
        }
    }

    private void setBadge(String deepLink, int count) {
        int index = indexOf(deepLink);
        if (bottomNav == null || index < 0) {
            return;
        }
        // A count of 3 shows a badge reading 3; zero or a negative count removes the badge.
        if (count > 0) {
            BadgeDrawable badge = bottomNav.getOrCreateBadge(index);
            badge.setNumber(count);
            badge.setVisible(true);
        } else {
            bottomNav.removeBadge(index);
        }
    }

    /** Deep links match with or without a trailing slash. */
    private int indexOf(String deepLink) {
        // A null link matches no item.
        if (deepLink == null) {
            return -1;
        }
        String wanted = trim(deepLink);
        for (int i = 0; i < deepLinks.size(); i++) {
            if (deepLinks.get(i) != null && trim(deepLinks.get(i)).equalsIgnoreCase(wanted)) {
                return i;
            }
        }
        return -1;
    }

    private static String trim(String deepLink) {
        // Removes only one slash: "a//" becomes "a/".
        return deepLink.endsWith("/") ? deepLink.substring(0, deepLink.length() - 1) : deepLink;
    }
}
