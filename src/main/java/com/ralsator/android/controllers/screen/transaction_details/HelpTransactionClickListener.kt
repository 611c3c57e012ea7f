package com.ralsator.android.controllers.screen.transaction_details

import android.view.View

/** A tap on the car wash details' help row asks the screen for the feedback page. */
class HelpTransactionClickListener(private val screen: CarWashDetailScreen) : View.OnClickListener {
    override fun onClick(v: View?) {
        CarWashDetailScreen.onFeedbackRequested(screen)
    }
}
