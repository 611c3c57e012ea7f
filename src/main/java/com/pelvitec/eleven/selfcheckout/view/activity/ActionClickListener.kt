package com.pelvitec.eleven.selfcheckout.view.activity

import android.view.View

/** The receipt's action button leaves it, as the toolbar's home item does. */
class ActionClickListener(private val activity: ReceiptActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.leave()
    }
}
