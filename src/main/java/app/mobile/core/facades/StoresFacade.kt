package app.mobile.core.facades

import android.location.Location
import androidx.databinding.ObservableArrayList
import app.ui.kit.core.network.callback.ResponseCallback
import com.ralsator.android.models.database.StoresDBModel
import com.ralsator.android.models.server.StoreFuelResponseSM
import com.ralsator.android.models.server.StoreItemResponseSM
import com.ralsator.android.models.server.StoresResponseSM
import common.framework.android.lib.api.callback.ApiResult
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Store lookups: stores near a point or by id, one store's details and its fuel data. The app's
 * code has no stores service to ask, so each lookup ends at once without an answer and the
 * callers show their empty or error state.
 */
@Singleton
class StoresFacade @Inject constructor() {

    /** Lookups end as soon as they start, so a new one may always be sent. */
    fun canFetch(): Boolean = true

    /** Nothing is ever left running to cancel. */
    fun cancelPendingRequests() {
    }

    fun fetchStores(params: Map<String, Any?>, callback: ResponseCallback<StoresDBModel, StoresResponseSM>) {
        callback.onCompletion(ApiResult(null, null))
    }

    fun fetchStores(storeIds: List<Int>, location: Location?, callback: ResponseCallback<StoresDBModel, StoresResponseSM>) {
        callback.onCompletion(ApiResult(null, null))
    }

    /** Hands the found stores (none without an answer) straight to the caller. */
    fun fetchStores(params: Map<String, Any?>, onStores: (ObservableArrayList<StoresDBModel.StoreItemDBModel>) -> Unit) {
        fetchStores(params, ResponseCallback { result ->
            onStores(result.data?.stores ?: ObservableArrayList())
        })
    }

    fun loadStores(params: Map<String, Any?>, callback: ResponseCallback<StoresDBModel, StoresResponseSM>) {
        fetchStores(params, callback)
    }

    fun getStores(params: Map<String, Any?>, callback: ResponseCallback<StoresDBModel, StoresResponseSM>) {
        fetchStores(params, callback)
    }

    fun getStoreDetail(storeId: String, location: Location?, callback: ResponseCallback<StoresDBModel.StoreItemDBModel, StoreItemResponseSM>) {
        callback.onCompletion(ApiResult(null, null))
    }

    fun loadStoreFuel(storeId: String, callback: ResponseCallback<StoresDBModel.StoreFuelDBModel, StoreFuelResponseSM>) {
        callback.onCompletion(ApiResult(null, null))
    }
}
