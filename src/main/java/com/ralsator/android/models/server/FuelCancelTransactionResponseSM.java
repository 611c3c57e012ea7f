/*
 * Reply to a cancel request, giving the transaction id and its status beside the inherited
 * ApiError fields.
 */
package com.ralsator.android.models.server;

import core.data.remote.api.model.base.ApiError;

public class FuelCancelTransactionResponseSM extends ApiError {
    public String fuelTransactionId;
    public String status;
}
