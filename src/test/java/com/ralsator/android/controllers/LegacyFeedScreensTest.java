/*
 * Drives the deal, streak and PayPal view models directly: it seeds their facades and stores,
 * inflates the matching data-binding layouts and checks what the bound views show. Several tests
 * rely on state shared across view-model instances. A streak list set through one
 * PointStreakViewModel is read by a second one, and a PaypalHeaderViewModel built on its own
 * starts a screen from the dashboard built just before it. Location state is set through
 * Robolectric's LocationManager shadow, and the deep-link test advances the looper to reach a
 * delayed navigation.
 */
package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.activity.GenericBackActivity;
import com.ralsator.android.controllers.screen.DealsCategoryScreen;
import com.ralsator.android.controllers.screen.RebateFragment;
import com.ralsator.android.databinding.DealsFeedScreenBinding;
import com.ralsator.android.databinding.DealsFullCategoryScreenBinding;
import com.ralsator.android.databinding.PaypalHeaderViewBinding;
import com.ralsator.android.databinding.PaypalRebateVerifyScreenBinding;
import com.ralsator.android.databinding.PointsStreakDetailScreenBinding;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.DealsCategoryListDBModel;
import com.ralsator.android.models.database.DealsCategoryListDBModel.DealsCategoryFullItemDBModel;
import com.ralsator.android.models.database.DealsCategoryListDBModel.DealsCategoryFullItemDBModel.Companion.FilterObjectDB;
import com.ralsator.android.models.database.DealsItemsDBModel;
import com.ralsator.android.models.database.PointStreaksDBModel;
import com.ralsator.android.models.database.PointStreaksDBModel.PointStreakItemDBModel;
import com.ralsator.android.models.database.SelectAStoreDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.start.Wait;
import com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel;
import com.ralsator.android.viewmodels.DealsFeedViewModel;
import com.ralsator.android.viewmodels.PaypalHeaderViewModel;
import com.ralsator.android.viewmodels.PointStreakViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The older version's deals and rewards feed pages that no screen hosts, through their bindings and rules. */
@RunWith(RobolectricTestRunner.class)
public class LegacyFeedScreensTest {

    /**
     * Only the id, type and slugs are set, and the slugs are what the category filter matches on,
     * so deal("3", "rebate", "beer", "snacks") passes a "beer" filter as well as a "snacks" one.
     */
    private static DealsItemsDBModel deal(String id, String type, String... slugs) {
        DealsItemsDBModel deal = new DealsItemsDBModel();
        deal.getId().set(id);
        deal.getType().set(type);
        deal.getSlugs().addAll(Arrays.asList(slugs));
        return deal;
    }

    /**
     * Sets the id, the title, a fixed "US", the text "Buy " + id and a trailing zero, leaving the
     * rest null or false; the detail test finds "Buy 2" in the description view, so that text is
     * what the description shows.
     */
    private static PointStreakItemDBModel streak(String id, String title) {
        return new PointStreakItemDBModel(id, null, title, null, null, "US", null, null, null, null, null, null,
                false, "Buy " + id, null, null, null, null, null, 0);
    }

    /**
     * A category page of the selected store lists the category's deals; a filter keeps the deals
     * carrying its slug, and "All" shows every deal again.
     */
    @Test
    public void categoryFilterKeepsTheDealsWithItsSlug() {
        // The view model reads the selected store through its selectStoreManager, so a store with
        // id 35 is saved there before initialize runs.
        DealsCategoryDetailsViewModel vm = new DealsCategoryDetailsViewModel();
        StoresDBModel.StoreItemDBModel store = new StoresDBModel.StoreItemDBModel();
        store.id.set(35);
        SelectAStoreDBModel selection = new SelectAStoreDBModel();
        selection.setSelectedStore(store);
        vm.selectStoreManager.saveStoreSelection(selection);
        // Deal 1 carries "beer", deal 2 "snacks" and deal 3 both, so a "beer" filter keeps 1 and 3
        // and drops 2.
        List<DealsItemsDBModel> deals = Arrays.asList(deal("1", "coupon", "beer"), deal("2", "coupon", "snacks"),
                deal("3", "rebate", "beer", "snacks"));
        DealsCategoryListDBModel categories = new DealsCategoryListDBModel();
        // The "drinks" category has a single filter (slug "beer", label "Beer") and all three
        // deals; "drinks" is the key that initialize is later called with.
        categories.getCategoryItems().add(new DealsCategoryFullItemDBModel(
                Collections.singletonList(new FilterObjectDB("beer", "Beer", 1)), Collections.emptyMap(), null, "slugs",
                "7", "drinks", "Drinks", null, null, null, deals));
        // Setting the facade's observable model publishes the category list that initialize then
        // reads.
        vm.dealsCategoryFacade.getObservableModel().set(categories);

        vm.initialize("category", null, "drinks");
        // Index 0 is the category's only filter, the "beer" one built above.
        vm.applyFilter(vm.getAvailableFilters().getValue().get(0));
        List<String> shown = new ArrayList<>();
        for (DealsItemsDBModel deal : vm.getFilteredDeals().getValue()) {
            shown.add(deal.getId().get());
        }
        assertEquals(Arrays.asList("1", "3"), shown);

        // A filter with the slug "all" undoes the filtering, so all three deals come back.
        vm.applyFilter(new FilterObjectDB("all", "All", 0));
        assertEquals(3, vm.getFilteredDeals().getValue().size());
    }

    /** The streak detail page shows the streak picked by its id among the member's streaks. */
    @Test
    public void pointStreakDetailShowsThePickedStreak() {
        // The streaks go in through a first PointStreakViewModel's facade and are read by a second
        // instance, so the test depends on that facade's data being shared between instances.
        PointStreaksDBModel streaks = new PointStreaksDBModel();
        streaks.setPointStreaks(Arrays.asList(streak("1", "Coffee streak"), streak("2", "Pizza streak")));
        new PointStreakViewModel().pointStreakFacade.pointStreakData().set(streaks);
        PointStreakViewModel vm = new PointStreakViewModel();
        // Picks streak "2" by its id, so the bound title must be "Pizza streak" and not the first
        // entry in the list.
        vm.selectPointStreak("2");

        // Inflated with no parent and not attached; executePendingBindings then pushes the view
        // model's values into the views at once, without waiting for a frame.
        PointsStreakDetailScreenBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()), R.layout.points_streak_detail_screen, null, false);
        binding.setViewModel(vm);
        binding.executePendingBindings();
        assertEquals("Pizza streak", binding.pointsStreakTitle.getText().toString());
        assertTrue(binding.pointsStreakDescription.getText().toString().contains("Buy 2"));
    }

    /** A member whose PayPal check was tried and not passed sees the header's failed state, with the update button. */
    @Test
    public void paypalHeaderShowsAFailedVerification() {
        PaypalHeaderViewModel vm = new PaypalHeaderViewModel();
        AccountDBModel account = new AccountDBModel();
        // Only paypalVerificationAttempted is set, so the account reads as tried but not verified;
        // refreshStatus then recomputes the header state from this short profile.
        account.paypalVerificationAttempted.set(true);
        vm.profileFacade.getShortProfile().set(account);
        vm.refreshStatus();

        PaypalHeaderViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()), R.layout.paypal_header_view, null, false);
        binding.setVm(vm);
        binding.executePendingBindings();
        // Of the three state groups, only the failed one may be visible.
        assertEquals(View.VISIBLE, binding.accountVerifyFailGroup.getVisibility());
        assertEquals(View.GONE, binding.accountVerifyGroup.getVisibility());
        assertEquals(View.GONE, binding.accountVerifiedGroup.getVisibility());
    }

    /** For a member not yet checked, the header's button (over a deals page of the dashboard) opens the PayPal verify screen on its own layout. */
    @Test
    public void paypalHeaderOpensTheVerifyScreen() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class);
        // The dashboard is built first because the header view model, created with no view, starts
        // the verify screen from it, and the started intent is read off the dashboard's shadow.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        new PaypalHeaderViewModel().onActionClicked();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(GenericBackActivity.class.getName(), started.getComponent().getClassName());

        // Replays the started intent into a real GenericBackActivity so that its fragment is
        // created the way the app creates it.
        GenericBackActivity activity = Robolectric.buildActivity(GenericBackActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        RebateFragment verify = null;
        // Searches every fragment, not only the screen container; if none is a RebateFragment,
        // verify stays null and the assertion below throws.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RebateFragment) {
                verify = (RebateFragment) fragment;
            }
        }
        // The binding's type names the layout the fragment inflated, which is how the PayPal
        // verify layout is told apart.
        assertTrue(verify.mViewDataBinding instanceof PaypalRebateVerifyScreenBinding);
    }

    /**
     * With location off and no store picked by hand, the deals feed shows its location-off
     * screen in place of the store picker; once location is on again, a refresh takes it away.
     */
    @Test
    public void dealsFeedShowsTheLocationOffScreenWhileLocationIsOff() {
        Context app = ApplicationProvider.getApplicationContext();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Location is switched off before the view model is built, so the first fetch already sees
        // it off.
        shadowOf(locationManager).setLocationEnabled(false);
        DealsFeedViewModel vm = new DealsFeedViewModel();
        vm.initFacades();
        DealsFeedScreenBinding binding = DealsFeedScreenBinding.inflate(LayoutInflater.from(app));
        binding.setViewModel(vm);

        // The fetch may post work to the main looper, so the looper is idled before rebinding;
        // invalidateAll makes every binding expression recompute even if the view model changed
        // without notifying the binding.
        vm.fetchStoreFeed();
        ShadowLooper.idleMainLooper();
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.locationOffScreen.getRoot().getVisibility());
        assertEquals(View.GONE, binding.dealsFeedStoreLocatorLayout.getVisibility());

        // Turning location back on and fetching again must swap the two views back.
        shadowOf(locationManager).setLocationEnabled(true);
        vm.fetchStoreFeed();
        ShadowLooper.idleMainLooper();
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.locationOffScreen.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.dealsFeedStoreLocatorLayout.getVisibility());
    }

    /** The deals feed's category deep link opens the category's page (with its PayPal header) on the dashboard in front. */
    @Test
    public void dealsFeedDeepLinkOpensTheCategoryPage() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        DealsFeedViewModel vm = new DealsFeedViewModel();
        // Stores the slug "snacks" with the title "Snacks"; Wait.looper then advances the clock
        // 1000 ms and idleMainLooper runs the navigation that has come due.
        vm.setDeepLink("snacks", "Snacks");
        vm.openDeepLinkBundle();
        Wait.looper(1000); // the view model opens the page a second later
        ShadowLooper.idleMainLooper();
        DealsCategoryScreen page = null;
        // If several category screens exist the last one wins; if there are none, page stays null
        // and the cast below throws.
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DealsCategoryScreen) {
                page = (DealsCategoryScreen) fragment;
            }
        }
        DealsFullCategoryScreenBinding binding = (DealsFullCategoryScreenBinding) page.mViewDataBinding;
        // A single child in the paypalHeader container means the header view was inflated into the
        // category page.
        assertEquals(1, binding.paypalHeader.getChildCount());
    }
}
