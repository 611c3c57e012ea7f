package com.pelvitec.eleven.selfcheckout.view.activity

import android.view.View

/** The receipt's close button leaves it, as the toolbar's home item does. */
class CloseClickListener(private val activity: ReceiptActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.leave()
    }
}
