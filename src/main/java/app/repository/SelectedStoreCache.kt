/*
 * Declares a store cache that saves a StoreDBModel together with its SelectedStoreState. It can
 * report whether anything is stored and read the entry back as a nullable SelectedStoreDBModel.
 */
package app.repository

import com.ralsator.android.sedatalayer.models.database.SelectedStoreDBModel
import com.ralsator.android.sedatalayer.models.database.SelectedStoreState
import com.ralsator.android.sedatalayer.models.database.StoreDBModel

interface SelectedStoreCache {
    fun saveSelectedStore(storeModel: StoreDBModel, selectedStoreState: SelectedStoreState)
    fun hasCache(): Boolean
    fun getSelectedStore(): SelectedStoreDBModel?
}
