/*
 * Holds a LiveData of the API token and fetches it by exchanging the cached access and refresh
 * tokens. getToken sets dataCache and may start loadToken on a background task. loadToken enqueues
 * the request, and its callback publishes the token, stores it as the API token and builds a
 * customer profile if none is cached. Failures or an empty body go through logout, which publishes
 * null and clears the stored API token. The loading flag is shared between getToken and every exit
 * of loadToken.
 */
package com.pelvitec.eleven.sevenwallet.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.sevenwallet.request.SignInRequestWithKey;
import com.pelvitec.eleven.sevenwallet.response.SignInResponse;
import com.pelvitec.eleven.sevenwallet.utils.BackgroundTaskUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class JwtAuthTokenViewModel extends ViewModel {

    public static final String TAG = "WalletSDK_JwtAuth";

    public DataCache dataCache;
    public MutableLiveData<String> token;
    /**
     * True while a load started by getToken has no result yet; getToken then hands out the same
     * LiveData instead of starting a second load.
     */
    private boolean loading;

    private void loadTokenInBackground(Context context, SdwApiClient sdwApiClient) {
        loadToken(context, sdwApiClient);
    }

    /**
     * With no client there is nothing to call, so loading is cleared and observers get null
     * through postValue.
     */
    private void loadToken(Context mContext, SdwApiClient sdwApiClient) {
        if (sdwApiClient == null) {
            loading = false;
            token.postValue(null);
            return;
        }
        String accessToken = DataCache.getDataCache().getAccessToken();
        String refreshToken = DataCache.getDataCache().getRefreshToken();
        // Both stored tokens must be non-empty to send a request; otherwise only loading is
        // cleared, the LiveData gets no value, and the next getToken replaces it with a new one.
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
                    logout(mContext);
                }

                @Override
                public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                    if (response != null && response.body() != null) {
                        SignInResponse signInResponse = response.body();
                        // loading must be false once a result exists, so later getToken calls
                        // judge only by the stored value.
                        loading = false;
                        token.setValue(signInResponse.getToken());
                        dataCache.setApiToken(signInResponse.getToken());
                        // An existing cached profile is kept; only a missing one is built from the
                        // response profile.
                        if (dataCache.getCustomerProfile() == null) {
                            CustomerProfile customerProfile = new CustomerProfile();
                            customerProfile.setCustomerId(signInResponse.getProfile().getDigitalId());
                            customerProfile.setFirstName(signInResponse.getProfile().getFirstName());
                            customerProfile.setCountry(signInResponse.getProfile().getCountry());
                            customerProfile.setLoyaltyId(signInResponse.getProfile().getLoyaltyId());
                            dataCache.setCustomerProfile(customerProfile);
                            // A failure in setCID is printed and ignored, leaving the profile and
                            // token already stored.
                            try {
                                dataCache.setCID(mContext, signInResponse.getProfile().getDigitalId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        logout(mContext);
                    }
                }
            });
        } else {
            loading = false;
        }
    }

    private void logout(Context context) {
        loading = false;
        try {
            // Only when a LiveData exists is it set to null and the stored API token set to empty.
            if (token != null) {
                token.setValue(null);
                dataCache.setApiToken("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves DataCache untouched; with an empty value and no load running, the next getToken
     * starts a fresh load.
     */
    public void clearToken() {
        if (token != null) {
            token.setValue(null);
        }
    }

    /**
     * When no LiveData exists yet, or it holds no token and no load is running, a new one is
     * created and a background load is started. Callers get the LiveData back at once, before any
     * value arrives.
     */
    public LiveData<String> getToken(final Context context, final SdwApiClient sdwApiClient) {
        dataCache = DataCache.getDataCache();
        // Creating a new LiveData means observers of an earlier returned instance get no later
        // values.
        if (token == null || (!loading && TextUtils.isEmpty(token.getValue()))) {
            token = new MutableLiveData<String>();
            loading = true;
            Runnable r = () -> {
                loadTokenInBackground(context, sdwApiClient);
            };
            BackgroundTaskUtil.doBackgroundTask(r);
        }
        return token;
    }
}
