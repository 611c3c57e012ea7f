/*
 * Dagger module that wires the storage types into a chain. ObscuredPreferencesProvider is built
 * from the Application, SESharedPreferences wraps that provider, and both OAuthTokenDAO and
 * Security2FAUtil read from SESharedPreferences. MigrationUtil depends on the DAO. Each object is
 * app-scoped, so every dependent shares the same preferences instance.
 */
package app.di

import android.app.Application
import com.ralsator.android.core.utils.legacy.IMigrationUtil
import com.ralsator.android.core.utils.legacy.IOAuthTokenDAO
import com.ralsator.android.core.utils.legacy.MigrationUtil
import com.ralsator.android.core.utils.legacy.OAuthTokenDAO
import com.ralsator.android.core.utils.legacy.ObscuredPreferencesProvider
import com.ralsator.android.core.utils.legacy.SESharedPreferences
import com.ralsator.android.core.utils.legacy.Security2FAUtil
import dagger.Module
import dagger.Provides

@Module
class StorageModule {

    /**
     * Bound only under the interface IMigrationUtil, so injection sites must request that type.
     */
    @AppScope
    @Provides
    fun provideMigrationUtil(oAuthTokenDAO: IOAuthTokenDAO): IMigrationUtil = MigrationUtil(oAuthTokenDAO)

    /**
     * Bound as IOAuthTokenDAO, which is the type provideMigrationUtil requests.
     */
    @AppScope
    @Provides
    fun provideOAuthTokenDao(seSharedPreferences: SESharedPreferences): IOAuthTokenDAO = OAuthTokenDAO(seSharedPreferences)

    @AppScope
    @Provides
    fun provideObscuredPreferencesProvider(application: Application): ObscuredPreferencesProvider = ObscuredPreferencesProvider(application)

    @AppScope
    @Provides
    fun provide(prefsProvider: ObscuredPreferencesProvider): SESharedPreferences = SESharedPreferences(prefsProvider)

    @AppScope
    @Provides
    fun provideSecurity2FAUtil(prefs: SESharedPreferences): Security2FAUtil = Security2FAUtil(prefs)
}
