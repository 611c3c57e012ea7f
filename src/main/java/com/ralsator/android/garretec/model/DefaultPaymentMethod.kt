/*
 * Records which payment method is the default as a gateway, payment mode and method id, and can be
 * parcelled. Companion factories build it from a StripeCard, a BrainTreeCard or WalletCardDetails,
 * or from fixed values for Google Pay. The is* members then test a candidate against it:
 * isStripeCard and isPayPal compare paymentMethodId, while the Boolean properties compare
 * paymentMode with SEPaymentMethod values. Parcelling writes and reads the three strings in the
 * order gateway, paymentMode, paymentMethodId.
 */
package com.ralsator.android.garretec.model

import android.os.Parcel
import android.os.Parcelable
import com.ralsator.android.garretec.utils.SEPaymentMethod
import com.google.gson.annotations.SerializedName

class DefaultPaymentMethod(
    @SerializedName("gateway") val gateway: String? = null,
    @SerializedName("payment_mode") val paymentMode: String? = null,
    @SerializedName("payment_method_id") val paymentMethodId: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Matches on paymentMethodId alone, with gateway and paymentMode ignored. A null id never
     * equals the non-null argument.
     */
    fun isStripeCard(stripeCardId: String): Boolean {
        return paymentMethodId == stripeCardId
    }

    /**
     * Performs the same id-only test as isStripeCard, so it returns true for any method whose id
     * equals token, whatever its paymentMode.
     */
    fun isPayPal(token: String): Boolean {
        return paymentMethodId == token
    }

    val isGooglePay: Boolean
        get() = paymentMode == SEPaymentMethod.GPAY_DEFAULT_PM.paymentMethod

    val isVenmo: Boolean
        get() = paymentMode == SEPaymentMethod.VENMO.paymentMethod

    val isWallet: Boolean
        get() = paymentMode == SEPaymentMethod.WALLET.paymentMethod

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gateway)
        parcel.writeString(paymentMode)
        parcel.writeString(paymentMethodId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This nested Creator is exposed through the CREATOR field below rather than by naming the
     * companion.
     */
    class Creator : Parcelable.Creator<DefaultPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): DefaultPaymentMethod {
            return DefaultPaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<DefaultPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultPaymentMethod> = Creator()

        fun stripeCard(stripeCard: StripeCard): DefaultPaymentMethod {
            return DefaultPaymentMethod(
                gateway = stripeCard.gateway,
                paymentMode = stripeCard.paymentMode,
                paymentMethodId = stripeCard.cardId
            )
        }

        /**
         * The Braintree token serves as the method id, so isPayPal(token) matches the result.
         */
        fun brainTree(brainTreeCard: BrainTreeCard): DefaultPaymentMethod {
            return DefaultPaymentMethod(
                gateway = brainTreeCard.gateway,
                paymentMode = brainTreeCard.paymentMode,
                paymentMethodId = brainTreeCard.token,
            )
        }

        /**
         * Uses the literal "pay" for all three fields, since Google Pay has no stored card id.
         */
        fun googlePay(): DefaultPaymentMethod {
            return DefaultPaymentMethod(
                gateway = "pay",
                paymentMode = "pay",
                paymentMethodId = "pay"
            )
        }

        fun wallet(walletCardDetails: WalletCardDetails): DefaultPaymentMethod {
            return DefaultPaymentMethod(
                gateway = walletCardDetails.gateway,
                paymentMode = walletCardDetails.payment_mode,
                paymentMethodId = walletCardDetails.id,
            )
        }
    }
}
