/*
 * Holds one feed section parsed by Gson, with its layout and items nested under data.
 */
package com.ralsator.android.fuel.model.responses

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys absent from the JSON keep these values.
 */
data class Feed(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("title")
    var title: Any? = Any(),
    @SerializedName("subtitle")
    var subtitle: Any? = Any(),
    @SerializedName("background_color")
    var backgroundColor: String? = "",
    @SerializedName("data")
    var feedData: FeedData? = FeedData()
)
