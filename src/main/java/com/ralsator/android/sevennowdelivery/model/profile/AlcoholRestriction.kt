/*
 * Holds a non-null list of Time values; no field here is optional.
 */
package com.ralsator.android.sevennowdelivery.model.profile

data class AlcoholRestriction(
    val time: List<Time>
)
