package com.ralsator.android.viewmodels

import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsator.android.R
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.LockStatusResult
import com.ralsator.android.models.database.FuelPriceLockDBModel
import com.ralsator.android.models.server.FuelPriceLockSearchRequestSM
import com.ralsator.android.models.view.SEBaseViewModel
import com.ralsator.android.secommon.managers.SELocationManager
import app.platform.sdk.base.dates.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.app.shared.manager.FuelRewardsManager
import shared.app.core.facade.FuelHubFacade
import shared.app.core.facade.FuelPriceLockFacade
import shared.app.core.livedata.SingleLiveEvent
import javax.inject.Inject

/**
 * The price lock screen: the lock the fuel hub holds, or the lowest price on offer near the
 * phone, which the member can lock; a held lock can be removed.
 */
class FuelPriceLockViewModel : SEBaseViewModel() {

    /** The answer to a lock request. */
    class LockStatusEvent(val status: LockStatusResult)

    @Inject
    lateinit var fuelPriceLockFacade: FuelPriceLockFacade

    @Inject
    lateinit var fuelHubFacade: FuelHubFacade

    @Inject
    lateinit var fuelRewardsManager: FuelRewardsManager

    private var secondLevelShown = false
    private var searchRequest: FuelPriceLockSearchRequestSM? = null

    val isLocked = MutableLiveData(false)
    val isSearching = MutableLiveData(false)
    val selectedMsaId = MutableLiveData<String?>()
    val lockStatusEvent = SingleLiveEvent<LockStatusEvent?>()
    val errorMessage = SingleLiveEvent<String?>()
    val showLockedDialog = SingleLiveEvent<Boolean>()
    val unlockSuccessEvent = SingleLiveEvent<String?>()
    val toggleFavoriteResultFlow: SharedFlow<Boolean> = MutableSharedFlow()

    private val progressVisible = MutableLiveData(false)
    private val showLoader = MutableLiveData(false)
    private val priceLockEnabled = MutableLiveData(false)
    private val fuelPriceLabel = MutableLiveData<CharSequence>()
    private val priceLockExpiration = MutableLiveData<CharSequence>()
    private val responseModel = MutableLiveData<FuelPriceLockDBModel>()

    val msaId: String?
        get() = searchRequest?.msaId

    init {
        ApplicationComponent2.getComponent().inject(this)
    }

    fun getProgressVisible(): LiveData<Boolean> = progressVisible

    fun getShowLoader(): LiveData<Boolean> = showLoader

    /** True once the screen shows a lock held, false while it offers a price to lock. */
    fun isPriceLockEnabled(): LiveData<Boolean> = priceLockEnabled

    fun getFuelPriceLabel(): LiveData<CharSequence> = fuelPriceLabel

    fun getPriceLockExpiration(): LiveData<CharSequence> = priceLockExpiration

    fun getExpirationMessage(): LiveData<CharSequence> = priceLockExpiration

    fun getResponseModel(): LiveData<FuelPriceLockDBModel> = responseModel

    fun getFuelPriceLockInfo(): LiveData<FuelPriceLockDBModel> = responseModel

    fun updateFuelHubState(secondLevelShown: Boolean) {
        this.secondLevelShown = secondLevelShown
    }

    fun setFuelPriceLockSearchRequestData(request: FuelPriceLockSearchRequestSM?) {
        searchRequest = request
    }

    /**
     * Shows the lock the hub holds, or, when none is active, searches the lowest price (for a
     * request naming an area, once the screen finds the closest store in it).
     */
    override fun setUpViewModelData() {
        val lock = fuelHubFacade.observableModel.get()?.fuelPriceLockInfo?.get()
        if (fuelRewardsManager.isPriceLockActive(lock)) {
            showPrice(lock!!, true)
        } else if (searchRequest?.msaId != null) {
            // the screen searches once the closest store is in the requested area
            selectedMsaId.value = searchRequest?.msaId
        } else {
            startUnlock()
        }
    }

    /** Searches the lowest price of the requested grade group (the hub's first without a request). */
    fun startUnlock() {
        val group = searchRequest?.groupId ?: fuelHubFacade.observableModel.get()?.fuelGrades?.firstOrNull()?.groupId?.get() ?: return
        val here = SELocationManager.lastKnownLocation
        setBusy(true)
        isSearching.value = true
        viewModelScope.launch {
            val answer = withContext(Dispatchers.IO) {
                fuelPriceLockFacade.search(SEARCH_RADIUS_MILES, here.latitude, here.longitude, group)
            }
            isSearching.value = false
            setBusy(false)
            answer.model?.let { showPrice(it, false) } ?: run { errorMessage.value = answer.error }
        }
    }

    /** With the second level shown, searches again only while no price is locked. */
    fun unlockPriceIfAllowed() {
        if (isLocked.value != true) startUnlock()
    }

    /** The unlocked layout's lock button: locks the price on offer. */
    fun triggerLockStatus() {
        val price = responseModel.value ?: return
        val here = SELocationManager.lastKnownLocation
        setBusy(true)
        viewModelScope.launch {
            val answer = withContext(Dispatchers.IO) { fuelPriceLockFacade.lock(price, here.latitude, here.longitude) }
            setBusy(false)
            val status = when (answer.error) {
                null -> LockStatusResult.SUCCESS
                "price_lock_exists" -> LockStatusResult.ALREADY_EXISTS
                "invalid_dma" -> LockStatusResult.INVALID_DMA
                "price_changed" -> LockStatusResult.PRICE_CHANGED
                "service_down" -> LockStatusResult.SERVICE_DOWN
                else -> LockStatusResult.INVALID
            }
            answer.model?.let {
                showPrice(it, true)
                fuelHubFacade.observableModel.get()?.fuelPriceLockInfo?.set(it)
            }
            lockStatusEvent.value = LockStatusEvent(status)
        }
    }

    /** The locked layout's button: asks to confirm removing the lock. */
    fun unlockPriceCommand() {
        showLockedDialog.value = true
    }

    /** Removes the lock held; the server's message on success. */
    fun unlockPrice() {
        val lock = responseModel.value ?: return
        setBusy(true)
        viewModelScope.launch {
            val answer = withContext(Dispatchers.IO) { fuelPriceLockFacade.unlock(lock) }
            setBusy(false)
            if (answer.model != null) {
                isLocked.value = false
                priceLockEnabled.value = false
                fuelHubFacade.observableModel.get()?.fuelPriceLockInfo?.set(null)
                unlockSuccessEvent.value = answer.model.status.get()
                setUpViewModelData()
            } else {
                errorMessage.value = answer.error
            }
        }
    }

    fun participatingLocationsCommand() {
        fuelRewardsManager.openScreen("fuel_price_lock_participating_stores",
            Bundle().apply { putParcelable("FuelPriceLockDBModel", responseModel.value) })
    }

    fun triggerUnlockSuccess() {
        participatingLocationsCommand()
    }

    private fun setBusy(busy: Boolean) {
        progressVisible.value = busy
        showLoader.value = busy
    }

    private fun showPrice(price: FuelPriceLockDBModel, locked: Boolean) {
        responseModel.value = price
        fuelPriceLabel.value = price.fuelPriceLabel.get()
        isLocked.value = locked
        priceLockEnabled.value = locked
        priceLockExpiration.value = if (locked) HtmlCompat.fromHtml(
            AppInjector.getAppContext().getString(R.string.fuel_price_lock_expiration_date,
                fuelHubFacade.observableModel.get()?.fuelPriceLockExpiry?.get(),
                price.expirationAt.get()?.let { DateFormatter.format(it, "MMMM dd, h:mm a zzz") } ?: ""),
            HtmlCompat.FROM_HTML_MODE_LEGACY) else price.priceLockRule.get()
    }

    companion object {
        private const val SEARCH_RADIUS_MILES = 25
    }
}
