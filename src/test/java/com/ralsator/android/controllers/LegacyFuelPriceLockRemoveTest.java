/*
 * Signs a member up with a price lock, opens the fuel hub through LegacyFuelScreensTest.fuelHub
 * and taps its price lock. It then builds the GenericBackActivity the hub started and waits for
 * FuelPriceLockScreen. The test finds the lock's button by its place in the view tree, confirms
 * the dialog that button opens and waits for the activity to finish. Last, it asks the server
 * whether the hub still holds a lock.
 */
package com.ralsator.android.controllers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.GenericBackActivity;
import com.ralsator.android.controllers.screen.FuelHubScreen;
import com.ralsator.android.controllers.screen.FuelPriceLockScreen;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The older version's price lock screen removes the price the member locked (one test a class, as LegacyFuelScreensTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LegacyFuelPriceLockRemoveTest {

    private Backend backend;

    @After
    public void stopBackend() {
        // backend stays null if the test fails before starting it; clearing both properties keeps
        // them from reaching a later test in the same JVM.
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    /** The locked price's button asks to remove the lock; removing it frees the lock on the server and closes the screen. */
    @Test
    public void removingTheLockedPriceFreesItAndClosesTheScreen() throws Exception {
        JsonObject lock = new JsonObject();
        lock.addProperty("store_id", 1002);
        lock.addProperty("fuel_grade_group_id", 1);
        backend = Backend.startForApp();
        FuelHubScreen hubScreen = LegacyFuelScreensTest.fuelHub(backend, "5551230403", lock);
        hubScreen.viewModel.onPriceLockClick();
        // Robolectric records started activities without launching them, so the intent is taken
        // from the hub's activity and the activity is built by hand below.
        Intent intent = LegacyFuelScreensTest.started(hubScreen.requireActivity(), GenericBackActivity.class);
        assertNotNull(intent);
        GenericBackActivity activity = Robolectric.buildActivity(GenericBackActivity.class, intent).setup().get();
        LegacyFuelScreensTest.awaitScreen(activity, FuelPriceLockScreen.class);
        FuelPriceLockScreen screen = (FuelPriceLockScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);

        // Reaches the root's second child and then that child's second child; this depends on the
        // layout's nesting and breaks if the layout is rearranged.
        ViewGroup locked = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.mViewDataBinding.getRoot()).getChildAt(1)).getChildAt(1);
        assertTrue(AppSession.tappable(button(locked)));
        button(locked).performClick();
        Wait.until(() -> AppSession.dialogShown() && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Wait.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // Reads the hub from the server with the authorization the sign-up set; no fuel_price_lock
        // field means the lock was freed there.
        JsonObject hub = SignIn.send("GET", "v4/fuel/hub/?store_id=1002", SignIn.authorization, null);
        assertFalse(hub.has("fuel_price_lock"));
    }

    /**
     * Looks only at direct children and returns the first Button, or null when there is none.
     */
    private static Button button(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) return (Button) child;
        }
        return null;
    }
}
