package com.pelvitec.eleven.selfcheckout.payment.ui

import com.pelvitec.eleven.selfcheckout.onboarding.OnboardingController
import lib.app.core.analytics.Analytics
import rx.functions.Action1

/**
 * The "Where can I try" button of the card-added screen: reports the choice, asks the host for the
 * store finder through the onboarding controller and leaves the screen.
 */
class ClickSubscriber(private val activity: OBCardAddedActivity) : Action1<Void?> {

    override fun call(click: Void?) {
        Analytics.trackTutorialEvent("Where Can I Try", OBCardAddedActivity.getMixpanelLocation(activity))
        OnboardingController.setShowStoreFinder(true)
        activity.finish()
    }
}
