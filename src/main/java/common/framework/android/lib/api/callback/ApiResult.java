package common.framework.android.lib.api.callback;

/**
 * What one API call left: the model it produced (or the one held before) and the server's
 * response, which carries the status and any error.
 */
public class ApiResult<M, R> {

    private final M data;
    private final R response;

    public ApiResult(M data, R response) {
        this.data = data;
        this.response = response;
    }

    public M getData() {
        return data;
    }

    public M getModel() {
        return data;
    }

    public R getResponse() {
        return response;
    }

    /**
     * The response, read for its error fields.
     */
    public R getError() {
        return response;
    }

    /** The call produced a model. */
    public boolean isOk() {
        return data != null;
    }

    public M getOkData() {
        return data;
    }

    /** The call produced no model but the server answered. */
    public boolean isFailure() {
        return data == null && response != null;
    }

    public R getFailureData() {
        return response;
    }
}
