/*
 * Tests that drive the rewards catalogue, the reward detail and the deal detail of
 * DashboardActivity by handing it NavigationRequests, then read the screen that ends up in its
 * screen container. Member data is set up by creating view models and setting their fields before
 * the dashboard is built. The tests rely on those values reaching the screens' own view models,
 * since none of these instances is handed to a screen. Each test builds its own dashboard, and
 * `shown` idles the main looper so that a requested screen is in the container before it is read.
 * Deals are passed to the detail as a Parcelable under the "model" extra; one test sends them
 * through a Parcel first.
 */
package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.screen.CatalogScreen;
import com.ralsator.android.controllers.screen.DealsDetailsScreen;
import com.ralsator.android.controllers.screen.RewardDetailsScreen;
import com.ralsator.android.controllers.screen.RewardsScreen;
import com.ralsator.android.databinding.DealsDetailsScreenBinding;
import com.ralsator.android.databinding.RewardDetailsScreenBinding;
import com.ralsator.android.databinding.RewardTierScreenBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.BonusOfferDBModel;
import com.ralsator.android.models.database.ClippableCouponDBModel;
import com.ralsator.android.models.database.CouponDBModel;
import com.ralsator.android.models.database.DealsItemsDBModel;
import com.ralsator.android.models.database.RebateDBModel;
import com.ralsator.android.models.database.RewardsCatalogDBModel;
import com.ralsator.android.models.view.BrowseRewardsVM;
import com.ralsator.android.models.view.RewardTierScreen;
import com.ralsator.android.models.view.RewardTierVM;
import com.ralsator.android.start.Wait;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The rewards catalogue and the deal detail of the older version's dashboard, reached through its own requests. */
@RunWith(RobolectricTestRunner.class)
public class LegacyRewardsScreensTest {

    /**
     * Builds a new dashboard from an explicit intent; `setup()` takes it through create, start and
     * resume, so it can take navigation requests at once.
     */
    private static DashboardActivity dashboard() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class);
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /**
     * Navigation and fragment transactions run as posted work on the main looper, so without this
     * idle the container could still hold the previous screen, or nothing.
     */
    private static Fragment shown(DashboardActivity dashboard) {
        ShadowLooper.idleMainLooper();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
    }

    /** A US member with 1300 points, and the app configuration's own US tiers (800, 1200, 1500, 2000 points). */
    private static void memberWith1300Points() {
        // The view model is only a way to reach its fields and is dropped when the method returns;
        // what counts are the values written through it.
        BrowseRewardsVM shared = new BrowseRewardsVM();
        AccountDBModel account = new AccountDBModel();
        account.country.set("US");
        shared.accountDBModel.set(account);
        shared.appConfigDBModel.set(new AppConfigDBModel());
        // 1300 points reach the 800 and 1200 tiers but not 1500, so the highest tier reached is
        // 1200, the second of the four.
        shared.appModel.rewardsPoints.set(1300);
    }

    /**
     * Expects the container to hold the RewardsScreen at this point, or the first cast throws; the
     * button's view model call asks for the catalogue, and the second cast expects the catalogue
     * to be shown once the looper idles.
     */
    private static CatalogScreen openCatalogue(DashboardActivity dashboard) {
        RewardsScreen rewards = (RewardsScreen) dashboard.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        rewards.mViewDataBinding.getVm().addItemsClicked();
        return (CatalogScreen) shown(dashboard);
    }

    /**
     * The rewards tab's add button opens the catalogue on its layout, one tier page each, on the
     * highest tier the member's points reach.
     */
    @Test
    public void catalogueOpensOnTheHighestTierThePointsReach() {
        // The member is set up first, before the dashboard and any of its screens exist.
        memberWith1300Points();
        DashboardActivity dashboard = dashboard();
        dashboard.navigateTo(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, RewardsScreen.class).build());
        // Commits the rewards screen so that `openCatalogue` finds it in the container.
        shown(dashboard);
        CatalogScreen catalogue = openCatalogue(dashboard);

        // The catalogue's binding holds the same view model that the screen itself exposes.
        assertEquals(catalogue.viewModel, catalogue.mViewDataBinding.getVm());
        // Four pages, one per configured tier.
        assertEquals(4, catalogue.mViewDataBinding.viewPager.getAdapter().getCount());
        // With 1300 points the current page is index 1, the 1200 tier; index 0 would be 800 and
        // index 2 would be 1500, which the points do not reach.
        assertEquals(1, catalogue.mViewDataBinding.viewPager.getCurrentItem());
        // The pager can keep more than one RewardTierScreen among the catalogue's child fragments,
        // so the loop keeps the last resumed one; if none is resumed, `page` stays null and
        // reading its binding throws.
        RewardTierScreen page = null;
        for (Fragment child : catalogue.getChildFragmentManager().getFragments()) {
            if (child instanceof RewardTierScreen && child.isResumed()) {
                page = (RewardTierScreen) child;
            }
        }
        RewardTierScreenBinding binding = page.mViewDataBinding;
        assertEquals(page.mViewModel, binding.getVm());
    }

    /**
     * A reward asked for by id opens its detail over the catalogue, from the selected tier; with no
     * service to redeem it, the confirmed redemption ends in an error dialog, on the detail.
     */
    @Test
    public void rewardOfTheSelectedTierOpensItsDetailAndItsRedemptionFails() {
        memberWith1300Points();
        // The reward costs 1200 points, the tier the member's 1300 points select.
        RewardsCatalogDBModel.Reward reward = new RewardsCatalogDBModel.Reward();
        reward.id.set("r1");
        reward.title.set("Free coffee");
        reward.currencyToEarn.set(1200);
        RewardsCatalogDBModel catalog = new RewardsCatalogDBModel();
        // The catalogue maps a tier id to that tier's rewards; "1200_US" is the id that the detail
        // later reports as its tier.
        catalog.rewardsCatalog.get().put("1200_US", new ArrayList<>(List.of(reward)));

        // As with the member data, the RewardTierVM is only a way in: the catalogue is set through
        // it, and the instance is not used again.
        new RewardTierVM().rewardsCatalogModel.set(catalog);

        DashboardActivity dashboard = dashboard();
        dashboard.navigateTo(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, RewardsScreen.class).build());
        shown(dashboard);
        CatalogScreen catalogue = openCatalogue(dashboard);
        // The detail is asked for by id alone, so it has to find "r1" among the selected tier's
        // rewards.
        catalogue.viewModel.showItemDetails("r1");

        RewardDetailsScreen detail = (RewardDetailsScreen) shown(dashboard);
        RewardDetailsScreenBinding binding = detail.mViewDataBinding;
        assertEquals("Free coffee", binding.getVm().reward.get().title.get());
        // The tier id shows that the reward was taken from the selected 1200 tier.
        assertEquals("1200_US", binding.getVm().tier.id.get());

        // Redeeming shows a confirmation first; the cast expects the latest dialog to be that
        // AlertDialog.
        binding.getVm().redeemCommand();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets the failed redemption post its outcome before the dialogs are checked.
        ShadowLooper.idleMainLooper();
        Dialog error = ShadowDialog.getLatestDialog();
        // The error must be a new dialog, not the confirmation that was just answered.
        assertNotSame(ask, error);
        assertTrue(error.isShowing());
        // A failed redemption leaves the detail on screen rather than moving away from it.
        assertTrue(shown(dashboard) instanceof RewardDetailsScreen);
    }

    /** A rebate deal opens on the deal detail layout, its title paid "via PayPal". */
    @Test
    public void rebateDealOpensOnTheDealDetail() {
        DealsItemsDBModel deal = new DealsItemsDBModel();
        deal.getId().set("d1");
        // The type string is what marks the plain DealsItemsDBModel as a rebate; no provider is
        // set on it.
        deal.getType().set("rebate");
        deal.getTitle().set("$1 back");
        Bundle extras = new Bundle();
        // The detail screen reads its deal from this "model" key.
        extras.putParcelable("model", deal);
        DashboardActivity dashboard = dashboard();
        dashboard.navigateTo(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, DealsDetailsScreen.class)
                .setExtras(extras).build());

        DealsDetailsScreen screen = (DealsDetailsScreen) shown(dashboard);
        DealsDetailsScreenBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        // The title gets the "via PayPal" suffix even though this model has no provider set.
        assertEquals("$1 back via PayPal", binding.dealTitleText.getText().toString());
    }

    /**
     * A bonus offer, a rebate, a coupon and a clippable coupon whose arguments went through a
     * parcel, as when the system restores the detail, open on the deal detail with their own titles;
     * the clippable coupon keeps the provider that its clip names.
     */
    @Test
    public void dealsRestoredFromAParcelOpenWithTheirTitles() {
        BonusOfferDBModel bonus = new BonusOfferDBModel();
        bonus.getId().set("b1");
        bonus.getType().set("bonus");
        bonus.getTitle().set("Double points");
        RebateDBModel rebate = new RebateDBModel();
        rebate.getId().set("r1");
        rebate.getType().set("rebate");
        rebate.getTitle().set("$1 back");
        rebate.getRebateProvider().set("PayPal");
        CouponDBModel coupon = new CouponDBModel();
        coupon.getId().set("c1");
        coupon.getType().set("coupon");
        coupon.getTitle().set("$2 off");
        ClippableCouponDBModel clippable = new ClippableCouponDBModel();
        clippable.getId().set("k1");
        clippable.getType().set("clippable_coupon");
        clippable.getTitle().set("Free coffee");
        clippable.getProvider().set("partner");
        // Each deal gets its own new dashboard, so no screen carries over from the previous
        // iteration.
        for (DealsItemsDBModel deal : List.of(bonus, rebate, coupon, clippable)) {
            Bundle extras = new Bundle();
            extras.putParcelable("model", deal);
            Parcel parcel = Parcel.obtain();
            // Writing the bundle and creating a new one from the same parcel makes the detail
            // receive an unparcelled copy, as after a restore, not the original objects.
            extras.writeToParcel(parcel, 0);
            // Rewinds the parcel, so reading starts where writing began.
            parcel.setDataPosition(0);
            Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
            // The parcel can be recycled here because the new bundle has already been created from
            // it.
            parcel.recycle();
            // The restored bundle reads its values back only when first used, so it needs a class
            // loader that knows the app's deal classes before the screen asks for "model".
            restored.setClassLoader(DealsItemsDBModel.class.getClassLoader());
            DashboardActivity dashboard = dashboard();
            dashboard.navigateTo(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, DealsDetailsScreen.class)
                    .setExtras(restored).build());

            DealsDetailsScreen screen = (DealsDetailsScreen) shown(dashboard);
            DealsDetailsScreenBinding binding = screen.mViewDataBinding;
            binding.executePendingBindings();
            // Only the rebate's title gets the PayPal suffix; the bonus offer, the coupon and the
            // clippable coupon show their titles unchanged.
            assertEquals(deal == rebate ? "$1 back via PayPal" : deal.getTitle().get(), binding.dealTitleText.getText().toString());
            // The provider field survives the parcel round trip only for the clippable coupon, the
            // one deal this assert checks.
            if (deal == clippable) assertEquals("partner", screen.viewModel.getClippableCoupon().getProvider().get());
        }
    }

    /** A clippable coupon's activate button spins while the clip is asked for, and stops once it is answered. */
    @Test
    public void clippableCouponStopsLoadingOnceTheClipIsAnswered() {
        ClippableCouponDBModel clippable = new ClippableCouponDBModel();
        clippable.getId().set("k1");
        clippable.getType().set("clippable_coupon");
        clippable.getTitle().set("Free coffee");
        clippable.getClippableState().set(true);
        Bundle extras = new Bundle();
        extras.putParcelable("model", clippable);
        DashboardActivity dashboard = dashboard();
        dashboard.navigateTo(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, DealsDetailsScreen.class)
                .setExtras(extras).build());

        DealsDetailsScreen screen = (DealsDetailsScreen) shown(dashboard);
        DealsDetailsScreenBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        // The click asks for the clip; executing the bindings right away shows the spinner while
        // that request is still open.
        binding.dealActivateCouponButton.performClick();
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.activateProgressBar.getVisibility());
        // Visibility here is data-bound and only changes when bindings execute, so the condition
        // runs them again on each check before reading the spinner.
        assertTrue(Wait.until(() -> {
            binding.executePendingBindings();
            return binding.activateProgressBar.getVisibility() == View.GONE;
        }));
    }
}
