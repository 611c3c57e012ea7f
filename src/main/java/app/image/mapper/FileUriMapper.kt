/*
 * Turns a Uri into a File when it names a plain filesystem path, and returns null otherwise.
 */
package app.image.mapper

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import java.io.File

internal class FileUriMapper : Mapper<Uri, File> {
    fun isFileUri(uri: Uri): Boolean {
        return !(uri.scheme == ContentResolver.SCHEME_FILE && uri.pathSegments.firstOrNull() == "android_asset") &&
            (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) &&
            !uri.path.isNullOrEmpty() && uri.path!!.contains('/') && uri.pathSegments.firstOrNull() != null
    }

    override fun map(data: Uri, options: Options): File? {
        return if (isFileUri(data)) File(data.path!!) else null
    }
}
