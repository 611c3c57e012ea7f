/*
 * Models a single deal parsed from JSON: display text and images, start and expiry values, points
 * and punch progress, limited quantity, regions, lock state, and the detail call-to-action button
 * and steps. It extends ApiResult2 and nests PointBar, DetailCtaButton and DetailStep objects.
 * Every property has an explicit @SerializedName, so renaming a Kotlin property leaves its JSON
 * key unchanged.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * title is typed Any?, so Gson fills it with whatever shape the JSON holds: a String for text, by
 * default a Double for a number, a map for an object or a list for an array, and callers must
 * check its runtime type before use. Every parameter has a default, so Kotlin generates a
 * no-argument constructor, and absent keys keep defaults such as false, 0 or an empty list.
 * punchesEarned, punchesRequired and subCategories default to null instead.
 */
class DealsItemResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: Any? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("legal_text")
    var legalText: String? = null,
    @SerializedName("image_thumb")
    var imageThumb: String? = null,
    @SerializedName("image_large")
    var imageLarge: String? = null,
    @SerializedName("expires")
    var expires: String? = null,
    @SerializedName("starts")
    var starts: String? = null,
    @SerializedName("expiration_label")
    var expirationLabel: String? = null,
    @SerializedName("expires_soon")
    var expiresSoon: Boolean? = false,
    @SerializedName("points")
    var points: Int? = 0,
    @SerializedName("slugs")
    var slugs: List<String>? = emptyList(),
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("is_limited_quantity")
    var isLimitedQuantity: Boolean? = false,
    @SerializedName("percentage_left")
    var percentageLeft: Int? = 0,
    @SerializedName("quantity_is_low")
    var quantityIsLow: Boolean? = false,
    @SerializedName("rebate_provider")
    var rebateProvider: String? = null,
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
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("deeplink")
    var deeplink: String? = null,
    @SerializedName("highlight_text")
    var highlightText: String? = null,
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
    @SerializedName("unlockable_image")
    var unlockableImage: String? = null,
    @SerializedName("web_image")
    var webImage: String? = null,
    @SerializedName("streak_code")
    var streakCode: String? = null,
    @SerializedName("non_active_color")
    var nonActiveColor: String? = null,
    @SerializedName("point_bar")
    var pointBar: PointBar? = null,
    @SerializedName("detail_rewarded_purchase_description")
    var detailRewardedPurchaseDescription: String? = null,
    @SerializedName("detail_heroes_image")
    var detailHeroesImage: String? = null,
    @SerializedName("detail_cta_button")
    var detailCtaButton: DetailCtaButton? = null,
    @SerializedName("detail_steps")
    var detailSteps: List<DetailStep>? = emptyList(),
    @SerializedName("items_earned")
    var itemsEarned: Int? = 0,
    @SerializedName("user_streak_level")
    var userStreakLevel: Int? = 0,
    @SerializedName("sub_categories")
    var subCategories: List<String>? = null


) : ApiResult2()
