/*
 * Rewrites android.resource Uris of the form package/type/name into the numeric form package/id,
 * looking the name up in that package's resources.
 */
package app.image.mapper

import android.content.ContentResolver
import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

internal class ResourceUriMapper : Mapper<Uri, Uri> {
    fun isResourceUri(uri: Uri): Boolean {
        return uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            !uri.authority.isNullOrBlank() &&
            uri.pathSegments.size == 2
    }

    override fun map(data: Uri, options: Options): Uri? {
        if (!isResourceUri(data)) return null

        // Resolve the type and name path segments to a resource ID.
        val packageName = data.authority.orEmpty()
        // getResourcesForApplication throws NameNotFoundException when the authority is not an
        // installed package.
        val resources = options.context.packageManager.getResourcesForApplication(packageName)
        val segments = data.pathSegments
        val resId = resources.getIdentifier(segments[1], segments[0], packageName)
        // getIdentifier returns 0 for an unknown name, and check then throws
        // IllegalStateException.
        check(resId != 0) { "Invalid android.resource URI: $data" }
        return "$SCHEME_ANDROID_RESOURCE://$packageName/$resId".toUri()
    }
}
