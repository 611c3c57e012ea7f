/*
 * Response with an integer discount amount and its display label, alongside the error fields
 * inherited from ApiError.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

public class SavingsResponsSM extends ApiError {

    @SerializedName("discount_amount")
    public int discountAmount;

    @SerializedName("label")
    public String label;
}
