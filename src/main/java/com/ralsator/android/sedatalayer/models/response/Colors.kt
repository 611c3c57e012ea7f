/*
 * Nullable gradient and solid color entries, either of which may be absent.
 */
package com.ralsator.android.sedatalayer.models.response

class Colors {
    var gradient : Gradient? = null

    var solid : Solid? = null
}
