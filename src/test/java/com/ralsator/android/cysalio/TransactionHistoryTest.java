/*
 * Checks that a redemption shows up in the transaction history with its points details. The reward
 * r-1001 is redeemed directly on the backend, with the value SignIn.newCustomer returns passed to
 * SignIn.send, and the app is then started a second time so the dashboard loads after the
 * redemption. The test then moves to the history with the app's global navigation action, taps the
 * "Any size coffee" row and expects PointsDetailsScreen to show -100 pts. The backend field is
 * shared with stopBackend, which stops it and clears Backend.SETTING after the test.
 */
package com.ralsator.android.cysalio;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.dashboard.ui.DashboardFragment;
import com.ralsator.android.navigation.MainNavGraphDirections;
import com.ralsator.android.userframework.ui.transactionpages.PointsDetailsScreen;
import com.ralsator.android.userframework.ui.views.fragments.TransactionHistoryFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;

/** Transaction history (job 51): a member's redeemed reward is listed and opens its points details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class TransactionHistoryTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
    }

    @Test
    public void redeemedRewardIsListedWithItsDetails() throws Exception {
        backend = Backend.startForApp();
        Activity first = Screens.start();
        String member = SignIn.newCustomer(backend, first, "5557770051");
        JsonObject redeem = new JsonObject();
        redeem.addProperty("id", "r-1001");
        // The redemption goes to the backend before the second start, so the history the app
        // fetches already holds it.
        SignIn.send("POST", "v4/rewards/redeem/", member, redeem);
        Activity activity = Screens.start();
        // findNavController needs the dashboard fragment visible, so the navigation waits for it.
        Wait.until(() -> Screens.shown(activity, DashboardFragment.class) != null);
        // the app's own flow action to the history
        NavHostFragment.findNavController(Screens.shown(activity, DashboardFragment.class))
                .navigate(MainNavGraphDirections.Companion.actionGlobalTransactionHistoryFlow());
        Wait.until(() -> Screens.shows(activity, TransactionHistoryFragment.class, "Any size coffee"));
        View history = Screens.shown(activity, TransactionHistoryFragment.class).requireView();
        // The tap climbs from the row's text to its nearest clickable parent, and the wait ends
        // once the details screen shows the amount.
        Screens.tap(Screens.text(history, "Any size coffee"), () -> Screens.shows(activity, PointsDetailsScreen.class, "-100 pts"));
        // the points it took
        assertNotNull(Screens.text(Screens.shown(activity, PointsDetailsScreen.class).requireView(), "-100 pts"));
    }
}
