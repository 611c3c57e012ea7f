/*
 * Holds one socket event: a text message, bytes or an error, each defaulting to null.
 */
package app.socket

import okio.ByteString

data class SocketUpdate(
    val message: String? = null,
    val byteString: ByteString? = null,
    val exception: Throwable? = null
)
