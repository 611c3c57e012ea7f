/*
 * Dagger module that provides the token objects: an empty RefreshTokenServiceHolder and a
 * TokenManager built from config, encrypted storage and MigrationUtil.
 */
package app.di

import auth.TokenManager
import auth3.RefreshTokenServiceHolder
import com.ralsator.android.core.utils.legacy.MigrationUtil
import dagger.Module
import dagger.Provides
import prefs.EncryptedPrefs
import wallet.WalletConfig

@Module
class TokenModule {
    /**
     * Starts without a service; NetworkModule.provideRetrofit assigns refreshTokenService on this
     * same app-scoped instance.
     */
    @AppScope
    @Provides
    fun provideRefreshTokenServiceHolder(): RefreshTokenServiceHolder =
        RefreshTokenServiceHolder()

    @AppScope
    @Provides
    fun provideTokenManager(
        config: WalletConfig,
        secureStorage: EncryptedPrefs,
        migrationUtil: MigrationUtil
    ): TokenManager = TokenManager(config, secureStorage, migrationUtil)
}
