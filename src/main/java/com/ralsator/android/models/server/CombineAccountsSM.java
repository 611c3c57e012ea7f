/*
 * Holds the reply to an account-merge request and fills its error and merge details from a
 * Retrofit response. setupStatus first resets the inherited error fields, then copies the status
 * code, success flag and message. When an error body exists, it parses the body as a JSON map and
 * copies each known key into the inherited fields and into this class's email, mobileNumber and
 * accountHasEmail. Any exception while reading or parsing is printed, and the fields keep whatever
 * was set up to that point.
 */
package com.ralsator.android.models.server;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import core.data.remote.api.model.base.ApiError;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

@Instrumented
public class CombineAccountsSM extends ApiError {

    @SerializedName("survivor_email")
    public String survivorEmail;

    @SerializedName("survivor_account_type")
    public String survivorAccountType;

    @SerializedName("victim_reward_points")
    public Integer victimRewardPoints;

    @SerializedName("mobile_number")
    public String mobileNumber;

    @SerializedName("account_has_email")
    public Boolean accountHasEmail;

    public String email;

    /**
     * Overrides the base status setup so that merge details sent in an error body are also
     * captured; the survivor and victim fields are not touched here and are filled only by normal
     * deserialization of the annotated keys.
     */
    @Override
    public void setupStatus(Response apiResponse) {
        // These fields are cleared first so that values from an earlier response do not survive
        // when this response lacks them.
        error = "";
        errorDescription = "";
        fieldErrors = null;
        errorTitle = "";
        nonFieldErrors = null;
        mergeMessage = "";
        additionalData = null;

        // With no response, only statusMessage is reset; statusCode and successful keep whatever
        // they held before.
        if (apiResponse == null) {
            statusMessage = "";
        } else {
            statusCode = apiResponse.code();
            successful = apiResponse.isSuccessful();
            statusMessage = apiResponse.message() != null ? apiResponse.message(): "";
            if (apiResponse.errorBody() != null) {
                String errorBodyString = "";
                try {
                    // The body is read as text and parsed into a generic map, so nested objects
                    // arrive as LinkedTreeMap, arrays as lists and numbers as Double.
                    errorBodyString = apiResponse.errorBody().string();
                    Gson gson = new Gson();
                    HashMap<String, Object> error_list = GsonInstrumentation.fromJson(gson,errorBodyString, new TypeToken<HashMap<String, Object>>(){}.getType());
                    if (error_list != null) {
                    /*get error from server*/
                        error = (String) error_list.get("error");
                        errorTitle = (String) error_list.get("error_title");
                        errorDescription = (String) error_list.get("error_description");
                        // A missing key gives null for its field, but a value of another JSON type
                        // makes its cast throw; the exception is caught below, and the keys after
                        // it are not copied.
                        fieldErrors = (LinkedTreeMap<String, List<String>>) error_list.get("field_errors");
                        nonFieldErrors = (LinkedTreeMap<String, String>) error_list.get("non_field_errors");
                        mergeMessage = (String) error_list.get("merge_message");
                        additionalData = (List<String>) error_list.get("additional_data");
                        email = (String) error_list.get("email");
                        mobileNumber = (String) error_list.get("mobile_number");

                        // The key is checked first because unboxing a missing value would fail;
                        // accountHasEmail stays as it was when the key is absent.
                        if (error_list.containsKey("account_has_email"))
                            accountHasEmail = (boolean) error_list.get("account_has_email");
                    }
                } catch (Exception e) {
                    // Failures are only logged, so the caller still gets the status fields and any
                    // error fields copied before the failure.
                    e.printStackTrace();
                }
            }
        }
    }

}
