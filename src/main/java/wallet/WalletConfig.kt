package wallet

import org.json.JSONException

/**
 * Every getter except isDebug and getHeaders may return null; getHeaders can throw JSONException
 * instead.
 */
interface WalletConfig {
    fun getApiKey(): String?
    fun getApiSecret(): String?
    fun getEnvironment(): String?
    fun getToken(): String?
    fun isDebug(): Boolean
    fun getUserId(): String?
    fun getLocale(): String?
    fun getClientSecret(): String?
    fun getVersion(): String?
    fun getDeviceId(): String?
    fun getRegion(): String?
    fun getEndpoint(accountType: AccountType?): String?
    fun getPath(): String?
    fun getScheme(): String?
    @Throws(JSONException::class)
    fun getHeaders(): HashMap<String, String>
    fun getHost(): String?
    fun getPort(): String?
    fun getCurrency(): String?
    fun getLanguage(): String?
    fun isStaging(): Boolean
    fun getMixpanelAPIToken(): String?
}
