/*
 * Keeps the user's selected store in a local cache. Each save wraps a store and its state in a new
 * SelectedStoreDBModel and hands it to the cache, and reads return whatever the cache holds.
 */
package app.repository

import app.rewards.catalog.SelectedStoreCache
import com.ralsator.android.sedatalayer.models.database.SelectedStoreDBModel
import com.ralsator.android.sedatalayer.models.database.SelectedStoreState
import com.ralsator.android.sedatalayer.models.database.StoreDBModel

/**
 * The constructor takes the imported app.rewards.catalog.SelectedStoreCache while the class
 * implements the fully qualified app.repository.SelectedStoreCache; these are types from two
 * different packages.
 */
class SelectedStoreRepositoryImpl(selectedStoreLocalDataSource: SelectedStoreCache) :
    app.repository.SelectedStoreCache {

    private val localDataSource: SelectedStoreCache =
        selectedStoreLocalDataSource

    override fun getSelectedStore(): SelectedStoreDBModel? {
        return localDataSource.getCached()
    }

    override fun saveSelectedStore(storeDBModel: StoreDBModel, state: SelectedStoreState) {
        // Save selected store locally
        val selectedStore = SelectedStoreDBModel()
        selectedStore.storeDBModel = storeDBModel;
        selectedStore.state = state;
        localDataSource.saveSelectedStore(selectedStore)
    }

    override fun hasCache(): Boolean {
        return localDataSource.hasCache();
    }
}
