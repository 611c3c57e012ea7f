package app.cache2

import com.ralsator.android.sedatalayer.models.database.MobileDeviceDBModel

/**
 * Holds a single MobileDeviceDBModel; get takes no key and returns null when nothing is stored.
 */
interface MobileDeviceCacheApi {
    fun save(model: MobileDeviceDBModel?): Boolean
    fun get(): MobileDeviceDBModel?
}
