/*
 * Mobile fuel payment status: whether the user is in a fuel region and at a fuel store, the
 * current store id, that store's fuel vaults and a discount amount.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

import java.util.List;

public class MobileFuelPayResponseSM extends ApiError {
    @SerializedName("in_mobile_fuel_region")
    public boolean inMobileFuelRegion;

    @SerializedName("in_mobile_fuel_store")
    public boolean inMobileFuelStore;

    /**
     * An absent key reads as 0, the same as a store id of zero, so check the flags above before
     * relying on it.
     */
    @SerializedName("current_store_id")
    public int currentStoreId;

    public List<StoreFuelResponseSM.FuelVaultsResponseSM> vaults;

    @SerializedName("discount_amount")
    public int discountAmount;
}
