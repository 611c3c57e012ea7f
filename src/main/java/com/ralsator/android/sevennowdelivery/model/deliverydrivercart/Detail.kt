/*
 * Immutable record pairing a keyed, named integer value with its display text and an inclusion
 * flag.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class Detail(
    val display_message: String,
    val display_name: String,
    val display_value: String,
    val key: String,
    val name: String,
    val sa_include: Boolean,
    val value: Int
)
