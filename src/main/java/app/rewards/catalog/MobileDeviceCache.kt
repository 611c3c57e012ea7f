package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.MobileDeviceDBModel

/**
 * Device cache; the read is null when nothing is stored and save accepts null.
 */
interface MobileDeviceCache {

    fun getCached(): MobileDeviceDBModel?
    fun saveMobileDevice(model: MobileDeviceDBModel?):Boolean

}
