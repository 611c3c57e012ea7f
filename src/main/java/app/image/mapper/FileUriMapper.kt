package app.image.mapper

import a7.i_2
import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import java.io.File

internal class FileUriMapper : Mapper<Uri, File> {
    fun isFileUri(uri: Uri): Boolean {
        // A missing scheme counts as a file, and the path must contain a slash.
        return !i_2.q(uri) &&
            (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) &&
            !uri.path.isNullOrEmpty() && uri.path!!.contains('/') && i_2.h(uri) != null
    }

    override fun map(data: Uri, options: Options): File? {
        // isFileUri already rejected null and empty paths, so the !! cannot throw.
        return if (isFileUri(data)) File(data.path!!) else null
    }
}
