package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import com.ralsator.android.controllers.application.AppInjector;

public class SavingsResponsSM extends AppInjector {

    /**
     * This is an int, so a fractional amount in the JSON fails parsing.
     */
    @SerializedName("discount_amount")
    public int discountAmount;

    @SerializedName("label")
    public String label;
}
