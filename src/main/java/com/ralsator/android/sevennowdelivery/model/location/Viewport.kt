/*
 * Groups a NortheastX and a SouthwestX; both are non-null and must be given.
 */
package com.ralsator.android.sevennowdelivery.model.location

data class Viewport(
    val northeast: NortheastX,
    val southwest: SouthwestX
)
