/*
 * Turns OkHttp websocket callbacks into one StateFlow of SocketUpdate that callers collect. On
 * open it sends the ping text once if it is not empty. Each non-empty text message replaces the
 * state, and binary frames are ignored. A failure leaves its error in the state, while closing
 * publishes SocketAbortedException and then null. Because StateFlow keeps only the latest value
 * and skips values equal to the current one, two identical messages in a row reach collectors
 * once.
 */
package app.socket

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class SocketListener(
    private val webSocketPing: String
) : WebSocketListener() {

    /**
     * Starts as an empty SocketUpdate rather than null, so collectors first see an update with no
     * message and no error; null is set only by clear.
     */
    private val state = MutableStateFlow<SocketUpdate?>(SocketUpdate())

    fun clear() {
        state.value = null
    }

    fun getState(): StateFlow<SocketUpdate?> {
        return state
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (webSocketPing.isNotEmpty())
            webSocket.send(webSocketPing)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Empty text frames are dropped, so the last real message stays in the state.
        if (text.isNotEmpty()) {
            state.value = SocketUpdate(
                message = text
            )
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {

    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        try {
            // The exception is published before clear sets null, so a collector that reads slowly
            // may see only the null and miss the abort.
            state.value = SocketUpdate(
                exception = SocketAbortedException()
            )
            // close can throw IllegalArgumentException; it is caught so clear below still runs.
            webSocket.close(NORMAL_CLOSURE_STATUS, reason)
        }
        catch (e : IllegalArgumentException){

        }
        clear()
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        clear()
    }

    /**
     * Unlike closing, a failure does not clear, so the error stays in the state until clear is
     * called.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        state.value = SocketUpdate(
            exception = t
        )
    }

    companion object {
        private const val NORMAL_CLOSURE_STATUS = 1000
    }
}
