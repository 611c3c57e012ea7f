package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

import java.util.List;

/**
 * One page of a store search: the total count, the links to the next and previous pages and the
 * stores of this page.
 */
public class StoresResponseSM extends ApiError {

    @SerializedName("count")
    public int count;

    @SerializedName("next")
    public String next;

    @SerializedName("previous")
    public String previous;

    @SerializedName("results")
    public List<StoreItemResponseSM> stores;
}
