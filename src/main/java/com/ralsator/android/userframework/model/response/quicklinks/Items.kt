/*
 * Holds one quick-link entry that Gson fills from JSON, binding each nullable, mutable property to
 * its key through @SerializedName.
 */
package com.ralsator.android.userframework.model.response.quicklinks

import com.google.gson.annotations.SerializedName

data class Items(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("data")
    var imagData: ImageData?= ImageData(),

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("subtitle")
    var subtitle: String? = null,

    @SerializedName("background_color")
    var backgroundColor: String? = null,

    @SerializedName("alt_text")
    var altText:String? = null,

    @SerializedName("title_font_color")
    var titleFontColor: String? = null,

    @SerializedName("subtitle_font_color")
    var subtitleFontColor: String? = null


)
