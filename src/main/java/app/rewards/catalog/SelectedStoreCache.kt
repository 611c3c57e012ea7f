/*
 * Contract for the selected store: save, read and presence test, with no age test.
 */
package app.rewards.catalog

import com.ralsator.android.sedatalayer.models.database.SelectedStoreDBModel

interface SelectedStoreCache {

    fun saveSelectedStore(model: SelectedStoreDBModel?):Boolean
    abstract fun getCached():SelectedStoreDBModel?
    fun hasCache():Boolean
}
