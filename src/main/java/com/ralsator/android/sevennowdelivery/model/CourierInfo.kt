/*
 * Holds courier details that Gson fills from snake_case JSON keys; provider has no annotation, so
 * it matches a key of the same name.
 */
package com.ralsator.android.sevennowdelivery.model

import com.google.gson.annotations.SerializedName

data class CourierInfo(
    @SerializedName("courier_name")
    var courierName: String? = null,

    @SerializedName("courier_image")
    var courierImage: String? = null,


    @SerializedName("courier_phone")
    var courierPhone: String? = null,

    var provider: String? = null
)
