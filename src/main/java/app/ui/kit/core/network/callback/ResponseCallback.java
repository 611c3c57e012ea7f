package app.ui.kit.core.network.callback;

import common.framework.android.lib.api.callback.ApiResult;

/**
 * Receives the outcome of a request: the model made from the answer and the answer itself.
 */
public interface ResponseCallback<M, R> {

    void onCompletion(ApiResult<M, R> result);
}
