package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.activity.FuelSavingsActivity;
import com.ralsator.android.controllers.activity.GenericBackActivity;
import com.ralsator.android.controllers.screen.FuelPriceLockReLockNewPriceScreen;
import com.ralsator.android.controllers.screen.FuelHubScreen;
import com.ralsator.android.controllers.screen.FuelSavingsScreen;
import com.ralsator.android.databinding.FuelSavingsScreenBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.models.database.FuelHubDBModel;
import com.ralsator.android.models.database.FuelOfferItemDBModel;
import com.ralsator.android.models.database.FuelPriceLockDBModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The older version's fuel screens, reached from the dashboard's fuel tab. */
@RunWith(RobolectricTestRunner.class)
public class LegacyFuelScreensTest {

    private static FuelHubScreen fuelHub(DashboardActivity dashboard) {
        dashboard.navigateTo(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, FuelHubScreen.class).build());
        ShadowLooper.idleMainLooper();
        return (FuelHubScreen) dashboard.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
    }

    private static Intent started(android.app.Activity from, Class<?> type) {
        for (Intent intent = Shadows.shadowOf(from).getNextStartedActivity(); intent != null;
                intent = Shadows.shadowOf(from).getNextStartedActivity()) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    private static FuelOfferItemDBModel offer(String name, int available) {
        FuelOfferItemDBModel offer = new FuelOfferItemDBModel();
        offer.getName().set(name);
        offer.getAvailable().set(available);
        return offer;
    }

    /** The hub's "view all" savings opens FuelSavingsActivity on the savings screen: the offers still available and the total. */
    @Test
    public void viewAllSavingsListsTheAvailableOffers() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class)).setup().get();
        FuelHubScreen hubScreen = fuelHub(dashboard);
        FuelHubDBModel hub = new FuelHubDBModel();
        hubScreen.viewModel.fuelHubFacade.getObservableModel().set(hub);
        hub.getOffers().add(offer("intro", 2));
        hub.getOffers().add(offer("used up", 0));
        hub.getTotalDiscount().set("$1.20");

        hubScreen.viewModel.viewAllSavings();
        ShadowLooper.idleMainLooper();
        Intent intent = started(dashboard, FuelSavingsActivity.class);
        assertNotNull(intent);
        FuelSavingsActivity activity = Robolectric.buildActivity(FuelSavingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen instanceof FuelSavingsScreen);
        FuelSavingsScreenBinding binding = ((FuelSavingsScreen) screen).mViewDataBinding;
        assertEquals(R.id.container, binding.getRoot().getId());
        RecyclerView.Adapter<?> offers = binding.recyclerView.getAdapter();
        assertEquals(1, offers.getItemCount());
        assertEquals("$1.20", binding.totalSavings.getText().toString());
    }

    /**
     * An active lock flagged out of region: the hub's price lock opens the re-lock screen in GenericBackActivity, on the
     * lock's price.
     */
    @Test
    public void activeLockOutOfRegionOpensTheReLockScreen() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class)).setup().get();
        FuelHubScreen hubScreen = fuelHub(dashboard);
        FuelHubDBModel hub = new FuelHubDBModel();
        hubScreen.viewModel.fuelHubFacade.getObservableModel().set(hub);
        FuelPriceLockDBModel lock = new FuelPriceLockDBModel();
        lock.getFuelPriceLabel().set("$3.09");
        lock.getFuelGrade().set("Regular");
        lock.getStatus().set("locked");
        lock.getActivateAt().set(System.currentTimeMillis() - 60_000L);
        lock.getExpirationAt().set(System.currentTimeMillis() + 3_600_000L);
        hub.getFuelPriceLockInfo().set(lock);
        hub.getFuelPriceLockRegion().set(true);
        hub.getFuelPriceLockOutOfRegion().set(true);
        hubScreen.viewModel.updateFuelHubData();

        hubScreen.viewModel.onPriceLockClick();
        ShadowLooper.idleMainLooper();
        Intent intent = started(dashboard, GenericBackActivity.class);
        assertNotNull(intent);
        GenericBackActivity activity = Robolectric.buildActivity(GenericBackActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen instanceof FuelPriceLockReLockNewPriceScreen);
        assertEquals("$3.09", String.valueOf(((FuelPriceLockReLockNewPriceScreen) screen).mViewDataBinding
                .getFuelPreviousPriceLockViewModel().getPriceLabel().getValue()));
    }
}
