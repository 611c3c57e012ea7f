/*
 * Runs auto-reload setup end to end against a backend started for this test. It signs in, then
 * saves a card and funds the wallet through direct server calls. On the auto-reload screen it
 * switches auto-reload on, picks a threshold and an amount from their bottom sheets, and saves. It
 * then checks both the setting the server stored and what the screen shows when opened again.
 * openAutoReload and choose are the screen steps the test calls in order, and the backend field
 * lets the @After method stop the server whether the test passed or failed.
 */
package com.ralsator.android.garretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ManageWalletBinding;
import app.binding.PaymentListFragmentBinding;
import app.binding.PaymentOptionBinding;
import app.binding.PaymentScreenBinding;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.garretec.wallet.ui.ManageWalletFragment;
import com.ralsator.android.garretec.wallet.ui.autoreload.AutoReloadFragment;
import com.ralsator.android.garretec.wallet.ui.autoreload.ReloadAmountBottomFragment;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 49: auto-reload set up from the wallet screen (the amounts from their sheets, the card from the
 * widget) is saved on the wallet, shows as on, and is shown again when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AutoReloadTest {

    /**
     * Kept in a field so stopBackend can reach it; it stays null if the test failed before
     * startForApp returned.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        // The null check covers a test that threw before a backend was started; the two properties
        // are cleared so they don't carry into the next test in the same process.
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void autoReloadSetOnTheScreenIsSavedAndShownAgain() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "5550149001");
        // saveCard answers with the server's JSON, and its payment_method_id is what the fund
        // request below names as its source.
        String card = Wallet.saveCard(activity, "4242424242424242").get("payment_method_id").getAsString();
        JsonObject fund = new JsonObject();
        fund.addProperty("amount", 2000);
        fund.add("payment_method_details", Wallet.json("payment_method_id", card));
        // This funding gives the wallet the entry that the check after the save reads at index 0
        // of payment_methods.wallet.
        Wallet.call(activity, "POST", "7w/wallet/v1/fundrequests", fund);

        ManageWalletBinding wallet = Wallet.openWallet(activity);
        PaymentScreenBinding screen = openAutoReload(activity, wallet);
        // The order matters: each sheet must be closed before the next row is tapped, which choose
        // waits for; statusView opens the threshold sheet and hintView the amount sheet.
        screen.autoReloadSwitch.performClick();
        screen.statusView.performClick();
        choose(activity, "$25");
        screen.hintView.performClick();
        choose(activity, "$50");
        // save shows once the widget has handed over the card
        View save = screen.actionButton;
        // The result of this wait is not checked; if it timed out, the tappable assertion on the
        // next line fails instead.
        Wait.until(() -> save.getVisibility() == View.VISIBLE);
        assertTrue(AppSession.tappable(screen.actionButton));
        screen.actionButton.performClick();
        // the screen that follows the save: the wallet screen
        Wait.until(() -> SignIn.shown(activity) instanceof ManageWalletFragment);

        JsonObject reload = Wallet.methods(activity).getAsJsonObject("payment_methods").getAsJsonArray("wallet")
                .get(0).getAsJsonObject().getAsJsonObject("autoReload");
        // The amounts are stored in cents: "$25" chosen on the screen comes back as 2500 and "$50"
        // as 5000.
        assertEquals(2500, reload.get("threshold").getAsInt());
        assertEquals(5000, reload.get("amount").getAsInt());
        assertEquals(ManageWalletFragment.class, SignIn.shown(activity).getClass());
        // opened again, the screen shows the setting
        screen = openAutoReload(activity, wallet);
        // The wallet binding from the first open is reused, which holds only because the wallet
        // screen is shown again, as asserted just above.
        assertTrue(screen.autoReloadSwitch.isChecked());
        assertEquals("$25", screen.statusView.getText().toString());
        assertEquals("$50", screen.hintView.getText().toString());
    }

    /**
     * A ConstraintLayout Group is not a view that takes clicks itself, so the first view it
     * references is looked up from the root and clicked. The wait then requires the fragment, its
     * view and no pending data bindings, so the returned binding's fields already hold bound
     * values.
     */
    private static PaymentScreenBinding openAutoReload(Activity activity, ManageWalletBinding wallet) throws Exception {
        Group row = wallet.autoReloadToggleBinding.group;
        View target = row.getRootView().findViewById(row.getReferencedIds()[0]);
        target.performClick();
        Wait.until(() -> {
            AutoReloadFragment shown = SignIn.find(activity, AutoReloadFragment.class);
            return shown != null && shown.getView() != null && !DataBindingUtil.getBinding(shown.requireView()).hasPendingBindings();
        });
        AutoReloadFragment screen = SignIn.find(activity, AutoReloadFragment.class);
        // The message is the fragment on top, so a failure shows which screen opened instead.
        assertTrue(String.valueOf(SignIn.shown(activity)), screen != null);
        return DataBindingUtil.getBinding(screen.requireView());
    }

    private static void choose(Activity activity, String amount) throws Exception {
        Wait.until(() -> SignIn.find(activity, ReloadAmountBottomFragment.class) != null && SignIn.find(activity, ReloadAmountBottomFragment.class).getView() != null);
        ReloadAmountBottomFragment sheet = SignIn.find(activity, ReloadAmountBottomFragment.class);
        RecyclerView list = ((PaymentListFragmentBinding) DataBindingUtil.getBinding(sheet.requireView())).recyclerView;
        // The sheet's list is measured at 1080 wide and at most 2000 tall, then laid out, so that
        // RecyclerView creates its row views. Without this, getChildCount can be 0 and no amount
        // is found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        boolean chosen = false;
        for (int i = 0; i < list.getChildCount() && !chosen; i++) {
            PaymentOptionBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            // Bindings are run now so titleView already holds the amount text before it is
            // compared.
            row.executePendingBindings();
            if (amount.equals(row.titleView.getText().toString())) chosen = row.rootLayout.performClick();
        }
        // This fails naming the amount when no row matched or the click was not handled.
        assertTrue(amount + " offered", chosen);
        // Waiting for the sheet to close keeps the next choose call from finding this same sheet
        // again.
        Wait.until(() -> SignIn.find(activity, ReloadAmountBottomFragment.class) == null);
    }
}
