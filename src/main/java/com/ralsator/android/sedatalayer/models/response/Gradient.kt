/*
 * Gradient made of start and end coordinates, a percentage and stops, with JSON keys matching the
 * property names.
 */
package com.ralsator.android.sedatalayer.models.response

class Gradient {
    var end: Coordinate? = null
    var start: Coordinate? = null
    var percentage: Int? = null
    var stops: List<Stops>? = null
}
