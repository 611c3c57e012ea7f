package com.ralsator.android.fuel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.MainActivity;
import com.ralsator.android.secommon.StoreLocatorTest;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import org.robolectric.Robolectric;

/** Not a test: opens the fuel hub for a customer signed up with start.SignIn; saves a card for them. */
final class FuelSession {

    private FuelSession() {
    }

    /** The first station of the stand-in's fuel.json (500 Main St, Dallas): pumps 1-8, pump 8 offline, a car wash. */
    static final double STATION_LAT = 32.7811;
    static final double STATION_LON = -96.797;

    /**
     * With the phone at the fuel station and location allowed (the dashboard keeps the services the
     * server finds there), starts the app, signs a new customer up and starts the app again with the
     * fuel module link (Splash sends a signed-in customer to NavigationFlow.FuelFlow): the activity
     * showing the fuel hub at the station.
     */
    static Activity openFuelHub(Backend backend, String mobile) throws Exception {
        Screen.resetComposeDispatch();
        atLocation(STATION_LAT, STATION_LON);
        Activity first = SignIn.signedIn(backend, mobile);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sei://dl/mobile-fuel-hub?module=Fuel"));
        link.setClass(first, MainActivity.class);
        Activity activity = Robolectric.buildActivity(MainActivity.class, link).setup().visible().get();
        Wait.until(() -> Screen.texts(activity).contains("500 Main St, Dallas, TX"));
        return activity;
    }

    /** The phone's location, as the device's location providers give it, with location allowed. */
    static void atLocation(double lat, double lon) {
        StoreLocatorTest.Companion.locate(lat, lon);
    }

    /** Saves a card for the signed-in customer as the add-card screen does: Stripe's token, then the server. */
    static void saveCard(Activity activity, String number) throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("number", number);
        card.addProperty("exp_month", 12);
        card.addProperty("exp_year", 2040);
        card.addProperty("cvc", "123");
        JsonObject token = SignIn.send("POST", "v1/tokens", "Bearer pk_test_card", card);
        JsonObject method = new JsonObject();
        method.addProperty("gateway", "stripe");
        method.addProperty("payment_mode", "card");
        method.addProperty("payment_method_source", token.get("id").getAsString());
        SignIn.send("POST", "digitalpayments/payment-methods", SignIn.authorization, method);
    }
}
