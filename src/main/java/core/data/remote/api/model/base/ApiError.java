package core.data.remote.api.model.base;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

/**
 * Base of the service models: the HTTP outcome of the call and, on failure, the error the server
 * sent (error_title, error_description, field_errors, error_code).
 */
public class ApiError {

    protected int statusCode;
    protected boolean successful;

    @SerializedName("error_title")
    protected String errorTitle;

    @SerializedName("error_description")
    protected String errorDescription;

    @SerializedName("field_errors")
    protected LinkedTreeMap<String, List<String>> fieldErrors;

    @SerializedName("error_code")
    protected String code;

    public ApiError() {
    }

    public ApiError(String errorTitle, String errorDescription, LinkedTreeMap<String, List<String>> fieldErrors) {
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
        this.fieldErrors = fieldErrors;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public LinkedTreeMap<String, List<String>> getFieldErrors() {
        return fieldErrors;
    }

    public String getCode() {
        return code;
    }

    public String code() {
        return code;
    }
}
