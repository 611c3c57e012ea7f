package com.ralsator.android.garretec;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import auth.TokenManager;
import backend.Backend;
import backend.SentCodes;
import cache2.ObjectCache;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsator.android.navigation.NavExtensionsKt;
import com.ralsator.android.navigation.NavigationFlow;
import com.ralsator.android.secommon.util.UserLoginStatusUtil;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.userframework.viewmodel.SplashViewModel;
import config.ClientConfig;
import dagger.hilt.android.EntryPointAccessors;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: starts the app with the stand-in up and signs a new customer in with the calls of the
 * app's phone sign-up (the number is registered, a one-time code is asked for and read as the
 * customer reads the text, the code is traded for tokens, the registration screens' profile calls),
 * the tokens stored with the app's TokenManager as LoginOtpFragment does; then a flow is opened as
 * LoginOtpFragment opens the one a deep link asked for. Also: a card saved as the add-card screen
 * saves one, the shown screen, the main looper, and backend calls with the customer's token.
 */
final class Wallet {

    private Wallet() {
    }

    static Activity signedIn(Backend backend, String mobile) throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        Activity activity = AppSession.launch(4000);
        Fragment welcome = AppSession.shownFragment(activity);
        TokenManager tokens = tokens(activity);
        String client = tokens.getClientToken();
        send("POST", "v4/users/", client, json("mobile_number", mobile));
        send("POST", "v4/auth/otp/", client, json("mobile_number", mobile));
        JsonObject grant = json("mobile_number", mobile);
        grant.addProperty("client_id", ClientConfig.CLIENT_ID);
        grant.addProperty("client_secret", ClientConfig.CLIENT_SECRET);
        grant.addProperty("grant_type", "otp");
        grant.addProperty("code", SentCodes.code(backend, "phone:" + mobile));
        JsonObject token = send("POST", "auth/token/", client, grant);
        tokens.saveTokens(token.get("access_token").getAsString(), token.get("refresh_token").getAsString());
        String signedIn = tokens.getAuthorization();
        send("PATCH", "v4/users/me/email/", signedIn, json("email", "pat" + mobile + "@example.com"));
        JsonObject name = json("first_name", "Pat");
        name.addProperty("last_name", "Driver");
        send("PATCH", "v4/users/me/name/", signedIn, name);
        JsonObject country = json("country", "US");
        country.addProperty("postal_code", "75201");
        send("PATCH", "v4/users/me/country/", signedIn, country);
        ObjectCache cache = EntryPointAccessors.fromApplication(welcome.requireContext(),
                UserLoginStatusUtil.InjectionInterface.class).getSEDataCache();
        cache.saveObjectToCache("isUserLoggedIn", true);
        return activity;
    }

    /** From the signed-in Welcome screen, opens a flow of the main graph. */
    static Fragment open(Activity activity, NavigationFlow flow) throws Exception {
        NavExtensionsKt.navigateToFlow(NavHostFragment.findNavController(AppSession.shownFragment(activity)), flow);
        run(3000);
        return shown(activity);
    }

    /** Opens the wallet flow; the wallet's intro sheet, shown on a first visit, is closed with its button. */
    static app.binding.ManageWalletBinding openWallet(Activity activity) throws Exception {
        open(activity, new NavigationFlow.WalletFlow(""));
        com.ralsator.android.garretec.wallet.ui.AddWalletBottomFragment intro =
                find(activity, com.ralsator.android.garretec.wallet.ui.AddWalletBottomFragment.class);
        if (intro != null) {
            ((app.binding.PaymentCardBinding) androidx.databinding.DataBindingUtil.getBinding(intro.requireView())).payButton.performClick();
            run(1000);
        }
        com.ralsator.android.garretec.wallet.ui.ManageWalletFragment manage =
                find(activity, com.ralsator.android.garretec.wallet.ui.ManageWalletFragment.class);
        if (manage == null) throw new AssertionError("no wallet screen: " + shown(activity));
        return androidx.databinding.DataBindingUtil.getBinding(manage.requireView());
    }

    /** Saves a card for the signed-in customer: the card goes to Stripe's token path, the token to the server. */
    static JsonObject saveCard(Activity activity, String number) throws Exception {
        JsonObject card = json("number", number);
        card.addProperty("exp_month", 12);
        card.addProperty("exp_year", 2040);
        card.addProperty("cvc", "123");
        JsonObject token = send("POST", "v1/tokens", "Bearer pk_test_card", card);
        JsonObject method = json("gateway", "stripe");
        method.addProperty("payment_mode", "card");
        method.addProperty("payment_method_source", token.get("id").getAsString());
        return call(activity, "POST", "digitalpayments/payment-methods", method);
    }

    /** The customer's payment methods as the server holds them. */
    static JsonObject methods(Activity activity) throws Exception {
        return call(activity, "GET", "digitalpayments/payment-methods?application=oneapp", null);
    }

    /** The innermost fragment shown (through nested navigation hosts), dialogs included. */
    static Fragment shown(Activity activity) {
        Fragment shown = null;
        java.util.List<Fragment> level = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        while (!level.isEmpty()) {
            shown = level.get(level.size() - 1);
            level = shown.getChildFragmentManager().getFragments();
        }
        return shown;
    }

    /** The fragment of the given type anywhere in the activity (under a sheet shown over it, say). */
    static <T extends Fragment> T find(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> level, Class<T> type) {
        for (Fragment f : level) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    static void run(long ms) throws Exception {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    static TokenManager tokens(Activity activity) {
        return new ViewModelProvider((FragmentActivity) activity).get(SplashViewModel.class).getTokenManager();
    }

    /** A backend call with the signed-in customer's token (what the server holds for them). */
    static JsonObject call(Activity activity, String method, String path, JsonObject body) throws Exception {
        return send(method, path, tokens(activity).getAuthorization(), body);
    }

    static JsonObject json(String name, String value) {
        JsonObject body = new JsonObject();
        body.addProperty(name, value);
        return body;
    }

    private static JsonObject send(String method, String path, String authorization, JsonObject body) throws Exception {
        Request.Builder request = new Request.Builder()
                .url(System.getProperty(Backend.SETTING) + path)
                .header("Authorization", authorization);
        if (body == null) request.get();
        else request.method(method, RequestBody.create(body.toString(), MediaType.get("application/json")));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(path + " " + response.code() + " " + text);
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }
}
