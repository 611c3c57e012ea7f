package com.ralsator.android.sevennowdelivery.model.checkout

/**
 * One line inside a checkout summary entry, such as the basket fee or the tax.
 */
data class DetailX(
    val display_message: String,
    val display_name: String,
    val display_value: String,
    val key: String,
    val name: String,
    val sa_include: Boolean,
    val value: Int
)
