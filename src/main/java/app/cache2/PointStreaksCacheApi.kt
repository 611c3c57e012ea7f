package app.cache2

import com.ralsator.android.sedatalayer.models.database.PointStreaksDBModel

/**
 * Holds a single PointStreaksDBModel; get takes no key and returns null when nothing is stored.
 */
interface PointStreaksCacheApi {
    fun save(model: PointStreaksDBModel?): Boolean
    fun get(): PointStreaksDBModel?
    fun hasCache(): Boolean
}
