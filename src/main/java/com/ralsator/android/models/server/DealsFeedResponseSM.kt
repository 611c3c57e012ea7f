/*
 * Holds the "feed" list and the "header". Their private setters leave reflective deserialization
 * to fill them.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

import core.data.remote.api.model.base.ApiError

class DealsFeedResponseSM : ApiError() {

    @SerializedName("feed")
    var feed: List<FeedItemSM>? = null
        private set

    @SerializedName("header")
    var header: HomeHeaderSM? = null
        private set

}
