/*
 * Gson model of one preset choice: a nullable display label and an amount.
 */
package com.ralsator.android.fuel.model.responses

import com.google.gson.annotations.SerializedName

class PreSetValueResponse {
    @SerializedName("label")
    var label: String? = null

    @SerializedName("amount")
    var amount: Int? = null
}
