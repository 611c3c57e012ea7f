/*
 * Dagger module that builds the app-wide HTTP stack. It provides an OkHttp client with fixed
 * timeouts, a token interceptor, a logging interceptor and a TokenAuthenticator, then a Retrofit
 * instance on the main-account endpoint with Gson and RxJava2 adapters. The
 * RefreshTokenServiceHolder passed to the authenticator has its service assigned only inside
 * provideRetrofit, so it stays unset until Retrofit has been provided.
 */
package app.di

import app.auth.NetworkInterceptor
import app.auth.TokenAuthenticator
import app.network2.ApiClient
import auth.TokenManager
import auth3.RefreshTokenApi
import auth3.RefreshTokenServiceHolder
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import wallet.AccountType
import wallet.WalletConfig
import java.util.concurrent.TimeUnit

@Module
class NetworkModule {

    @AppScope
    @Provides
    fun provideTokenInterceptorFactory(coreConfig: WalletConfig, tokenManager: TokenManager, refreshTokenServiceHolder: RefreshTokenServiceHolder): ApiClient = ApiClient(coreConfig, tokenManager, refreshTokenServiceHolder)

    @AppScope
    @Provides
    fun provideGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    @AppScope
    @Provides
    fun provideOkHttpClient(tokenManager: TokenManager, coreConfig: WalletConfig, refreshTokenServiceHolder: RefreshTokenServiceHolder, config: WalletConfig): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()

        // Without the debug flag the interceptor keeps OkHttp's default level NONE and logs
        // nothing; debug builds log headers and full bodies.
        if (config.isDebug) {
            interceptor.level = HttpLoggingInterceptor.Level.BODY
        }

        return OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            writeTimeout(35, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added, so the logging interceptor
            // sees each request after NetworkInterceptor has changed it.
            addInterceptor(NetworkInterceptor(tokenManager, coreConfig))
            addInterceptor(interceptor)
            // OkHttp calls the authenticator when a response is 401, letting TokenAuthenticator
            // use the refresh service held in the holder.
            authenticator(TokenAuthenticator(tokenManager, refreshTokenServiceHolder))
        }.build()
    }

    @AppScope
    @Provides
    fun provideRetrofit(gsonConverterFactory: GsonConverterFactory, rxJava2CallAdapterFactory: RxJava2CallAdapterFactory, okHttpClient: OkHttpClient, coreConfig: WalletConfig, refreshTokenServiceHolder: RefreshTokenServiceHolder): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(coreConfig.getEndpoint(AccountType.MAIN))
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .client(okHttpClient)
            .build()
        // The refresh API comes from this Retrofit, so its calls also pass through the
        // interceptors and authenticator configured above.
        refreshTokenServiceHolder.refreshTokenService = retrofit.create(RefreshTokenApi::class.java)
        return retrofit
    }

    @AppScope
    @Provides
    fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()
}
