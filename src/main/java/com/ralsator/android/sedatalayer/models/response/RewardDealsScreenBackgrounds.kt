/*
 * Groups the screen styling for five reward deal kinds, each read by Gson from its own JSON object
 * under the keys shown. Each nested block carries font colors and a hiw_id as raw strings that are
 * not parsed here. Every field is nullable and stays null when its key is absent.
 */
package com.ralsator.android.sedatalayer.models.response

import com.google.gson.annotations.SerializedName

/**
 * A deal kind whose object is missing from the payload leaves its property null, so each one must
 * be null-checked on its own.
 */
class RewardDealsScreenBackgrounds(
    @SerializedName("bonus")
    var bonus: Bonus? = null,
    @SerializedName("clippable_coupon")
    var clippableCoupon: ClippableCoupon? = null,
    @SerializedName("coupon")
    var coupon: Coupon? = null,
    @SerializedName("non_clippable_coupon")
    var nonClippableCoupon: NonClippableCoupon? = null,
    @SerializedName("rebate")
    var rebate: Rebate? = null
) {
    /**
     * Bonus, ClippableCoupon, Coupon and NonClippableCoupon share the same four keys but stay
     * distinct types, so editing one does not change the others.
     */
    class Bonus(
        @SerializedName("font_background_color")
        var fontBackgroundColor: String? = null,
        @SerializedName("font_color")
        var fontColor: String? = null,
        @SerializedName("hiw_id")
        var hiwId: String? = null,
        @SerializedName("image_url")
        var imageUrl: String? = null
    )

    class ClippableCoupon(
        @SerializedName("font_background_color")
        var fontBackgroundColor: String? = null,
        @SerializedName("font_color")
        var fontColor: String? = null,
        @SerializedName("hiw_id")
        var hiwId: String? = null,
        @SerializedName("image_url")
        var imageUrl: String? = null
    )

    class Coupon(
        @SerializedName("font_background_color")
        var fontBackgroundColor: String? = null,
        @SerializedName("font_color")
        var fontColor: String? = null,
        @SerializedName("hiw_id")
        var hiwId: String? = null,
        @SerializedName("image_url")
        var imageUrl: String? = null
    )

    class NonClippableCoupon(
        @SerializedName("font_background_color")
        var fontBackgroundColor: String? = null,
        @SerializedName("font_color")
        var fontColor: String? = null,
        @SerializedName("hiw_id")
        var hiwId: String? = null,
        @SerializedName("image_url")
        var imageUrl: String? = null
    )

    /**
     * Unlike the other four blocks, Rebate has no image_url key, so Gson skips any image_url sent
     * for it.
     */
    class Rebate(
        @SerializedName("font_background_color")
        var fontBackgroundColor: String? = null,
        @SerializedName("font_color")
        var fontColor: String? = null,
        @SerializedName("hiw_id")
        var hiwId: String? = null
    )
}
