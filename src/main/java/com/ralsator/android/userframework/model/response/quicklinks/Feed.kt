/*
 * One quick-links feed section, holding its id, type, title, subtitle, background colour and
 * layout data.
 */
package com.ralsator.android.userframework.model.response.quicklinks

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this through the no-arg constructor, so data starts as an empty Data unless the
 * payload supplies one.
 */
data class Feed (
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("background_color")
    var backgroundColor: String? = null,
    @SerializedName("data")
    var data: Data? = Data()

    )
