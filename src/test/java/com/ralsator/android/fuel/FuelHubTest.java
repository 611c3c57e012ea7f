/*
 * Starts a backend, opens the fuel hub for a newly signed-up customer standing at the station, and
 * checks the station address and prices shown on screen. It also checks the fuel deals held in the
 * hub's view model state. The backend and the system properties are set per test and cleared in
 * the teardown.
 */
package com.ralsator.android.fuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import backend.Backend;
import com.ralsator.android.fuel.view.FuelHubFragment;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The fuel hub: the closest station's prices (member price and street price), its deals. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class FuelHubTest {

    private Backend backend;

    @After
    public void stopBackend() {
        // The field stays null if starting the backend threw, so there is nothing to stop.
        if (backend != null) backend.stop();
        // Clearing the properties stops the next test from reading the backend URL or the sign-in
        // contexts this test set.
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    @Test
    public void signedInCustomerAtAStationSeesItsMemberPrice() throws Exception {
        backend = Backend.startForApp();
        Activity activity = FuelSession.openFuelHub(backend, "5551230101");
        Fragment shown = AppSession.shownFragment(activity);
        assertTrue(String.valueOf(shown), shown instanceof FuelHubFragment);
        List<String> texts = Screen.texts(activity);
        // the station the phone stands at, its Unleaded member price (street $3.199 less the member discount)
        assertTrue(texts.toString(), texts.contains("500 Main St, Dallas, TX"));
        // A worked number: $3.199 on the street less a $0.050 member discount gives $3.149.
        assertTrue(texts.toString(), texts.contains("$3.149/gallon"));
        assertTrue(texts.toString(), texts.contains("$3.199"));
        // the fuel deals came with it
        FuelHubFragment hub = (FuelHubFragment) shown;
        // The deals are read from the view model state rather than the screen, so the test does
        // not depend on how many deal cards are laid out.
        assertEquals(2, hub.fuelHubViewModel().getUiState().getValue().getFuelDealsDBModel().getDeals().size());
    }
}
