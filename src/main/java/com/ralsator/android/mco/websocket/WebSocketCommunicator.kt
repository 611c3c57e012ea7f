/*
 * Callbacks through which the socket client reports connection state, raw messages, errors,
 * timeouts and order-confirmation progress.
 */
package com.ralsator.android.mco.websocket

import com.ralsator.android.mco.response.OrderResponse

interface WebSocketCommunicator {
    fun onConnect(status: String)
    fun onMessage(message: String)
    fun onError(message: String)
    fun timeOut()
    fun onConnectSucceful(enables: Boolean, response: OrderResponse?, d: String?)
    fun onClose()
    fun orderConfirmSuccess()
}
