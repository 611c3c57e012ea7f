/*
 * Walks a signed-in customer from the fuel hub to paying at the pump, in two ways. The first test
 * chooses a saved card in the payment widget's sheet and follows the payment to the receipt. The
 * second test observes the transaction view model while the pump pours and checks which layouts
 * show. The static helpers toPaymentScreen and find are shared with LowWalletTest. toPaymentScreen
 * walks the pump, grade and amount screens with the private step helper, and find searches a view
 * tree for a view of a given class.
 */
package com.ralsator.android.fuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.PaymentTransactionBinding2;
import app.binding.PaymentMethodBottomSheetItemBinding;
import app.fuel.databinding.FuelTransactionFragmentBinding;
import app.payments.ui.StripeViewHolder;
import backend.Backend;
import com.ralsator.android.R;
import com.ralsator.android.fuel.view.FuelAmountSelectionFragment;
import com.ralsator.android.fuel.view.FuelGradeSelectionFragment;
import com.ralsator.android.fuel.view.FuelPaymentSelectionFragment;
import com.ralsator.android.fuel.view.FuelPumpNumberSelectionFragment;
import com.ralsator.android.fuel.view.FuelTransactionFragment;
import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel;
import com.ralsator.android.garretec.widget.GarreTecWidgetView;
import com.ralsator.android.garretec.widget.PaymentMethodsBottomFragment;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 33: pay at the pump to the end. The card is chosen in the payment widget's sheet, the pump is
 * reserved and authorized, and the stand-in's pump reports over the status socket to the receipt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PayAtThePumpTest {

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
    public void aCardChosenInTheWidgetPaysAtThePumpToTheReceipt() throws Exception {
        backend = Backend.startForApp();
        Activity activity = FuelSession.openFuelHub(backend, "5551230301");
        // Two cards are saved so the sheet offers a choice. The one ending 4444 is picked, and
        // that number is looked for later in the widget and on the receipt.
        FuelSession.saveCard(activity, "4242424242424242");
        FuelSession.saveCard(activity, "5555555555554444");
        Fragment payment = toPaymentScreen(activity);
        // the widget's row opens its sheet; the second card is chosen there and the sheet closes
        GarreTecWidgetView widget = find(payment.requireView(), GarreTecWidgetView.class);
        // The widget's first child is the row whose binding holds the summary that opens the
        // sheet.
        PaymentTransactionBinding2 row = DataBindingUtil.getBinding(widget.getChildAt(0));
        row.summaryBinding.getRoot().performClick();
        // the sheet lists the saved cards from the backend
        Wait.until(() -> {
            PaymentMethodsBottomFragment shown = SignIn.find(activity, PaymentMethodsBottomFragment.class);
            return shown != null && shown.getView() != null && String.join("|", Screen.texts(shown.getView())).contains("4444");
        });
        PaymentMethodsBottomFragment sheet = SignIn.find(activity, PaymentMethodsBottomFragment.class);
        RecyclerView list = find(sheet.requireView(), RecyclerView.class);
        PaymentMethodBottomSheetItemBinding second = null;
        // Only rows held by StripeViewHolder carry the card item binding, so rows of any other
        // holder type are skipped before the cast. If several labels contain 4444, the last one
        // wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!(list.getChildViewHolder(list.getChildAt(i)) instanceof StripeViewHolder)) continue;
            PaymentMethodBottomSheetItemBinding card = DataBindingUtil.getBinding(list.getChildAt(i));
            if (card.label.getText().toString().contains("4444")) second = card;
        }
        // The wait above already saw 4444 in the sheet, so a matching row is expected. If none
        // matched, second is still null and this click throws.
        second.radioButton.performClick();
        // the sheet closes and the widget shows the card chosen
        Wait.until(() -> SignIn.find(activity, PaymentMethodsBottomFragment.class) == null
                && String.join("|", Screen.texts(widget)).contains("4444"));
        assertNull(SignIn.find(activity, PaymentMethodsBottomFragment.class));
        // The pay button must be tappable once the card is chosen, before it is tapped.
        assertTrue(AppSession.tappable(Screen.target(activity.getWindow().getDecorView(), activity.getString(R.string.payButtonLabel))));
        assertTrue(Screen.tap(activity, activity.getString(R.string.payButtonLabel)));
        Wait.until(() -> AppSession.shownFragment(activity) instanceof FuelTransactionFragment);
        assertEquals(FuelTransactionFragment.class, AppSession.shownFragment(activity).getClass());
        Screen.runUntilShown(activity, "$30.00");
        assertEquals(FuelTransactionFragment.class, AppSession.shownFragment(activity).getClass());
        List<String> receipt = Screen.texts(activity);
        // $30 of Unleaded at the member price $3.149 (store price $3.199): 9.527 gal, 48 cents saved
        assertTrue(receipt.toString(), String.join("|", receipt).contains("$30.00"));
        // The receipt names the card chosen in the sheet by its last four digits.
        assertTrue(receipt.toString(), String.join("|", receipt).contains("4444"));
    }

    /** While the pump pours, the fueling screen replaces the authorizing one. */
    @Test
    public void theFuelingScreenShowsWhileThePumpPours() throws Exception {
        backend = Backend.startForApp();
        Activity activity = FuelSession.openFuelHub(backend, "5551230302");
        FuelSession.saveCard(activity, "4242424242424242");
        toPaymentScreen(activity);
        assertTrue(Screen.tap(activity, activity.getString(R.string.payButtonLabel)));
        Wait.until(() -> AppSession.shownFragment(activity) instanceof FuelTransactionFragment);
        Fragment shown = AppSession.shownFragment(activity);
        FuelTransactionFragmentBinding screen = DataBindingUtil.getBinding(shown.requireView());
        // the layouts each state of the pump shows, while the pump pours
        List<String> pouring = new ArrayList<>();
        // The observer records only states that are ready for payment. executePendingBindings
        // flushes data binding first, so the visibilities read reflect that state and not the one
        // before it.
        new ViewModelProvider(shown).get(FuelTransactionViewModel.class).getScreenState().observe(shown.getViewLifecycleOwner(), state -> {
            if (state == null || !state.isReadyForPayment()) return;
            screen.executePendingBindings();
            pouring.add("authorizing " + screen.authorizingLayout.getRoot().getVisibility()
                    + ", fueling " + screen.inProgressLayout.getRoot().getVisibility());
        });
        Screen.runUntilShown(activity, "$30.00");
        // A non-empty list shows the observer fired at least once while pouring. Each entry must
        // then read GONE (8) for authorizing and VISIBLE (0) for fueling.
        assertTrue(pouring.toString(), !pouring.isEmpty());
        for (String shownLayouts : pouring) {
            assertEquals("authorizing " + View.GONE + ", fueling " + View.VISIBLE, shownLayouts);
        }
    }

    /**
     * Six taps: pay on the hub, continue with the pump already picked, Unleaded, confirm the
     * grade, $30, then continue. Each tap waits for the text the next tap needs. The last wait is
     * for the pay button, which appears once the widget has the customer's payment method. Returns
     * the payment fragment after checking its class.
     */
    static Fragment toPaymentScreen(Activity activity) throws Exception {
        step(activity, activity.getString(R.string.fuel_hub_pay), FuelPumpNumberSelectionFragment.class, activity.getString(R.string.common_continue));
        step(activity, activity.getString(R.string.common_continue), FuelGradeSelectionFragment.class, "Unleaded");
        step(activity, "Unleaded", FuelGradeSelectionFragment.class, activity.getString(R.string.fuel_grade_selection_confirm));
        step(activity, activity.getString(R.string.fuel_grade_selection_confirm), FuelAmountSelectionFragment.class, "$30");
        step(activity, "$30", FuelAmountSelectionFragment.class, activity.getString(R.string.common_continue));
        // the payment screen, once the widget has the customer's payment method: its pay button
        step(activity, activity.getString(R.string.common_continue), FuelPaymentSelectionFragment.class, activity.getString(R.string.payButtonLabel));
        Fragment shown = AppSession.shownFragment(activity);
        assertEquals(FuelPaymentSelectionFragment.class, shown.getClass());
        return shown;
    }

    /**
     * Depth-first, parent before children. It returns the first view that is an instance of the
     * type, the given view included, or null if the tree holds none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text and waits until the next screen shows the text the next step needs. */
    private static void step(Activity activity, String tap, Class<?> next, String shows) throws Exception {
        // The failure message lists the screen's texts, to show what was there instead.
        assertTrue(tap + " in " + Screen.texts(activity), Screen.tap(activity, tap));
        // Unlike PayForFuelTest's step, this one does not also assert the shown fragment's class.
        Wait.until(() -> Screen.shows(activity, next, shows));
    }
}
