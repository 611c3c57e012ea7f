package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.GenericBackActivity;
import com.ralsator.android.controllers.screen.FuelHubScreen;
import com.ralsator.android.controllers.screen.FuelPriceLockReLockNewPriceScreen;
import com.ralsator.android.controllers.screen.FuelPriceLockScreen;
import com.ralsator.android.databinding.FuelPriceLockScreenBinding;
import com.ralsator.android.viewmodels.FuelPriceLockViewModel;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The older version's fuel hub with a price the member locked, read from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LegacyFuelPriceLockTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    /**
     * A price the member locked at the Elm St station: the hub holds the lock as active, in the region; its price
     * lock opens the price lock screen on the locked price, and the re-lock screen the hub opens in
     * GenericBackActivity shows the locked price too.
     */
    @Test
    public void lockedPriceIsActiveOnTheHubAndShownOnThePriceLockScreens() throws Exception {
        JsonObject lock = new JsonObject();
        lock.addProperty("store_id", 1002);
        lock.addProperty("fuel_grade_group_id", 1);
        backend = Backend.startForApp();
        FuelHubScreen hubScreen = LegacyFuelScreensTest.fuelHub(backend, "5551230402", lock);
        assertEquals("$3.099", hubScreen.viewModel.getPriceLabel());
        assertEquals(Boolean.TRUE, hubScreen.viewModel.getInPriceLockRegion().getValue());
        assertEquals(Boolean.FALSE, hubScreen.viewModel.getPriceLockStatusLiveData().getValue().getFirst());
        // an active lock is not offered for unlocking again: the hub opens the price lock screen on it
        hubScreen.viewModel.onPriceLockClick();
        assertEquals(Boolean.FALSE, hubScreen.viewModel.getPriceLockUnlocked().getValue());
        Intent intent = LegacyFuelScreensTest.started(hubScreen.requireActivity(), GenericBackActivity.class);
        assertNotNull(intent);
        GenericBackActivity activity = Robolectric.buildActivity(GenericBackActivity.class, intent).setup().get();
        LegacyFuelScreensTest.awaitScreen(activity, FuelPriceLockScreen.class);
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen instanceof FuelPriceLockScreen);
        FuelPriceLockScreenBinding lockBinding = ((FuelPriceLockScreen) screen).mViewDataBinding;
        FuelPriceLockViewModel lockModel = lockBinding.getFuelPriceLockDisplayViewModel();
        assertEquals(Boolean.TRUE, lockModel.isLocked().getValue());
        assertEquals("$3.099", String.valueOf(lockModel.getFuelPriceLabel().getValue()));
        // on fuel_price_lock_screen: the locked price shows, the price on offer does not
        ViewGroup prices = (ViewGroup) ((ViewGroup) lockBinding.getRoot()).getChildAt(1);
        assertEquals(View.GONE, prices.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, prices.getChildAt(1).getVisibility());

        // the GenericBackActivity in front places the re-lock screen itself
        hubScreen.viewModel.fuelRewardsManager.openScreen("fuel_price_previous_lock_screen");
        Wait.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer) instanceof FuelPriceLockReLockNewPriceScreen);

        screen = activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen instanceof FuelPriceLockReLockNewPriceScreen);
        // Unleaded at Elm St: $3.149 less the member discount
        assertEquals("$3.099", String.valueOf(((FuelPriceLockReLockNewPriceScreen) screen).mViewDataBinding
                .getFuelPreviousPriceLockViewModel().getPriceLabel().getValue()));
    }
}
