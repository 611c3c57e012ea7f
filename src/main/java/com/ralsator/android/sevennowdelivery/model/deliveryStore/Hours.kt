/*
 * Holds an hours message plus untyped operating and warnings values, all nullable.
 */
package com.ralsator.android.sevennowdelivery.model.deliveryStore

data class Hours(
    val message: String?,
    val operating: Any?,
    val warnings: Any?
)
