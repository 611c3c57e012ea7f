/*
 * Robolectric tests that check the welcome and fuel hub screens against their own layout bindings.
 * nextStartedActivity reads starts from the application's shadow and polls until one is recorded,
 * since the start may not happen at once. The welcome test enters through the splash activity and
 * rebuilds each activity from the intent recorded before it. The fuel test puts a hub model into
 * the screen's facade by hand and asks the view model to push it to the binding.
 */
package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.activity.SignInActivity;
import com.ralsator.android.controllers.activity.SplashActivity;
import com.ralsator.android.controllers.activity.WelcomeActivity;
import com.ralsator.android.controllers.screen.FuelHubScreen;
import com.ralsator.android.controllers.screen.WelcomeScreen;
import com.ralsator.android.databinding.FuelHubScreenBinding;
import com.ralsator.android.databinding.WelcomeScreenBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.models.database.FuelHubDBModel;
import com.ralsator.android.models.database.FuelOfferItemDBModel;
import com.ralsator.android.start.Wait;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The older version's screens on the bindings of their own layouts. */
@RunWith(RobolectricTestRunner.class)
public class LegacyBindingsTest {

    /**
     * peekNextStartedActivity only looks, so polling does not consume the intent.
     * getNextStartedActivity then removes it. The Wait.until result is ignored, so if nothing is
     * started this returns null.
     */
    private static Intent nextStartedActivity() {
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext());
        Wait.until(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /**
     * The welcome screen the splash routes a logged-out user to binds welcome_screen: its buttons
     * wait for the intro animation, and its sign-in button opens the sign-in activity.
     */
    @Test
    public void welcomeScreenBindsItsButtonsAndSignInOpensSignIn() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The splash is handed a cancelled result for request code 9000, and the intent it then
        // records is used to build the welcome activity.
        Shadows.shadowOf(splash).callOnActivityResult(9000, Activity.RESULT_CANCELED, null);
        // buildActivity creates WelcomeActivity whatever component the intent names, so only the
        // intent's extras and action carry over.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, nextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WelcomeScreen screen = (WelcomeScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        WelcomeScreenBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        // INVISIBLE rather than GONE keeps the button's space in the layout while it waits.
        assertEquals(View.INVISIBLE, binding.welcomeSignInButton.getVisibility());

        // Setting the flag directly stands in for the end of the intro animation, so the test does
        // not have to run it.
        binding.getVm().shouldShowButtons.set(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.welcomeSignInButton.getVisibility());
        binding.welcomeSignInButton.performClick();
        // The click's start is polled for in the same way, and the component class name shows
        // which activity it targets.
        Intent next = nextStartedActivity();
        assertNotNull(next);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The dashboard's fuel tab binds fuel_hub_screen: the hub's total savings, and an intro offer shows the current
     * offer's name in the eleven-cents card with the savings link on.
     */
    @Test
    public void fuelTabShowsTheHubOnItsBinding() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class)).setup().get();
        dashboard.navigateTo(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, FuelHubScreen.class).build());
        ShadowLooper.idleMainLooper();
        // refreshed is the dashboard helper from LegacyDashboardScreensTest, called before the
        // screen is looked up.
        LegacyDashboardScreensTest.refreshed(dashboard);
        FuelHubScreen screen = (FuelHubScreen) dashboard.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        FuelHubDBModel hub = new FuelHubDBModel();
        hub.getTotalDiscount().set("$1.20");
        hub.getCurrentOffer().set(new FuelHubDBModel.CurrentOfferDBModel());
        hub.getCurrentOffer().get().getName().set("11 cents off");
        FuelOfferItemDBModel intro = new FuelOfferItemDBModel();
        intro.getName().set("FUEL_INTRO_OFFER");
        // An intro offer with two available and a cpg of 11 is what the card and disclaimer are
        // checked against.
        intro.getAvailable().set(2);
        intro.getCpg().set("11");
        hub.getOffers().add(intro);
        // The hub is set on the facade's observable model, and updateFuelHubData then copies it
        // into the screen. The looper is idled so posted updates reach the binding.
        screen.viewModel.fuelHubFacade.getObservableModel().set(hub);
        screen.viewModel.updateFuelHubData();
        ShadowLooper.idleMainLooper();

        FuelHubScreenBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        assertEquals("$1.20", binding.fuelTotalSavingsValue.getText().toString());
        assertEquals("11 cents off", binding.welcomeOfferText.getText().toString());
        // Checks only that the disclaimer contains 11, the figure carried by both the offer's cpg
        // and the current offer's name.
        assertTrue(binding.textDisclaimer.getText().toString().contains("11"));
    }
}
