/*
 * Store selection state. Only SelectedStore carries data, the chosen StoreDBModel, and the other
 * states are singletons.
 */
package store

import com.ralsator.android.sedatalayer.models.database.StoreDBModel

sealed class StoreState {
    object Loading : StoreState()
    object Failed : StoreState()
    data class SelectedStore(val model: StoreDBModel) : StoreState()
    object NoStoreSelected : StoreState()
}
