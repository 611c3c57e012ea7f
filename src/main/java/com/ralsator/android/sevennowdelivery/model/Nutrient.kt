package com.ralsator.android.sevennowdelivery.model

import xf.c_2

/**
 * Percentage and quantity stay nullable strings, so callers parse them and handle null.
 */
data class Nutrient(
    @field:c_2("IsOrContains")
    val isOrContains: String?,
    @field:c_2("Name")
    val name: String?,
    @field:c_2("Percentage")
    val percentage: String?,
    @field:c_2("Quantity")
    val quantity: String?,
    @field:c_2("UOM")
    val uOM: String?
)
