package com.ralsator.android.account;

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
 * Not a test: from the app's Welcome screen, signs a new customer in with the calls of the app's
 * phone sign-up (the number is registered, a one-time code is asked for and read as the customer
 * reads the text, the code is traded for tokens, the registration screens' profile calls), stores
 * the tokens with the app's TokenManager as LoginOtpFragment does, and opens the dashboard flow.
 */
final class SignIn {

    /** The signed-in customer's Authorization header, for reading their account back from the server. */
    static String authorization;

    private SignIn() {
    }

    /** The signed-in customer's account as the server holds it (GET v5/accounts?profile=full). */
    static JsonObject account() throws Exception {
        Request request = new Request.Builder()
                .url(System.getProperty(Backend.SETTING) + "v5/accounts?profile=full")
                .header("Authorization", authorization)
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static void newCustomer(Backend backend, Activity activity, String mobile) throws Exception {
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
        String signedIn = tokens.getAuthorization();
        authorization = signedIn;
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
        NavExtensionsKt.navigateToFlow(NavHostFragment.findNavController(welcome), NavigationFlow.DashboardFlow.INSTANCE);
        run(3000);
    }

    /** The status the server answers the signed-in customer for a request. */
    static int status(String method, String path, JsonObject body) throws Exception {
        Request request = new Request.Builder()
                .url(System.getProperty(Backend.SETTING) + path)
                .header("Authorization", authorization)
                .method(method, RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /**
     * Launches the app at its Welcome screen. Robolectric gives an activity a display only with
     * robolectric.createActivityContexts (the dashboard's feed tiles measure the screen); the tests
     * clear it after.
     */
    static Activity launch() throws Exception {
        System.setProperty(ACTIVITY_CONTEXTS, "true");
        return AppSession.launch(5000);
    }

    static final String ACTIVITY_CONTEXTS = "robolectric.createActivityContexts";

    /** The innermost fragment shown (through nested navigation hosts). */
    static Fragment shown(Activity activity) {
        Fragment shown = null;
        java.util.List<Fragment> level = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        while (!level.isEmpty()) {
            shown = level.get(level.size() - 1);
            level = shown.getChildFragmentManager().getFragments();
        }
        return shown;
    }

    static void run(long ms) throws Exception {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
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
