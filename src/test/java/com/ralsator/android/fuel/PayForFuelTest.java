/*
 * Runs two flows against a started backend. The first test walks the fuel steps from the hub:
 * pump, grade and amount up to the payment screen, checking the choices shown at each step and the
 * pump and amount carried to the end. The second test shows the onboarding sheet over the top
 * screen, recreates the activity through its controller, and checks the sheet is gone afterward.
 * The private step helper taps a text, waits for the next screen's text, and asserts which
 * fragment is on top.
 */
package com.ralsator.android.fuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.compose.ui.Modifier;
import app.detail.sheet.OnboardingDetailsBottomSheet;
import backend.Backend;
import com.ralsator.android.R;
import com.ralsator.android.fuel.view.FuelAmountSelectionFragment;
import com.ralsator.android.fuel.view.FuelGradeSelectionFragment;
import com.ralsator.android.fuel.view.FuelPaymentSelectionFragment;
import com.ralsator.android.fuel.view.FuelPumpNumberSelectionFragment;
import com.ralsator.android.secommon.util.OnboardingDetailsBottomSheetManager;
import com.ralsator.android.secommon.util.OnboardingModel;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import com.ralsator.android.userframework.ui.SplashFragment;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Pay for fuel at the pump, from the hub: pump, grade, amount, then the payment screen with the pump and
 * amount chosen. (The payment widget and the transaction screen after it are not reached here: see jobs-fuel.md.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PayForFuelTest {

    /**
     * Set by each test and stopped in the teardown.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    @Test
    public void pumpGradeAndAmountReachThePaymentScreen() throws Exception {
        backend = Backend.startForApp();
        Activity activity = FuelSession.openFuelHub(backend, "5551230201");
        // The pump screen is ready once the member price shows on it.
        step(activity, activity.getString(R.string.fuel_hub_pay), FuelPumpNumberSelectionFragment.class, "$3.149");
        // the station's member price is shown with the pumps; pump 1 (free) is picked first
        assertTrue(Screen.texts(activity).toString(), String.join("|", Screen.texts(activity)).contains("$3.149"));
        // Continuing keeps pump 1, which is picked by default. The wait is for "Plus", which this
        // test taps next.
        step(activity, activity.getString(R.string.common_continue), FuelGradeSelectionFragment.class, "Plus");
        List<String> grades = Screen.texts(activity);
        assertTrue(grades.toString(), grades.containsAll(List.of("Unleaded", "Plus", "Premium", "Diesel")));
        step(activity, "Plus", FuelGradeSelectionFragment.class, activity.getString(R.string.fuel_grade_selection_confirm));
        // The wait is for "$75", the last of the preset amounts checked below.
        step(activity, activity.getString(R.string.fuel_grade_selection_confirm), FuelAmountSelectionFragment.class, "$75");
        // the store's preset amounts after the first (the pre-authorised amount)
        assertTrue(Screen.texts(activity).containsAll(List.of("$30", "$50", "$75")));
        step(activity, "$50", FuelAmountSelectionFragment.class, activity.getString(R.string.common_continue));
        // The $50 chosen is shown on the payment screen with cents, as "$50.00".
        step(activity, activity.getString(R.string.common_continue), FuelPaymentSelectionFragment.class, "$50.00");
        List<String> payment = Screen.texts(activity);
        // The pump number is the text right after the pump label, so this relies on Screen.texts
        // listing the label before its value.
        int pump = payment.indexOf(activity.getString(R.string.pumpLabel));
        assertEquals(payment.toString(), "1", payment.get(pump + 1));
        assertTrue(payment.toString(), payment.contains("$50.00"));
    }

    @Test
    public void onboardingSheetClosesWhenTheScreenIsRecreated() throws Exception {
        backend = Backend.startForApp();
        Screen.resetComposeDispatch();
        // The controller is kept so the same activity can be recreated later.
        ActivityController<? extends Activity> controller = AppSession.launcher().setup().visible();
        Activity activity = controller.get();
        // Waits past the splash screen so the sheet is shown over a real screen.
        Wait.until(() -> AppSession.shownFragment(activity) != null && !(AppSession.shownFragment(activity) instanceof SplashFragment));
        // shown as the fuel screens show it, over the screen on top
        OnboardingModel model = new OnboardingModel("Pay for fuel", Modifier.Companion, "", Modifier.Companion, List.of(), List.of(),
                false, Modifier.Companion, Modifier.Companion, false, "Get started", () -> Unit.INSTANCE);
        // The sheet goes into the top fragment's child fragment manager.
        new OnboardingDetailsBottomSheetManager().show(AppSession.shownFragment(activity).getChildFragmentManager(), model);
        assertTrue(Wait.until(() -> SignIn.find(activity, OnboardingDetailsBottomSheet.class) != null
                && SignIn.find(activity, OnboardingDetailsBottomSheet.class).getView() != null));
        // The activity is recreated through the controller, and get returns the new instance.
        Activity recreated = controller.recreate().get();
        assertTrue(Wait.until(() -> AppSession.shownFragment(recreated) != null && SignIn.find(recreated, OnboardingDetailsBottomSheet.class) == null));
    }

    /** Taps the text and waits until the next screen shows the text the test needs there. */
    private static void step(Activity activity, String tap, Class<?> next, String shows) throws Exception {
        assertTrue(tap + " in " + Screen.texts(activity), Screen.tap(activity, tap));
        Wait.until(() -> Screen.shows(activity, next, shows));
        // This also checks that the expected screen is the one on top, not just that its text
        // appears.
        assertEquals(next, AppSession.shownFragment(activity).getClass());
    }
}
