/*
 * Reward details covering display text, images, tier, points pricing and catalog data. Every field
 * is mutable and has a default, so the class can be built with no arguments.
 */
package com.ralsator.android.mco.response

/**
 * currency_to_earn and category_id are Floats defaulting to 0, and the Boolean flags default to
 * false.
 */
class BestReward(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var promotion_id: String? = null,
    var legal_text: String? = null,
    var image_thumb: String? = null,
    var currency_to_earn: Float = 0f,
    var image: String? = null,
    var tier: String? = null,
    var tier_id: String? = null,
    var shop_with_points: Boolean = false,
    var shop_with_points_value: String? = null,
    var tax_type: String? = null,
    var name: String? = null,
    var long_description: String? = null,
    var category_id: Float = 0f,
    var catalog_start_date: String? = null,
    var expires_text: String? = null,
    var currency_types: List<String>? = null,
    var active: Boolean = false,
    var logo_file_name: String? = null,
    var slin: String? = null
)
