/*
 * Callbacks for payment widget visibility, errors, changed selections, GPay results and wallet
 * balance; didWalletBalUpdated defaults to doing nothing.
 */
package app.payment

import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

interface PaymentMethodListener {
    fun didReceivePaymentMethodWidget(visibility: Boolean)
    fun didReceivePaymentMethodError()
    fun didChangeOrAddPaymentMethodInfo(info: PaymentTransactionRequestModel)
    fun onReceivePayWithGPayTransInfo(paymentDone: PaymentEvent?)
    fun didWalletBalUpdated(walletBalance: String?) = Unit
}
