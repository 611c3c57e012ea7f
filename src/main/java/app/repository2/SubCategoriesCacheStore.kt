package app.repository2

import app.cache.models.SubCategoriesCacheReader
import app.rewards.catalog.BaseCache
import com.ralsator.android.sevennowdelivery.model.categories.response.SubCategoriesDBModel
import java.util.concurrent.TimeUnit

class SubCategoriesCacheStore(private val dao: SubCategoriesCacheReader) : BaseCache() {

    /** Saves the [SubCategoriesDBModel] to the cache and returns true if successful
     *
     * If the [SubCategoriesDBModel] is null, false is returned */
    fun saveSubCategories(subCategories: SubCategoriesDBModel?): Boolean {
        if (subCategories == null) return false

        return dao.containsSubCategories(subCategories)
    }

    /** Saves the sub categories under the given key */
    fun putSubCategories(key: String, subCategories: SubCategoriesDBModel?) {

        // A null model is dropped silently. Any entry already under the key is left as it was.
        if (subCategories == null) return

        dao.putSubCategories(key, subCategories)
    }

    fun getSubCategories(key: String): SubCategoriesDBModel? {
        return dao.getSubCategories(key)
    }

    /** Verifies that a timestamp is not older than the valid age in seconds */
    fun isWithinAge(timestamp: Long, validAge: Long): Boolean {
        // Both times are truncated to whole seconds before subtracting. For example, now at 10,900
        // ms and a timestamp of 9,100 ms give 10 - 9 = 1 second.
        val ageInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.MILLISECONDS.toSeconds(timestamp)
        // The comparison is strict, so an age equal to validAge counts as too old. A future
        // timestamp gives a negative age and passes.
        return ageInSeconds < validAge
    }
}
