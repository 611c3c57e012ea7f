/*
 * Selected store cache that forwards each call to the dao's own named methods and adds no
 * freshness logic, so stored data is returned however old it is.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.SelectedStoreDBModel

class SelectedStoreCacheImpl(private var dao: app.cache2.SelectedStoreCache): BaseCache(), SelectedStoreCache {

    override fun saveSelectedStore(model: SelectedStoreDBModel?): Boolean
    {
        return dao.saveSelectedStore(model)
    }

    override fun getCached(): SelectedStoreDBModel? {
        return dao.getSelectedStore()
    }

    override fun hasCache():Boolean{
        return dao.hasCache()
    }

}
