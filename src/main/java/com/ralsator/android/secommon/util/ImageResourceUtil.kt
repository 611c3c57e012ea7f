/*
 * Helpers for image values that may carry the local-asset prefix: detecting it, stripping it, and
 * resolving a drawable name to a resource id.
 */
package com.ralsator.android.secommon.util

import android.text.TextUtils

const val KEY_LOCAL_ASSET = "local-asset://"

class ImageResourceUtil {
    companion object {
        /**
         * Returns null when no application is available or the lookup throws. getIdentifier
         * returns 0 when no drawable matches.
         */
        fun getDrawableIdByResName(fileName: String): Int? {
            return try {
                ApplicationReferenceUtil.getApplication()?.let {
                    it.resources?.getIdentifier(
                        fileName,
                        "drawable",
                        it.applicationContext.packageName
                    )
                }
            } catch (e: Exception) {
                null
            }
        }

        fun removeDefaultToImageResource(value: String): String {
            var result = value
            if (!TextUtils.isEmpty(result) &&
                result.startsWith(KEY_LOCAL_ASSET) &&
                result.contains(KEY_LOCAL_ASSET)
            ) {
                result = result.removePrefix(KEY_LOCAL_ASSET)
            }
            return result
        }

        fun isLocalAsset(value: String): Boolean {
            return value.isNotBlank() && value.startsWith(KEY_LOCAL_ASSET)
        }
    }
}
