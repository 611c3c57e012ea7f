/*
 * Age checks shared by the cache classes, each delegating to TimeUtils.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import util.TimeUtils

open class BaseCache {

    /**
     * Takes the timestamp from the model itself, so the model must be non-null.
     */
    fun isCacheValid(model: BaseDBModel): Boolean {
        return TimeUtils.isRecent(model.getTimeStamp())
    }

    /**
     * Variant that takes an explicit store time and a window in seconds instead of a model.
     */
    fun isCacheCustomTimeValid(storeTime:Long, withinSecs:Long):Boolean {
        return TimeUtils.isWithin(storeTime, withinSecs)
    }
}
