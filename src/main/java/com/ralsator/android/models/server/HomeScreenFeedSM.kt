/*
 * Gson model for the home screen feed response, adding feed items and a header to ApiError's
 * fields.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

import core.data.remote.api.model.base.ApiError

class HomeScreenFeedSM : ApiError() {
    @SerializedName("feed")
    var feed: MutableList<FeedItemSM>? = null

    @SerializedName("header")
    var header: HomeHeaderSM? = null
        /**
         * Outside this class the header can be read but not assigned; Gson fills it during
         * deserialization.
         */
        private set
}
