/*
 * Holds the layout settings for a feed section and the items it shows.
 */
package com.ralsator.android.fuel.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave the numbers at 0, items empty and scrollable false.
 */
data class FeedData(
    @SerializedName("rows")
    var rows: Int? = 0,
    @SerializedName("item_height")
    var itemHeight: Int? = 0,
    @SerializedName("item_width")
    var itemWidth: Int? = 0,
    @SerializedName("items")
    var feedDataItems: List<FeedDataItem>? = emptyList(),
    @SerializedName("scrollable")
    var scrollable: Boolean? = false
)
