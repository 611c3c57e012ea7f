/*
 * Wraps Mixpanel: public methods turn TrackingData into JSON with toJson, or take plain strings,
 * and pass them to the MixpanelAPI fetched from a Hilt entry point on the application context.
 * That lookup happens at construction, so the Hilt component must already exist by then. Profile
 * properties belong to whatever identity identify last set, which is why identify runs before the
 * people set.
 */
package com.ralsator.android.core.managers

import android.content.Context
import app.di.ServicesModule
import app.metrics.TrackingData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject
import dagger.hilt.EntryPoints

open class BaseAnalyticsManager(val context: Context) {
    /**
     * Public and mutable, so the Mixpanel instance that every method uses can be swapped.
     */
    var mixpanelAPI: MixpanelAPI =
        EntryPoints.get(context.applicationContext, ServicesModule.MixpanelProvider::class.java).getMixpanel()

    fun track(trackingData: TrackingData) {
        recordEvent(trackingData.eventName, trackingData.toJson())
    }

    fun endTimeEventLogger(eventName: String) {
        mixpanelAPI.clearTimedEvent(eventName)
    }

    fun resetUserIdentity() {
        // Mixpanel's reset clears the stored distinct id and super properties, so a later user
        // starts without them.
        mixpanelAPI.reset()
    }

    fun setPeopleProperty(key: String, property: String) {
        registerPeopleProperty(key, property)
    }

    fun setUserIdentify(distinctUserId: String) {
        mixpanelAPI.identify(distinctUserId)
    }

    fun setPeopleProperties(trackingData: TrackingData) {
        registerPeopleProperties(trackingData.toJson())
    }

    fun setSuperProperties(trackingData: TrackingData) {
        // Super properties are added to every later track call.
        registerSuperProperties(trackingData.toJson())
    }

    fun startTimeEventLogger(eventName: String) {
        // A later track of the same event name carries the elapsed time; endTimeEventLogger drops
        // the timer instead.
        mixpanelAPI.timeEvent(eventName)
    }

    fun identifyUserAndSetProfileProperties(trackingData: TrackingData) {
        identifyUserAndSetProfileProperties(trackingData.distinctUserId, trackingData.toJson())
    }

    private fun identifyUserAndSetProfileProperties(
        distinctUserId: String?,
        properties: JSONObject?
    ) {
        mixpanelAPI.identify(distinctUserId)
        mixpanelAPI.getPeople().set(properties)
    }

    /**
     * Event method to record custom Mixpanel event.
     *
     * @param eventName is the custom name of the Mixpanel event.
     * @param properties the JSON properties of the event.
     */
    private fun recordEvent(eventName: String?, properties: JSONObject?) {
        mixpanelAPI.track(eventName, properties)
    }

    private fun registerPeopleProperties(properties: JSONObject?) {
        mixpanelAPI.getPeople().set(properties)
    }

    private fun registerPeopleProperty(key: String, property: String?) {
        mixpanelAPI.getPeople().set(key, property)
    }

    private fun registerSuperProperties(properties: JSONObject?) {
        mixpanelAPI.registerSuperProperties(properties)
    }
}
