/*
 * Carries coordinates plus optional address details, with Gson mapping each property to the JSON
 * key named in its SerializedName annotation; only the two coordinates must be passed.
 */
package com.ralsator.android.sevennowdelivery.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Address parts default to empty strings, while nickname, delivery_flag and county default to null
 * and training_mode to false; delivery_flag alone is var, so it can change after construction.
 */
@Keep
data class PostDataForGetLocation(
    @SerializedName("lattitude") val lattitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("delivery_flag") var delivery_flag: String? = null,
    @SerializedName("training_mode") val training_mode: Boolean? = false,
    @SerializedName("address") val address: String? = "",
    @SerializedName("apt") val apt: String? = "",
    @SerializedName("city") val city: String? = "",
    @SerializedName("street") val street: String? = "",
    @SerializedName("state") val state: String? = "",
    @SerializedName("zipcode") val zipcode: String? = "",
    @SerializedName("country") val country: String? = "",
    @SerializedName("county") val county: String? = null
)
