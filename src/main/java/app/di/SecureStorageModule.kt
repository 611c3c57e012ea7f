/*
 * Dagger module that provides one app-scoped AppPreferences and one app-scoped EncryptedPrefs,
 * each built directly from the injected Context.
 */
package app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import prefs.AppPreferences
import prefs.EncryptedPrefs

@Module
class SecureStorageModule {
    @AppScope
    @Provides
    fun provideSecureStorageHelper(context: Context): AppPreferences = AppPreferences(context)

    @AppScope
    @Provides
    fun provideSecureStorage(context: Context): EncryptedPrefs = EncryptedPrefs(context)
}
