/*
 * Converts GPay, Venmo, PayPal, wallet and Stripe card sources into one
 * PaymentTransactionRequestModel shape. Each builder sets a brand, and the GPay, Venmo and PayPal
 * builders also set a matching is* flag. Null tokens, ids and card text fields become empty
 * strings, and null expiry parts become 0, so those identifiers are never null.
 */
package app.payment

import com.ralsator.android.garretec.model.BrainTreeCard
import com.ralsator.android.garretec.model.StripeCard
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

object PaymentTransactionMapper {

    /**
     * Uses the same fixed string for gateway, mode and method id, unlike createGooglePayRequest,
     * which carries the passed paymentToken as paymentMethodId.
     */
    fun createDefaultGPayRequest() = PaymentTransactionRequestModel(
        gateway = "pay",
        paymentMode = "pay",
        paymentMethodId = "pay",
        brand = "GPay",
        isGpay = true
    )

    fun createGooglePayRequest(paymentToken: String) = PaymentTransactionRequestModel(
        gateway = "pay",
        paymentMode = "googlePay",
        paymentMethodId = paymentToken,
        brand = "GPay",
        isGpay = true
    )

    /**
     * Venmo sends the username as paymentCustomerId, and PayPal sends the email.
     */
    fun createVenmoRequest(it: BrainTreeCard) = PaymentTransactionRequestModel(gateway = it.gateway,
        paymentMode = it.paymentMode, paymentCustomerId = it.username,
        paymentMethodId = it.token ?: "",
        brand = "Venmo",
        deviceData = "test data",
        isVenmo = true
    )

    fun createPayPalRequest(it: BrainTreeCard) = PaymentTransactionRequestModel(gateway = it.gateway,
        paymentMode = it.paymentMode,
        paymentCustomerId = it.email,
        paymentMethodId = it.token ?: "",
        brand = "PayPal",
        deviceData = "test data",
        isPaypal = true
    )

    /**
     * walletBalanceCents carries the wallet balance as the spending limit.
     */
    fun createWalletRequest(walletData: WalletCardDetails) = PaymentTransactionRequestModel(gateway = walletData.gateway,
        paymentMode = walletData.payment_mode,
        paymentMethodId = walletData.id ?: "",
        brand = "Wallet",
        walletBalanceCents = walletData.balance
    )

    /**
     * Expiry parts go through toInt, and a null part becomes 0 rather than being left out.
     */
    fun createCardRequest(it: StripeCard) = PaymentTransactionRequestModel(
        gateway = it.gateway,
        paymentMode = it.paymentMode,
        paymentCustomerId = it.stripeCustomerId ?: "",
        paymentMethodId = it.cardId ?: "",
        brand = it.brand,
        expMonth = it.expMonth?.toInt() ?: 0,
        last4 = it.last4 ?: "",
        expYear = it.expYear?.toInt() ?: 0,
        funding = it.funding
    )
}
