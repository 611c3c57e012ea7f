package com.pelvitec.eleven.sevenwallet.restclients;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.enumerations.APIRequestTypeEnum;
import com.pelvitec.eleven.sevenwallet.managers.INetworkManager;
import com.pelvitec.eleven.sevenwallet.managers.IRestClientManager;
import com.pelvitec.eleven.sevenwallet.managers.NetworkManager;
import com.pelvitec.eleven.sevenwallet.managers.RestClientManager;
import com.pelvitec.eleven.sevenwallet.model.server.BaseResponseSM;
import com.pelvitec.eleven.sevenwallet.model.server.ServerRequestSM;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every HTTP reply, whatever its status code, passes through createResponseBody, which also
 * updates the shared network manager. Only a thrown IOException skips that path.
 */
public class RestClient implements IRestClient {

    public final IRestClientManager restClientManager = new RestClientManager();
    /**
     * Assigned after construction through RestClient_MembersInjector.injectNetworkManager.
     * createResponseBody dereferences it, so a RestClient must not send requests before that
     * assignment.
     */
    public INetworkManager networkManager;
    /**
     * Used only to flatten request bodies into field maps. Response parsing uses its own Gson
     * instance.
     */
    public final Gson gson = new Gson();

    public RestClient() {
        ApplicationComponent.getInstance().inject(this);
    }

    /**
     * Method to initialize a new instance of the type SREP using the Raw ResponseBody coming from the response.
     * For us to be able to set up status values we also pass args.Response. Response from the server will be deserialized
     * using {@link Gson#fromJson(String, Class)} method.
     *
     * @param responseClass {@link BaseResponseSM} Type that the response will inflate from its properties
     * @param response      {@link Response} Representation of a full response from the server
     * @param body          {@link ResponseBody} Representation of a String content from the server response
     * @param <SREP>        Any subtype of {@link BaseResponseSM}, so the builder can initialize and deserialize a custom type
     * @return New instance of the type SREP, ready to be consumed
     */
    private <SREP extends BaseResponseSM> SREP createResponseBody(Class<SREP> responseClass, Response response, ResponseBody body) {
        // Any failure to read or parse the body falls back to an empty instance. This covers an
        // I/O error, a null body (NullPointerException on string()) and malformed JSON. Status is
        // then still set up below even with no usable payload.
        BaseResponseSM instance;
        Gson localGson = new Gson();
        try {
            String responseStr = body.string();
            // Gson returns null for an empty body string, which the null check below covers.
            instance = localGson.fromJson(responseStr, responseClass);
        } catch (IOException | NullPointerException ignore) {
            instance = initializeInstance(responseClass);
        } catch (JsonSyntaxException e) {
            instance = initializeInstance(responseClass);
        }

        if (instance == null) {
            instance = initializeInstance(responseClass);
        }

        // Must come after every fallback, so each returned instance, parsed or empty, gets
        // setupStatus with the Response.
        instance.setupStatus(response);

        // This path only ever sets the flag to true, never back to false.
        if (NetworkManager.apiIsOffline(instance)) {
            networkManager.setApiOffline(true);
        }

        // Runs on every reply, so the account-disabled state is re-evaluated from each server
        // response.
        networkManager.updateAccountDisabledStatus(instance);
        return (SREP) instance;
    }

    /**
     * Method to initialize a new instance of the type SREP using the Raw ResponseBody coming from the response.
     * For us to be able to set up status values we also pass args.Response. Response from the server will be deserialized
     * using {@link Gson#fromJson(String, Class)} method.
     *
     * @param responseClass {@link BaseResponseSM} Type that the response will inflate from its properties
     * @param response      {@link Response} Representation of a full response from the server
     * @param body          {@link ResponseBody} Representation of a String content from the server response
     * @param gson          {@link Gson} Instance that should be used when inflating this instance
     * @param <SREP>        Any subtype of {@link BaseResponseSM}, so the builder can initialize and deserialize a custom type
     * @return New instance of the type SREP, ready to be consumed
     */
    private <SREP extends BaseResponseSM> SREP createResponseBody(Class<SREP> responseClass,
                                                                  Response response,
                                                                  ResponseBody body,
                                                                  Gson gson) {
        BaseResponseSM instance;
        // A null gson falls back to a default parser, so get(..., null) behaves like the
        // two-argument get.
        Gson localGson = gson == null ? new Gson() : gson;

        try {
            String responseStr = body.string();
            instance = localGson.fromJson(responseStr, responseClass);
        } catch (IOException | NullPointerException ignore) {
            instance = initializeInstance(responseClass);
        } catch (JsonSyntaxException e) {
            instance = initializeInstance(responseClass);
        }

        if (instance == null) {
            instance = initializeInstance(responseClass);
        }

        instance.setupStatus(response);
        if (NetworkManager.apiIsOffline(instance)) {
            networkManager.setApiOffline(true);
        }

        networkManager.updateAccountDisabledStatus(instance);
        return (SREP) instance;
    }

    /**
     * Reflection method to be able to instantiate a new instance of the passed type
     */
    private <SREP extends BaseResponseSM> SREP initializeInstance(Class<SREP> responseClass) {
        // Class.newInstance needs an accessible no-argument constructor on a concrete class.
        // Otherwise the error is printed and null is returned.
        try {
            return responseClass.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public <SREP extends BaseResponseSM> SREP delete(Class<SREP> responseClass, ServerRequestSM<?> request) {
        BaseResponseSM responseModel;
        try {
            // Set before the call is built, so the request records its verb even when execute
            // throws.
            request.apiRequestType = APIRequestTypeEnum.DELETE;
            Call<ResponseBody> call = restClientManager.delete(request.url, request.headers);
            Response<ResponseBody> response = call.execute();
            responseModel = createResponseBody(responseClass, response, response.body());
        } catch (IOException e) {
            // Transport failure: a bare instance is returned without setupStatus, so the offline
            // and account checks do not run for it.
            responseModel = initializeInstance(responseClass);
            e.printStackTrace();
        }
        return (SREP) responseModel;
    }

    @Override
    public <SREP extends BaseResponseSM> SREP get(Class<SREP> responseClass, ServerRequestSM<?> request) {
        BaseResponseSM responseModel;
        try {
            request.apiRequestType = APIRequestTypeEnum.GET;
            // GET is the only verb that forwards request.queryParameters.
            Call<ResponseBody> call = restClientManager.get(request.url, request.headers, request.queryParameters);
            Response<ResponseBody> response = call.execute();
            responseModel = createResponseBody(responseClass, response, response.body());
        } catch (IOException e) {
            responseModel = initializeInstance(responseClass);
            e.printStackTrace();
        }
        return (SREP) responseModel;
    }

    @Override
    public <SREP extends BaseResponseSM> SREP get(Class<SREP> responseClass, ServerRequestSM<?> request, Gson gson) {
        BaseResponseSM responseModel;
        try {
            request.apiRequestType = APIRequestTypeEnum.GET;
            Call<ResponseBody> call = restClientManager.get(request.url, request.headers, request.queryParameters);
            Response<ResponseBody> response = call.execute();
            // Passes the caller's Gson; null is allowed and means a default one.
            responseModel = createResponseBody(responseClass, response, response.body(), gson);
        } catch (IOException e) {
            responseModel = initializeInstance(responseClass);
            e.printStackTrace();
        }
        return (SREP) responseModel;
    }

    @Override
    public <SREP extends BaseResponseSM> SREP patch(Class<SREP> responseClass, ServerRequestSM<?> request) {
        BaseResponseSM responseModel;
        try {
            request.apiRequestType = APIRequestTypeEnum.PATCH;
            Call<ResponseBody> call;

            // Flatten the body into a String map so it is sent as form fields.
            if (request.sendBodyAsFieldMap) {
                String body = gson.toJson(request.body);
                String jsonEncodedCardDetails = body;
                Type type = new TypeToken<Map<String, String>>(){}.getType();
                // Overwrites any fieldParameters already on the request with the flattened map.
                request.fieldParameters = gson.fromJson(jsonEncodedCardDetails, type);
                call = restClientManager.patch(request.url, request.headers, request.fieldParameters);
            } else {
                call = restClientManager.patch(request.url, request.headers, request.body);
            }

            Response<ResponseBody> response = call.execute();
            responseModel = createResponseBody(responseClass, response, response.body());
        } catch (IOException e) {
            responseModel = initializeInstance(responseClass);
            e.printStackTrace();
        }
        return (SREP) responseModel;
    }

    @Override
    public <SREP extends BaseResponseSM> SREP post(Class<SREP> responseClass, ServerRequestSM<?> request) {
        BaseResponseSM responseModel;
        try {
            request.apiRequestType = APIRequestTypeEnum.POST;
            Call<ResponseBody> call;

            // Same flattening as patch: the body is written to JSON and read back as Map<String,
            // String>. This needs a flat JSON object. For example {"a":"1","b":2} gives a="1",
            // b="2". A nested object throws JsonSyntaxException, which is not caught here.
            if (request.sendBodyAsFieldMap) {
                String body = gson.toJson(request.body);
                String jsonEncodedCardDetails = body;
                Type type = new TypeToken<Map<String, String>>(){}.getType();
                request.fieldParameters = gson.fromJson(jsonEncodedCardDetails, type);
                call = restClientManager.post(request.url, request.headers, request.fieldParameters);
            } else {
                call = restClientManager.post(request.url, request.headers, request.body);
            }

            Response<ResponseBody> response = call.execute();
            responseModel = createResponseBody(responseClass, response, response.body());
        } catch (IOException e) {
            responseModel = initializeInstance(responseClass);
            e.printStackTrace();
        }
        return (SREP) responseModel;
    }

    @Override
    public <SREP extends BaseResponseSM> SREP put(Class<SREP> responseClass, ServerRequestSM<?> request) {
        BaseResponseSM responseModel;
        try {
            request.apiRequestType = APIRequestTypeEnum.PUT;
            Call<ResponseBody> call;

            // Same flattening rule as post: the body must serialize to a flat JSON object.
            if (request.sendBodyAsFieldMap) {
                String body = gson.toJson(request.body);
                String jsonEncodedCardDetails = body;
                Type type = new TypeToken<Map<String, String>>(){}.getType();
                request.fieldParameters = gson.fromJson(jsonEncodedCardDetails, type);
                call = restClientManager.put(request.url, request.headers, request.fieldParameters);
            } else {
                call = restClientManager.put(request.url, request.headers, request.body);
            }


            Response<ResponseBody> response = call.execute();
            responseModel = createResponseBody(responseClass, response, response.body());
        } catch (IOException e) {
            responseModel = initializeInstance(responseClass);
            e.printStackTrace();
        }
        return (SREP) responseModel;
    }

}
