/*
 * Holds a JWT string plus issuer and loyalty class ids from the server; the issuer and
 * loyalty_class keys fill fields named issuer_id and class_id.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

public class LoyaltyCardResponseSM extends ApiError {
    @SerializedName("jwt")
    public String jwt;

    @SerializedName("issuer")
    public String issuer_id;

    @SerializedName("loyalty_class")
    public String class_id;
}
