package app.mobile.core.facades

import android.location.Location
import androidx.databinding.ObservableArrayList
import app.ui.kit.core.network.callback.ResponseCallback
import com.ralsator.android.models.database.StoresDBModel
import com.ralsator.android.models.server.StoreFuelResponseSM
import com.ralsator.android.models.server.StoreItemResponseSM
import com.ralsator.android.models.server.StoresResponseSM
import common.framework.android.lib.api.callback.ApiResult
import app.injection2.StoresQuery
import com.ralsator.android.controllers.application.AppGraphEntryPoint
import com.ralsator.android.controllers.application.AppInjector
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Store lookups: stores near a point or by id, one store's details and its fuel data. getStores
 * asks the app's stores query; the other lookups end at once without an answer and the callers
 * show their empty or error state.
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

    /**
     * Asks the app's stores query (the Hilt graph's StoresService) for the stores around the
     * params' point with their features ("a,b"); the answer comes back on the main thread, without
     * data when the query fails.
     */
    fun getStores(params: Map<String, Any?>, callback: ResponseCallback<StoresDBModel, StoresResponseSM>) {
        val service = runCatching {
            EntryPointAccessors.fromApplication(AppInjector.getAppContext(), AppGraphEntryPoint::class.java).storesService()
        }.getOrNull() ?: return fetchStores(params, callback)
        CoroutineScope(Dispatchers.IO).launch {
            val answer = runCatching {
                service.searchStores(
                    params["curr_lat"]?.toString(), params["curr_lon"]?.toString(),
                    params["lat"]?.toString(), params["lon"]?.toString(), null,
                    params["features"]?.toString()?.split(",")?.let { ArrayList(it) },
                    params["msa_id"]?.toString()
                )
            }.getOrNull()?.data
            val model = answer?.let { data ->
                StoresDBModel().apply { data.stores.orEmpty().filterNotNull().forEach { stores.add(storeItem(it)) } }
            }
            withContext(Dispatchers.Main) { callback.onCompletion(ApiResult(model, null)) }
        }
    }

    private fun storeItem(store: StoresQuery.Store2) = StoresDBModel.StoreItemDBModel().apply {
        id.set(store.id?.toIntOrNull() ?: 0)
        name.set(store.name)
        address.set(store.address)
        city.set(store.city)
        state.set(store.state)
        zip.set(store.postalCode)
        country.set(store.country?.code)
        phone.set(store.phone)
        latitude.set(store.lat ?: 0.0)
        longitude.set(store.lon ?: 0.0)
        distance.set(store.distance)
        distanceLabel.set(store.distanceLabel)
        msaId.set(store.dmaId)
        store.services.forEach { features.add(it.slug) }
    }

    fun getStoreDetail(storeId: String, location: Location?, callback: ResponseCallback<StoresDBModel.StoreItemDBModel, StoreItemResponseSM>) {
        callback.onCompletion(ApiResult(null, null))
    }

    fun loadStoreFuel(storeId: String, callback: ResponseCallback<StoresDBModel.StoreFuelDBModel, StoreFuelResponseSM>) {
        callback.onCompletion(ApiResult(null, null))
    }
}
