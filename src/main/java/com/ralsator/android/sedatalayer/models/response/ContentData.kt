/*
 * Holds nullable content fields mapped from JSON, where only the action_message key is renamed, to
 * actionMessage.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class ContentData {
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var deeplink: String? = null
    @SerializedName("action_message")
    var actionMessage: String? = null

    var expiration: String? = null
}
