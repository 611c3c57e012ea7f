/*
 * Response carrying an overlay string and an expiration string, both kept as raw text, on top of
 * the ApiError base.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

public class MessageResponseSM extends ApiError {

    @SerializedName("overlay")
    public String overlay;
    @SerializedName("expiration")
    public String expiration;
}
