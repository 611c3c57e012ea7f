package com.ralsator.android.garretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.binding.AbstractPaymentsWidgetBinding;
import com.ralsator.android.garretec.widget.PaymentMethodsBottomFragment;
import app.binding.ManageWalletBinding;
import backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsator.android.garretec.wallet.ui.LoadWithPaymentMethodFragment;
import com.ralsator.android.garretec.wallet.ui.ManageWalletFragment;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 46: add funds to the wallet with a saved card, the card handed over by the payment widget; the
 * balance shown grows by the amount, and a load past the wallet's limit is refused with its message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LoadWalletTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void theDefaultAmountIsLoadedFromTheCardTheWidgetHandsOver() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "5550146001");
        Wallet.saveCard(activity, "4242424242424242");
        load(activity);
        // the wallet screen is back, showing the $20 the load screen offers first
        ManageWalletFragment manage = SignIn.find(activity, ManageWalletFragment.class);
        assertEquals(ManageWalletFragment.class, SignIn.shown(activity).getClass());
        ManageWalletBinding wallet = DataBindingUtil.getBinding(manage.requireView());
        assertEquals("$20.00", wallet.headerCardBinding.titleView.getText().toString());
        assertEquals(2000, balance(activity));
    }

    @Test
    public void aLoadPastTheWalletsLimitIsRefusedWithItsMessage() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "5550146002");
        String card = Wallet.saveCard(activity, "4242424242424242").get("payment_method_id").getAsString();
        for (int cents : new int[] {50_000, 49_000}) {
            JsonObject details = Wallet.json("payment_method_id", card);
            JsonObject fund = new JsonObject();
            fund.addProperty("amount", cents);
            fund.add("payment_method_details", details);
            Wallet.call(activity, "POST", "7w/wallet/v1/fundrequests", fund);
        }
        load(activity);
        // the load screen stays, under the dialog with the server's message
        assertTrue(SignIn.find(activity, LoadWithPaymentMethodFragment.class) != null);
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("up to $1000"));
        assertEquals(99_000, balance(activity));
    }

    /** From the wallet screen: add funds, and load the amount shown with the method the widget chose. */
    private static void load(Activity activity) throws Exception {
        ManageWalletBinding wallet = Wallet.openWallet(activity);
        wallet.loadWalletBinding.feeText.performClick();
        // the load screen, its button shown once the widget has handed over a method
        Wait.until(() -> {
            LoadWithPaymentMethodFragment shown = SignIn.find(activity, LoadWithPaymentMethodFragment.class);
            return shown != null && shown.getView() != null
                    && ((AbstractPaymentsWidgetBinding) DataBindingUtil.getBinding(shown.requireView())).actionButton.getVisibility() == android.view.View.VISIBLE;
        });
        LoadWithPaymentMethodFragment screen = SignIn.find(activity, LoadWithPaymentMethodFragment.class);
        AbstractPaymentsWidgetBinding form = DataBindingUtil.getBinding(screen.requireView());
        assertEquals(android.view.View.VISIBLE, form.actionButton.getVisibility());
        // the widget opens the sheet of the saved methods (where another can be chosen), closed again
        ((app.binding.PaymentTransactionBinding2) DataBindingUtil.getBinding(form.widgetView.getChildAt(0))).summaryBinding.getRoot().performClick();
        Wait.until(() -> SignIn.find(activity, PaymentMethodsBottomFragment.class) != null);
        SignIn.find(activity, PaymentMethodsBottomFragment.class).dismiss();
        Wait.until(() -> SignIn.find(activity, PaymentMethodsBottomFragment.class) == null);
        assertTrue(AppSession.tappable(form.actionButton));
        form.actionButton.performClick();
        // the server's answer: the wallet screen back, or the dialog with its message
        Wait.until(() -> AppSession.dialogShown() || SignIn.shown(activity) instanceof ManageWalletFragment);
    }

    private static String texts(android.view.View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static int balance(Activity activity) throws Exception {
        JsonArray wallets = Wallet.methods(activity).getAsJsonObject("payment_methods").getAsJsonArray("wallet");
        return wallets.get(0).getAsJsonObject().get("balance").getAsInt();
    }
}
