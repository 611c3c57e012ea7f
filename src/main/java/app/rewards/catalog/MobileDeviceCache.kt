package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.MobileDeviceDBModel

/**
 * Device cache with a non-null read and a nullable save argument.
 */
interface MobileDeviceCache {

    fun getCached(): MobileDeviceDBModel
    fun saveMobileDevice(model: MobileDeviceDBModel?):Boolean

}
