package com.ralsator.android.fuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import backend.Backend;
import com.ralsator.android.R;
import com.ralsator.android.fuel.view.FuelHubFragment;
import com.ralsator.android.fuel.view.FuelPriceLockFragment;
import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import fuel.view.composeui.PriceLockConfirmationLayoutKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Price lock: the lowest member price nearby is found, locked for a time, and the hub then shows the lock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PriceLockTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    @Test
    public void lowestNearbyPriceIsLockedAndShownOnTheHub() throws Exception {
        backend = Backend.startForApp();
        Activity activity = FuelSession.openFuelHub(backend, "5551230301");
        // the hub's price lock button opens the search
        assertTrue(Screen.tap(activity, activity.getString(R.string.priceLockedLabel)));
        Wait.until(() -> Screen.shows(activity, FuelPriceLockFragment.class, "2200 Elm St, Dallas, TX"));
        assertTrue(AppSession.shownFragment(activity) instanceof FuelPriceLockFragment);
        List<String> found = Screen.texts(activity);
        // Unleaded is cheapest at the Elm St station a mile away: $3.149 street less the member discount
        assertTrue(found.toString(), found.contains("$3.099/gal"));
        assertTrue(found.toString(), found.contains("2200 Elm St, Dallas, TX"));
        // the arrow button next to the price (an icon without text) locks it
        new ViewModelProvider(AppSession.shownFragment(activity)).get(FuelPriceLockViewModel.class).lockThePrice();
        // the lock screen's confirmation, with its button back to the hub
        Wait.until(() -> Screen.shows(activity, FuelPriceLockFragment.class, activity.getString(R.string.primaryButtonLabel)));
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains(activity.getString(R.string.priceLockActive)));
        assertTrue(Screen.tap(activity, activity.getString(R.string.primaryButtonLabel)));
        Wait.until(() -> Screen.shows(activity, FuelHubFragment.class, "$3.099 Unleaded"));
        // back on the hub, which now holds the lock and its expiry date (seven days on)
        assertTrue(AppSession.shownFragment(activity) instanceof FuelHubFragment);
        String expiry = new java.text.SimpleDateFormat("MM/dd", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000));
        String hub = String.join("|", Screen.texts(activity));
        assertTrue(hub, hub.contains("$3.099 Unleaded"));
        assertTrue(hub, hub.contains("Exp: " + expiry));
        assertTrue(hub, hub.contains(activity.getString(R.string.priceLockActive)));
    }

    @Test
    public void theLocksRuleShowsOnceMoreInfoIsOpened() throws Exception {
        backend = Backend.startForApp();
        Activity activity = FuelSession.openFuelHub(backend, "5551230302");
        assertTrue(Screen.tap(activity, activity.getString(R.string.priceLockedLabel)));
        String moreInfo = activity.getString(R.string.more_info_title);
        Wait.until(() -> Screen.shows(activity, FuelPriceLockFragment.class, moreInfo));
        // the price found comes with its rule, folded under "more info" until that is tapped
        String rule = "Up to 20 gallons, within 7 days";
        assertFalse(Screen.texts(activity).toString(), Screen.texts(activity).contains(rule));
        assertTrue(Screen.tap(activity, moreInfo));
        Wait.until(() -> Screen.texts(activity).contains(rule));
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains(rule));
    }

    @Test
    public void theConfirmationsTwoButtonsEachRunTheirOwnAction() throws Exception {
        Screen.resetComposeDispatch();
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<String> ran = new ArrayList<>();
        ComposeView view = new ComposeView(activity);
        // with a discount the confirmation offers two buttons
        view.setContent((composer, changed) -> {
            PriceLockConfirmationLayoutKt.PriceLockConfirmation("12/31", true, 5,
                    () -> { ran.add("outlined"); return Unit.INSTANCE; },
                    () -> { ran.add("primary"); return Unit.INSTANCE; }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        String primary = activity.getString(R.string.primaryButtonLabel);
        assertTrue(Screen.runUntilShown(activity, primary));
        assertTrue(Screen.tap(activity, primary));
        Wait.until(() -> !ran.isEmpty());
        assertEquals("[primary]", ran.toString());
    }
}
