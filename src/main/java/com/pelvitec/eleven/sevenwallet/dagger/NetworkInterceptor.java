/*
 * Adds the same device, platform, version, app name, tag and store headers to every outgoing
 * request. It also adds an API key chosen by the base URL this instance was built with, and a
 * bearer token when DataCache holds a non-empty one. NetworkModule.getSdwApiClient registers it as
 * a network interceptor.
 */
package com.pelvitec.eleven.sevenwallet.dagger;

import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.pelvitec.eleven.sevenwallet.api.SdwAPIHeaderValues;
import com.pelvitec.eleven.sevenwallet.data.DataCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @exclude
 */
@Instrumented
public class NetworkInterceptor implements Interceptor {

    /**
     * The key choice tests whether this string contains each known prefix, so any URL containing
     * the prefix matches, and only the first matching branch applies.
     */
    public final String baseUrl;

    public NetworkInterceptor(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder copies the original request, so addHeader appends to headers already present;
        // a name that was set before is sent twice.
        Request.Builder requestBuilder = chain.request().newBuilder();

        // Common headers across all requests
        requestBuilder.addHeader("X-SEI-DEVICE-OS", SdwAPIHeaderValues.DEVICE_OS_VERSION);
        requestBuilder.addHeader("X-SEI-PLATFORM", SdwAPIHeaderValues.PLATFORM);
        requestBuilder.addHeader("X-SEI-TZ", SdwAPIHeaderValues.TIME_ZONE);
        requestBuilder.addHeader("X-SEI-VERSION", SdwAPIHeaderValues.APP_VERSION);
        requestBuilder.addHeader("app_name", SdwAPIHeaderValues.SDW_APP_NAME);
        requestBuilder.addHeader("X-SEI-TAG-ID",
                SdwAPIHeaderValues.MIXPANEL_DISTINCT_ID);
        requestBuilder.addHeader("X-SEI-STORE-ID",
                Integer.toString(SdwAPIHeaderValues.SEI_STORE_ID));

        // Pick the API key that matches the service behind the base URL
        if (baseUrl.contains("https://api.store.example/now/")) {
            // If the base URL contains neither prefix, for example an empty string, no x-api-key
            // header is sent.
            requestBuilder.addHeader("x-api-key",
                    SdwAPIHeaderValues.API_KEY);
        } else if (baseUrl.contains("https://api.store.example/wallet/v1/")) {
            requestBuilder.addHeader("x-api-key",
                    SdwAPIHeaderValues.WALLET_API_KEY);
        }

        // Any exception while reading the token is printed, and the request continues without an
        // Authorization header.
        try {
            if (DataCache.getDataCache().getApiToken() != null) {
                String apiToken = DataCache.getDataCache().getApiToken();
                // A stored empty token passes the null check but is still skipped here, so
                // clearPrefStorage's setApiToken("") leads to unauthenticated calls.
                if (!TextUtils.isEmpty(apiToken)) {
                    requestBuilder.addHeader("Authorization", "Bearer " + apiToken);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // requestBuilder is a Request.Builder, so the request is built through the agent's
        // OkHttp3Instrumentation helper.
        Request request = !(requestBuilder instanceof Request.Builder) ? requestBuilder.build() :
                OkHttp3Instrumentation.build(requestBuilder);

        // A network interceptor runs once for each network hop, including redirects, so these
        // headers are added on every hop.
        return chain.proceed(request);
    }
}
