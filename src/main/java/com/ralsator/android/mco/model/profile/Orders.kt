/*
 * Holds order counts; Gson reads the JSON key selfcheckout into selfCheckout.
 */
package com.ralsator.android.mco.model.profile

import com.google.gson.annotations.SerializedName

data class Orders (
    @SerializedName("selfcheckout")
    val selfCheckout:Int? = 0
)
