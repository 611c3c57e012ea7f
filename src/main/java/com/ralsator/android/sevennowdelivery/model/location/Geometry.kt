/*
 * Groups a bounding box, a point location, a location type label and a viewport.
 */
package com.ralsator.android.sevennowdelivery.model.location

data class Geometry(
    val bounds: Bounds,
    val location: Location,
    val location_type: String,
    val viewport: Viewport
)
