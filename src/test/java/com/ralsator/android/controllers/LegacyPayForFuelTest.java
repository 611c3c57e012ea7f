package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import backend.Backend;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.GenericBackActivity;
import com.ralsator.android.controllers.screen.FuelHubScreen;
import com.ralsator.android.controllers.screen.PayForFuelScreen;
import com.ralsator.android.databinding.PayForFuelScreenBinding;
import com.ralsator.android.models.view.PayForFuelVM;
import com.ralsator.android.start.SignIn;
import java.util.LinkedHashMap;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The older version's fuel hub shortcut, in the mobile fuel region the backend stand-in gives. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LegacyPayForFuelTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    /**
     * Near a station the hub's shortcut is "Pay for Fuel": it opens PayForFuelScreen in GenericBackActivity, on the
     * closest station's pumps.
     */
    @Test
    public void shortcutInTheFuelRegionOpensPayForFuel() throws Exception {
        backend = Backend.startForApp();
        FuelHubScreen hubScreen = LegacyFuelScreensTest.fuelHub(backend, "5551230405", null);

        hubScreen.viewModel.onShortcutsClick();
        Intent intent = LegacyFuelScreensTest.started(hubScreen.requireActivity(), GenericBackActivity.class);
        assertNotNull(intent);
        GenericBackActivity activity = Robolectric.buildActivity(GenericBackActivity.class, intent).setup().get();
        LegacyFuelScreensTest.awaitScreen(activity, PayForFuelScreen.class);
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen instanceof PayForFuelScreen);
        // on its own layout: the pumps' carousel is bound
        PayForFuelScreenBinding binding = ((PayForFuelScreen) screen).mViewDataBinding;
        assertSame(binding.getRoot(), screen.requireView());
        assertNotNull(binding.rvPumps);

        // a station without preset amounts, while no amount is picked yet, leaves the amount unpicked
        PayForFuelVM vm = binding.getVm();
        vm.fuelAmountSelected.set("");
        vm.fuelAmountOptions = new LinkedHashMap<>();
        vm.selectDefaultFuelPresetValue();
        assertEquals("", vm.fuelAmountSelected.get());
    }
}
