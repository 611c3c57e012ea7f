/*
 * Holds a message string plus operating and warnings values typed Any?, which callers must cast.
 */
package com.ralsator.android.sevennowdelivery.model.stores

data class Hours(
    val message: String?,
    val operating: Any?,
    val warnings: Any?
)
