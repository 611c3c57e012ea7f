package com.pelvitec.eleven.sevenwallet.utils.agents

import com.newrelic.agent.android.NewRelic

/*
 * Static class to help with NR events
 */
open class DWNRHelper {
    companion object {

        /*
         * Sends New Relic Event
         */
        @JvmStatic
        fun recordNewRelicEvent(
            eventName: String,
            eventAttributes: Map<String, Any>?
        ) {
            // All events share the NEWRELIC_EVENT_TYPE type and are told apart by eventName;
            // attributes may be null.
            NewRelic.recordCustomEvent(NEWRELIC_EVENT_TYPE, eventName, eventAttributes)
        }

    }
}
