/*
 * Holds one entry of a feed section's items list, with its own nested data payload, display text
 * and colours.
 */
package com.ralsator.android.fuel.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any take whatever JSON shape arrives; Gson fills them with a String, Double, map or
 * list.
 */
data class FeedDataItem(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("data")
    var feedItemData: FeedItemData? = FeedItemData(),
    @SerializedName("title")
    var title: Any? = Any(),
    @SerializedName("subtitle")
    var subtitle: Any? = Any(),
    @SerializedName("background_color")
    var backgroundColor: Any? = Any(),
    @SerializedName("alt_text")
    var altText: Any? = Any(),
    @SerializedName("title_font_color")
    var titleFontColor: Any? = Any(),
    @SerializedName("subtitle_font_color")
    var subtitleFontColor: Any? = Any()
)
