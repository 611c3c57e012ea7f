/*
 * Passes connect and disconnect straight to WebSocketDataSource, so every user of this repository
 * shares that source's single socket.
 */
package app.socket

import kotlinx.coroutines.flow.StateFlow

class WebSocketRepository(
    private val webSocketDataSource: WebSocketDataSource
) {

    fun connect(
        pathUrl: String,
        webSocketPing: String
    ): StateFlow<SocketUpdate?> {

        return webSocketDataSource.connect(
            pathUrl,
            webSocketPing
        )
    }

    fun disconnect() {
        webSocketDataSource.disconnect()
    }
}
