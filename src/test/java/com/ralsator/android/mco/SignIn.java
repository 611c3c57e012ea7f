package com.ralsator.android.mco;

import android.app.Activity;
import androidx.fragment.app.Fragment;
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

/**
 * Not a test: from the app's Welcome screen, signs a new customer in with the calls of the app's
 * phone sign-up (number registered, one-time code asked for and read as the customer reads the
 * text, code traded for tokens, the name step), stores the tokens with the app's TokenManager as
 * LoginOtpFragment does, and opens the flow the sign-in was asked for (LoginOtpFragment's redirect).
 */
final class SignIn {

    private SignIn() {
    }

    static void newCustomer(Backend backend, Activity activity, String mobile, NavigationFlow flow) throws Exception {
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
        NavExtensionsKt.navigateToFlow(NavHostFragment.findNavController(welcome), flow);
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
