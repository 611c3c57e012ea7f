/*
 * Contract for the point streaks store: read, save and age test.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.PointStreaksDBModel

interface PointStreaksCache {

    fun getCached(): PointStreaksDBModel?
    fun savePointStreaks(model: PointStreaksDBModel?):Boolean
    fun isFresh():Boolean
}
