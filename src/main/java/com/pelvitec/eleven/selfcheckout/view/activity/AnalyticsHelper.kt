/*
 * Gives Java and Kotlin callers static entry points (through @JvmStatic) that forward straight to
 * the Analytics object. The checkout's fixed event, property and counter names are kept here. It
 * holds no state of its own, and each call is a single forward.
 */
package com.pelvitec.eleven.selfcheckout.view.activity

import lib.app.core.analytics.Analytics
import java.util.Date

/** The self-checkout screens' screen actions and events, sent to the app's analytics. */
object AnalyticsHelper {

    @JvmStatic
    fun trackScreenAction(action: String, screen: String) = Analytics.trackAction(action, screen)

    @JvmStatic
    fun trackEvent(event: String) = Analytics.trackEvent(event)

    @JvmStatic
    fun trackEvent(event: String, action: String) = Analytics.trackEvent(event, action)

    /**
     * Makes the same trackAction call as trackScreenAction, with the arguments in the same order.
     */
    @JvmStatic
    fun trackScreenEvent(action: String, screen: String) = Analytics.trackAction(action, screen)

    @JvmStatic
    fun trackProperty(event: String, property: String, value: Any?) = Analytics.trackEventWithValue(event, property, value)

    /** Counts on the member's profile, across sessions. */
    @JvmStatic
    fun incrementProfileCount(name: String) = Analytics.incrementCounter(name)

    /** Counts in this session's super properties. */
    @JvmStatic
    fun incrementSessionCount(name: String) = Analytics.incrementSuperProperty(name)

    /**
     * Returns the Analytics object itself, for callers that need calls not wrapped here.
     */
    @JvmStatic
    fun getAnalyticsClient(): Analytics = Analytics

    @JvmStatic
    fun trackBackNavigation() = Analytics.trackInteraction("Back Navigation")

    @JvmStatic
    fun setCartValue(value: Double) = Analytics.setSuperProperty("Cart Value", value)

    /**
     * "Checkout Date" and "Last Checkout Date" are separate properties, and each setter writes
     * only the one it names.
     */
    @JvmStatic
    fun setCheckoutDate(date: Date) = Analytics.setDateProperty("Checkout Date", date)

    @JvmStatic
    fun setLastCheckoutDate(date: Date) = Analytics.setDateProperty("Last Checkout Date", date)

    @JvmStatic
    fun trackPlaceOrderAttempt() = Analytics.trackEvent("Checkout", "Place Order Attempt")

    /**
     * Makes the same call as incrementSessionCount, with a fixed property name.
     */
    @JvmStatic
    fun updateCheckoutProperties() = Analytics.incrementSuperProperty("Number of checkout attempts")

    @JvmStatic
    fun setSavedCardSelected(selected: Boolean) = Analytics.setSuperProperty("Saved Card Selected", selected)

    /**
     * A null value is sent as an empty string, so trackStoreSwitch never receives null from this
     * path.
     */
    @JvmStatic
    fun trackStoreSwitch(switchType: String, value: String?) = Analytics.trackStoreSwitch(switchType, value.orEmpty())
}
