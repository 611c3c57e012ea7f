/*
 * Describes one metrics event: a name, an attribute map and three lateinit strings that the nested
 * Builder fills in. The Builder gathers attributes into a HashMap, keeps defaults for values not
 * set, and build() copies its three strings onto the new object. toJson turns only the attribute
 * map into a JSONObject.
 */
package app.metrics

import org.json.JSONObject

/**
 * guide for metrics tracking with ONE metrics
 * @param eventName event name
 * @param eventAttributes map of properties for the data
 */
class TrackingData(val eventName: String, val eventAttributes: Map<String, Any?>) {

    /**
     * Reading any of these before assignment throws, and toString reads all three, so an object
     * made without the Builder needs them set first.
     */
    lateinit var eventType: String
    lateinit var channel: String
    lateinit var distinctUserId: String

    fun toJson(): JSONObject = JSONObject(eventAttributes)

    override fun toString(): String {
        return "TrackingData(eventName='$eventName', eventAttributes=$eventAttributes, eventType='$eventType', channel='$channel', distinctUserId='$distinctUserId')"
    }

        class Builder {
            /**
             * eventType and channel have no public setter here, so every built object gets
             * "OneAppMetrics" and "Default" unless they are reassigned on the result.
             */
            var eventType = "OneAppMetrics"
                private set
            private var eventName = "Default"
            var channel = "Default"
                private set
            var distinctUserId = "Default"
                private set
            private val eventAttributes = HashMap<String, Any?>()

            fun build(): TrackingData {
                // The Builder's own HashMap is passed without copying, so attributes added to this
                // Builder later also appear in objects it already built.
                return TrackingData(eventName, eventAttributes).apply {
                    eventType = this@Builder.eventType
                    channel = this@Builder.channel
                    distinctUserId = this@Builder.distinctUserId
                }
            }

            fun setDistinctUserId(distinctUserId: String) = apply { this.distinctUserId = distinctUserId }
            fun putAttribute(key: String, value: Any?) = apply { eventAttributes[key] = value }
            /**
             * For duplicate keys the last pair wins, and these values are non-null, unlike
             * putAttribute.
             */
            fun putProperties(vararg propList: Pair<String, Any>) =
                apply { propList.forEach { eventAttributes[it.first] = it.second } }
            /**
             * A null name keeps the current name, which starts as "Default".
             */
            fun setEventName(name: String?) = apply { name?.let { eventName = it } }
        }
}
