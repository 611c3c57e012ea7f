/*
 * Sends API requests through a Retrofit service built once per instance, and routes all HTTP
 * traffic through an OkHttp interceptor. Each public method replaces a null map or body with an
 * empty one, delegates to the generated service and returns the Call unexecuted. The interceptor
 * reads the request body as text when it can and times the call. It then buffers a plain-text,
 * unencoded response body without consuming it and returns the response unchanged.
 */
package com.pelvitec.eleven.sevenwallet.managers;

import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.utils.Utils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import wallet.WalletConfigImpl;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClientManager extends BaseRestClientManager implements IRestClientManager {

    /**
     * Retrofit-generated implementation of the same interface; this class only wraps it.
     */
    public final IRestClientManager restClient;

    public RestClientManager() {
        // The adapter, HTTP client and thread pool are built here, so each new RestClientManager
        // gets its own.
        restClient = getRetroFitRestAdapter().create(IRestClientManager.class);
    }

    private Retrofit getRetroFitRestAdapter() {

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(new CustomHttpMetricsLogger());

        Retrofit.Builder builder = new Retrofit.Builder();
        // Relative URLs passed to the methods are resolved against this base URL; an absolute URL
        // replaces it.
        builder.baseUrl(WalletConfigImpl.endpointFor("https://api.wallet.example/now/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        // Retrofit delivers enqueue callbacks on this pool of MAX_THREAD_SIZE threads, so callback
        // code runs off the main thread.
        builder.callbackExecutor(Executors.newFixedThreadPool(MAX_THREAD_SIZE));
        builder.client(httpClientBuilder.build());

        return builder.build();
    }

    /**
     * Converts a null map to an empty map so nothing returns null.
     */
    private Map<String, Object> processMap(Map<String, Object> original) {
        // Retrofit throws an exception for a null header, query or field map, so an empty map is
        // sent instead.
        if (original == null) {
            original = new HashMap<>();
        }
        return original;
    }

    /**
     * Converts a null object to a new empty object so nothing returns null.
     */
    private Object processObject(Object original) {
        // Retrofit rejects a null @Body, and Gson serializes a bare Object as {}. A missing body
        // is therefore sent as an empty JSON object.
        if (original == null) {
            original = new Object();
        }
        return original;
    }

    @Override
    public Call<ResponseBody> get(@Url String url, @HeaderMap Map<String, Object> headers, @QueryMap Map<String, Object> body) {
        return restClient.get(url, processMap(headers), processMap(body));
    }

    @Override
    public Call<ResponseBody> patch(@Url String url, @HeaderMap Map<String, Object> headers, @Body Object body) {
        return restClient.patch(url, processMap(headers), processObject(body));
    }

    @Override
    public Call<ResponseBody> patch(@Url String url, @HeaderMap Map<String, Object> headers, @FieldMap Map<String, Object> fields) {
        return restClient.patch(url, processMap(headers), processMap(fields));
    }

    @Override
    public Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, Object> headers, @Body Object body) {
        return restClient.post(url, processMap(headers), processObject(body));
    }

    @Override
    public Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, Object> headers, @FieldMap Map<String, Object> fields) {
        return restClient.post(url, processMap(headers), processMap(fields));
    }

    @Override
    public Call<ResponseBody> delete(@Url String url, @HeaderMap Map<String, Object> headers) {
        return restClient.delete(url, processMap(headers));
    }

    @Override
    public Call<ResponseBody> put(@Url String url, @HeaderMap Map<String, Object> headers, @Body Object body) {
        return restClient.put(url, processMap(headers), processObject(body));
    }

    @Override
    public Call<ResponseBody> put(@Url String url, @HeaderMap Map<String, Object> headers, @FieldMap Map<String, Object> fields) {
        return restClient.put(url, processMap(headers), processMap(fields));
    }

    public static class CustomHttpMetricsLogger implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            request.method();
            RequestBody requestBody = request.body();
            boolean hasRequestBody = requestBody != null;
            // This default text stays when there is no body or the body has no content type.
            String requestBodyString = "Request body is null";
            ResponseBody responseBody = null;
            String requestUrl = request.url().toString();

            // Request
            if (hasRequestBody) {
                requestBody.contentLength();

                Buffer buffer = new Buffer();
                // Copies the body into a separate buffer, so reading it here does not change what
                // is sent.
                requestBody.writeTo(buffer);

                MediaType contentType = requestBody.contentType();

                if (contentType != null) {

                    // Falls back to UTF-8 when the content type names no charset.
                    Charset charset = contentType.charset(Charset.forName("UTF-8"));
                    if (Utils.isPlaintext(buffer)) {
                        requestBodyString = buffer.readString(charset);
                    } else {
                        requestBodyString = "Cannot read the request body";
                    }

                }
            }

            // Both readings use currentTimeMillis, so tookMs is the wall-clock milliseconds spent
            // in chain.proceed, including later interceptors and the network.
            long startNs = System.currentTimeMillis();
            Response response = chain.proceed(request);
            long tookMs = System.currentTimeMillis() - startNs;
            response.code();

            // Response
            responseBody = response.body();
            if (responseBody != null) {
                responseBody.contentLength();
                boolean httpHeadersHasBody = HttpHeaders.hasBody(response);
                // A body that the headers mark as absent, or one with a non-identity
                // Content-Encoding such as gzip, is left unread.
                if (!httpHeadersHasBody) {
                    // no-op
                } else if (bodyEncoded(response.headers())) {
                    // no-op
                } else {
                    BufferedSource source = responseBody.source();
                    // Requesting up to Long.MAX_VALUE bytes pulls the whole body into the source's
                    // buffer.
                    source.request(Long.MAX_VALUE);

                    // Buffer the entire body.
                    Buffer buffer = source.getBuffer();

                    Charset charset = NetworkModule.UTF8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(NetworkModule.UTF8);
                    }

                    if (!Utils.isPlaintext(buffer)) {
                        // For a non-text body only a size summary is built. For example, a
                        // 2048-byte body gives "<-- END HTTP (binary 2048-byte body omitted)".
                        new StringBuilder("<-- END HTTP (binary ").append(buffer.size()).append("-byte body omitted)").toString();
                    } else if (charset != null) {
                        // Reads from a clone, so the original buffer keeps its bytes for whoever
                        // reads the response body later.
                        buffer.clone().readString(charset);
                    }
                }
            }

            // Checks on the request body and URL; the results are not used.
            if (!requestBodyString.contains("accepts_us_terms") && !requestUrl.contains("%sauth/token/".substring(4))) {
                requestUrl.contains("/users/me/devices/");
            }

            if (!requestUrl.contains("%susers/me/?profile=full".substring(4)) && !requestUrl.contains("%swallet/me/android".substring(4))) {
                requestUrl.contains("%sauth/token/".substring(4));
            }


            // The response is passed on as received; its body stays readable because the buffering
            // above did not consume it.
            return response;
        }

        /**
         * Returns true if the body has a Content-Encoding other than identity.
         */
        private boolean bodyEncoded(Headers headers) {
            String contentEncoding = headers.get("Content-Encoding");
            // Example: "gzip" gives true, "IDENTITY" gives false because case is ignored, and a
            // missing header gives false.
            return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
        }


    }

}
