/*
 * Holds the outcome of a Retrofit call. setupStatus copies the status code, success flag and
 * message and, when an error body exists, parses that body as JSON into the error fields.
 * setupHeaders captures four response headers into an inner holder. Gson can also fill the
 * annotated error fields directly when this class is deserialized. The getters for the two error
 * maps return an empty map instead of null.
 */
package com.ralsator.android.models.server;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

@Instrumented
public class BaseResponseSM extends BaseServerModel {

    /**
     * Plain holder for the captured header values; each value is null when its header was absent.
     */
    public class HeaderResponseSM {
        protected String connection;
        protected String contentType;
        protected String experiments;
        protected String date;

        HeaderResponseSM(){}

        public String getConnection() {
            return connection;
        }

        public String getContentType() {
            return contentType;
        }

        public String getExperiments() {
            return experiments;
        }

        public String getDate() {
            return date;
        }

        public void setConnection(String connection) {
            this.connection = connection;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setExperiments(String experiments) {
            this.experiments = experiments;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * JSON keys shared by the serialized-name annotations and the manual error-body parsing in
     * setupStatus.
     */
    static final String KEY_ERROR = "error";
    static final String KEY_ERROR_TITLE = "error_title";
    static final String KEY_ERROR_DESCRIPTION = "error_description";
    static final String KEY_FIELD_ERRORS = "field_errors";
    static final String KEY_NON_FIELD_ERRORS = "non_field_errors";
    static final String KEY_ADDITIONAL_DATA = "additional_data";
    static final String KEY_MERGE_MESSAGE = "merge_message";

    private HeaderResponseSM headerResponseSM;

    protected String error;
    @SerializedName(KEY_ERROR_TITLE)
    protected String errorTitle;
    @SerializedName(KEY_ERROR_DESCRIPTION)
    protected String errorDescription;
    @SerializedName(KEY_FIELD_ERRORS)
    protected LinkedTreeMap<String, List<String>> fieldErrors;
    @SerializedName(KEY_NON_FIELD_ERRORS)
    protected LinkedTreeMap<String, String> nonFieldErrors;

    @SerializedName(KEY_ADDITIONAL_DATA)
    protected List<String> additionalData;

    protected boolean successful;
    protected int statusCode;
    protected String statusMessage;

    @SerializedName(KEY_MERGE_MESSAGE)
    protected String mergeMessage;

    /**
     * The text fields start empty rather than null, so callers can read them before any status is
     * set; the maps and additional data start null.
     */
    public BaseResponseSM() {
        NewRelic.setInteractionName("BaseResponseSM");
        error = "";
        errorTitle = "";
        errorDescription = "";
        statusMessage = "";
        fieldErrors = null;
        mergeMessage = "";
    }

    private void setHeaderResponseSM(HeaderResponseSM headerResponseSM) {
        this.headerResponseSM = headerResponseSM;
    }

    public List<String> getAdditionalData() {
        return additionalData;
    }

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public LinkedTreeMap<String, List<String>> getFieldErrors() {
        // Returns a fresh empty map on each call, so callers may iterate without a null check, but
        // entries put into it are not kept.
        if (fieldErrors == null) {
            return new LinkedTreeMap<>();
        }
        return fieldErrors;
    }

    public HeaderResponseSM getHeaderResponseSM() {
        return headerResponseSM;
    }

    public String getMergeMessage() {
        return mergeMessage;
    }

    public LinkedTreeMap<String, String> getNonFieldErrors() {
        if (nonFieldErrors == null) {
            return new LinkedTreeMap<>();
        } else {
            return nonFieldErrors;
        }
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

    public void setupHeaders(Response response) {
        // Each call builds a new holder and replaces any earlier one; a missing header leaves its
        // value null.
        HeaderResponseSM header = new HeaderResponseSM();
        String contentType = response.headers().get("Content-Type");
        String connection = response.headers().get("Connection");
        String experiments = response.headers().get("X-SEI-EXPERIMENTS");
        header.setConnection(connection);
        header.setContentType(contentType);
        header.setExperiments(experiments);
        header.setDate(response.headers().get("Date"));
        setHeaderResponseSM(header);
    }

    public void setupStatus(Response response) {
        // Only error, description and field errors are reset here; the title, non-field errors,
        // merge message and additional data keep earlier values unless the body overwrites them.
        error = "";
        errorDescription = "";
        fieldErrors = null;
        // With no response, the code and success flag keep their previous values, which are zero
        // and false on a new instance.
        if (response == null) {
            statusMessage = "";
        } else {
            statusCode = response.code();
            successful = response.isSuccessful();
            statusMessage = response.message() != null ? response.message() : "";
            HashMap<String, Object> errorMap = new HashMap<>();
            if (response.errorBody() != null) {
                try {
                    // Reading the error body consumes it, so it cannot be read again elsewhere.
                    String stringResponse = response.errorBody().string();
                    Gson gson = new Gson();
                    // Parsed as a generic map: Gson turns nested JSON objects into LinkedTreeMap
                    // and arrays into lists, which the casts below expect; an empty body yields
                    // null and skips them.
                    Type type = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    errorMap = GsonInstrumentation.fromJson(gson, stringResponse, type);
                    if (errorMap != null) {
                        // An absent key sets its field to null, overwriting the empty-string
                        // default; for example, a body of {"error":"x"} leaves errorTitle null.
                        error = (String) errorMap.get(KEY_ERROR);
                        errorTitle = (String) errorMap.get(KEY_ERROR_TITLE);
                        errorDescription = (String) errorMap.get(KEY_ERROR_DESCRIPTION);
                        fieldErrors = (LinkedTreeMap<String, List<String>>) errorMap.get(KEY_FIELD_ERRORS);
                        nonFieldErrors = (LinkedTreeMap<String, String>) errorMap.get(KEY_NON_FIELD_ERRORS);
                        mergeMessage = (String) errorMap.get(KEY_MERGE_MESSAGE);
                        additionalData = (List<String>) errorMap.get(KEY_ADDITIONAL_DATA);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
