/*
 * Drives a fuel payment whose default method is a wallet that holds less than the amount. The
 * customer saves a card, funds the wallet with $15 from it, and makes the wallet the default, all
 * by direct backend calls. The app is then walked to the payment screen. The first pay tap opens
 * the low-wallet sheet, its button tops the wallet up, and the second pay tap reaches the
 * transaction screen. The methods helper reads balances straight from the backend after each
 * stage, so the money is checked apart from what the screen shows.
 */
package com.ralsator.android.fuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.binding.FragmentLowWalletBinding;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.R;
import com.ralsator.android.fuel.view.FuelPaymentSelectionFragment;
import com.ralsator.android.fuel.view.FuelTransactionFragment;
import com.ralsator.android.garretec.widget.LowWalletBottomFragment;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import com.ralsator.android.userframework.viewmodel.SplashViewModel;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 45: paying for fuel with a wallet (the default method) that is short of the amount, the
 * low-wallet sheet tops it up from the card its widget hands over, and the payment goes on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LowWalletTest {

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
    public void aShortWalletIsToppedUpAndThePaymentGoesOn() throws Exception {
        backend = Backend.startForApp();
        Activity activity = FuelSession.openFuelHub(backend, "5551230451");
        // The authorization header of the signed-in customer, taken from the app's token manager,
        // so the direct calls below act as that customer.
        String user = new ViewModelProvider((FragmentActivity) activity).get(SplashViewModel.class).getTokenManager().getAuthorization();
        FuelSession.saveCard(activity, "4242424242424242");
        // The first Stripe method is the card saved just above, so saveCard must run before this
        // lookup.
        String card = methods(user).getAsJsonArray("stripe").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject fund = new JsonObject();
        // Amounts are in cents: 1500 is the $15 the wallet starts with.
        fund.addProperty("amount", 1500);
        JsonObject details = new JsonObject();
        details.addProperty("payment_method_id", card);
        fund.add("payment_method_details", details);
        // The wallet is funded before it becomes the default, so the payment screen already sees a
        // $15 balance.
        SignIn.send("POST", "7w/wallet/v1/fundrequests", user, fund);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("gateway", "wallet");
        wallet.addProperty("payment_mode", "digitalwallet");
        // The wallet's id is looked up from the backend's list of methods rather than assumed.
        wallet.addProperty("payment_method_id", methods(user).getAsJsonArray("wallet").get(0).getAsJsonObject().get("id").getAsString());
        SignIn.send("POST", "digitalpayments/payment-methods/default", user, wallet);

        // The shared walk picks Unleaded and $30, which makes the wallet $15 short.
        PayAtThePumpTest.toPaymentScreen(activity);
        // $15 in the wallet, $30 to pay: the first pay button opens the top-up
        assertTrue(Screen.tap(activity, activity.getString(R.string.payButtonLabel)));
        // The wait needs both the fragment and its view, because the binding below is read from
        // the view.
        Wait.until(() -> SignIn.find(activity, LowWalletBottomFragment.class) != null && SignIn.find(activity, LowWalletBottomFragment.class).getView() != null);
        LowWalletBottomFragment sheet = SignIn.find(activity, LowWalletBottomFragment.class);
        FragmentLowWalletBinding form = DataBindingUtil.getBinding(sheet.requireView());
        // its button shows once its widget has the card from the backend
        Wait.until(() -> form.progressButton.getVisibility() == View.VISIBLE);
        // the sheet offers $20 first, which covers the $15 short
        assertTrue(AppSession.tappable(form.progressButton));
        form.progressButton.performClick();
        // the sheet closes and the payment screen, with the wallet now covering the amount, shows the fuel disclaimer
        Wait.until(() -> SignIn.find(activity, LowWalletBottomFragment.class) == null
                && Screen.shows(activity, FuelPaymentSelectionFragment.class, activity.getString(R.string.fuelDisclaimer)));
        // Worked number: 1500 plus the 2000 top-up gives 3500.
        assertEquals(3500, methods(user).getAsJsonArray("wallet").get(0).getAsJsonObject().get("balance").getAsInt());
        assertTrue(SignIn.find(activity, LowWalletBottomFragment.class) == null);
        // the wallet now covers the amount: paying goes on to the pump
        assertTrue(AppSession.tappable(Screen.target(activity.getWindow().getDecorView(), activity.getString(R.string.payButtonLabel))));
        assertTrue(Screen.tap(activity, activity.getString(R.string.payButtonLabel)));
        Wait.until(() -> AppSession.shownFragment(activity) instanceof FuelTransactionFragment);
        assertEquals(FuelTransactionFragment.class, AppSession.shownFragment(activity).getClass());
        // Drives the screen until the receipt amount appears. The class check after it shows the
        // flow did not move on past the transaction screen.
        Screen.runUntilShown(activity, "$30.00");
        assertEquals(FuelTransactionFragment.class, AppSession.shownFragment(activity).getClass());
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), String.join("|", texts).contains("$30.00"));
        // the $30 came from the wallet: $35 less $30
        assertEquals(500, methods(user).getAsJsonArray("wallet").get(0).getAsJsonObject().get("balance").getAsInt());
    }

    /**
     * Fetches the customer's payment methods with their authorization header and returns the
     * "payment_methods" object. That object is keyed by gateway ("stripe", "wallet"), each holding
     * an array whose entries carry an id and, for the wallet, a balance in cents. The
     * try-with-resources closes the response once its body is read.
     */
    private static JsonObject methods(String user) throws Exception {
        Request request = new Request.Builder()
                .url(System.getProperty(Backend.SETTING) + "digitalpayments/payment-methods?application=oneapp")
                .header("Authorization", user).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("payment_methods");
        }
    }
}
