/*
 * Dagger module for app-scoped services: a LoyaltyLinker backed by EncryptedPrefs, a
 * WebSocketRepository wrapping the injected data source, and the Mixpanel client built from the
 * config's token.
 */
package app.di

import android.content.Context
import app.loyalty.LoyaltyLinker
import app.socket.WebSocketDataSource
import app.socket.WebSocketRepository
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.Module
import dagger.Provides
import prefs.EncryptedPrefs
import wallet.WalletConfig

@Module
class ServicesModule {
    /**
     * Despite its name, this method binds LoyaltyLinker, not a separate credential store type.
     */
    @AppScope
    @Provides
    fun provideCredentialStore(secureStorage: EncryptedPrefs): LoyaltyLinker =
        LoyaltyLinker(secureStorage)

    @AppScope
    @Provides
    fun provideWebSocketRepository(
        webSocketDataSource: WebSocketDataSource
    ): WebSocketRepository = WebSocketRepository(webSocketDataSource)

    /**
     * getInstance is given the Mixpanel token from WalletConfig together with a true flag.
     */
    @AppScope
    @Provides
    fun provideMixpanel(context: Context, config: WalletConfig): MixpanelAPI = MixpanelAPI.getInstance(
        context, config.mixpanelAPIToken, true
    )

    /**
     * Declares access to the MixpanelAPI instance; no type in this module implements it.
     */
    interface MixpanelProvider {
        fun getMixpanel(): MixpanelAPI
    }
}
