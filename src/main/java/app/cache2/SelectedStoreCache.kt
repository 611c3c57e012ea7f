/*
 * Contract for reading, saving and checking for the cached selected store model.
 */
package app.cache2

import com.ralsator.android.sedatalayer.models.database.SelectedStoreDBModel

interface SelectedStoreCache {
    fun getSelectedStore():SelectedStoreDBModel?
    fun saveSelectedStore(item:SelectedStoreDBModel?):Boolean
    fun hasCache():Boolean
}
