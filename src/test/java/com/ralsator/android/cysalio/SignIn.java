package com.ralsator.android.cysalio;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import auth.TokenManager;
import backend.Backend;
import backend.SentCodes;
import cache2.ObjectCache;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsator.android.secommon.util.UserLoginStatusUtil;
import com.ralsator.android.userframework.viewmodel.SplashViewModel;
import config.ClientConfig;
import dagger.hilt.android.EntryPointAccessors;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Not a test: signs a new member in with the calls of the app's phone sign-in (the number is
 * registered, a one-time code is sent and read as the member reads the text, the code is traded
 * for tokens, the profile is completed) and stores the tokens with the app's TokenManager.
 */
final class SignIn {

    private SignIn() {
    }

    /** From a started app (its client token stored): the given mobile number is signed in; gives its Authorization. */
    static String newMember(Backend backend, Fragment shown, String mobile) throws Exception {
        TokenManager tokens = new ViewModelProvider(shown).get(SplashViewModel.class).getTokenManager();
        String client = tokens.getClientToken();
        JsonObject user = new JsonObject();
        user.addProperty("mobile_number", mobile);
        send("POST", "v4/users/", client, user);
        send("POST", "v4/auth/otp/", client, user);
        JsonObject grant = new JsonObject();
        grant.addProperty("client_id", ClientConfig.CLIENT_ID);
        grant.addProperty("client_secret", ClientConfig.CLIENT_SECRET);
        grant.addProperty("grant_type", "otp");
        grant.addProperty("mobile_number", mobile);
        grant.addProperty("code", SentCodes.code(backend, "phone:" + mobile));
        JsonObject token = send("POST", "auth/token/", client, grant);
        tokens.saveTokens(token.get("access_token").getAsString(), token.get("refresh_token").getAsString());
        JsonObject profile = new JsonObject();
        profile.addProperty("first_name", "Pat");
        profile.addProperty("last_name", "Member");
        send("PATCH", "v4/users/me/name/", tokens.getAuthorization(), profile);
        JsonObject country = new JsonObject();
        country.addProperty("country", "US");
        country.addProperty("postal_code", "75201");
        send("PATCH", "v4/users/me/country/", tokens.getAuthorization(), country);
        ObjectCache cache = EntryPointAccessors.fromApplication(shown.requireContext(),
                UserLoginStatusUtil.InjectionInterface.class).getSEDataCache();
        cache.saveObjectToCache("isUserLoggedIn", true);
        return tokens.getAuthorization();
    }

    /** A call to the stand-in as the app makes it; the answer's JSON, or null for a list. */
    static JsonObject send(String method, String path, String authorization, JsonObject body) throws Exception {
        Request.Builder request = new Request.Builder()
                .url(System.getProperty(Backend.SETTING) + path)
                .header("Authorization", authorization);
        request.method(method, body == null ? null : RequestBody.create(body.toString(), MediaType.get("application/json")));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(path + " " + response.code() + " " + text);
            return JsonParser.parseString(text).isJsonObject() ? JsonParser.parseString(text).getAsJsonObject() : null;
        }
    }
}
