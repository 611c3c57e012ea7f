package com.pelvitec.eleven.selfcheckout.view.activity

import lib.app.core.analytics.Analytics

/** The self-checkout screens' screen actions and events, sent to the app's analytics. */
object AnalyticsHelper {

    @JvmStatic
    fun trackScreenAction(action: String, screen: String) = Analytics.trackAction(action, screen)

    @JvmStatic
    fun trackEvent(event: String) = Analytics.trackEvent(event)
}
