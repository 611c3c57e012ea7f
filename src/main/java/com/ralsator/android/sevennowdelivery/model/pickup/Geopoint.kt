package com.ralsator.android.sevennowdelivery.model.pickup

import xf.c_2

/**
 * The coordinates list has no fixed length or order enforced here.
 */
class Geopoint(
    @c_2("coordinates")
    val coordinates: List<Double>,
    @c_2("type")
    val type: String
)
