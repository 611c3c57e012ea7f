/*
 * Extracts a URL's host and checks it against an allowed-domain list.
 */
package com.ralsator.android.secommon.util

import android.net.Uri
import java.net.URISyntaxException

class DomainUtil {

    companion object {
        @Throws(URISyntaxException::class)
        fun getDomainName(urlString: String?): String? {
            val uri = Uri.parse(urlString)
            return uri.host
        }

        @Throws(URISyntaxException::class)
        fun isInWhiteList(
            domainWhiteList: List<String>?,
            urlString: String?
        ): Boolean {
            // A null URL or a null or empty list counts as allowed.
            if (urlString == null) {
                return true
            }
            if (domainWhiteList == null || domainWhiteList.isEmpty()) {
                return true
            }
            return if (domainWhiteList.contains(getDomainName(urlString))) {
                // domain allowed
                true
            } else {
                false
            }
        }
    }
}
