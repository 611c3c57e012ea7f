/*
 * Holds an identifier and a list of Time values as immutable data.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

data class AlcoholRestriction(
    val _id: String, val time: List<Time>
)
