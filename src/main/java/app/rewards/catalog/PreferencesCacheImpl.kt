/*
 * Preferences cache in which read and save are plain dao calls. isFresh checks the timestamp only
 * after hasCache is true, so an empty store answers false without a read.
 */
package app.rewards.catalog

import app.cache2.PreferencesCacheApi
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel

class PreferencesCacheImpl(private var dao: PreferencesCacheApi): BaseCache(), PreferencesCache {

    override fun isFresh(): Boolean {
        return when {
            !hasCache() -> false
            else -> {
                val obj = getCached()
                isCacheValid(obj as BaseDBModel)
            }
        }
    }

    override fun getCached(): PreferencesDBModel? {
        return dao.get();
    }

    override fun savePreferences(model: PreferencesDBModel?): Boolean
    {
        return dao.save(model)
    }

    /**
     * Public but not in the interface, so only the concrete type exposes it.
     */
    fun hasCache():Boolean
    {
        return dao.hasCache()
    }

}
