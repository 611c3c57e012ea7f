/*
 * Builds the Retrofit SdwApiClient that wallet API calls go through. It first creates an
 * OkHttpClient with NetworkInterceptor as its network interceptor, 45-second connect and read
 * timeouts, a logging interceptor set to NONE, and CustomHttpMetricsLogger. It then points
 * Retrofit at the endpoint WalletConfigImpl gives for the base URL, with Gson conversion. The
 * generated factory classes call the provide methods, and getSdwApiClient is static so it can run
 * without a module instance.
 */
package com.pelvitec.eleven.sevenwallet.dagger;

import android.text.TextUtils;

import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.utils.Utils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import wallet.WalletConfigImpl;

/**
 * @exclude
 */
public class NetworkModule {
    public static final String DEFAULT_ENCODING = "UTF-8";
    /**
     * Fallback charset for response bodies whose content type names none.
     */
    public static final Charset UTF8 = Charset.forName(DEFAULT_ENCODING);

    public static final String NAME_BASE_URL = "NAME_BASE_URL";

    /**
     * The URL the base-URL factory feeds into provideSdwApiClient.
     */
    public String provideBaseUrlString() {
        return "https://api.store.example/now/";
    }

    public Converter.Factory provideGsonConverter() {
        return GsonConverterFactory.create();
    }

    public SdwApiClient provideSdwApiClient(String baseUrl) {
        return getSdwApiClient(baseUrl);
    }

    public static SdwApiClient getSdwApiClient(String baseUrl) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.addNetworkInterceptor(new NetworkInterceptor(baseUrl));
        // Each limit is 45 seconds; the write timeout keeps OkHttp's default.
        okHttpClientBuilder.connectTimeout(45, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(45, TimeUnit.SECONDS);
        // Network logging interceptor, with logging turned off
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor();
        // At Level.NONE the logging interceptor passes traffic through without writing anything.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        okHttpClientBuilder.addInterceptor(loggingInterceptor);
        // Application interceptors run in the order added and before network interceptors, so
        // CustomHttpMetricsLogger sees each request before NetworkInterceptor adds its headers.
        okHttpClientBuilder.addInterceptor(new CustomHttpMetricsLogger());
        OkHttpClient okHttpClient = okHttpClientBuilder.build();

        // Null or empty falls back to the default URL, but the interceptor already got the raw
        // value, so an empty one gets no x-api-key header.
        baseUrl = (TextUtils.isEmpty(baseUrl)) ? "https://api.store.example/now/" : baseUrl;

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit's baseUrl throws unless the URL endpointFor returns ends in "/".
        retrofitBuilder.baseUrl(WalletConfigImpl.endpointFor(baseUrl));
        retrofitBuilder.client(okHttpClient);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofitClient = retrofitBuilder.build();

        // Retrofit returns a proxy that turns each annotated SdwApiClient method into a call on
        // okHttpClient.
        SdwApiClient apiClient = retrofitClient.create(SdwApiClient.class);
        return apiClient;
    }

    public static class CustomHttpMetricsLogger implements Interceptor {

        /**
         * True for any Content-Encoding other than identity, for example gzip; a missing header
         * gives false.
         */
        private boolean bodyEncoded(Headers headers) {
            String contentEncoding = headers.get("Content-Encoding");
            return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
        }


        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            RequestBody requestBody = request.body();
            boolean hasRequestBody = requestBody != null;
            request.method();
            request.url().toString();

            if (hasRequestBody) {
                requestBody.contentLength();

                Buffer requestBuffer = new Buffer();
                // Copies the request body into a local buffer so it can be decoded; the request
                // sent on still carries its original RequestBody.
                requestBody.writeTo(requestBuffer);
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    Charset charset = contentType.charset(Charset.forName("UTF-8"));
                    // Decoding happens only when a content type exists and Utils.isPlaintext
                    // accepts the bytes; without a charset parameter, UTF-8 is used.
                    if (Utils.isPlaintext(requestBuffer)) {
                        assert (charset != null);

                        requestBuffer.readString(charset);
                    }
                }
            }

            long tstart = System.currentTimeMillis();
            Response response = chain.proceed(request);
            tstart = System.currentTimeMillis();
            response.code();
            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                responseBody.contentLength();

                // hasBody is false for HEAD requests and for 204 or 304 responses; encoded bodies
                // such as gzip are skipped because their raw bytes are not text.
                if (HttpHeaders.hasBody(response) && !bodyEncoded(response.headers())) {
                    BufferedSource source = responseBody.source();
                    // Buffers the whole response body in memory; the bytes stay in the source, so
                    // the caller can still read all of them.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    Charset charset = UTF8;
                    MediaType responseContentType = responseBody.contentType();
                    if (responseContentType != null) {
                        charset = responseContentType.charset(UTF8);
                    }

                    if (!Utils.isPlaintext(buffer)) {
                        new StringBuilder().append("<-- END HTTP (binary ").append(buffer.size())
                                .append("-byte body omitted)").toString();
                        // Non-text bodies return at once, without decoding.
                        return response;
                    }

                    if (charset != null) {
                        // Reads from a clone so the source buffer is not consumed; reading it
                        // directly would leave the caller an empty body.
                        Buffer clone = buffer.clone();
                        String buggedBody = clone.readString(charset);
                    }
                }
            }
            return response;
        }
    }

}
