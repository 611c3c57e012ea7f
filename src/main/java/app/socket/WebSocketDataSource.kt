/*
 * Keeps at most one websocket and its listener, opened through an OkHttpClient that uses a
 * TokenAuthenticator. connect always calls disconnect first, builds a new SocketListener and opens
 * the socket to the region plus path. It then returns that listener's flow, so each connect gives
 * the caller a new flow. disconnect closes with the normal code and sets the old flow to null,
 * telling collectors of the previous connection it has ended.
 */
package app.socket

import auth.TokenManager
import auth3.RefreshTokenServiceHolder
import app.auth.TokenAuthenticator
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import wallet.WalletConfig

@Instrumented
class WebSocketDataSource(
    private val coreConfig: WalletConfig,
    tokenManager: TokenManager,
    refreshTokenServiceHolder: RefreshTokenServiceHolder
) {

    /**
     * Built once per data source and shared by every connect; OkHttp consults the authenticator
     * when a response asks for credentials.
     */
    private val client = OkHttpClient.Builder()

        .authenticator(TokenAuthenticator(tokenManager, refreshTokenServiceHolder))

        .build()

    /**
     * Both fields are null before the first connect and after disconnect.
     */
    private var socketListener: SocketListener? = null
    private var webSocket: WebSocket? = null

    /**
     * Closes any earlier socket, then replaces the held listener and socket. The URL is the region
     * plus pathUrl joined directly, with no separator added.
     */
    fun connect(
        pathUrl: String,
        webSocketPing: String
    ): StateFlow<SocketUpdate?> {

        // Closing first means the earlier socket is not left open without a reference and its
        // collectors see null before the fields are replaced.
        disconnect()

        val listener = SocketListener(webSocketPing)

        socketListener = listener

        val request = Request.Builder()
            .url(coreConfig.region + pathUrl)
            .build()

        // newWebSocket returns at once and connects in the background, so the returned flow holds
        // the initial empty update until the listener's callbacks arrive.
        webSocket = client.newWebSocket(request, listener)

        return listener.getState()
    }

    fun disconnect() {

        try {
            webSocket?.close(NORMAL_CLOSURE_STATUS, null)
            webSocket = null

            // The old listener's state is set to null here instead of waiting for onClosed, so
            // collectors of that flow see the end at once.
            socketListener?.clear()
            socketListener = null
        }
        catch (e : IllegalArgumentException){

        }
    }

    companion object {
        /**
         * The standard websocket normal-closure code.
         */
        private const val NORMAL_CLOSURE_STATUS = 1000
    }
}
