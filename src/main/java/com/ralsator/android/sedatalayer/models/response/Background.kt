/*
 * Nullable list of color entries whose items may also be null.
 */
package com.ralsator.android.sedatalayer.models.response

class Background {
    var colors : List<Colors?>? = null
}
