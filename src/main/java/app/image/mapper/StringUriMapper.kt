/*
 * Parses any string into a Uri and never returns null.
 */
package app.image.mapper

import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

internal class StringUriMapper : Mapper<String, Uri> {
    override fun map(data: String, options: Options): Uri {
        return data.toUri()
    }
}
