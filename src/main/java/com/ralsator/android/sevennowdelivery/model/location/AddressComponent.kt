/*
 * One named address part, in long and short forms, with its type labels.
 */
package com.ralsator.android.sevennowdelivery.model.location

data class AddressComponent(
    val long_name: String,
    val short_name: String,
    val types: List<String>
)
