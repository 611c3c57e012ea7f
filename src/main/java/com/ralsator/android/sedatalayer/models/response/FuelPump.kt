/*
 * Models one pump from JSON: id, title, and nullable flags for whether it can be authorized and
 * whether it is offline.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class FuelPump(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("can_be_authorized")
    var canBeAuthorized: Boolean? = null,

    @SerializedName("is_offline")
    var isOffLine: Boolean? = null
)
