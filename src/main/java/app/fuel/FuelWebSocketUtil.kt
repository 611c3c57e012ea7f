/*
 * Opens a fuel status WebSocket for one transaction and turns its raw messages into a flow of
 * parsed updates. openWebSocket builds a status request, connects through the repository on a path
 * containing the transaction id, and wraps the resulting flow so each message becomes a
 * WebSocketUpdateResponse or null. Consecutive equal values are then dropped. The scope passed to
 * openWebSocket is stored, so that disconnect can close the socket and cancel that scope in one
 * call.
 */
package app.fuel

import app.socket.SocketUpdate
import app.socket.WebSocketRepository
import com.google.gson.GsonBuilder
import com.ralsator.android.fuel.model.FuelWebSocketRequest
import com.ralsator.android.fuel.model.WebSocketUpdateResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class FuelWebSocketUtil(private val webSocketRepository: WebSocketRepository) {

    /**
     * Set by openWebSocket and cleared by disconnect. It is null before the first open.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Closes the socket before cancelling the caller's scope. It then drops the reference, so a
     * second disconnect skips the cancel.
     */
    fun disconnect() {
        webSocketRepository.disconnect()
        coroutineScope?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        coroutineScope = null
    }

    fun buildStatusRequest(): FuelWebSocketRequest {
        val webSocketBuilder = FuelWebSocketRequest.Builder()
        webSocketBuilder.setSocketPingDetails("status", FuelWebSocketRequest.Content())
        return webSocketBuilder.build()
    }

    /**
     * Returns null when the request string or the repository flow is null. Calling it again
     * replaces the stored scope without cancelling the old one.
     */
    fun openWebSocket(transactionId: String, coroutineScope: CoroutineScope): Flow<WebSocketUpdateResponse?>? {
        this.coroutineScope = coroutineScope
        val webSocketRequest = FuelWebSocketRequest.getRequestString(buildStatusRequest())
        val webSocketFlow = webSocketRequest?.let {
            webSocketRepository.connect("/ws/fuel/$transactionId", it)
        }
        return webSocketFlow?.let {
            // distinctUntilChanged also merges consecutive nulls from ignored messages into a
            // single null.
            WebSocketUpdateFlow(it).distinctUntilChanged()
        }
    }

    // Maps raw socket messages to update/response payloads, emitting null for anything else
    class WebSocketUpdateFlow(private val flow: Flow<SocketUpdate?>) : Flow<WebSocketUpdateResponse?> {

        override suspend fun collect(collector: FlowCollector<WebSocketUpdateResponse?>) {
            flow.collect(WebSocketUpdateFilter(collector))
        }

        class WebSocketUpdateFilter(private val collector: FlowCollector<WebSocketUpdateResponse?>) : FlowCollector<SocketUpdate?> {

            /**
             * Builds a new Gson for every message. Malformed JSON makes fromJson throw, which ends
             * the collection.
             */
            override suspend fun emit(value: SocketUpdate?) {
                var result: WebSocketUpdateResponse? = null
                value?.let {
                    val gson = GsonBuilder().create()
                    gson.fromJson(it.message, WebSocketUpdateResponse::class.java)?.let { response ->
                        if (response.type == "update" || response.type == "response") {
                            result = response
                        }
                    }
                }
                collector.emit(result)
            }
        }
    }

    companion object {
        private const val maxPingCount = 8
    }
}
