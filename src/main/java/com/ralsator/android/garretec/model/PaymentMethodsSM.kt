/*
 * A sealed Parcelable hierarchy models each row a payment-method list can show: a header, Google
 * Pay, wallet, Stripe card, PayPal, Venmo and an add-card entry. Each subclass defaults its type
 * to one companion constant and its paymentsPriorityQueue to a fixed number from 0 to 6, so a list
 * can be sorted and dispatched by these two fields.
 */
package com.ralsator.android.garretec.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Subclasses taking isDefault pass it here, while Header and AddCard leave it false. The value is
 * copied once, so later changing either isDefault or isDefaultPM does not change the other.
 * Data-class equality and copy also ignore isDefaultPM.
 */
sealed class PaymentMethodsSM(
    var isDefaultPM: Boolean = false
) : Parcelable {
    /**
     * The numbers 0 to 6 are only defaults, and a caller may pass or later assign any value.
     */
    abstract var paymentsPriorityQueue: Int
    abstract var type: String

    /**
     * Each constant is the default type of exactly one subclass.
     */
    companion object {
        const val GPAY = "gpay"
        const val STRIPE_CARD = "stripe_card"
        const val WALLET = "wallet"
        const val PAYPAL_PM = "paypal"
        const val VENMO_PM = "venmo"
        const val ADD_CARD = "add_card"
        const val HEADER = "header"
    }

    //priority 0
    @Parcelize
    data class Header(
        override var type: String = HEADER,
        override var paymentsPriorityQueue: Int = 0
    ) : PaymentMethodsSM()

    //priority 1
    @Parcelize
    data class Gpay(
        var isGooglePayAvailable: Boolean,
        var isDefault: Boolean,
        override var type: String = GPAY,
        override var paymentsPriorityQueue: Int = 1
    ) : PaymentMethodsSM(isDefault)


    //priority 2
    @Parcelize
    data class WalletCard(
        var walletCard: WalletCardDetails?,
        var isDefault: Boolean,
        override var type: String = WALLET,
        override var paymentsPriorityQueue: Int = 2
    ) : PaymentMethodsSM(isDefault)

    //priority 3
    @Parcelize
    data class StripCard(
        var stripeCard: StripeCard,
        var isDefault: Boolean,
        override var type: String = STRIPE_CARD,
        override var paymentsPriorityQueue: Int = 3
    ) : PaymentMethodsSM(isDefault)

    //priority 4
    @Parcelize
    data class PaypalPM(
        var brainTreeCard: BrainTreeCard,
        var isDefault: Boolean,
        override var type: String = PAYPAL_PM,
        override var paymentsPriorityQueue: Int = 4
    ) : PaymentMethodsSM(isDefault)

    //priority 5
    @Parcelize
    data class VenmoPM(
        var brainTreeCard: BrainTreeCard,
        var isDefault: Boolean,
        override var type: String = VENMO_PM,
        override var paymentsPriorityQueue: Int = 5
    ) : PaymentMethodsSM(isDefault)

    //priority 6
    @Parcelize
    data class AddCard(
        val stripeCardEnabled: Boolean,
        val paypalEnabled: Boolean,
        val venmoEnabled: Boolean,
        val walletEnabled: Boolean = false,
        val hasSavedPaymentMethod: Boolean = false,
        override var type: String = ADD_CARD,
        override var paymentsPriorityQueue: Int = 6,
    ) : PaymentMethodsSM()
}
