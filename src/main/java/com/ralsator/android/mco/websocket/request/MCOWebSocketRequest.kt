/*
 * Outgoing socket message that pairs the payload with its event name before Gson serializes it.
 */
package com.ralsator.android.mco.websocket.request

data class MCOWebSocketRequest(val data: Data, val event: String)
