/*
 * Runs a local Backend holding a fuel price lock, follows the fuel hub's price-lock button into
 * GenericBackActivity, opens the participating stores screen from the lock display and checks the
 * locked-price label and the order of the stores. Building the hub, collecting started intents and
 * waiting for a screen are done through static helpers on LegacyFuelScreensTest. After each test
 * the backend is stopped and two system properties are cleared, so no later test inherits the
 * server or its settings. NATIVE graphics mode and a fixed screen size decide how the layouts are
 * measured.
 */
package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.R;
import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.controllers.activity.GenericBackActivity;
import com.ralsator.android.controllers.screen.FuelHubScreen;
import com.ralsator.android.controllers.screen.FuelPriceLockParticipatingStoresScreen;
import com.ralsator.android.controllers.screen.FuelPriceLockScreen;
import com.ralsator.android.databinding.FuelPriceLockStoresScreenBinding;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.view.StoreItemVM;
import com.ralsator.android.viewmodels.FuelPriceLockParticipatingStoresViewModel;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The older version's fuel price-lock stores, read from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LegacyFuelPayTest {

    /**
     * Set only once the test starts the server; it stays null if the test fails before then, which
     * is why stopBackend checks it.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        // Both properties are cleared even when no backend was started, so settings left by a
        // failed test cannot leak.
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    /**
     * The price lock screen's participating locations open the participating stores screen on the lock held: the
     * stations the stand-in serves for the price lock, nearest to the phone first, under the locked price.
     */
    @Test
    public void participatingLocationsListTheStoresNearestFirst() throws Exception {
        // The lock names store 1002 and fuel grade group 1, and it is handed to the hub helper
        // together with the phone number.
        JsonObject lock = new JsonObject();
        lock.addProperty("store_id", 1002);
        lock.addProperty("fuel_grade_group_id", 1);
        backend = Backend.startForApp();
        FuelHubScreen hubScreen = LegacyFuelScreensTest.fuelHub(backend, "5551230403", lock);
        // the legacy account service has no client: the member's account is held as after its download
        new FuelPriceLockParticipatingStoresViewModel().profileFacade.getShortProfileObservableModel().set(new AccountDBModel());
        // The price-lock click starts an activity instead of swapping a fragment, so the intent is
        // taken from the hub's activity and replayed into GenericBackActivity.
        hubScreen.viewModel.onPriceLockClick();
        Intent intent = LegacyFuelScreensTest.started(hubScreen.requireActivity(), GenericBackActivity.class);
        assertNotNull(intent);
        GenericBackActivity activity = Robolectric.buildActivity(GenericBackActivity.class, intent).setup().get();
        // The price lock screen may not be in the container right after setup, so the test waits
        // for it before reading the container.
        LegacyFuelScreensTest.awaitScreen(activity, FuelPriceLockScreen.class);
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen instanceof FuelPriceLockScreen);

        // the locked price's "participating locations"
        ((FuelPriceLockScreen) screen).mViewDataBinding.getFuelPriceLockDisplayViewModel().participatingLocationsCommand();
        // the stores screen, listing the stores the server found
        Wait.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer) instanceof FuelPriceLockParticipatingStoresScreen
                && ((FuelPriceLockParticipatingStoresScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer))
                        .mViewDataBinding.storeLocatorRecycler.getAdapter().getItemCount() > 0);

        screen = activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen instanceof FuelPriceLockParticipatingStoresScreen);
        FuelPriceLockStoresScreenBinding binding = ((FuelPriceLockParticipatingStoresScreen) screen).mViewDataBinding;
        // Flushes pending bindings so that the label and the icon show the view model's current
        // values.
        binding.executePendingBindings();
        // the lock is held: its price shows as locked
        assertEquals(activity.getString(R.string.locked_price_label), binding.lowestPrice.getText().toString());
        assertEquals(View.VISIBLE, binding.priceLockIcon.getVisibility());
        List<String> names = new ArrayList<>();
        // Names are read from the adapter's data model in list order, so the assertion checks the
        // nearest-first order and not just which stores are listed.
        for (FilterAdapter.AdapterItem item : ((FilterAdapter) binding.storeLocatorRecycler.getAdapter()).getDataModel()) {
            names.add(((StoreItemVM) item.viewModel).storeItem.get().name.get());
        }
        assertEquals(List.of("Main St & 5th", "Elm St"), names);
    }
}
