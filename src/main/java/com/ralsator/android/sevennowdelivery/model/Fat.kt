/*
 * Pairs a fat entry's name with its value, both typed as strings.
 */
package com.ralsator.android.sevennowdelivery.model

data class Fat(
    val name: String,
    val value: String
)
