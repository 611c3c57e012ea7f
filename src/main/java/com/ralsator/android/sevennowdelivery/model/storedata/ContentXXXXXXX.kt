/*
 * Holds one store content record, with its banner, dates, targeting, promos and items, as
 * immutable data with no logic of its own.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

/**
 * Only update is non-null; fields typed Any? need a cast before use, and showAt and show_at are
 * two separate lists.
 */
data class ContentXXXXXXX(
    val __v: Int?,
    val _id: String?,
    val banner_type: String?,
    val city: Any?,
    val content: String?,
    val description: String?,
    val disclaimer: String?,
    val dma: Any?,
    val end: String?,
    val excludes: ExcludesX?,
    val expires: String?,
    val id: String?,
    val image: String?,
    val includes: IncludesX?,
    val is_active: Boolean?,
    val items: List<Item>?,
    val message: Message?,
    val modified_at: String?,
    val msg_input: MsgInputX?,
    val name: String?,
    val priority: Int?,
    val promo_engine_promo_id: String?,
    val promos: List<PromoXXXXXXX>?,
    val recurrence: Any?,
    val showAt: List<String>?,
    val show_at: List<String>?,
    val start: String?,
    val state: Any?,
    val store_category: String?,
    val store_id: Any?,
    val target: TargetX?,
    val type: Any?,
    val update: String
)
