package lib.mobile.shared.payments.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;

import java.util.concurrent.TimeUnit;

import lib.mobile.shared.payments.cache.DataCache2;
import lib.shared.app.core.base.AppContextProvider;
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI;

import n.ApiCall;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import wallet.WalletConfigImpl;

/**
 * Builds the self-checkout service client for a base URL, the way the wallet's NetworkModule
 * builds its own: a separate OkHttpClient and Retrofit each call, every request carrying the
 * calling app's name and the session's token, and the host replaced by the setting
 * app.backend.url when it is set.
 */
public class ApiClientFactory {

    public static PhoenixApiClient create(String baseUrl, String appName) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.addInterceptor(chain -> {
            Request.Builder requestBuilder = chain.request().newBuilder();
            // An app name that is absent sends no header.
            if (!TextUtils.isEmpty(appName)) {
                requestBuilder.header("app_name", appName);
            }
            // The session token the screens fetched (DataCache2.setUserToken), unless the call names its own.
            // The host's context (AppContextProvider, once the host inits it, else the application the host hands the module).
            Context context = AppContextProvider.getContext() != null ? AppContextProvider.getContext()
                    : SelfCheckoutAPI.getApplicationContext();
            String token = context != null ? DataCache2.getInstance(context).getUserToken() : null;
            if (!TextUtils.isEmpty(token) && chain.request().header("Authorization") == null) {
                requestBuilder.header("Authorization", "Bearer " + token);
            }
            return chain.proceed(requestBuilder.build());
        });
        okHttpClientBuilder.connectTimeout(45, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(45, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(WalletConfigImpl.endpointFor(baseUrl))
                .client(okHttpClientBuilder.build())
                // Answers come on the main thread, as the screens that take them expect.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addCallAdapterFactory(new ApiCall.Factory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(PhoenixApiClient.class);
    }
}
