/*
 * Each payment method's name is paired with the gateway that processes it.
 */
package com.ralsator.android.garretec.utils

enum class SEPaymentMethod(val paymentMethod: String, val gateway: String) {
    PAYPAL("paypal", "braintree"),
    VENMO("venmo", "braintree"),
    WALLET("digitalwallet", "wallet"),
    GPAY("google pay", "pay"),
    /**
     * This shares the "pay" gateway with GPAY but has a different method name.
     */
    GPAY_DEFAULT_PM("pay", "pay"),
    CARD("card", "stripe")
}
