package com.ralsator.android.models.server;

import core.data.remote.api.model.base.ApiError;

public class AccountVerificationResponseSM extends ApiError {

    public String token;
}
