/*
 * Declares the Retrofit service used for every API call. Each method takes the request URL per
 * call plus a header map, and returns an unexecuted Call that yields the raw response body.
 */
package com.pelvitec.eleven.sevenwallet.managers;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

//This class handles calls to the API server
public interface IRestClientManager {

    /**
     * This map becomes URL query parameters, not a request body.
     */
    @GET
    Call<ResponseBody> get(@Url String url, @HeaderMap Map<String, Object> headers, @QueryMap Map<String, Object> body);

    @PATCH
    Call<ResponseBody> patch(@Url String url, @HeaderMap Map<String, Object> headers, @Body Object body);

    @FormUrlEncoded
    @PATCH
    Call<ResponseBody> patch(@Url String url, @HeaderMap Map<String, Object> headers, @FieldMap Map<String, Object> fields);

    @POST
    Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, Object> headers, @Body Object body);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, Object> headers, @FieldMap Map<String, Object> fields);

    /**
     * Takes no body, only a URL and headers.
     */
    @DELETE
    Call<ResponseBody> delete(@Url String url, @HeaderMap Map<String, Object> headers);

    @PUT
    Call<ResponseBody> put(@Url String url, @HeaderMap Map<String, Object> headers, @Body Object body);

    @FormUrlEncoded
    @PUT
    Call<ResponseBody> put(@Url String url, @HeaderMap Map<String, Object> headers, @FieldMap Map<String, Object> fields);

}
