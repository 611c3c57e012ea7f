package com.ralsator.android.sevennowdelivery;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
import app.databinding2.CheckoutBinding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryContainer;
import com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetdelivery.DeliveryOrderOptionFragment;
import com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetdelivery.SearchDeliveryLocationFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: from the app's start, signs a new customer in with the calls of the app's phone
 * sign-up (number registered, one-time code read as the customer reads the text, code traded for
 * tokens, the name step), stores the tokens with the app's TokenManager as LoginOtpFragment does,
 * opens the dashboard and taps its Order tab (the 7NOW home).
 */
final class Delivery {

    private Delivery() {
    }

    static Activity orderTab(Backend backend, String mobile) throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        Activity activity = AppSession.launch(4000);
        Fragment welcome = AppSession.shownFragment(activity);
        TokenManager tokens = new ViewModelProvider(welcome).get(SplashViewModel.class).getTokenManager();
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
        JsonObject name = json("first_name", "Pat");
        name.addProperty("last_name", "Shopper");
        send("PATCH", "v4/users/me/name/", tokens.getAuthorization(), name);
        ObjectCache cache = EntryPointAccessors.fromApplication(welcome.requireContext(),
                UserLoginStatusUtil.InjectionInterface.class).getSEDataCache();
        cache.saveObjectToCache("isUserLoggedIn", true);
        NavExtensionsKt.navigateToFlow(NavHostFragment.findNavController(welcome), NavigationFlow.DashboardFlow.INSTANCE);
        run(3000);
        activity.findViewById(com.ralsator.android.R.id.navOrder).performClick();
        run(3000);
        return activity;
    }

    /**
     * From the 7NOW home: opens the address sheet, searches the address of a place that the Places
     * stand-in holds, picks the suggestion and confirms it.
     */
    static void deliverTo(Activity activity, String query) throws Exception {
        find(activity, DeliveryContainer.class).getMViewDataBinding().addressLayout.performClick();
        run(1000);
        find(activity, DeliveryOrderOptionFragment.class).getMViewDataBinding().leftPanel.performClick();
        run(1000);
        CheckoutBinding search = find(activity, SearchDeliveryLocationFragment.class).getMViewDataBinding();
        search.searchInput.setText(query);
        run(1500);
        search.optionsList.getChildAt(0).performClick();
        run(2000);
        find(activity, DeliveryOrderOptionFragment.class).getMViewDataBinding().titleText.performClick();
        run(3000);
    }

    /** A place for the Places stand-in: a street address in Dallas, TX 75201. */
    static void addPlace(String id, String street, double lat, double lon) {
        Places.addPlace(new Place(id, street, street + ", Dallas, TX 75201, USA", new LatLng(lat, lon),
                new AddressComponents(Arrays.asList(
                        new AddressComponent("Dallas", "Dallas", Arrays.asList("locality")),
                        new AddressComponent("Dallas County", "Dallas County", Arrays.asList("administrative_area_level_2")),
                        new AddressComponent("Texas", "TX", Arrays.asList("administrative_area_level_1")),
                        new AddressComponent("75201", "75201", Arrays.asList("postal_code")),
                        new AddressComponent("United States", "US", Arrays.asList("country"))))));
    }

    /** The innermost fragment shown (through nested navigation hosts). */
    static Fragment shown(Activity activity) {
        Fragment shown = null;
        List<Fragment> level = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        while (!level.isEmpty()) {
            shown = level.get(level.size() - 1);
            level = shown.getChildFragmentManager().getFragments();
        }
        return shown;
    }

    /** The first fragment of the given type, through every fragment manager (sheets and dialogs too). */
    static <T extends Fragment> T find(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Runs the main looper by time, as the code's own timers run. */
    static void run(long ms) throws Exception {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Taps the view with the given id in the row (the nearest parent) that shows the given text. */
    static void tapIn(View root, String text, int id) {
        View found = withText(root, text);
        for (View v = found; v != null; v = (View) v.getParent()) {
            View target = v.findViewById(id);
            if (target != null) {
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " with a view " + id + " in " + texts(root));
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts under v. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** GET of a backend path with the app's signed-in token (what the server now holds). */
    static JsonObject get(Activity activity, String path) throws Exception {
        TokenManager tokens = new ViewModelProvider((FragmentActivity) activity).get(SplashViewModel.class).getTokenManager();
        Request request = new Request.Builder().url(System.getProperty(Backend.SETTING) + path)
                .header("Authorization", tokens.getAuthorization()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static JsonObject json(String name, String value) {
        JsonObject body = new JsonObject();
        body.addProperty(name, value);
        return body;
    }

    private static JsonObject send(String method, String path, String authorization, JsonObject body) throws Exception {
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
}
