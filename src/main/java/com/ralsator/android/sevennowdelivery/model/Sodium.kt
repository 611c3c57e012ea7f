/*
 * Pairs a sodium label with its value, both kept as text.
 */
package com.ralsator.android.sevennowdelivery.model

data class Sodium (
    val name : String ,
    val value: String
)
