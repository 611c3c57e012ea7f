/*
 * Models one punch card read by Gson, with display text, several image variants, region data and
 * punch progress. Underscored keys map through SerializedName, while category, country, deeplink,
 * description, expires, id, title and type match by property name. No progress is derived here:
 * with punchesEarned 3 and punchesRequired 10, any 3-of-10 display is computed by callers.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * activeRegions defaults to an empty list when its key is absent, whereas queryRegionBlacklisted
 * is a single nullable string rather than a list; every other field stays null if missing.
 */
class PunchCardsResponse(
        @SerializedName("active_color")
        var activeColor: String? = null,
        @SerializedName("active_regions")
        var activeRegions: List<String> = emptyList(),
        @SerializedName("alt_text")
        var altText: String? = null,
        @SerializedName("app_image")
        var appImage: String? = null,
        @SerializedName("bot_image")
        var botImage: String? = null,
        var category: String? = null,
        var country: String? = null,
        var deeplink: String? = null,
        var description: String? = null,
        @SerializedName("expiration_label")
        var expirationLabel: String? = null,
        var expires: String? = null,
        @SerializedName("highlight_text")
        var highlightText: String? = null,
        var id: String? = null,
        @SerializedName("image_large")
        var imageLarge: String? = null,
        @SerializedName("legal_text")
        var legalText: String? = null,
        @SerializedName("locked_image")
        var lockedImage: String? = null,
        @SerializedName("locked_status")
        var lockedStatus: String? = null,
        @SerializedName("punches_earned")
        var punchesEarned: Int? = null,
        @SerializedName("punches_required")
        var punchesRequired: Int? = null,
        @SerializedName("query_region_blacklisted")
        var queryRegionBlacklisted: String? = null,
        var title: String? = null,
        var type: String? = null,
        @SerializedName("unlockable_image")
        var unlockableImage: String? = null,
        @SerializedName("web_image")
        var webImage: String? = null
) : ApiResult2()
