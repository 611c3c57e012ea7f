/*
 * Request body for setting the default payment method, with Gson keys. live defaults to false,
 * country to US and application to ONEAPP. The factories mirror DefaultPaymentMethod's and fill
 * only gateway, paymentMode and paymentMethodId.
 */
package com.ralsator.android.garretec.model

import com.google.gson.annotations.SerializedName

class DefaultPaymentRequest(
    @SerializedName("live") var islive: Boolean = false,
    @SerializedName("country") var country: String = "US",
    @SerializedName("application") var application: String? = "ONEAPP",
    @SerializedName("gateway") var gateway: String? = null,
    @SerializedName("payment_mode") var paymentMode: String? = null,
    @SerializedName("payment_method_id") var paymentMethodId: String? = null
) {
    companion object {
        fun stripeCard(stripeCard: StripeCard): DefaultPaymentRequest {
            return DefaultPaymentRequest(
                gateway = stripeCard.gateway,
                paymentMode = stripeCard.paymentMode,
                paymentMethodId = stripeCard.cardId
            )
        }

        /**
         * Sends the Braintree token as payment_method_id.
         */
        fun brainTree(brainTreeCard: BrainTreeCard): DefaultPaymentRequest {
            return DefaultPaymentRequest(
                gateway = brainTreeCard.gateway,
                paymentMode = brainTreeCard.paymentMode,
                paymentMethodId = brainTreeCard.token
            )
        }
        /**
         * Unlike DefaultPaymentMethod.googlePay, this leaves paymentMethodId null and sets only
         * gateway and paymentMode to "pay".
         */
        fun googlePay(): DefaultPaymentRequest {
            return DefaultPaymentRequest(
                gateway = "pay",
                paymentMode = "pay"
            )
        }

        fun wallet(walletCardDetails: WalletCardDetails): DefaultPaymentRequest {
            return DefaultPaymentRequest(
                gateway = walletCardDetails.gateway,
                paymentMode = walletCardDetails.payment_mode,
                paymentMethodId = walletCardDetails.id,
            )
        }
    }

}
