/*
 * Writes a StoresDBModel through BaseCache's saveModel; this class offers no read or existence
 * check.
 */
package app.cache2

import cache2.ObjectCache
import com.ralsator.android.sedatalayer.models.database.StoresDBModel

class StoresCacheImpl constructor(cache : ObjectCache) :
    BaseCache(cache),StoresCache {
    override fun saveStores(item: StoresDBModel?) = saveModel<StoresDBModel>(item)
}
