/*
 * Builds a ConfigRepository from the remote config cache, the secure object cache and the account
 * cache passed in. Each call returns a new repository, and the provider keeps no state of its own.
 */
package app.config2

import app.cache2.FullAccountCacheApi
import app.cache2.RemoteConfigCache
import cache2.SecureObjectCache
import com.ralsator.android.mco.repository.ConfigRepository

/**
 * Provider class responsible to provide ConfigRepository class to the Applications.
 */
class ConfigRepositoryProvider {
    fun provideConfigRepository(
        fireBaseRemoteConfigDAO: RemoteConfigCache, seDataCache: SecureObjectCache, accountDao: FullAccountCacheApi
    ): ConfigRepository {
        return ConfigRepository(
            fireBaseRemoteConfigDAO, seDataCache, accountDao
        )
    }
}
