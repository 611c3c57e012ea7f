package com.ralsator.android.sevennowdelivery.model.usps

/**
 * Body of the address verification call: the street line, the full address text and its parts.
 */
data class VerifyAddressPostData(
    val street: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val country: String?
)
