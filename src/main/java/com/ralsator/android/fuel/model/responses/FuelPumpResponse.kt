/*
 * Describes one pump: its id, title, authorization and offline flags, and its grades.
 */
package com.ralsator.android.fuel.model.responses

import com.google.gson.annotations.SerializedName

class FuelPumpResponse {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("can_be_authorized")
    var canBeAuthorized: Boolean? = null
    @SerializedName("is_offline")
    var isOffline: Boolean? = null
    /**
     * This is typed as List<Any>, so Gson fills it with its generic maps, strings or numbers
     * rather than typed objects.
     */
    @SerializedName("grades")
    var grades: List<Any>? = null

}
