package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.activity.FuelSavingsActivity;
import com.ralsator.android.controllers.screen.BaseScreen;
import com.ralsator.android.controllers.screen.FuelHubScreen;
import com.ralsator.android.controllers.screen.FuelSavingsScreen;
import com.ralsator.android.databinding.FuelSavingsScreenBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import com.ralsator.android.viewmodels.DashboardViewModel;
import com.ralsator.android.viewmodels.factory.DashboardViewModelFactory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The older version's fuel screens, reached from the dashboard's fuel tab: a customer signed up at the fuel station
 * (500 Main St, Dallas) of the backend stand-in, whose hub the tab reads from the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LegacyFuelScreensTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    /**
     * Signs a customer up (with the price lock given, if any), puts the phone at the first station and opens the
     * dashboard's fuel tab, which loads the hub. One test a class: the legacy graph outlives a test in its JVM.
     */
    static FuelHubScreen fuelHub(Backend backend, String mobile, JsonObject lock) throws Exception {
        SignIn.signedIn(backend, mobile);
        if (lock != null) SignIn.send("POST", "v4/fuel/pricelock/", SignIn.authorization, lock);
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(32.7811);
        here.setLongitude(-96.797);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(locations).simulateLocation(here);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(app, DashboardActivity.class)).setup().get();
        dashboard.navigateTo(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, FuelHubScreen.class).build());
        // the tab shown and the hub read from the server (the dashboard reads the services first)
        DashboardViewModel model = new ViewModelProvider(dashboard, new DashboardViewModelFactory()).get(DashboardViewModel.class);
        Wait.until(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.screenContainer) instanceof FuelHubScreen
                && model.getFuelHubLiveData().getValue() != null);
        return (FuelHubScreen) dashboard.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
    }

    /** Waits until the activity shows a screen of the type as a user sees it: its view made and its bindings run. */
    static void awaitScreen(FragmentActivity activity, Class<?> type) {
        Wait.until(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
            return type.isInstance(shown) && shown.getView() != null && !((BaseScreen<?>) shown).mViewDataBinding.hasPendingBindings();
        });
    }

    /** The activity of the type that the activity started, once started (null if none was, within the wait's bound). */
    static Intent started(android.app.Activity from, Class<?> type) {
        Intent[] found = new Intent[1];
        Wait.until(() -> (found[0] = next(from, type)) != null);
        return found[0];
    }

    private static Intent next(android.app.Activity from, Class<?> type) {
        for (Intent intent = Shadows.shadowOf(from).getNextStartedActivity(); intent != null;
                intent = Shadows.shadowOf(from).getNextStartedActivity()) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** The hub's "view all" savings opens FuelSavingsActivity on the savings screen: the member's offers still available. */
    @Test
    public void viewAllSavingsListsTheAvailableOffers() throws Exception {
        backend = Backend.startForApp();
        FuelHubScreen hubScreen = fuelHub(backend, "5551230401", null);
        // the hub came from the server: the station's member discount is the current offer
        assertEquals("member_price", hubScreen.viewModel.getOfferName().getValue());

        hubScreen.viewModel.viewAllSavings();
        Intent intent = started(hubScreen.requireActivity(), FuelSavingsActivity.class);
        assertNotNull(intent);
        FuelSavingsActivity activity = Robolectric.buildActivity(FuelSavingsActivity.class, intent).setup().get();
        awaitScreen(activity, FuelSavingsScreen.class);

        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen instanceof FuelSavingsScreen);
        FuelSavingsScreenBinding binding = ((FuelSavingsScreen) screen).mViewDataBinding;
        assertEquals(R.id.container, binding.getRoot().getId());
        // of the member's two offers only the welcome offer has fill-ups left
        RecyclerView.Adapter<?> offers = binding.recyclerView.getAdapter();
        assertEquals(1, offers.getItemCount());
        assertEquals("$0.000", binding.totalSavings.getText().toString());
    }
}
