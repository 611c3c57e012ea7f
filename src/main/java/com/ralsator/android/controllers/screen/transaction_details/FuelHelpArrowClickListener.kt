package com.ralsator.android.controllers.screen.transaction_details

import android.view.View

/** A tap on the fuel purchase details' help row's arrow asks the screen for the feedback page. */
class FuelHelpArrowClickListener(private val screen: FuelPurchaseDetailsScreen) : View.OnClickListener {
    override fun onClick(v: View?) {
        FuelPurchaseDetailsScreen.onFeedbackRequested(screen)
    }
}
