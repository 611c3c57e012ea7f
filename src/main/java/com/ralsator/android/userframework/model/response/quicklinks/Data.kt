/*
 * Quick-links layout block holding the grid row count, item size, a scroll flag and the item list.
 */
package com.ralsator.android.userframework.model.response.quicklinks

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor and a missing items key
 * leaves an empty list.
 */
data class Data (

    @SerializedName("rows")
    var rows: Int? = null,
    @SerializedName("item_height")
    var itemHeight: Int? = null,
    @SerializedName("item_width")
    var itemWidth: Int? = null,
    @SerializedName("items")
    var items: ArrayList<Items> = arrayListOf(),
    @SerializedName("scrollable")
    var scrollable: Boolean? = null

    )
