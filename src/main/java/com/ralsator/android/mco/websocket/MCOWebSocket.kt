/*
 * Opens a WebSocket for one order and runs a short confirmation exchange over it. Every incoming
 * message is first passed raw to the communicator, then matched by substring against the markers
 * in WebSocketUtil. A device_connected message makes the client reply with a confirm_order JSON
 * request built from the order's id, store id and total. The client shares a main-looper Handler
 * with the enclosing class, and confirmation success clears that handler's pending work before
 * closing.
 */
package com.ralsator.android.mco.websocket

import android.os.Handler
import android.os.Looper
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralsator.android.mco.response.OrderResponse
import com.ralsator.android.mco.websocket.WebSocketUtil.CLOSE
import com.ralsator.android.mco.websocket.WebSocketUtil.CONFIRM_ORDER
import com.ralsator.android.mco.websocket.WebSocketUtil.DEVICE_CONNECTED
import com.ralsator.android.mco.websocket.WebSocketUtil.ORDER_CONFIRMED_SUCCESS
import com.ralsator.android.mco.websocket.WebSocketUtil.TOTEL_VALIDATION_ENABLE
import com.ralsator.android.mco.websocket.request.Data
import com.ralsator.android.mco.websocket.request.MCOWebSocketRequest
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import com.google.gson.Gson
import java.net.URI
import java.net.URISyntaxException
import javax.net.ssl.SSLContext

class MCOWebSocket(private val webSocketCommunicator: WebSocketCommunicator) {

    private val handler: Handler = Handler(Looper.getMainLooper())

    fun connect(response: OrderResponse?, api: String) {
        val url = api + response?.orderId + "/"

        val uri: URI
        try {
            uri = URI(url)
        } catch (e: URISyntaxException) {
            // A malformed URL is reported through onMessage, not onError, and no connection is
            // attempted.
            e.message?.let { webSocketCommunicator.onMessage(it) }
            return
        }

        val mWebSocketClient: WebSocketClient = @Instrumented object : WebSocketClient(uri) {

            override fun onOpen(handshakedata: ServerHandshake) {
                webSocketCommunicator.onConnect("Connected")
            }

            override fun onMessage(message: String) {

                webSocketCommunicator.onMessage(message)

                // Markers are tested in this order and only the first match acts, so a message
                // containing several markers triggers just the earliest branch.
                if (message.contains(DEVICE_CONNECTED)) {
                    // total.toString() turns a missing response or total into the text "null".
                    val data = Data(
                        response?.orderId,
                        response?.storeId?.toInt(),
                        response?.total.toString())
                    val mcoWebSocketRequest = MCOWebSocketRequest(
                        data,
                        CONFIRM_ORDER
                    )
                    // With default Gson settings this yields
                    // {"data":{"order_id":…,"store_id":…,"transaction_amount":…},"event":"confirm_order"},
                    // and null fields are omitted.
                    val gson = GsonInstrumentation.toJson(Gson(), mcoWebSocketRequest)
                    send(gson)
                } else if (message.contains(TOTEL_VALIDATION_ENABLE)) {
                    webSocketCommunicator.onConnectSucceful(true, response, null)
                } else if (message.contains(ORDER_CONFIRMED_SUCCESS)) {
                    // Passing null removes every callback and message still queued on the shared
                    // handler.
                    handler.removeCallbacksAndMessages(null)
                    webSocketCommunicator.orderConfirmSuccess()
                    // Closing also fires this client's onClose override, so the communicator
                    // receives onClose right after orderConfirmSuccess.
                    close()

                } else if (message.contains(CLOSE)) {
                    webSocketCommunicator.onClose()
                }

            }

            override fun onClose(code: Int, reason: String, remote: Boolean) {
                webSocketCommunicator.onClose()
            }

            override fun onError(ex: Exception) {
                ex.message?.let { webSocketCommunicator.onError(it) }
            }

            override fun send(text: String?) {
                super.send(text)
            }

            // Closes the socket and reports a timeout if no confirmation arrives within 50 seconds
            private fun disconnectTimeOut() {
                handler.postDelayed({
                    close()
                    webSocketCommunicator.timeOut()
                }, 50000)
            }
        }

        // The default SSL socket factory is set only for URLs that start with "wss", and a failure
        // here is printed while the connection still proceeds.
        if (url.indexOf("wss") == 0) {
            try {
                val context = SSLContext.getDefault()
                val factory = context.socketFactory
                mWebSocketClient.setSocketFactory(factory)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // This call returns at once and does not wait for the handshake to complete.
        mWebSocketClient.connect()
    }
}
