package com.pelvitec.eleven.selfcheckout.payment.ui

import com.pelvitec.eleven.sevenwallet.repositories.AutoReloadRepository
import com.pelvitec.eleven.sevenwallet.response.WalletCard

/**
 * The wallet screen hears its auto reload moved after the default card was deleted: the default
 * payment becomes Google Pay where it is offered (isSoftCheckout), else the wallet. A failed
 * update leaves the payment mode as it is.
 */
class AutoReloadUpdateListener(private val activity: PaymentMethodsActivity, private val isSoftCheckout: Boolean) :
    AutoReloadRepository.OperationCallback<WalletCard?> {

    override fun onError(error: Boolean) {
    }

    override fun onSuccess(data: WalletCard?) {
        activity.setPaymentMode(if (isSoftCheckout) "pay" else "digitalwallet")
    }
}
