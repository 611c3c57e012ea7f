/*
 * Response carrying a single token string, plus the error fields inherited from ApiError.
 */
package com.ralsator.android.models.server;

import core.data.remote.api.model.base.ApiError;

public class TransferTokenResponseSM extends ApiError {

    public String token;

}
