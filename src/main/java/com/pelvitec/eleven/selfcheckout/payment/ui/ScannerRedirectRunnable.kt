package com.pelvitec.eleven.selfcheckout.payment.ui

import android.content.Intent
import com.pelvitec.eleven.selfcheckout.view.activity.ShoppingCartActivity

/**
 * Takes the member from the card-added screen to the scanner (the shopping cart) when the host
 * asks for it.
 */
class ScannerRedirectRunnable(private val activity: OBCardAddedActivity) : Runnable {

    override fun run() {
        activity.startActivity(Intent(activity, ShoppingCartActivity::class.java))
        activity.finish()
    }
}
