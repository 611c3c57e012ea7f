/*
 * Stores cache with only a save. The model goes to the dao and its Boolean result comes back
 * unchanged.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.StoresDBModel

class StoresCacheImpl(private var dao: app.cache2.StoresCache): BaseCache(), StoresCache {

    override fun saveStores(model: StoresDBModel?): Boolean
    {
        return dao.saveStores(model)
    }

}
