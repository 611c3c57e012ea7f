/*
 * Mobile device cache that only stores and reads through the dao. The BaseCache checks it inherits
 * are not called from here.
 */
package app.rewards.catalog

import app.cache2.MobileDeviceCacheApi
import com.ralsator.android.sedatalayer.models.database.MobileDeviceDBModel

/**
 * No freshness check. getCached passes on the dao value.
 */
class MobileDeviceCacheImpl(private var dao:MobileDeviceCacheApi): BaseCache(), MobileDeviceCache {

    /**
     * Null is accepted and passed to the dao as is, and the dao's Boolean is returned unchanged.
     */
    override fun saveMobileDevice(model:MobileDeviceDBModel?):Boolean {
        return dao.save(model)
    }

    override fun getCached(): MobileDeviceDBModel? {
        return dao.get()
    }

}
