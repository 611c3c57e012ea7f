/*
 * Loads the stores that take part in a given fuel price lock and publishes them as a UI state. The
 * UI state starts in loading. loadFuelPriceLock publishes the lock, derives the locked flag from
 * its status, and sends a store query built from the current location and the lock to
 * StoresFacade, with a StoreLookupCallback that holds this view model. loadStores is internal, so
 * objects such as that callback can call it. It filters on the IO dispatcher through
 * StoreFilterCoroutine and posts a non-loading state whose pair holds the adapter rows and the
 * store item view models.
 */
package com.ralsator.android.viewmodels

import android.os.Bundle
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.models.database.FuelPriceLockDBModel
import com.ralsator.android.models.database.StoresDBModel
import com.ralsator.android.models.view.SEBaseViewModel
import com.ralsator.android.models.view.StoreItemVM
import com.ralsator.android.adapters.FilterAdapter
import shared.app.core.livedata.SingleLiveEvent
import com.ralsator.android.facades.AppDataFacade
import com.ralsator.android.facades.ProfileFacade
import app.mobile.core.facades.StoresFacade
import com.ralsator.android.utils.Logger
import lib.app.shared.manager.FuelRewardsManager
import app.main.core.managers.SelectStoreManager
import shared.app.core.types.FuelPriceLockStatus
import core.lib.common.base.location.LocationTracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FuelPriceLockParticipatingStoresViewModel : SEBaseViewModel() {
    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var storesFacade: StoresFacade

    @Inject
    lateinit var fuelPriceLockFacade: AppDataFacade

    @Inject
    lateinit var selectStoreManager: SelectStoreManager

    @Inject
    lateinit var fuelRewardsManager: FuelRewardsManager

    /**
     * Null until setStoreRowListener is called; it is internal, so objects built around this view
     * model can read it.
     */
    internal var storeRowListener: StoreItemVM.StoreRowItemInteractionListener? = null
    private var fuelPriceLock = MutableLiveData<FuelPriceLockDBModel>()
    /**
     * refreshStores sets this to true; being a SingleLiveEvent, it is meant to reach observers
     * once rather than replay to each new observer.
     */
    private val refreshEvent = SingleLiveEvent<Boolean>()
    private val isLocked = MutableLiveData(false)
    private lateinit var user: AccountDBModel.Observable
    private val uiState = MutableLiveData<ParticipatingStoresUiState>()
    /**
     * Built with this instance rather than stateless, so the comparator can reach the view model
     * while ordering rows.
     */
    internal val storeComparator: Comparator<StoreItemVM> = StoreItemComparator(this)

    fun refreshStores() {
        refreshEvent.value = true
    }

    fun getRefreshEvent() = refreshEvent as LiveData<Boolean>
    fun getUiState() = uiState as LiveData<ParticipatingStoresUiState>
    fun isLockedState() = isLocked as LiveData<Boolean>

    init {
        Logger.Analytics.log("FuelPriceLockParticipatingStoresViewModel")
        ApplicationComponent2.getComponent().inject(this)
        profileFacade.refresh()
        user = profileFacade.shortProfileObservableModel
        // Loading stays true until loadStores posts a state built with false.
        uiState.value = ParticipatingStoresUiState(isLoading = true)
    }

    /**
     * Both the search centre (lat/lon) and the current position (curr_lat/curr_lon) come from the
     * same LocationTracker reading. The group keys are added only when fuelGradeGroupId is
     * non-null, and both carry the same value as a string.
     */
    private fun buildStoreQueryParams(fuelPriceLockDBModel: FuelPriceLockDBModel): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["radius"] = 32
        map["lat"] = LocationTracker.instance.currentLocation.latitude
        map["lon"] = LocationTracker.instance.currentLocation.longitude
        map["curr_lat"] = LocationTracker.instance.currentLocation.latitude
        map["curr_lon"] = LocationTracker.instance.currentLocation.longitude
        map["features"] = "mobile_fuel_pay,fuel_price_lock"
        map["msa_id"] = fuelPriceLockDBModel.dma.get().toString()
        fuelPriceLockDBModel.fuelGradeGroupId.get()?.let {
            map["group_id"] = it.toString()
            map["fuel_grade_group_id"] = it.toString()
        }
        return map
    }

    /**
     * True when the status equals the LOCKED or INITIATED status string, ignoring case, so
     * "locked" and "LOCKED" both count; any other status, or null, gives false.
     */
    private fun updateLockedState(fuelPriceLockDBModel: FuelPriceLockDBModel) {
        isLocked.value = FuelPriceLockStatus.LOCKED.status.equals(
            fuelPriceLockDBModel.status.get(),
            ignoreCase = true
        ) || FuelPriceLockStatus.INITIATED.status.equals(
            fuelPriceLockDBModel.status.get(),
            ignoreCase = true
        )
    }

    fun getFuelPriceLock(): LiveData<FuelPriceLockDBModel> = fuelPriceLock

    /** The store rows of the last lookup, or null while none has answered. */
    fun getParticipatingStores(): List<FilterAdapter.AdapterItem>? = uiState.value?.storeLists?.first

    fun setStoreRowListener(mStoreRowItemInteractionListener: StoreItemVM.StoreRowItemInteractionListener) {
        storeRowListener = mStoreRowItemInteractionListener
    }

    /**
     * The lock and the locked flag are published before the store request goes out, so observers
     * have them while stores are still loading.
     */
    fun loadFuelPriceLock(fuelPriceLockDBModel: FuelPriceLockDBModel) {
        fuelPriceLock.value = fuelPriceLockDBModel
        updateLockedState(fuelPriceLockDBModel)
        storesFacade.getStores(buildStoreQueryParams(fuelPriceLockDBModel), StoreLookupCallback(this, fuelPriceLockDBModel))
    }

    internal fun loadStores(
        stores: List<StoresDBModel.StoreItemDBModel>,
        groupId: Int?
    ) {
        // The coroutine starts on Main and switches to IO only inside filterStores. postValue then
        // delivers the result to observers on the main thread later.
        viewModelScope.launch(Dispatchers.Main) {
            val storeLists = filterStores(stores, groupId)
            uiState.postValue(ParticipatingStoresUiState(false, storeLists))
        }
    }

    internal suspend fun filterStores(
        stores: List<StoresDBModel.StoreItemDBModel>,
        groupId: Int?
    ): Pair<List<FilterAdapter.AdapterItem>, List<StoreItemVM>> {
        // The coroutine receives this view model, the group id and the raw stores. The pair's
        // first list is what getParticipatingStores returns.
        return withContext(Dispatchers.IO) {
            StoreFilterCoroutine(this@FuelPriceLockParticipatingStoresViewModel, groupId, stores).filterStores()
        }
    }

    /**
     * A null store is ignored. The store is passed under its class name as the Bundle key.
     */
    fun openStoreRewards(store: StoresDBModel.StoreItemDBModel?) {
        store?.let { storeItemDBModel ->
            val data = Bundle()
            data.putParcelable(StoresDBModel.StoreItemDBModel::class.java.name, storeItemDBModel)
            fuelRewardsManager.openStoreDetails(data)
        }
    }
}
