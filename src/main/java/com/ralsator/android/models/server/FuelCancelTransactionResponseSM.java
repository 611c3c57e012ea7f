package com.ralsator.android.models.server;

import lib.app.shared.base.network.model.ApiError;

/**
 * Keys are read as the camelCase field names fuelTransactionId and status.
 */
public class FuelCancelTransactionResponseSM extends ApiError {
    public String fuelTransactionId;
    public String status;
}
