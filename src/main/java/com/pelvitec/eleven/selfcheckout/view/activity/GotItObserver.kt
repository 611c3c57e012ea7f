package com.pelvitec.eleven.selfcheckout.view.activity

import androidx.lifecycle.Observer

/** "Got it" on the confirmation station's alert closes the alert; the receipt stays. */
class GotItObserver(private val activity: ReceiptActivity) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value) activity.dismissAlertDialog()
    }
}
