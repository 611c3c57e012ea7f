package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult
import xf.c_2

/**
 * title is typed Any?, so callers must check its runtime type before use. Defaults differ by
 * field. Most strings start null and booleans start false. points, percentageLeft, itemsEarned and
 * userStreakLevel start at 0, but punchesEarned and punchesRequired start null, so a missing punch
 * count differs from zero. activeRegions is a non-null list that starts empty. slugs and
 * detailSteps are nullable but start empty, while subCategories starts null. Every parameter has a
 * default, so this can be built with no arguments.
 */
class DealsItemResponse(
    @c_2("id")
    var id: String? = null,
    @c_2("title")
    var title: Any? = null,
    @c_2("type")
    var type: String? = null,
    @c_2("description")
    var description: String? = null,
    @c_2("legal_text")
    var legalText: String? = null,
    @c_2("image_thumb")
    var imageThumb: String? = null,
    @c_2("image_large")
    var imageLarge: String? = null,
    @c_2("expires")
    var expires: String? = null,
    @c_2("starts")
    var starts: String? = null,
    @c_2("expiration_label")
    var expirationLabel: String? = null,
    @c_2("expires_soon")
    var expiresSoon: Boolean? = false,
    @c_2("points")
    var points: Int? = 0,
    @c_2("slugs")
    var slugs: List<String>? = emptyList(),
    @c_2("name")
    var name: String? = null,
    @c_2("is_limited_quantity")
    var isLimitedQuantity: Boolean? = false,
    @c_2("percentage_left")
    var percentageLeft: Int? = 0,
    @c_2("quantity_is_low")
    var quantityIsLow: Boolean? = false,
    @c_2("rebate_provider")
    var rebateProvider: String? = null,
    @c_2("active_color")
    var activeColor: String? = null,
    @c_2("active_regions")
    var activeRegions: List<String> = emptyList(),
    @c_2("alt_text")
    var altText: String? = null,
    @c_2("app_image")
    var appImage: String? = null,
    @c_2("bot_image")
    var botImage: String? = null,
    @c_2("category")
    var category: String? = null,
    @c_2("country")
    var country: String? = null,
    @c_2("deeplink")
    var deeplink: String? = null,
    @c_2("highlight_text")
    var highlightText: String? = null,
    @c_2("locked_image")
    var lockedImage: String? = null,
    @c_2("locked_status")
    var lockedStatus: String? = null,
    @c_2("punches_earned")
    var punchesEarned: Int? = null,
    @c_2("punches_required")
    var punchesRequired: Int? = null,
    @c_2("query_region_blacklisted")
    var queryRegionBlacklisted: String? = null,
    @c_2("unlockable_image")
    var unlockableImage: String? = null,
    @c_2("web_image")
    var webImage: String? = null,
    @c_2("streak_code")
    var streakCode: String? = null,
    @c_2("non_active_color")
    var nonActiveColor: String? = null,
    @c_2("point_bar")
    var pointBar: PointBar? = null,
    @c_2("detail_rewarded_purchase_description")
    var detailRewardedPurchaseDescription: String? = null,
    @c_2("detail_heroes_image")
    var detailHeroesImage: String? = null,
    @c_2("detail_cta_button")
    var detailCtaButton: DetailCtaButton? = null,
    @c_2("detail_steps")
    var detailSteps: List<DetailStep>? = emptyList(),
    @c_2("items_earned")
    var itemsEarned: Int? = 0,
    @c_2("user_streak_level")
    var userStreakLevel: Int? = 0,
    @c_2("sub_categories")
    var subCategories: List<String>? = null


) : ApiResult()
