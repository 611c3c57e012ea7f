/*
 * Gson-mapped flags for scan and pay: whether the user is in the region or in a store, the current
 * store id, and switches for totem validation, bag payment, placed transactions and totem
 * scanning.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

/**
 * Response class for scan and pay feature.
 */
public class ScanAndPayResponseSM extends ApiError {

    @SerializedName("in_msp_region")
    public boolean inMspRegion;

    @SerializedName("in_msp_store")
    public boolean inMspStore;

    @SerializedName("current_store_id")
    public int currentStoreId;

    @SerializedName("msp_totem_validation_response_enabled")
    public boolean isMspTotemValidationResponseEnabled;

    @SerializedName("msp_bag_payment_required")
    public boolean isMspBagPaymentRequired;

    @SerializedName("msp_transactions_placed")
    public boolean mspTransactionsPlaced;

    /**
     * Defaults to true, so a response missing this key treats totem scanning as enabled; every
     * other boolean here defaults to false.
     */
    @SerializedName("msp_totem_scan_enabled")
    public boolean isMspTotemScanEnabled = true;
}
