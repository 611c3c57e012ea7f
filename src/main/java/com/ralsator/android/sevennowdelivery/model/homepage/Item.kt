/*
 * Holds one homepage product record as an immutable value whose every field is nullable, so a
 * missing value stays null instead of blocking construction.
 */
package com.ralsator.android.sevennowdelivery.model.homepage

/**
 * Being a data class, equality, hashing and copy cover all thirty-one properties; flavor_id,
 * sale_price and meta_tags are typed Any?, so readers must check runtime types.
 */
data class Item(
    val _id: String?,
    val age_restricted: Boolean?,
    val age_restriction: Int?,
    val availabilityMessage: String?,
    val available: Boolean?,
    val availableQuantity: Int?,
    val calories: String?,
    val category: String?,
    val category_id: String?,
    val current_order_quantity: Int?,
    val flavor_id: Any?,
    val ignore_quantity: Boolean?,
    val images: List<String?>?,
    val limit_per_order: Int?,
    val long_desc: String?,
    val matching_ids: List<String?>?,
    val matching_slins: List<String?>?,
    val meta_tags: List<Any?>?,
    val minimum_on_hand_quantity: Int?,
    val name: String?,
    val price: Int?,
    val product_id: String?,
    val promos: List<Promo?>?,
    val sale_price: Any?,
    val size_value: String?,
    val slin: String?,
    val store_id: String?,
    val store_quantity: Int?,
    val tags: List<String?>?,
    val thumbnail: String?,
    val upc: String?
)
