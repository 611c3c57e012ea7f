package wallet

import java.util.HashMap

/**
 * The app's WalletConfig. getEndpoint and getRegion give the hosts the app calls; when the setting
 * app.backend.url (a Java system property, or the environment variable APP_BACKEND_URL) is set,
 * every host is replaced by that server, keeping the path. Keys the code reads from here (trip
 * signing key, scanner licence, identity SDK token) are not held: those getters return null. The
 * QR code's public key is the backend stand-in's station key.
 */
class WalletConfigImpl(private val debug: Boolean = false) : WalletConfig {

    companion object {
        const val BACKEND_URL_PROPERTY = "app.backend.url"
        const val BACKEND_URL_ENV = "APP_BACKEND_URL"

        private const val MAIN_URL = "https://api.store.example/"
        private const val WALLET_URL = "https://api.wallet.example/"
        private const val WEB_SOCKET_URL = "wss://api.shop.example/"
        private const val STATION_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA255VmHzPGa3wJ889AJOBhh2kEYAPKBvVU0jTLEKbH0+LZlBeSzEfRp4T2DeQULWeRllBOhKG2reER1ysLy531IS7g1wKKmI8BoQZdFlpYMGn933fXHGGAJMWaBn34NKrhqCZxCF8FSVde8SqPHu7kVVrb5/iIWG69YOqJcO1oaeAK4EKb86j2NIRZTCTqMInDz/GyMWtlAET71e02hY6q4kbyiX1/sml6mNb+4qYOFk+YYGpebevQ3z0iUdLz48xiRCqzwo8bGy0m/EoIM2Y34tYwxwgJsBSbTIO8nZZBD5k3TRPthROM3kbRDi5qRFISLMO0h/MPOEFfNF5+xxQvQIDAQAB"

        /** The app's version, as getApiKey gives it (OrdersRequest.app_version, tracked events). */
        private const val APP_VERSION = "1.0"
        /** The app's version code, as getScheme gives it (tracked events). */
        private const val APP_VERSION_CODE = "1"
        /** This device's id, as getPath gives it (trip token subject, analytics device uuid); made once a process. */
        private val DEVICE_ID = java.util.UUID.randomUUID().toString()

        /**
         * The URL as given when the setting is empty; otherwise the setting's scheme, host and port
         * with the URL's path, e.g. "https://api.store.example/now/" with the setting
         * "http://127.0.0.1:8080/" gives "http://127.0.0.1:8080/now/" (wss becomes ws, like https
         * becomes http).
         */
        @JvmStatic
        fun endpointFor(url: String): String {
            val backend = (System.getProperty(BACKEND_URL_PROPERTY) ?: System.getenv(BACKEND_URL_ENV))
                ?.trim()?.trimEnd('/')
            if (backend.isNullOrEmpty()) return url
            val hostStart = url.indexOf("://").takeIf { it >= 0 }?.plus(3) ?: return url
            val pathStart = url.indexOf('/', hostStart)
            val path = if (pathStart < 0) "" else url.substring(pathStart)
            val scheme = url.substring(0, hostStart - 3)
            val target = if (scheme == "ws" || scheme == "wss") backend.replaceFirst("http", "ws") else backend
            return target + path
        }
    }

    override fun getEndpoint(accountType: AccountType?): String? =
        endpointFor(if (accountType == AccountType.WALLET) WALLET_URL else MAIN_URL)

    /** WebSocketDataSource joins this base with its path. */
    override fun getRegion(): String? = endpointFor(WEB_SOCKET_URL)

    override fun getScheme(): String? = APP_VERSION_CODE

    override fun getHost(): String? = getEndpoint(AccountType.MAIN)?.substringAfter("://")?.substringBefore('/')?.substringBefore(':')

    override fun getPort(): String? = getEndpoint(AccountType.MAIN)?.substringAfter("://")?.substringBefore('/')
        ?.substringAfter(':', "")?.takeIf { it.isNotEmpty() }

    override fun getPath(): String? = DEVICE_ID

    override fun isDebug(): Boolean = debug

    override fun isStaging(): Boolean = false

    /** Sent on every call by NetworkInterceptor. */
    @Throws(org.json.JSONException::class)
    override fun getHeaders(): HashMap<String, String> = HashMap()

    override fun getApiKey(): String? = APP_VERSION
    override fun getApiSecret(): String? = null
    override fun getEnvironment(): String? = null
    override fun getToken(): String? = null
    override fun getUserId(): String? = null
    override fun getLocale(): String? = null
    override fun getClientSecret(): String? = null
    override fun getVersion(): String? = null
    override fun getDeviceId(): String? = null
    override fun getCurrency(): String? = "USD"
    override fun getLanguage(): String? = null
    /** The Mixpanel project's token is not held; MixpanelAPI.getInstance needs one to make the instance. */
    override fun getMixpanelAPIToken(): String? = "local"
    override fun getGooglePayConfig(): String? = null
    /**
     * The confirmation station's RSA public key (X.509, Base64), which the mobile checkout QR code
     * is encrypted with: the key of the station in the backend stand-in, which holds its private half.
     */
    override fun getPublicKey(): String? = STATION_PUBLIC_KEY
    /** Key for Places.initialize: not held (Places runs on the stand-in under stubs/, which reaches no server). */
    override fun placesApiKey(): String? = null
}
