/*
 * Converts an integer resource ID into an android.resource Uri under this app's package name, or
 * null when the ID does not resolve.
 */
package app.image.mapper

import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

internal class ResourceIdMapper : Mapper<Int, Uri> {
    override fun map(data: Int, options: Options): Uri? {
        return toResourceUri(data, options)
    }

    fun isResourceValid(resId: Int, context: Context): Boolean {
        // getResourceEntryName throws NotFoundException for an unknown ID, and that exception
        // becomes false instead of propagating.
        return try {
            context.resources.getResourceEntryName(resId) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    fun toResourceUri(resId: Int, options: Options): Uri? {
        return if (isResourceValid(resId, options.context)) {
            "$SCHEME_ANDROID_RESOURCE://${options.context.packageName}/$resId".toUri()
        } else {
            null
        }
    }
}
