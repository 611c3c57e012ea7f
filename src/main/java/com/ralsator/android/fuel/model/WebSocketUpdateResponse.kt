package com.ralsator.android.fuel.model

import com.google.gson.annotations.SerializedName

/*
 Structure for a message received from the web socket: its type and its content.
 */
class WebSocketUpdateResponse {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("content")
    var content: Content? = null
}
