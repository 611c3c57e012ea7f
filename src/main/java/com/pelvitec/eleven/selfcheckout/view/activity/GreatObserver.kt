package com.pelvitec.eleven.selfcheckout.view.activity

import androidx.lifecycle.Observer

/**
 * "Great" on the reminder shown when a first order's receipt is left: the order is counted and the
 * receipt closes, then feedback is offered as on any other way out.
 */
class GreatObserver(private val activity: ReceiptActivity) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (!value) return
        activity.dismissAlertDialog()
        activity.viewModel.updateOrderCountAfterTxnComplete()
        activity.finish()
        activity.maybeShowFeedback()
    }
}
