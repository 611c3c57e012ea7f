/*
 * Gson model of the payment-methods reply, made Parcelable so Android components can pass it
 * along. Its computed flags read wallet state from the parsed lists, errors and default method,
 * and every field defaults to null.
 */
package com.ralsator.android.garretec.model

import android.os.Parcelable
import api.model.ApiResult2
import com.google.gson.annotations.SerializedName
import app.status.HttpStatus
import kotlinx.parcelize.Parcelize

@Parcelize
class GetPaymentMethodsResponse constructor(
    @SerializedName("payment_methods")
    val paymentMethods: PaymentMethods? = null,
    @SerializedName("errors")
    val errors: Errors? = null,
    @SerializedName("default_payment_method")
    var defaultPaymentMethod: DefaultPaymentMethod?=null,
    @SerializedName("wallet_promo")
    val walletPromotionText: String? = null,
) : ApiResult2(), Parcelable {

    companion object {
        const val DIGITAL_WALLET_PAYMENT_MODE = "digitalwallet"
    }

    val isWalletActive: Boolean get() {
        return paymentMethods?.wallet?.isNotEmpty() ?: false
    }

    /**
     * True only when the wallet error names a non-empty gateway and its code equals
     * HttpStatus.unprocessableEntity; a missing errors object yields false.
     */
    val isWalletBlocked: Boolean get() {
        return errors?.wallet?.gateway.orEmpty().isNotEmpty() && errors?.wallet?.errorCode == HttpStatus.unprocessableEntity
    }

    /**
     * String equality is case-sensitive, so a mode of "DigitalWallet" gives false.
     */
    val isWalletDefault: Boolean get() {
        return defaultPaymentMethod?.paymentMode.orEmpty() == DIGITAL_WALLET_PAYMENT_MODE
    }

    val isWalletUnBlocked: Boolean get() {
        return isWalletActive && !isWalletBlocked
    }
}
