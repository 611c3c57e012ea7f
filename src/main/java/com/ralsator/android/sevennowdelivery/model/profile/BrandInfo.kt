/*
 * Two required strings, logo and title, with no default values.
 */
package com.ralsator.android.sevennowdelivery.model.profile

data class BrandInfo(
    val logo: String,
    val title: String
)
