/*
 * Response body holding the profile plus recent address, saved address and store lists, read by
 * Gson as an ApiResult2 subclass.
 */
package com.ralsator.android.userframework.model.response.deliveryparameters

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class UserDeliveryParameter : ApiResult2() {
    @SerializedName("profile")
    var profile: Profile? = null
        /**
         * Only Gson's reflection on the backing field fills profile, because callers cannot set
         * it.
         */
        private set

    @SerializedName("recent_address")
    var recentAddress: List<Any>? = null

    @SerializedName("saved_address")
    var savedAddress: List<Any>? = null

    @SerializedName("stores")
    var stores: List<Any>? = null
}
