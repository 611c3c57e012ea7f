/*
 * Brand title and logo string pair, each null when absent from JSON.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class BrandInfo(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("logo")
    var logo: String? = null
)
