/*
 * Wraps a quick-links reply, with its feed list and optional header, as an ApiResult2.
 */
package com.ralsator.android.userframework.model.response.quicklinks

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

data class QuickLinksResponse(

    @SerializedName("feed")
    var feeds: List<Feed> = emptyList(),

    @SerializedName("header")
    var header: String? = null

): ApiResult2()
