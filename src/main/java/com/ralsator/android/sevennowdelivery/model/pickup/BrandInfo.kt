/*
 * Carries a brand's logo and title strings, which Gson fills from the same-named JSON keys.
 */
package com.ralsator.android.sevennowdelivery.model.pickup

import com.google.gson.annotations.SerializedName

class BrandInfo(
    @SerializedName("logo")
    val logo: String,
    @SerializedName("title")
    val title: String
)
