/*
 * Pairs a logo string with a title string, and either may be null.
 */
package com.ralsator.android.sevennowdelivery.model.stores

data class BrandInfo(
    val logo: String?,
    val title: String?
)
