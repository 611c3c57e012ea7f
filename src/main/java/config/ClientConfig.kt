package config

/**
 * The API client the app signs in as. The client-credentials login and the sign-in flows send
 * these with their requests; credentials, clientCredentials and appConfig are the same client.
 */
class ClientConfig(
    val credentials: Credentials = Credentials(CLIENT_ID, CLIENT_SECRET, SCOPE)
) {
    val clientCredentials: Credentials get() = credentials
    val appConfig: Credentials get() = credentials

    class Credentials(
        val clientId: String,
        val clientSecret: String,
        val scope: String
    )

    companion object {
        const val CLIENT_ID = "android-app"
        const val CLIENT_SECRET = "android-app-secret"
        const val SCOPE = "openid"
    }
}
