package common.framework.android.lib.api.callback;

/**
 * Receives the result of an API call. Subclasses override onCompletion and may call super.
 */
public class ApiCallback<M, R> {

    public void onCompletion(ApiResult<M, R> result) {
    }
}
