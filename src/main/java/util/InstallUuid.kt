/*
 * Returns one install id per cache: it reads the stored value and, when that is missing or empty,
 * creates a random UUID, saves it and returns it.
 */
package util

import cache2.SecureObjectCache
import com.google.gson.reflect.TypeToken
import java.util.UUID

fun getOrCreateInstallId(seDataCache: SecureObjectCache) : String {
    var installUUID = seDataCache.getObjectFromCache("APP_INSTALL_UUID", object : TypeToken<String>(){})
    if (installUUID.isNullOrEmpty()) {
        installUUID = UUID.randomUUID().toString()
        seDataCache.saveObjectToCache("APP_INSTALL_UUID", installUUID)
    }
    return installUUID
}
