package com.pelvitec.eleven.selfcheckout.utils;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.request.SignInRequestWithKey;
import com.pelvitec.eleven.sevenwallet.response.SignInResponse;

import lib.mobile.shared.payments.cache.DataCache2;
import lib.mobile.shared.payments.network.ApiClientFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the member in to the self-checkout service again: the wallet's access and refresh tokens
 * are exchanged for a service token (the wallet's token call), which the session cache keeps.
 * The screens waiting on it observe STATUS: "msp_login_started" while it runs (so a screen that
 * starts observing sees no earlier outcome), then "msp_login_succeeded" or "msp_token_failed".
 */
public class AuthRequest {

    public static final String LOGIN_STARTED = "msp_login_started";
    public static final String LOGIN_SUCCEEDED = "msp_login_succeeded";
    public static final String TOKEN_FAILED = "msp_token_failed";

    public static final MutableLiveData<String> STATUS = new MutableLiveData<>();

    private final PhoenixApiClient client;

    private AuthRequest(PhoenixApiClient client) {
        this.client = client;
    }

    public void execute() {
        DataCache cache = DataCache.getDataCache();
        SignInRequestWithKey request = new SignInRequestWithKey();
        request.setAccessToken(cache.getAccessToken());
        request.setRefreshToken(cache.getRefreshToken());
        STATUS.setValue(LOGIN_STARTED);
        client.getJWTToken(request).enqueue(new Callback<SignInResponse>() {
            @Override
            public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                String token = response.body() == null ? null : response.body().getToken();
                if (TextUtils.isEmpty(token)) {
                    finish(TOKEN_FAILED);
                    return;
                }
                DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).setUserToken(token);
                cache.tokenRefreshed(token);
                finish(LOGIN_SUCCEEDED);
            }

            @Override
            public void onFailure(Call<SignInResponse> call, Throwable t) {
                finish(TOKEN_FAILED);
            }
        });
    }

    private static void finish(String status) {
        AuthPreferences.getInstance().setLoginStarted(false);
        STATUS.setValue(status);
    }

    public static class Builder {
        public AuthRequest build() {
            return new AuthRequest(ApiClientFactory.create("https://api.shop.example/now/", null));
        }
    }
}
