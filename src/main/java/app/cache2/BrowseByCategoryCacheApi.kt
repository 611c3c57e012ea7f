/*
 * Contract for reading, saving and checking for the cached browse-by-category model.
 */
package app.cache2

import com.ralsator.android.sedatalayer.models.database.BrowseByCategoryDBModel

interface BrowseByCategoryCacheApi {
    fun getBrowseByCategory():BrowseByCategoryDBModel?
    fun saveBrowseByCategory(item:BrowseByCategoryDBModel?):Boolean
    fun hasCache():Boolean
}
