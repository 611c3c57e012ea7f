/*
 * Holds one search result product as twenty nullable fields, each defaulting to null, so any
 * subset of them can be left out.
 */
package com.ralsator.android.sevennowdelivery.model.searchproducts

/**
 * As a data class, equality and hashing compare all twenty values, and copy can change any of
 * them.
 */
data class Item(
    val __order: Int?=null,
    val _id: String?=null,
    val age_restricted: Boolean?=null,
    val age_restriction: Int?=null,
    val availabilityMessage: String?=null,
    val available: Boolean?=null,
    val availableQuantity: Int?=null,
    val category: String?=null,
    val id: String?=null,
    val ignore_quantity: Boolean?=null,
    val limit_per_order: Int?=null,
    val matching_ids: List<String>?=null,
    val meta_tags: List<Any?>?=null,
    val name: String?=null,
    val price: Int?=null,
    val product_id: String?=null,
    val sale_price: Any?=null,
    val size_value: String?=null,
    val thumbnail: String?=null,
    val promo_price: Int?=null

)
