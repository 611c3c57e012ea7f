package com.pelvitec.eleven.selfcheckout.payment.ui

import android.content.Intent
import com.pelvitec.eleven.selfcheckout.view.activity.ShoppingCartActivity
import lib.app.core.analytics.Analytics

/**
 * In an MSP store, once the member has seen the ready-for-first-purchase message, reports it and
 * takes the member to the scanner (the shopping cart).
 */
class FirstPurchaseRedirectRunnable(private val activity: OBCardAddedActivity) : Runnable {

    override fun run() {
        Analytics.trackTutorialEvent("Start Scanning", OBCardAddedActivity.getMixpanelLocation(activity))
        activity.startActivity(Intent(activity, ShoppingCartActivity::class.java))
        activity.finish()
    }
}
