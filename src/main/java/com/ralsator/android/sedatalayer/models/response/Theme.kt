package com.ralsator.android.sedatalayer.models.response

import xf.c_2

/**
 * Both fields default to null; lineColor is a plain string, not a parsed color.
 */
class Theme(
    @c_2("line_color")
    var lineColor: String? = null,

    @c_2("name")
    var name: String? = null
)
