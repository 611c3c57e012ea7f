package com.ralsator.android.garretec;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.google.gson.JsonObject;
import com.ralsator.android.navigation.NavExtensionsKt;
import com.ralsator.android.navigation.NavigationFlow;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;

/**
 * Not a test: what the wallet tests share beyond start.SignIn (which signs the customer up): a flow
 * opened as LoginOtpFragment opens the one a deep link asked for, the wallet's screen, a card saved
 * as the add-card screen saves one, and backend calls with the customer's token.
 */
final class Wallet {

    private Wallet() {
    }

    /** From the dashboard, opens a flow of the main graph. */
    static Fragment open(Activity activity, NavigationFlow flow) throws Exception {
        Fragment before = SignIn.shown(activity);
        NavExtensionsKt.navigateToFlow(NavHostFragment.findNavController(AppSession.shownFragment(activity)), flow);
        Wait.until(() -> SignIn.shown(activity) != null && SignIn.shown(activity) != before && SignIn.shown(activity).isResumed());
        return SignIn.shown(activity);
    }

    /** Opens the wallet by the dashboard's wallet link; the wallet's intro sheet, shown on a first visit, is closed with its button. */
    static app.binding.ManageWalletBinding openWallet(Activity activity) throws Exception {
        com.ralsator.android.secommon.managers.DeepLinkManager.Factory.navigate("sei://dl/wallet", false, false);
        Wait.until(() -> walletLoaded(activity));
        com.ralsator.android.garretec.wallet.ui.AddWalletBottomFragment intro =
                SignIn.find(activity, com.ralsator.android.garretec.wallet.ui.AddWalletBottomFragment.class);
        if (intro != null) {
            ((app.binding.PaymentCardBinding) androidx.databinding.DataBindingUtil.getBinding(intro.requireView())).payButton.performClick();
            Wait.until(() -> SignIn.find(activity, com.ralsator.android.garretec.wallet.ui.AddWalletBottomFragment.class) == null);
        }
        com.ralsator.android.garretec.wallet.ui.ManageWalletFragment manage =
                SignIn.find(activity, com.ralsator.android.garretec.wallet.ui.ManageWalletFragment.class);
        if (manage == null) throw new AssertionError("no wallet screen: " + SignIn.shown(activity));
        return androidx.databinding.DataBindingUtil.getBinding(manage.requireView());
    }

    /**
     * Whether the wallet screen has the server's answer (its wallet), and the intro sheet, if the
     * screen asked for it on that answer, is shown over it.
     */
    private static boolean walletLoaded(Activity activity) {
        com.ralsator.android.garretec.wallet.ui.ManageWalletFragment manage =
                SignIn.find(activity, com.ralsator.android.garretec.wallet.ui.ManageWalletFragment.class);
        if (manage == null || manage.getView() == null
                || !(manage.getViewModel().getState().getValue() instanceof com.ralsator.android.garretec.wallet.viewmodel.ManageWalletViewModel.State.Success)) return false;
        Fragment intro = SignIn.find(activity, com.ralsator.android.garretec.wallet.ui.AddWalletBottomFragment.class);
        if (intro != null) return intro.getView() != null;
        return !(NavHostFragment.findNavController(manage).getCurrentDestination() instanceof androidx.navigation.fragment.DialogFragmentNavigator.Destination);
    }

    /** Saves a card for the signed-in customer: the card goes to Stripe's token path, the token to the server. */
    static JsonObject saveCard(Activity activity, String number) throws Exception {
        JsonObject card = json("number", number);
        card.addProperty("exp_month", 12);
        card.addProperty("exp_year", 2040);
        card.addProperty("cvc", "123");
        JsonObject token = SignIn.send("POST", "v1/tokens", "Bearer pk_test_card", card);
        JsonObject method = json("gateway", "stripe");
        method.addProperty("payment_mode", "card");
        method.addProperty("payment_method_source", token.get("id").getAsString());
        return call(activity, "POST", "digitalpayments/payment-methods", method);
    }

    /** The customer's payment methods as the server holds them. */
    static JsonObject methods(Activity activity) throws Exception {
        return call(activity, "GET", "digitalpayments/payment-methods?application=oneapp", null);
    }

    /** A backend call with the signed-in customer's token (what the server holds for them). */
    static JsonObject call(Activity activity, String method, String path, JsonObject body) throws Exception {
        return SignIn.send(method, path, SignIn.authorization, body);
    }

    static JsonObject json(String name, String value) {
        JsonObject body = new JsonObject();
        body.addProperty(name, value);
        return body;
    }
}
