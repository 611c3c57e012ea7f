/*
 * Alert record filled by Gson; the SerializedName tags map the JSON keys _id, sub_category,
 * is_active and order_type onto these properties, so order_type fills type.
 */
package com.ralsator.android.sevennowdelivery.model

import com.google.gson.annotations.SerializedName

data class AlertReponse(
    @SerializedName("_id")
    var id: String? = null,
    var category: String? = null,
    @SerializedName("sub_category")
    var subCategory: String? = null,
    var priority: Double? = null,
    @SerializedName("is_active")
    var isActive: Boolean = false,
    @SerializedName("order_type")
    var type: String? = null,
    var message: String? = null,
    var context: String? = null
)
