package app.payment

import com.ralsator.android.garretec.model.BrainTreeCard
import com.ralsator.android.garretec.model.StripeCard
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

object PaymentTransactionMapper {

    /**
     * All identifiers are placeholders; only createGooglePayRequest carries a real token.
     */
    fun createDefaultGPayRequest() = PaymentTransactionRequestModel(
        gateway = "pay",
        paymentMode = "pay",
        cardIdToken = "pay",
        brand = "GPay",
        use3dSecure = true
    )

    fun createGooglePayRequest(paymentToken: String) = PaymentTransactionRequestModel(
        gateway = "pay",
        paymentMode = "googlePay",
        cardIdToken = paymentToken,
        brand = "GPay",
        use3dSecure = true
    )

    /**
     * Venmo sends the username as secToken, and PayPal sends the email.
     */
    fun createVenmoRequest(it: BrainTreeCard) = PaymentTransactionRequestModel(gateway = it.gateway,
        paymentMode = it.paymentMode, secToken = it.username,
        cardIdToken = it.token ?: "",
        brand = "Venmo",
        merchantId = "test data",
        isVenmo = true
    )

    fun createPayPalRequest(it: BrainTreeCard) = PaymentTransactionRequestModel(gateway = it.gateway,
        paymentMode = it.paymentMode,
        secToken = it.email,
        cardIdToken = it.token ?: "",
        brand = "PayPal",
        merchantId = "test data",
        isPayPal = true
    )

    /**
     * appliedMax carries the wallet balance as the spending limit.
     */
    fun createWalletRequest(walletData: WalletCardDetails) = PaymentTransactionRequestModel(gateway = walletData.gateway,
        paymentMode = walletData.payment_mode,
        cardIdToken = walletData.id ?: "",
        brand = "Wallet",
        appliedMax = walletData.balance
    )

    fun createCardRequest(it: StripeCard) = PaymentTransactionRequestModel(
        gateway = it.gateway,
        paymentMode = it.paymentMode,
        secToken = it.stripeCustomerId ?: "",
        cardIdToken = it.cardId ?: "",
        brand = it.brand,
        appliedMonth = it.expMonth?.toInt() ?: 0,
        lastDigits = it.last4 ?: "",
        appliedYear = it.expYear?.toInt() ?: 0,
        funding = it.funding
    )
}
