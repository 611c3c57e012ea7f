/*
 * Holds refer-a-friend settings that Gson fills from JSON by the SerializedName keys. Every field
 * is nullable with a null default, so a key missing from the payload leaves its field null.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

class ReferAFriend(
    @SerializedName("deals_configuration")
    var dealsConfiguration: DealsConfiguration? = null,
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("menu_configuration")
    var menuConfiguration: MenuConfiguration? = null,
) {
    /**
     * Has the same three keys as MenuConfiguration but is a separate type, so the deals and menu
     * blocks map on their own.
     */
    class DealsConfiguration(
        @SerializedName("content_description")
        var contentDescription: String? = null,
        @SerializedName("deeplink")
        var deeplink: String? = null,
        @SerializedName("image_url")
        var imageUrl: String? = null,
    )

    class MenuConfiguration(
        @SerializedName("content_description")
        var contentDescription: String? = null,
        @SerializedName("deeplink")
        var deeplink: String? = null,
        @SerializedName("image_url")
        var imageUrl: String? = null,
    )
}
