package app.image.mapper

import v6.m_2
import java.nio.ByteBuffer

internal class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {
    /**
     * Wraps without copying, so later writes to the array show through the buffer.
     */
    override fun map(data: ByteArray, options: m_2) = ByteBuffer.wrap(data)
}
