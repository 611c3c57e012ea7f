/*
 * Holds one product entry as an immutable value: price, stock counts, age limits, nutrition,
 * images and promotions sit together with no logic of their own, so any checks happen wherever the
 * record is read.
 */
package com.ralsator.android.sevennowdelivery.model

/**
 * As a data class, equality, hashCode, copy and toString use every constructor property; no
 * property is nullable, and sale_price is typed Any, so readers must check its runtime type.
 */
data class RelatedItem(
    val Ingredients: Ingredients,
    val NutritionFacts: NutritionFacts,
    val _id: String,
    val age_restricted: Boolean,
    val age_restriction: Int,
    val availabilityMessage: String,
    val available: Boolean,
    val availableQuantity: Int,
    val brand: String,
    val calories: String,
    val catalog_type: String,
    val category: String,
    val category_id: String,
    val country: String,
    val current_order_quantity: Int,
    val displayNutritionInfo: DisplayNutritionInfo,
    val flavor_name: String,
    val ignore_quantity: Boolean,
    val images: List<String>,
    val limit_per_order: Int,
    val long_desc: String,
    val matching_ids: List<String>,
    val matching_slins: List<String>,
    val meta_tags: List<String>,
    val minimum_on_hand_quantity: Int,
    val name: String,
    val price: Int,
    val product_id: String,
    val promos: List<Promo>,
    val sale_price: Any,
    val size_value: String,
    val slin: String,
    val store_id: String,
    val store_quantity: Int,
    val tags: List<String>,
    val thumbnail: String,
    val types: String,
    val upc: String
)
