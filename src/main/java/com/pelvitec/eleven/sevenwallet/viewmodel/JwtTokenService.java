/*
 * Fetches an API token by exchanging the cached access and refresh tokens, and publishes it
 * through one ObservableString that starts empty. getToken starts a background load whenever the
 * stored API token or CID is empty, and returns the same ObservableString at once. The response
 * callback stores the token in DataCache, sets the observable, and overwrites the customer profile
 * and CID. A failure or empty body sets both the stored token and the observable to empty.
 * Instances come only from Builder, whose activity is copied in.
 */
package com.pelvitec.eleven.sevenwallet.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.sevenwallet.request.SignInRequestWithKey;
import com.pelvitec.eleven.sevenwallet.response.SignInResponse;
import com.pelvitec.eleven.sevenwallet.utils.BackgroundTaskUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class JwtTokenService {

    public final static String TAG = "WalletSDK_Service";

    public DataCache mDataCache;
    public AppCompatActivity activity;

    interface JwtTokenCallback {
        ObservableString onTokenObservable();
    }

    public ObservableString observableString = new ObservableString("");

    /**
     * DataCache is taken from its shared instance, not from the builder.
     */
    private JwtTokenService(Builder builder) {
        this.activity = builder.activity;
        this.mDataCache = DataCache.getDataCache();
    }

    public static class Builder {

        public AppCompatActivity activity;

        public JwtTokenService build() {
            return new JwtTokenService(this);
        }
    }

    private void loadTokenInBackground(Context context, SdwApiClient sdwApiClient) {
        loadToken(context, sdwApiClient);
    }

    private void broadcastLoginFailed() {
    }

    private void broadcastLoginSuccess() {
    }

    /**
     * synchronized covers only reading the tokens and enqueueing the request; the callback runs
     * later, outside the lock.
     */
    private synchronized void loadToken(final Context context, final SdwApiClient sdwApiClient) {
        String accessToken = DataCache.getDataCache().getAccessToken();
        String refreshToken = DataCache.getDataCache().getRefreshToken();
        // With either stored token empty, no request is made and the observable keeps its previous
        // value.
        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken)) {
            SignInRequestWithKey request = new SignInRequestWithKey();
            request.setAccessToken(accessToken);
            request.setRefreshToken(refreshToken);
            sdwApiClient.getJWTToken(request).enqueue(new Callback<SignInResponse>() {
                @Override
                public void onFailure(Call<SignInResponse> call, Throwable t) {
                    if (t != null) {
                        String error = t.getMessage();
                    }
                    mDataCache.setApiToken("");
                    observableString.set("");
                }

                @Override
                public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                    if (response != null && response.body() != null) {
                        SignInResponse signInResponse = response.body();
                        mDataCache.setApiToken(signInResponse.getToken());
                        observableString.set(signInResponse.getToken());
                        // Every successful response replaces the stored customer profile and CID
                        // with those from the response.
                        CustomerProfile customerProfile = new CustomerProfile();
                        customerProfile.setCustomerId(signInResponse.getProfile().getDigitalId());
                        customerProfile.setFirstName(signInResponse.getProfile().getFirstName());
                        customerProfile.setCountry(signInResponse.getProfile().getCountry());
                        customerProfile.setLoyaltyId(signInResponse.getProfile().getLoyaltyId());
                        mDataCache.setCustomerProfile(customerProfile);
                        mDataCache.setCID(context, signInResponse.getProfile().getDigitalId());
                    } else {
                        mDataCache.setApiToken("");
                        observableString.set("");
                    }
                }
            });
        }
    }

    private void logout(Context context) {
        mDataCache.setApiToken("");
        observableString.set("");
    }

    /**
     * Returns true when a load is needed, meaning the API token or CID is empty; if reading them
     * throws, it returns false and no load starts.
     */
    private boolean validateTokens(Context context) {
        try {
            if (TextUtils.isEmpty(mDataCache.getApiToken()) || TextUtils.isEmpty(mDataCache.getCID(context))) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public ObservableString getToken(final Context context, final SdwApiClient sdwApiClient) {
        // E.g. with an API token stored but no CID, validateTokens returns true and a load starts;
        // with both present, the current observable is returned unchanged.
        if (validateTokens(context)) {
            Runnable r = () -> {
                loadTokenInBackground(context, sdwApiClient);
            };
            BackgroundTaskUtil.doBackgroundTask(r);
        }
        return observableString;
    }
}
