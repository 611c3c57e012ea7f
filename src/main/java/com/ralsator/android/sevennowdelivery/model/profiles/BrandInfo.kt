/*
 * Holds a logo string and a title, compared by value.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

data class BrandInfo(
    val logo: String, val title: String
)
