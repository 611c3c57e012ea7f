/*
 * Sends TrackingData to New Relic as custom events tagged with the channel each subclass returns
 * from getChannel; the companion functions call New Relic directly and need no instance.
 */
package com.ralsator.android.core.managers

import app.metrics.TrackingData
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.tracing.TraceMachine

abstract class BaseEventTrackingManager {

    abstract fun getChannel(): String

    companion object {
        private val TAG = BaseEventTrackingManager::class.simpleName

        //New Relic Event log
        fun recordNewRelicEvent(data: TrackingData) {
            NewRelic.recordCustomEvent(data.eventType, data.eventName, data.eventAttributes);
        }

        fun recordRootDisplayName(name: String) {
            TraceMachine.setRootDisplayName(name)
        }

        /**
         * Sets a custom attribute for New Relic.
         */
        fun setNewrelicAttribute(key: String?, value: String?) {
            NewRelic.setAttribute(key, value)
        }
    }

    fun track(trackingData: TrackingData) {
        // Writes the channel into the caller's own TrackingData object, which stays changed after
        // the call.
        trackingData.channel = getChannel()
        recordNewRelicEvent(trackingData)
    }

    fun setAttribute(key: String?, value: String?){
        setNewrelicAttribute(key,value)
    }

    /**
     * Renames the root trace of the current New Relic interaction.
     */
    fun setInteractionName(name: String){
        recordRootDisplayName(name)
    }

}
