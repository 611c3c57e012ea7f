/*
 * Gson model for the home header, holding its name, sticky flag, list of HomeHeaderItemSM entries
 * and a theme.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

data class HomeHeaderSM(
    @SerializedName("name")
    var name: String?,
    @SerializedName("sticky")
    val isSticky: Boolean,
    @SerializedName("items")
    val items: List<HomeHeaderItemSM> = emptyList(),
    var theme: ServicesResponseSM.HomeHeaderThemeSM?,
)
