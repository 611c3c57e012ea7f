/*
 * Gson model for one feed entry: its id, type, texts, font and background colors and an optional
 * Background, with the detailed payload held in data. The class is open and extends ApiResult2, so
 * other classes may subclass it.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

open class FeedItemResponse (
    var id: String? = null,
    var type: String? = null,
    var data: FeedItemData? = null,
    var title: String? = null,
    var subtitle: String? = null,
    @SerializedName("background_color")
    var backgroundColor: String? = null,
    @SerializedName("alt_text")
    var altText: String? = null,
    @SerializedName("title_font_color")
    var titleFontColor: String? = null,
    @SerializedName("subtitle_font_color")
    var subtitleFontColor: String? = null,
    var background: Background? = null
) : ApiResult2()
