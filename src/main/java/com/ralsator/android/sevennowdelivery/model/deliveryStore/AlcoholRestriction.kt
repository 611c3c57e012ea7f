/*
 * Gson fills id from the JSON key "_id"; time is a nullable list of Time entries.
 */
package com.ralsator.android.sevennowdelivery.model.deliveryStore

import com.google.gson.annotations.SerializedName

class AlcoholRestriction(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("time")
    val time: List<Time>?
)
