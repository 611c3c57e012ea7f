package app.rewards.catalog

import app.cache2.MobileDeviceCache2
import com.ralsator.android.sedatalayer.models.database.MobileDeviceDBModel

/**
 * No freshness check. getCached passes on the dao value.
 */
class MobileDeviceCacheImpl(private var dao:MobileDeviceCache2): BaseCache(), MobileDeviceCache {

    override fun saveMobileDevice(model:MobileDeviceDBModel?):Boolean {
        return dao.save(model)
    }

    override fun getCached(): MobileDeviceDBModel? {
        return dao.get()
    }

}
