/*
 * Signs a member in at the fuel hub, saves a card, and buys a car wash through the hub's car wash
 * tab, the wash list, the checkout, the confirmation sheet and the transaction screen. Each tap
 * goes through step, which taps by text and then waits for a condition the next tap needs, so no
 * tap lands on a screen that is still loading. Controls without words are found through Compose
 * semantics instead: clickWordless runs the first matching node's click action, and ticked reads a
 * checkbox's state the same way. The test ends when the transaction view model reports the Expired
 * auth state.
 */
package com.ralsator.android.fuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.fuel.state.CarWashAuthState;
import app.fuel.state.CarWashTransactionViewState;
import backend.Backend;
import com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel;
import com.ralsator.android.R;
import com.ralsator.android.fuel.view.CarWashCheckOutFragment;
import com.ralsator.android.fuel.view.CarWashConfirmationBottomSheetFragment;
import com.ralsator.android.fuel.view.CarWashFragment;
import com.ralsator.android.fuel.view.CarWashTransactionFragment;
import com.ralsator.android.fuel.view.FuelHubFragment;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 35: buy a car wash from the fuel hub's car wash tab: the station's washes, the checkout with
 * the widget's card, the confirmation sheet, and the wash bought.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class BuyCarWashTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    @Test
    public void aWashChosenAtTheHubIsBoughtWithTheWidgetsCard() throws Exception {
        backend = Backend.startForApp();
        Activity activity = FuelSession.openFuelHub(backend, "5551230501");
        // The card is saved before the hub is used, so the checkout later has a card to pay with.
        FuelSession.saveCard(activity, "4242424242424242");
        // The title comes from app.resources.StringIds, not from the app's R class.
        String washTitle = activity.getString(app.resources.StringIds.carWashTitle);
        // the hub's car wash tab: the station's wash button
        step(activity, activity.getString(R.string.fuel_hub_second_button), () -> Screen.shows(activity, FuelHubFragment.class, washTitle));
        step(activity, washTitle, () -> Screen.shows(activity, CarWashFragment.class, "Basic Wash"));
        // Compares the exact class rather than using instanceof, so a subclass of CarWashFragment
        // would fail here.
        assertEquals(Screen.texts(activity).toString(), CarWashFragment.class, AppSession.shownFragment(activity).getClass());
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Basic Wash"));
        // the wash button carries no words: the first package is chosen
        assertTrue(clickWordless(activity.getWindow().getDecorView(), false));
        // the checkout, once the widget has the card: its pay button
        Wait.until(() -> Screen.shows(activity, CarWashCheckOutFragment.class, activity.getString(R.string.payButtonLabel)));
        assertEquals(Screen.texts(activity).toString(), CarWashCheckOutFragment.class, AppSession.shownFragment(activity).getClass());
        // Pay opens a bottom sheet dialog fragment that SignIn.find looks up. Its view must exist
        // before its texts can be read.
        step(activity, activity.getString(R.string.payButtonLabel), () -> {
            DialogFragment shown = SignIn.find(activity, CarWashConfirmationBottomSheetFragment.class);
            // The texts are joined with "|" and searched as a substring, so the button label still
            // matches inside a longer text.
            return shown != null && shown.getView() != null && String.join("|", Screen.texts(shown.getView())).contains(activity.getString(R.string.carWashConfirmationButton));
        });
        DialogFragment sheet = SignIn.find(activity, CarWashConfirmationBottomSheetFragment.class);
        View sheetView = sheet.requireView();
        // ticks the sheet's checkbox, which enables its button
        assertTrue(clickWordless(sheetView, true));
        // The tap changes state through Compose, which shows on a later frame, so the test waits
        // until some node reports On before it checks the button.
        Wait.until(() -> ticked(sheetView));
        // Confirms that the tick made the confirmation button tappable before the test taps it.
        assertTrue(AppSession.tappable(Screen.target(sheetView, activity.getString(R.string.carWashConfirmationButton))));
        assertTrue(Screen.texts(sheetView).toString(), Screen.tap(sheetView, activity.getString(R.string.carWashConfirmationButton)));
        // washState returns null until the transaction screen and its state exist, so equals
        // returns false and the wait keeps polling.
        Wait.until(() -> CarWashAuthState.Expired.INSTANCE.equals(washState(activity)));
        assertEquals(Screen.texts(activity).toString(), CarWashTransactionFragment.class, AppSession.shownFragment(activity).getClass());
        // the wash is bought: the stand-in's socket reports it initiated, waiting for the bay
        Object state = new ViewModelProvider(AppSession.shownFragment(activity)).get(CarWashTransactionViewModel.class).getScreenState().getValue();
        assertEquals(String.valueOf(state), CarWashAuthState.Expired.INSTANCE, ((CarWashTransactionViewState) state).getCarWashAuthState());
    }

    /** Taps the text and waits until what the next step needs holds. */
    private static void step(Activity activity, String tap, BooleanSupplier until) throws Exception {
        // The failure message lists the screen's texts. If Screen.tap returns false, the test
        // fails here before any wait.
        assertTrue(tap + " in " + Screen.texts(activity), Screen.tap(activity, tap));
        // The condition is passed as a supplier so Wait.until can check it again on each poll.
        Wait.until(until);
    }

    /** The wash's state on the transaction screen, or null before that screen or its state. */
    private static CarWashAuthState washState(Activity activity) {
        // Returning null in both early cases lets callers poll without a type check of their own.
        Fragment shown = AppSession.shownFragment(activity);
        if (!(shown instanceof CarWashTransactionFragment)) return null;
        CarWashTransactionViewState state = new ViewModelProvider(shown).get(CarWashTransactionViewModel.class).getScreenState().getValue();
        return state == null ? null : state.getCarWashAuthState();
    }

    /** Whether a Compose checkbox under the view shows ticked. */
    private static boolean ticked(View view) {
        // ViewRootForTest marks a Compose host view. measureAndLayoutForTest brings pending layout
        // up to date so the semantics tree matches the latest state.
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            // The unmerged tree is searched, so a checkbox's own node is visited even when its
            // semantics are merged into a parent row.
            if (ticked(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode())) return true;
        }
        // Ordinary view groups are walked child by child because a Compose host can sit anywhere
        // in the hierarchy. The search stops at the first ticked node.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (ticked(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static boolean ticked(SemanticsNode node) {
        // getOrNull returns null for a node with no toggle state. Only ToggleableState.On counts,
        // so Off and Indeterminate return false.
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) == ToggleableState.On) return true;
        for (SemanticsNode child : node.getChildren()) {
            if (ticked(child)) return true;
        }
        return false;
    }

    /** Clicks the first Compose node under the root that can be clicked and shows no words (a wordless button; a checkbox when toggle). */
    static boolean clickWordless(View view, boolean toggle) {
        // A view that is not VISIBLE is skipped together with everything under it, so nothing
        // inside an invisible or gone subtree is clicked.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            // The search is depth first: nodes under a Compose host come before the host's child
            // views, and the first click that returns true ends the whole search.
            if (clickWordless(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), toggle)) return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickWordless(((ViewGroup) view).getChildAt(i), toggle)) return true;
            }
        }
        return false;
    }

    private static boolean clickWordless(SemanticsNode node, boolean toggle) {
        AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        // When toggle is false any clickable node qualifies. When it is true, only nodes that
        // carry a toggle state, such as a checkbox, qualify.
        boolean kind = !toggle || SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) != null;
        // If the action returns false, this node's children are not searched, but the caller goes
        // on to the node's siblings.
        if (click != null && kind && !hasText(node) && click.getAction() != null) return click.getAction().invoke();
        for (SemanticsNode child : node.getChildren()) {
            if (clickWordless(child, toggle)) return true;
        }
        return false;
    }

    private static boolean hasText(SemanticsNode node) {
        // The Text property is a list. Only its first entry is checked, and an empty first entry
        // counts as no text.
        List<?> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null && !text.isEmpty() && !text.get(0).toString().isEmpty()) return true;
        // A node counts as having words if any node below it has text, so a button whose label
        // sits in a child node is not wordless.
        for (SemanticsNode child : node.getChildren()) {
            if (hasText(child)) return true;
        }
        return false;
    }
}
