/*
 * Pairs a name with a value, both kept as plain strings.
 */
package com.ralsator.android.sevennowdelivery.model

data class Calory (
    val name: String,
    val value: String
)
