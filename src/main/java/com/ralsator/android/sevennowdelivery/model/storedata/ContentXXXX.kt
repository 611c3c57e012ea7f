/*
 * Holds one immutable record of text, number, flag, list and nested-object values, with no
 * behavior beyond what a Kotlin data class generates.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

/**
 * Equality, hashCode, toString and copy use all 28 properties; the five fields typed Any accept
 * any non-null value, so readers must check the type before use.
 */
data class ContentXXXX(
    val __v: Int,
    val _id: String,
    val banner_type: String,
    val city: Any,
    val description: String,
    val dma: Any,
    val end: String,
    val excludes: Excludes,
    val expires: String,
    val id: String,
    val includes: Includes,
    val is_active: Boolean,
    val message: Message,
    val modified_at: String,
    val msg_input: MsgInput,
    val name: String,
    val priority: Int,
    val promo_engine_promo_id: String,
    val promos: List<PromoXXXX>,
    val showAt: List<String>,
    val show_at: List<String>,
    val start: String,
    val state: Any,
    val store_category: String,
    val store_id: Any,
    val target: Target,
    val type: Any,
    val update: String
)
