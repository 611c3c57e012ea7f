package com.ralsator.android.garretec.widget.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralsator.android.garretec.model.DefaultPaymentMethod
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.utils.SEPaymentMethod
import com.ralsator.android.garretec.utils.centsToDollars
import kotlinx.parcelize.Parcelize

/**
 * The payment method chosen in the payment widget, sent as the payment of a fuel, car wash, MCO or
 * 7NOW order. The checkout fills in store, company, currency and amount before sending it.
 * walletBalanceCents is the wallet balance in cents; walletBalance gives it in dollars.
 */
@Parcelize
data class PaymentTransactionRequestModel(
    @SerializedName("gateway") val gateway: String? = null,
    @SerializedName("payment_mode") val paymentMode: String? = null,
    @SerializedName("payment_customer_id") val paymentCustomerId: String? = null,
    @SerializedName("payment_method_id") val paymentMethodId: String = "",
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("exp_month") val expMonth: Int = 0,
    @SerializedName("last4") val last4: String? = null,
    @SerializedName("exp_year") val expYear: Int = 0,
    @SerializedName("funding") val funding: String? = null,
    @SerializedName("device_data") val deviceData: String? = null,
    @SerializedName("isGpay") val isGpay: Boolean? = null,
    @SerializedName("isPaypal") val isPaypal: Boolean? = null,
    @SerializedName("isVenmo") val isVenmo: Boolean? = null,
    @SerializedName("wallet_balance") val walletBalanceCents: Int? = null,
    @SerializedName("store_id") var storeID: String? = null,
    @SerializedName("company_id") var companyID: String? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("amount") var amount: Int? = null,
    @SerializedName("capture") var capture: Boolean? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("preset_value") var presetValue: String? = null,
    @SerializedName("default_payment_method") var defaultPaymentMethod: DefaultPaymentMethod? = null
) : Parcelable {

    val isGPay: Boolean
        get() = isGpay == true

    val isWallet: Boolean
        get() = paymentMode == SEPaymentMethod.WALLET.paymentMethod

    fun isCard(): Boolean = paymentMode == SEPaymentMethod.CARD.paymentMethod

    /** Only a card can expire; it stays valid through its expiry month. */
    val isExpired: Boolean
        get() = isCard() && PaymentUtils.isCardExpired(
            "${expMonth.toString().padStart(2, '0')}/${(expYear % 100).toString().padStart(2, '0')}"
        )

    val walletBalance: Double?
        get() = walletBalanceCents?.centsToDollars()

    val cardBrandIcon: Int
        get() = PaymentUtils.getCardBrandIcon(brand)

    val paymentMethodLabel: String
        get() = PaymentUtils.getPaymentMethodLabel(paymentMode, last4)

    /** A card shows its expiry ("Exp 03/27"), PayPal and Venmo the account they pay from. */
    val paymentMethodData: String?
        get() = if (isCard()) {
            "Exp ${expMonth.toString().padStart(2, '0')}/${(expYear % 100).toString().padStart(2, '0')}"
        } else {
            paymentCustomerId
        }

    val walletBalLabel: String
        get() = PaymentUtils.toWalletFormat(walletBalanceCents ?: 0)
}
