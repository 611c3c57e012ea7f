/*
 * Builds GraphQL clients for service paths; they all share one OkHttp client, whose interceptor
 * and token authenticator are set up once at construction.
 */
package app.network2

import app.auth.NetworkInterceptor
import app.auth.TokenAuthenticator
import auth.TokenManager
import auth3.RefreshTokenServiceHolder
import okhttp3.OkHttpClient
import wallet.AccountType
import wallet.WalletConfig
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient

class ApiClient(
    private val coreConfig: WalletConfig,
    tokenManager: TokenManager,
    refreshTokenServiceHolder: RefreshTokenServiceHolder
) {
    /**
     * Built once per ApiClient, so every service it creates reuses this client's connections and
     * auth handling.
     */
    private var httpClient = OkHttpClient.Builder()
        .addInterceptor(NetworkInterceptor(tokenManager, coreConfig))
        .authenticator(TokenAuthenticator(tokenManager, refreshTokenServiceHolder))
        .build()

    fun createService(
        servicePath: String
    ): ApolloClient {
        val builder = ApolloClient
            .builder()
            .serverUrl("${coreConfig.getEndpoint(AccountType.MAIN)}/$servicePath")
        return builder.okHttpClient(httpClient)
            .build()
    }
}
