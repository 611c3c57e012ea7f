package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * Every field is nullable and starts null, so callers must handle absent values.
 */
class ContentData {
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var deeplink: String? = null
    @c_2("action_message")
    var actionMessage: String? = null

    var expiration: String? = null
}
