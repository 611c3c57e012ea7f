/*
 * A pair of nullable integer x and y values, null until set.
 */
package com.ralsator.android.sedatalayer.models.response

class Coordinate {
    var x: Int? = null
    var y: Int? = null
}
