/*
 * Bundles Stripe CardParams with a card name and a default flag. The remaining fields default to
 * US, ONEAPP and the stripe and card constants from the companion.
 */
package com.ralsator.android.garretec.model

import com.stripe.android.model.CardParams

class CreditCardInfo(
    var stripeCard: CardParams,
    var cardName: String,
    var isDefault: Boolean,
    val country: String = "US",
    val application: String = "ONEAPP",
    val gateway: String = GATEWAY,
    val paymentMode: String = PAYMENT_METHOD
) {

    /**
     * These values are the defaults for the gateway and paymentMode constructor parameters.
     */
    companion object {
        const val GATEWAY = "stripe"
        const val PAYMENT_METHOD = "card"
    }
}
