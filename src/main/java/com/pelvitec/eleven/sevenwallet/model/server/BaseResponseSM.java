/*
 * Shared status and error fields for server responses, with getters that never return null for the
 * two error maps. setupStatus resets some error fields and copies the code, success flag and
 * message from the Retrofit response. It then reads the error body once as text, parses it into a
 * generic map and casts its entries into the typed fields.
 */
package com.pelvitec.eleven.sevenwallet.model.server;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Common response fields. setupStatus fills them from the status of apiResponse and from the JSON
 * text of apiResponse.errorBody().
 */
@Instrumented
public class BaseResponseSM extends BaseServerModel {
    public int statusCode;
    public boolean successful;
    public String statusMessage = "";
    public String error = "";
    @SerializedName(KEY_ERROR_TITLE)
    public String errorTitle = "";
    @SerializedName(KEY_ERROR_DESCRIPTION)
    public String errorDescription = "";
    @SerializedName(KEY_FIELD_ERRORS)
    public LinkedTreeMap<String, List<String>> fieldErrors = null;       // can be object with keys that are arrays of strings
    @SerializedName(KEY_NON_FIELD_ERRORS)
    public LinkedTreeMap<String, String> nonFieldErrors = null;    // can be object with keys that are single strings

    public static final String KEY_ERROR = "error";
    public static final String KEY_ERROR_TITLE = "error_title";
    public static final String KEY_ERROR_DESCRIPTION = "error_description";
    public static final String KEY_FIELD_ERRORS = "field_errors";
    public static final String KEY_NON_FIELD_ERRORS = "non_field_errors";

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    /**
     * A missing map yields a fresh empty map that is not stored, so entries put into it are lost;
     * callers can still iterate without a null check.
     */
    public LinkedTreeMap<String, List<String>> getFieldErrors() {
        if (fieldErrors == null) {
            return new LinkedTreeMap<>();
        }
        return fieldErrors;
    }

    public LinkedTreeMap<String, String> getNonFieldErrors() {
        if (nonFieldErrors == null) {
            return new LinkedTreeMap<>();
        }
        return nonFieldErrors;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setupStatus(Response apiResponse) {
        error = "";
        errorDescription = "";
        fieldErrors = null;
        // With no response only statusMessage is cleared; statusCode and successful keep their
        // earlier values.
        if (apiResponse == null) {
            statusMessage = "";
        } else {
            statusCode = apiResponse.code();
            successful = apiResponse.isSuccessful();
            statusMessage = apiResponse.message() != null ? apiResponse.message() : "";

            Map<String, Object> map = new HashMap<>();
            if (apiResponse.errorBody() != null) {
                try {
                    // ResponseBody.string() consumes the body, so it can be read only once.
                    String json = apiResponse.errorBody().string();
                    Gson gson = new Gson();
                    Type type = new TypeToken<HashMap<String, Object>>() {}.getType();
                    // Gson turns nested JSON objects into LinkedTreeMap, arrays into ArrayList and
                    // numbers into Double, which is why the error maps are typed as LinkedTreeMap;
                    // an empty body parses to null.
                    map = GsonInstrumentation.fromJson(gson, json, type);

                    if (map != null) {
                        // Absent keys give null; for example,
                        // {"error":"invalid","field_errors":{"email":["Required"]}} sets error to
                        // invalid, maps email to a one-item list in fieldErrors, and sets
                        // errorTitle, errorDescription and nonFieldErrors to null.
                        error = (String) map.get(KEY_ERROR);
                        errorTitle = (String) map.get(KEY_ERROR_TITLE);
                        errorDescription = (String) map.get(KEY_ERROR_DESCRIPTION);

                        fieldErrors = (LinkedTreeMap<String, List<String>>) map.get(KEY_FIELD_ERRORS);
                        nonFieldErrors = (LinkedTreeMap<String, String>) map.get(KEY_NON_FIELD_ERRORS);
                    }
                } catch (Exception exception) {
                    // Parse failures and values of the wrong type for their cast land here and are
                    // only printed; fields assigned before the failure keep their new values.
                    exception.printStackTrace();
                }
            }
        }
    }

}
