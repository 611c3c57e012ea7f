/*
 * Contract for the browse-by-category store: save a possibly null model, read it back, test
 * presence and test age.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.BrowseByCategoryDBModel

interface BrowseByCategoryCache {
    abstract fun saveBrowseByCategory(model:BrowseByCategoryDBModel?): Boolean
    abstract fun isFresh(): Boolean
    abstract fun getCached(): BrowseByCategoryDBModel?
    abstract fun hasCache():Boolean
}
