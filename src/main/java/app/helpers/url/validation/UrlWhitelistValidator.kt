package app.helpers.url.validation

import android.net.Uri

/**
 * Checks the web address a deep link carries against the domains the app config accepts.
 */
object UrlWhitelistValidator {

    /**
     * A link without a web address passes. Otherwise its host must be one of the domains or a
     * subdomain of one.
     */
    fun isWhitelisted(acceptedDomains: List<String>?, url: String?): Boolean {
        if (url.isNullOrEmpty()) return true
        val host = Uri.parse(url).host?.lowercase() ?: return false
        return acceptedDomains.orEmpty().any { domain ->
            val accepted = domain.trim().lowercase()
            accepted.isNotEmpty() && (host == accepted || host.endsWith(".$accepted"))
        }
    }
}
