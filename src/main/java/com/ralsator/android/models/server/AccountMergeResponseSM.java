/*
 * Parses an account-merge HTTP response into merge fields and error fields. setupStatus first
 * resets the error fields. It then copies the status code, success flag and message from the
 * Retrofit response, reads the body once as text and parses that text twice with the instrumented
 * Gson wrapper. Any parse or cast failure is printed and swallowed, so the fields keep whatever
 * was set before the failing step.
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

import okhttp3.ResponseBody;

import retrofit2.Response;

@SuppressWarnings({"unused", "WeakerAccess"})
@Instrumented
public class AccountMergeResponseSM extends ApiError {
    // Package-private key names used by the @SerializedName annotations below, readable by other
    // classes in this package.
    static final String KEY_MERGE_AVAILABLE = "merge_available";
    static final String KEY_OVERLAY_ID = "overlay_id";
    static final String KEY_ERROR_MSG = "error_msg";

    @SerializedName(KEY_MERGE_AVAILABLE)
    public boolean mergeAvailable;

    @SerializedName(KEY_OVERLAY_ID)
    public String overlayId;

    @SerializedName(KEY_ERROR_MSG)
    public String errorMsg;

    @Override
    public void setupStatus(Response response) {
        // These are reset before the null check, so a null response still ends with empty error
        // strings and no field errors.
        error = "";
        errorDescription = "";
        fieldErrors = null;

        if (response == null) {
            statusMessage = "";
            return;
        }

        statusCode = response.code();
        successful = response.isSuccessful();

        // Falls back to an empty string, so statusMessage is not null after a non-null response.
        statusMessage = (response.message() != null) ? response.message() : "";

        HashMap<String, Object> obj = new HashMap<>();

        if (response.body() != null) {
            try {
                // ResponseBody.string() consumes the stream, so the text is read once here and
                // reused for both parses.
                String jsonResponseString = ((ResponseBody) response.body()).string();
                Gson gson = new Gson();

                // The body is parsed twice: once into this model and once as a map for the error fields
                AccountMergeResponseSM accountMergeResponseSM = GsonInstrumentation.fromJson(gson, jsonResponseString, new TypeToken<AccountMergeResponseSM>(){}.getType());

                // Copies the merge data from the temporary parsed instance into this one, which is
                // the object the caller holds.
                mergeMessage = accountMergeResponseSM.mergeMessage;
                mergeAvailable = accountMergeResponseSM.mergeAvailable;
                overlayId = accountMergeResponseSM.overlayId;
                errorMsg = accountMergeResponseSM.errorMsg;

                // Parsing into a map of String to Object makes Gson return nested JSON objects as
                // LinkedTreeMap, which the casts below expect. A value of another JSON type makes
                // its cast throw, and the catch absorbs that.
                obj = GsonInstrumentation.fromJson(gson, jsonResponseString, new TypeToken<HashMap<String, Object>>(){}.getType());
                if(obj != null) {
                    error = (String) obj.get("error");
                    errorTitle = (String) obj.get("error_title");
                    errorDescription = (String) obj.get("error_description");
                    fieldErrors = (LinkedTreeMap) obj.get("field_errors");
                    nonFieldErrors = (LinkedTreeMap) obj.get("non_field_errors");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
