package com.ralsator.android.models.server;

import core.data.remote.api.model.base.ApiError;

/**
 * Answer of an account call of the legacy auth service (status and error fields only).
 */
public class AuthResponseSM extends ApiError {
}
