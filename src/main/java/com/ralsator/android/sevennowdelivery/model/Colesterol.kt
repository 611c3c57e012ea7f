/*
 * Pairs a name with a value, both kept as plain strings.
 */
package com.ralsator.android.sevennowdelivery.model

data class Colesterol (
    val name: String,
    val value: String
)
