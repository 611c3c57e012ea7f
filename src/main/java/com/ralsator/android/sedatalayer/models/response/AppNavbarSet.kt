/*
 * Gson model of a navigation bar setup: background color, country and a list of buttons. Each
 * button holds a deeplink, texts and a list of states. Every property is nullable and defaults to
 * null.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class AppNavbarSet(
    @SerializedName("background_color")
    var backgroundColor: String? = null,

    @SerializedName("buttons")
    var buttons: List<Button>? = null,

    @SerializedName("country")
    var country: String? = null
){

    class Button(
        @SerializedName("alt_text")
        var altText: String? = null,

        @SerializedName("button_text")
        var buttonText: String? = null,

        @SerializedName("deeplink")
        var deeplink: String? = null,

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("states")
        var states: List<State>? = null
    ){

        /**
         * One visual variant of a button, pairing a state string with the image URL and text color
         * used in that state.
         */
        class State(
            @SerializedName("img_url")
            var imgUrl: String? = null,

            @SerializedName("state")
            var state: String? = null,

            @SerializedName("text_color")
            var textColor: String? = null
        )
    }
}
