package app.image.mapper

import android.net.Uri
import androidx.core.net.toUri
import v6.m_2

internal class StringUriMapper : Mapper<String, Uri> {
    override fun map(data: String, options: m_2): Uri {
        // Always returns a Uri, because parsing does not validate the string.
        return data.toUri()
    }
}
