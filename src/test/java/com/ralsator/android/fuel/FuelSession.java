package com.ralsator.android.fuel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import auth.TokenManager;
import cache2.ObjectCache;
import backend.Backend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsator.android.MainActivity;
import com.ralsator.android.secommon.managers.SELocationManager;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.secommon.util.UserLoginStatusUtil;
import com.ralsator.android.userframework.viewmodel.SplashViewModel;
import dagger.hilt.android.EntryPointAccessors;
import androidx.test.core.app.ApplicationProvider;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import config.ClientConfig;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Not a test: opens the fuel hub for a signed-in customer. Signs a new customer in with the calls of the app's phone sign-in (the number is
 * registered, a one-time code is asked for and read where the stand-in prints it, the code is traded
 * for tokens) and stores the tokens with the app's TokenManager, as LoginOtpFragment does.
 */
final class FuelSession {

    private FuelSession() {
    }

    /** The first station of the stand-in's fuel.json (500 Main St, Dallas): pumps 1-8, pump 8 offline, a car wash. */
    static final double STATION_LAT = 32.7811;
    static final double STATION_LON = -96.797;

    /**
     * Starts the app, signs a new customer in, puts the phone at the fuel station and starts the
     * app again with the fuel module link (Splash sends a signed-in customer to NavigationFlow.FuelFlow):
     * the activity showing the fuel hub.
     */
    static Activity openFuelHub(String mobile) throws Exception {
        Screen.resetComposeDispatch();
        Activity first = AppSession.launch(5000);
        newCustomer(AppSession.shownFragment(first), mobile);
        atLocation(STATION_LAT, STATION_LON);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sei://dl/mobile-fuel-hub?module=Fuel"));
        link.setClass(first, MainActivity.class);
        Activity activity = Robolectric.buildActivity(MainActivity.class, link).setup().visible().get();
        Screen.run(5000);
        return activity;
    }

    /**
     * The phone's location, as the fused location provider would report it (Play services, which
     * Robolectric does not have; SELocationManager keeps the last fix it was given).
     */
    static void atLocation(double lat, double lon) throws Exception {
        Location here = new Location("fused");
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setAccuracy(20f);
        Field last = SELocationManager.class.getDeclaredField("lastKnownLocation");
        last.setAccessible(true);
        last.set(null, here);
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** From a started app (its client token stored): the given mobile number is signed in. */
    static void newCustomer(Fragment shown, String mobile) throws Exception {
        TokenManager tokens = new ViewModelProvider(shown).get(SplashViewModel.class).getTokenManager();
        String client = tokens.getClientToken();
        JsonObject user = new JsonObject();
        user.addProperty("mobile_number", mobile);
        send("POST", "v4/users/", client, user);
        JsonObject ask = new JsonObject();
        ask.addProperty("mobile_number", mobile);
        String printed = printedBy(() -> send("POST", "v4/auth/otp/", client, ask));
        Matcher code = Pattern.compile("code for phone:" + mobile + " \\(\\w+\\): (\\d{6})").matcher(printed);
        if (!code.find()) throw new AssertionError("no code printed: " + printed);
        JsonObject grant = new JsonObject();
        grant.addProperty("client_id", ClientConfig.CLIENT_ID);
        grant.addProperty("client_secret", ClientConfig.CLIENT_SECRET);
        grant.addProperty("grant_type", "otp");
        grant.addProperty("mobile_number", mobile);
        grant.addProperty("code", code.group(1));
        JsonObject token = send("POST", "auth/token/", client, grant);
        tokens.saveTokens(token.get("access_token").getAsString(), token.get("refresh_token").getAsString());
        // the registration screens complete the profile; then the app records the sign-in
        String signedIn = tokens.getAuthorization();
        JsonObject email = new JsonObject();
        email.addProperty("email", mobile + "@example.com");
        send("PATCH", "v4/users/me/email/", signedIn, email);
        JsonObject name = new JsonObject();
        name.addProperty("first_name", "Pat");
        name.addProperty("last_name", "Driver");
        send("PATCH", "v4/users/me/name/", signedIn, name);
        JsonObject country = new JsonObject();
        country.addProperty("country", "US");
        country.addProperty("postal_code", "75201");
        send("PATCH", "v4/users/me/country/", signedIn, country);
        ObjectCache cache = EntryPointAccessors.fromApplication(shown.requireContext(),
                UserLoginStatusUtil.InjectionInterface.class).getSEDataCache();
        cache.saveObjectToCache("isUserLoggedIn", true);
    }

    /** Saves a card for the signed-in customer as the add-card screen does: Stripe's token, then the server. */
    static void saveCard(Activity activity, String number) throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("number", number);
        card.addProperty("exp_month", 12);
        card.addProperty("exp_year", 2040);
        card.addProperty("cvc", "123");
        JsonObject token = FuelSession.send("POST", "v1/tokens", "Bearer pk_test_card", card);
        JsonObject method = new JsonObject();
        method.addProperty("gateway", "stripe");
        method.addProperty("payment_mode", "card");
        method.addProperty("payment_method_source", token.get("id").getAsString());
        String user = new ViewModelProvider((FragmentActivity) activity).get(SplashViewModel.class).getTokenManager().getAuthorization();
        FuelSession.send("POST", "digitalpayments/payment-methods", user, method);
    }

    static JsonObject send(String method, String path, String authorization, JsonObject body) throws Exception {
        Request request = new Request.Builder()
                .url(System.getProperty(Backend.SETTING) + path)
                .header("Authorization", authorization)
                .method(method, RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(path + " " + response.code() + " " + text);
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private interface Step {
        void run() throws Exception;
    }

    /** What the step prints to the standard output (the stand-in prints its codes there). */
    private static String printedBy(Step step) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        System.setOut(new PrintStream(copy, true) {
            @Override
            public void println(String line) {
                super.println(line);
                old.println(line);
            }
        });
        try {
            step.run();
        } finally {
            System.setOut(old);
        }
        return copy.toString(StandardCharsets.UTF_8);
    }
}
