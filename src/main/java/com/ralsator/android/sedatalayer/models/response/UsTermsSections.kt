/*
 * Gson model for a terms-sections object that has a single "wallet" string.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class UsTermsSections(
    @SerializedName("wallet")
    var wallet: String? = null
)
