package core.data.remote.api.model.base;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.ralsator.android.models.server.BaseResponseSM;

import java.util.List;

/**
 * Base of the service models: the common response fields of BaseResponseSM (HTTP outcome, error
 * title, description and field errors) plus the server's error code.
 */
public class ApiError extends BaseResponseSM {

    @SerializedName("error_code")
    protected String code;

    public ApiError() {
    }

    public ApiError(String errorTitle, String errorDescription, LinkedTreeMap<String, List<String>> fieldErrors) {
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
        this.fieldErrors = fieldErrors;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String code() {
        return code;
    }
}
