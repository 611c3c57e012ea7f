package com.ralsator.android.sevennowdelivery.model.checkout

/**
 * Body of the checkout phone-number update: the number the order should use.
 */
data class RequestUpdatePhoneNumberCheckout(
    val phone_number: String?
)
