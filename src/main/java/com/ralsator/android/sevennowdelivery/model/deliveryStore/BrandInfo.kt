/*
 * Pairs a logo string with a title, and either one may be null.
 */
package com.ralsator.android.sevennowdelivery.model.deliveryStore

data class BrandInfo(
    val logo: String?,
    val title: String?
)
