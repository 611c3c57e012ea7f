/*
 * Wraps the raw bytes in a ByteBuffer that shares the same array, without copying.
 */
package app.image.mapper

import coil.request.Options
import java.nio.ByteBuffer

internal class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {
    override fun map(data: ByteArray, options: Options) = ByteBuffer.wrap(data)
}
