package com.ralsator.android.sedatalayer.models.response

import api.ApiResult
import xf.c_2

/**
 * Declared open so other response types can extend it. data can contain further FeedItemResponse
 * objects through its items list.
 */
open class FeedItemResponse (
    var id: String? = null,
    var type: String? = null,
    var data: FeedItemData? = null,
    var title: String? = null,
    var subtitle: String? = null,
    @c_2("background_color")
    var backgroundColor: String? = null,
    @c_2("alt_text")
    var altText: String? = null,
    @c_2("title_font_color")
    var titleFontColor: String? = null,
    @c_2("subtitle_font_color")
    var subtitleFontColor: String? = null,
    var background: Background? = null
) : ApiResult()
