/*
 * Rectangle given by its northeast and southwest corners, both of which are required.
 */
package com.ralsator.android.sevennowdelivery.model.location

data class Bounds(
    val northeast: Northeast,
    val southwest: Southwest
)
