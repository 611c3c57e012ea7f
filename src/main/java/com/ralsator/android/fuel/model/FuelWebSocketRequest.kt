/*
 * Builds a web socket ping message. Builder wraps a type and a Content in a PingDetail, build
 * copies it into data, and getRequestString serializes data with Gson. If Gson throws
 * JsonIOException or IllegalArgumentException, it prints the stack trace and returns null.
 */
package com.ralsator.android.fuel.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException

class FuelWebSocketRequest {
    var data: PingDetail? = null

    companion object {
        fun getRequestString(requestSM: FuelWebSocketRequest): String? {
            val gson = GsonBuilder().create()
            return try {
                // Only data is serialized, so type and content are the top-level JSON fields.
                gson.toJson(requestSM.data)
            } catch (e: JsonIOException) {
                e.printStackTrace()
                null
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }
        }
    }

    class PingDetail {
        var type: String? = null
        var content: Content? = null
    }

    class Content {
        var content: String? = null
    }

    class Builder {
        var detail: PingDetail? = null
        fun setSocketPingDetails(type: String?, content: Content?): Builder {
            // Each call replaces any earlier detail with a new one.
            detail = PingDetail()
            detail?.type = type
            detail?.content = content
            return this
        }

        fun build(): FuelWebSocketRequest {
            return FuelWebSocketRequest(this)
        }
    }


    constructor(builder: Builder) {
        data = builder.detail

    }
}
