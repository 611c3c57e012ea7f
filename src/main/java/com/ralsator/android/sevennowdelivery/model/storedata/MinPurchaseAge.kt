/*
 * Wraps one nullable Int field named default as plain data.
 */
package com.ralsator.android.sevennowdelivery.model.storedata

data class MinPurchaseAge(
    val default: Int?
)
