/*
 * Mutable holder of a value, its display text and a default flag, all nullable.
 */
package com.ralsator.android.sevennowdelivery.model.config

data class CurrentValueResponse(
    var value: String? = null,
    var display: String? = null,
    var default: Boolean? = null
)
