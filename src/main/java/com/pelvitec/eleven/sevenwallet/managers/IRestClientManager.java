package com.pelvitec.eleven.sevenwallet.managers;

import java.util.Map;

import k.ResponseBody;

import n.Call;
import n.b.Body;
import n.b.DELETE;
import n.b.FieldMap;
import n.b.FormUrlEncoded;
import n.b.GET;
import n.b.HeaderMap;
import n.b.PATCH;
import n.b.POST;
import n.b.PUT;
import n.b.QueryMap;
import n.b.Url;

//This class handles calls to the API server
public interface IRestClientManager {

    /**
     * The query map is added to the URL, and GET sends no body.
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

    @DELETE
    Call<ResponseBody> delete(@Url String url, @HeaderMap Map<String, Object> headers);

    @PUT
    Call<ResponseBody> put(@Url String url, @HeaderMap Map<String, Object> headers, @Body Object body);

    @FormUrlEncoded
    @PUT
    Call<ResponseBody> put(@Url String url, @HeaderMap Map<String, Object> headers, @FieldMap Map<String, Object> fields);

}
