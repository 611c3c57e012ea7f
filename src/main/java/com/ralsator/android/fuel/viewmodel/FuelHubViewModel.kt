/*
 * Drives a fuel and car-wash hub screen by loading data through several repositories and folding
 * each result into one FuelHubViewState held in uiState, which every step replaces with a copy of
 * the current value. The main path runs collectDataForFuelHubScreen, then loadUserServices (cache
 * first, API otherwise), then applyUserServices, which records the closest store and calls
 * loadFuelHubData. On success, loadFuelScreen fans out either to car-wash loads (punch cards,
 * rewards, wash packages) or to fuel loads (grade preference, deals, store data). Each update is
 * written as uiState.value?.copy(...), so the init block's first value must be in place or every
 * later write stores null again. Price unlocking, grade preference saving and the analytics
 * helpers are separate entry points that reuse this state and the closest store id captured during
 * loading.
 */
package com.ralsator.android.fuel.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.fuel3.InputValidationViewModel

import app.fuel.state.CarWashConnectionState
import app.fuel.state.CarWashLoadState
import app.fuel.state.CarWashRuleState
import app.fuel.state.CarWashPaymentState
import app.fuel.state.FuelHubViewState
import app.fuel.state.FuelPaymentState
import app.fuel.state.PriceLockAction
import app.fuel.state.PriceLockState
import app.fuel.state.PriceLockViewState

import app.fuel.FuelAnalyticsManager
import app.fuel.FuelEventTrackingManager

import app.repository.AppConfigRepositoryImpl
import app.repository.MyRewardsRepositoryImpl
import app.repository.PreferencesRepository
import app.repository.PunchCardListRepository
import app.repository.UserServicesRepositoryImpl

import app.status.HttpStatus

import fuel.repository.CarWashRepository
import fuel.repository.FuelDealsRepository
import fuel.repository.FuelHubRepository
import fuel.repository.FuelStoreRepository

import com.ralsator.android.fuel.model.database.FuelHubDBModel
import com.ralsator.android.fuel.model.database.FuelStoreDBModel
import com.ralsator.android.fuel.model.request.FuelPriceLockRequest
import com.ralsator.android.fuel.model.responses.FuelHubResponse
import com.ralsator.android.fuel.model.responses.FuelStoreResponse
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.CurrencyUtil
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.secommon.util.DistanceUtil
import com.ralsator.android.sedatalayer.models.database.DealsCategoryDBModel
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.DealsCategoryResponse

import java.text.SimpleDateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FuelHubViewModel(
    private val fuelHubRepository: FuelHubRepository,
    private val fuelDealsRepository: FuelDealsRepository,
    private val carWashRepository: CarWashRepository,
    private val userServicesRepository: UserServicesRepositoryImpl,
    private val appConfigRepository: AppConfigRepositoryImpl,
    private val payForFuelRepository: FuelStoreRepository,
    private val preferencesRepo: PreferencesRepository,
    private val fuelEventTrackingManager: FuelEventTrackingManager,
    private val fuelAnalyticsManager: FuelAnalyticsManager,
    private val punchCardsRepository: PunchCardListRepository,
    private val myRewardsRepository: MyRewardsRepositoryImpl
) : InputValidationViewModel() {

    /**
     * Single screen state. Setting LiveData.value needs the main thread. That holds here because
     * viewModelScope coroutines resume on the main dispatcher once each withContext(IO) block
     * returns.
     */
    val uiState = MutableLiveData<FuelHubViewState>()
    /**
     * Filled only by selectDealsItem, and exposed both directly and through getDealsItem.
     */
    val dealsItem = MutableLiveData<DealsItemDBModel>()
    /**
     * Written only by selectMyRewardsItem. Readers get a read-only view through getMyRewardsItem.
     */
    private val myRewardsItem = MutableLiveData<MyRewardsItemDBModel>()

    fun getMyRewardsItem(): LiveData<MyRewardsItemDBModel> = myRewardsItem
    fun getDealsItem(): LiveData<DealsItemDBModel> = dealsItem
    fun uiStateLiveData(): LiveData<FuelHubViewState> = uiState

    /**
     * Built by unlockThePrice from the hub's current fuelPriceLockInfo just before the unlock
     * request that reads it.
     */
    private var priceLockRequest: FuelPriceLockRequest? = null
    /**
     * Created by formatExpiryDate on first use and reused after that.
     */
    private lateinit var simpleDateFormat: SimpleDateFormat

    /**
     * Set by applyUserServices and read by unlockThePrice to refetch hub and store data. It stays
     * null until user services have been applied, or when no closest store came back.
     */
    private var closestStoreId: Int? = null
    /**
     * Filled from the closest store with toString on a nullable value, so a missing store leaves
     * the text "null" here rather than the empty default.
     */
    private var latitude: String = ""
    private var longitude: String = ""

    /**
     * Returns null for a null or non-positive time. Otherwise it returns "Exp: " followed by the
     * date in the MM/dd pattern.
     */
    fun formatExpiryDate(expiryMillis: Long?): String? {
        return expiryMillis?.let {
            if (it > 0) {
                // Reading a lateinit field before it is assigned throws, so this check creates the
                // formatter on the first call only.
                if (!::simpleDateFormat.isInitialized) {
                    simpleDateFormat = DateTimeUtil.getSimpleFormatForPattern("MM/dd")
                }
                "Exp: ${DateTimeUtil.convertMilliSecTimeInSimpleDateFormat(it, simpleDateFormat)}"
            } else {
                // Zero and negative times are treated as having no expiry to show.
                null
            }
        }
    }

    fun getClosestStoreId(): Int? = closestStoreId

    /**
     * Compose state, so composables reading sliderPositionFlow recompose when setSliderPosition
     * changes it. The public State is a read-only view of this same object.
     */
    private val sliderPosition: MutableState<Float> = mutableStateOf(0f)
    val sliderPositionFlow: State<Float> = sliderPosition

    init {
        // First emission shows the hub as Connecting with the hub and services spinners on.
        // setRefreshing restores exactly these three fields before it reloads.
        uiState.value = FuelHubViewState(
            fuelHubState = CarWashConnectionState.Connecting,
            isFuelHubLoading = true,
            isServicesLoading = true
        )
    }

    companion object

    /**
     * Entry point for the whole load chain. isRefreshing becomes the onComplete callback: it gets
     * true when a hub, deals or store request starts and false when that request ends. isCarWash
     * picks which analytics and follow-up loads run later.
     */
    fun collectDataForFuelHubScreen(
        isRefreshing: (Boolean) -> Unit = {},
        isCarWash: Boolean = false
    ) {
        // loadUserServices launches its own coroutine, so this outer one returns as soon as that
        // launch is made.
        viewModelScope.launch(Dispatchers.Main) {
            loadUserServices(
                onComplete = isRefreshing,
                isCarWash = isCarWash
            )
        }
    }

    /**
     * Fetches user services for the last known location on the IO dispatcher. The model is
     * accepted only when the status is successful and a model is present.
     */
    private fun getUserServicesDataFromAPI(
        onComplete: (Boolean) -> Unit,
        isCarWash: Boolean
    ) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                userServicesRepository.getUserServicesDataFromAPI(SELocationManager.lastKnownLocation)
            }

            // A failed status and a successful status with no model both fall into the else branch
            // below.
            val model =
                result?.takeIf { it.response?.statusResponse?.isSuccessful == true }
                    ?.model

            if (model != null) {
                applyUserServices(model, onComplete, isCarWash)
            } else {
                // Ends the caller's refresh indicator before the error state is written.
                onComplete(false)
                // An unknown HTTP status moves the hub to Suspended. Any other failure, including
                // a null result, takes the else branch and moves it to Closed.
                when (result?.response?.statusResponse?.statusCode) {
                    HttpStatus.unknown -> setFuelHubErrorState()
                    else -> setUserServicesErrorState()
                }
            }
        }
    }

    /**
     * Shared by the cache path in loadUserServices and the API path. It stores the closest store,
     * copies the service flags into the state, starts the hub load for that store and reports a
     * hub-viewed analytics event for either car wash or fuel.
     */
    private fun applyUserServices(
        model: UserServicesDBModel,
        onComplete: (Boolean) -> Unit,
        isCarWash: Boolean
    ) {
        closestStoreId = model.closestStore?.id
        latitude = model.closestStore?.lat.toString()
        longitude = model.closestStore?.lon.toString()
        // Points become 0 in the state when mobile fuel pay or its points are missing.
        val fuelPoint = model.services?.mobileFuelPay?.points

        // Services are marked loaded as soon as the model is applied. The hub loading flag stays
        // as it is until loadFuelHubData reports.
        uiState.value = uiState.value?.copy(
            isInStore = model.inStore ?: false,
            inMobileFuelStore = model.services?.mobileFuelPay?.inMobileFuelStore,
            inMobileFuelRegion = model.services?.mobileFuelPay?.inMobileFuelRegion,
            inMobileCarWashStore = model.services?.mobileCarWashPay?.inMobileCarWashStore,
            inMobileCarWashRegion = model.services?.mobileCarWashPay?.inMobileCarWashRegion,
            pointsToEarn = fuelPoint ?: 0,
            isServicesLoading = false
        )

        // This path always passes isDataRefreshing = true, so loadFuelHubData skips its local
        // cache here. Each missing service flag is passed as false.
        model.closestStore?.id?.let { id ->
            loadFuelHubData(
                storeNumber = id,
                isDataRefreshing = true,
                onComplete = onComplete,
                fuelInStore = model.services?.mobileFuelPay?.inMobileFuelStore ?: false,
                fuelInRegion = model.services?.mobileFuelPay?.inMobileFuelRegion ?: false,
                carWashInStore = model.services?.mobileCarWashPay?.inMobileCarWashStore ?: false,
                isCarWashInRegion = model.services?.mobileCarWashPay?.inMobileCarWashRegion ?: false,
                isCarWash = isCarWash
            )
        } ?: run {
            // With no closest store there is nothing to load, so the refresh ends and all three
            // loading flags are cleared. fuelHubState keeps its current value, for example
            // Connecting after init.
            onComplete(false)
            uiState.value = uiState.value?.copy(
                isFuelHubLoading = false,
                isFuelStoreDataLoading = false,
                isServicesLoading = false
            )
        }

        // Analytics only. The reported distance is "N/A" outside the region, 0.0 when already in
        // the store, and otherwise miles from DistanceUtil. The region check comes first, and a
        // null region flag is not equal to false, so it falls through to the store check.
        if (isCarWash) {
            when {
                model.services?.mobileCarWashPay?.inMobileCarWashRegion == false -> {
                    showCarWashDistance(false, "N/A")
                }

                model.services?.mobileCarWashPay?.inMobileCarWashStore == true -> {
                    showCarWashDistance(true, 0.0)
                }

                else -> {
                    showCarWashDistance(
                        true,
                        DistanceUtil.distanceInMiles(
                            SELocationManager.lastKnownLocation.latitude,
                            SELocationManager.lastKnownLocation.longitude,
                            model.closestStore?.lat?.toDouble() ?: 0.0,
                            model.closestStore?.lon?.toDouble() ?: 0.0
                        )
                    )
                }
            }
        } else {
            // Same three-way choice as the car-wash branch, using the mobile fuel pay flags and
            // the fuel analytics event.
            when {
                model.services?.mobileFuelPay?.inMobileFuelRegion == false -> {
                    showFuelDistance(false, "N/A")
                }

                model.services?.mobileFuelPay?.inMobileFuelStore == true -> {
                    showFuelDistance(true, 0.0)
                }

                else -> {
                    showFuelDistance(
                        true,
                        DistanceUtil.distanceInMiles(
                            SELocationManager.lastKnownLocation.latitude,
                            SELocationManager.lastKnownLocation.longitude,
                            model.closestStore?.lat?.toDouble() ?: 0.0,
                            model.closestStore?.lon?.toDouble() ?: 0.0
                        )
                    )
                }
            }
        }
    }

    /**
     * Calls onComplete(true) before launching and onComplete(false) on each exit, so the caller's
     * indicator brackets the request. loadFuelScreen may then call onComplete(true) again for
     * deals or store data. The cache is used only when a local hub exists, isDataRefreshing is
     * false and the cached model is non-null; otherwise storeNumber is fetched.
     */
    fun loadFuelHubData(
        storeNumber: Int,
        isDataRefreshing: Boolean,
        onComplete: (Boolean) -> Unit,
        fuelInStore: Boolean,
        fuelInRegion: Boolean,
        carWashInStore: Boolean,
        isCarWashInRegion: Boolean,
        isCarWash: Boolean
    ) {
        onComplete(true)
        viewModelScope.launch {
            if (fuelHubRepository.hasLocalFuelHub() &&
                isDataRefreshing.not() &&
                fuelHubRepository.getLocalFuelHub() != null
            ) {
                onComplete(false)
                uiState.value = uiState.value?.copy(
                    fuelHubState = CarWashConnectionState.Connected,
                    fuelHubDBModel = fuelHubRepository.getLocalFuelHub(),
                    isFuelHubLoading = false
                )
                loadFuelScreen(
                    storeNumber,
                    onComplete,
                    isCarWash,
                    fuelInStore,
                    carWashInStore,
                    isCarWashInRegion
                )
                // Returning here skips the network fetch below.
                return@launch
            }

            val result = fetchFuelHubData(storeNumber, fuelInStore, fuelInRegion)
            if (result?.response?.statusResponse?.isSuccessful == true) {
                onComplete(false)
                uiState.value = uiState.value?.copy(
                    fuelHubState = CarWashConnectionState.Connected,
                    fuelHubDBModel = result.model,
                    isFuelHubLoading = false
                )
                loadFuelScreen(
                    storeNumber,
                    onComplete,
                    isCarWash,
                    fuelInStore,
                    carWashInStore,
                    isCarWashInRegion
                )
                return@launch
            }
            // Reached for any non-successful result. A null result has no status code, so it takes
            // the else branch and ends Disconnected.
            when (result?.response?.statusResponse?.statusCode) {
                HttpStatus.unknown -> {
                    onComplete(false)
                    setFuelHubErrorState()
                }

                else -> {
                    onComplete(false)
                    setFuelHubFailedState()
                }
            }
        }
    }

    /**
     * Chooses the follow-up loads once the hub is known. For car wash, punch cards and rewards
     * load only inside the car-wash region, and wash packages only in a car-wash store. For fuel,
     * the grade preference and deals load on every call, and store data only when in a fuel store.
     */
    private fun loadFuelScreen(
        storeId: Int,
        onComplete: (Boolean) -> Unit,
        isCarWash: Boolean,
        fuelInStore: Boolean,
        carWashInStore: Boolean,
        carWashInRegion: Boolean,
    ) {
        if (isCarWash) {
            if (carWashInRegion) {
                loadPunchCardsFilterWithLocationFromAPI()
                loadMyRewardsDataFromAPI()
            }
            when {
                carWashInStore -> {
                    loadCarWashData(store = storeId, isDataRefreshing = true)
                }

                else -> {
                    // No package request is made outside a car-wash store, so the car-wash and
                    // store spinners are cleared here.
                    uiState.value = uiState.value?.copy(
                        isFuelStoreDataLoading = false,
                        isCarWashLoading = false
                    )
                }
            }
        } else {
            // These requests launch separately and may finish in any order. Each copies the latest
            // uiState on the main thread, so their fields do not overwrite one another.
            fetchFuelGradePreferenceSettingFromAPI()
            loadFuelDealsData(
                storeId = storeId,
                isDataRefreshing = true,
                onComplete = onComplete
            )
            when {
                fuelInStore -> {
                    loadFuelStoreData(
                        storeId = storeId,
                        isRefreshing = onComplete
                    )
                }

                else -> {
                    uiState.value = uiState.value?.copy(
                        isFuelStoreDataLoading = false,
                        isCarWashLoading = false
                    )
                }
            }
        }
    }

    /**
     * Runs the repository call on IO and returns its nullable DataResult unchanged. It is shared
     * by loadFuelHubData and the refetch after a successful unlock.
     */
    private suspend fun fetchFuelHubData(
        storeNumber: Int,
        fuelInStore: Boolean,
        fuelInRegion: Boolean
    ): DataResult<FuelHubDBModel, FuelHubResponse>? {
        return withContext(Dispatchers.IO) {
            fuelHubRepository.fetchFuelHubData(
                storeNumber,
                fuelInStore,
                fuelInRegion
            )
        }
    }

    /**
     * Turns the car-wash spinner on first. A result counts as Ready only with a successful status
     * and a non-empty wash package list. A failure, a null model, null packages or an empty list
     * all end in clearCarWashDataState.
     */
    fun loadCarWashData(store: Int, isDataRefreshing: Boolean) {
        showCarWashHubLoading()
        viewModelScope.launch {
            if (carWashRepository.hasLocalCarWash() &&
                isDataRefreshing.not() &&
                carWashRepository.getLocalCarWash() != null
            ) {
                uiState.value = uiState.value?.copy(
                    carWashDBModel = carWashRepository.getLocalCarWash(),
                    isCarWashLoading = false
                )
                // The cached path fills the model and stops the spinner but leaves carWashState as
                // it was.
                return@launch
            }

            val result = withContext(Dispatchers.IO) {
                carWashRepository.fetchCarWashData(store)
            }
            if (result?.response?.statusResponse?.isSuccessful == true) {
                result.model?.let { model ->
                    model.washPackageDBModel?.let { packages ->
                        if (packages.isNotEmpty()) {
                            uiState.value = uiState.value?.copy(
                                carWashState = CarWashLoadState.Ready,
                                carWashDBModel = model,
                                isCarWashLoading = false
                            )
                        } else {
                            clearCarWashDataState()
                        }
                    } ?: clearCarWashDataState()
                } ?: clearCarWashDataState()
            } else {
                clearCarWashDataState()
            }
        }
    }

    /**
     * Forwards to the price-unlock-completed tracker. It is called only from the success branch of
     * unlockThePrice.
     */
    private fun trackAnalyticsEvent(event: String, value: Any) {
        fuelAnalyticsManager.trackPriceUnlockCompleted(event, value)
    }

    /**
     * Only reports a car-wash hub-viewed analytics event. distance is either the text "N/A" or a
     * Double number of miles, and uiState is not changed.
     */
    fun showCarWashDistance(inStore: Boolean, distance: Any) {
        fuelAnalyticsManager.trackCarWashHubViewed(inStore, distance)
    }

    /**
     * Only reports that a car wash started; no state is cleared.
     */
    fun clearCarWashDistance() {
        fuelAnalyticsManager.trackCarWashStarted()
    }

    /**
     * Only reports a fuel hub-viewed analytics event, with the same distance values as the
     * car-wash variant.
     */
    fun showFuelDistance(inStore: Boolean, distance: Any) {
        fuelAnalyticsManager.trackFuelHubViewed(inStore, distance)
    }

    /**
     * Only reports that a fuel transaction started; no state is cleared.
     */
    fun clearFuelDistance() {
        fuelAnalyticsManager.trackFuelTransactionStarted()
    }

    /**
     * Used when user services fail with any status other than unknown, or give no result. The hub
     * shows Closed and all three loading flags are cleared.
     */
    private fun setUserServicesErrorState() {
        uiState.value = uiState.value?.copy(
            fuelHubState = CarWashConnectionState.Closed,
            isFuelHubLoading = false,
            isFuelStoreDataLoading = false,
            isServicesLoading = false
        )
    }

    /**
     * Used for HttpStatus.unknown from either the services or the hub request. The hub shows
     * Suspended and the store data is marked unsuccessful.
     */
    private fun setFuelHubErrorState() {
        uiState.value = uiState.value?.copy(
            fuelHubState = CarWashConnectionState.Suspended,
            isLoadFuelStoreDataSuccess = false,
            isFuelHubLoading = false,
            isFuelStoreDataLoading = false,
            isServicesLoading = false
        )
    }

    /**
     * Used when the hub request fails with any status other than unknown. The hub shows
     * Disconnected.
     */
    private fun setFuelHubFailedState() {
        uiState.value = uiState.value?.copy(
            fuelHubState = CarWashConnectionState.Disconnected,
            isLoadFuelStoreDataSuccess = false,
            isFuelHubLoading = false,
            isFuelStoreDataLoading = false,
            isServicesLoading = false
        )
    }

    /**
     * Moves the hub to Reconnecting and stops the hub and services spinners. The store-data flags
     * are left untouched.
     */
    fun markPriceLockUnavailable() {
        uiState.value = uiState.value?.copy(
            fuelHubState = CarWashConnectionState.Reconnecting,
            isFuelHubLoading = false,
            isServicesLoading = false
        )
    }

    /**
     * Clears only the store-data flags, so the hub state and any earlier fuelStoreDBModel stay as
     * they were.
     */
    private fun setFuelStoreErrorState() {
        uiState.value = uiState.value?.copy(
            isLoadFuelStoreDataSuccess = false,
            isFuelStoreDataLoading = false
        )
    }

    /**
     * Keeps any existing price-lock fields, such as error text, while switching to Locking. A
     * fresh view state is built if none exists yet.
     */
    fun setPriceLockLoading() {
        val priceLockViewState = uiState.value?.priceLockViewState?.copy(
            priceLockState = PriceLockState.Locking,
            action = PriceLockAction.Lock
        )
        uiState.value = uiState.value?.copy(
            priceLockViewState = priceLockViewState ?: PriceLockViewState(
                priceLockState = PriceLockState.Locking,
                action = PriceLockAction.Lock
            ),
            isPriceLocking = true
        )
    }

    /**
     * Replaces the whole price-lock view state with Denied, carrying the server's title and
     * description. Either of them may be null.
     */
    private fun setPriceLockMessage(
        headingTitle: String?,
        description: String?
    ) {
        uiState.value = uiState.value?.copy(
            priceLockViewState = PriceLockViewState(
                priceLockState = PriceLockState.Denied,
                action = PriceLockAction.Unlock,
                priceLockErrorDescription = description,
                priceLockErrorTitle = headingTitle
            )
        )
    }

    /**
     * Writes the Compose state, not uiState.
     */
    fun setSliderPosition(sliderPosition: Float) {
        this.sliderPosition.value = sliderPosition
    }

    fun showCarWashHubLoading() {
        uiState.value = uiState.value?.copy(isCarWashLoading = true)
    }

    fun markFuelStoreLoading() {
        uiState.value = uiState.value?.copy(isFuelStoreDataLoading = true)
    }

    fun clearPriceLocking() {
        uiState.value = uiState.value?.copy(isPriceLocking = false)
    }

    /**
     * Returns the price lock to Idle with the Lock action and clears isPriceLocking, dropping any
     * earlier error text.
     */
    fun resetPriceLockState() {
        uiState.value = uiState.value?.copy(
            priceLockViewState = PriceLockViewState(
                priceLockState = PriceLockState.Idle,
                action = PriceLockAction.Lock
            ),
            isPriceLocking = false
        )
    }

    /**
     * Restores the init flags, then reloads with no refresh callback, so only uiState reports
     * progress.
     */
    fun setRefreshing(isCarWash: Boolean) {
        uiState.value = uiState.value?.copy(
            fuelHubState = CarWashConnectionState.Connecting,
            isFuelHubLoading = true,
            isServicesLoading = true
        )
        collectDataForFuelHubScreen(
            isCarWash = isCarWash
        )
    }

    /**
     * Sets carWashState to Busy and stops the spinner. Any carWashDBModel already in the state is
     * kept.
     */
    private fun clearCarWashDataState() {
        uiState.value = uiState.value?.copy(
            carWashState = CarWashLoadState.Busy,
            isCarWashLoading = false
        )
    }

    /**
     * Analytics only; this changes no state.
     */
    fun showStoreSelection() {
        fuelAnalyticsManager.trackPayForFuelClicked()
    }

    /**
     * Marks the grade selection Rejected. It is used by each failure branch of
     * saveFuelGradePreferenceAPI.
     */
    private fun setFuelPaymentFailedState() {
        uiState.value = uiState.value?.copy(
            fuelGradeSelectionState = CarWashPaymentState.Rejected
        )
    }

    fun setFuelPaymentProcessingState() {
        uiState.value = uiState.value?.copy(
            fuelGradeSelectionState = CarWashPaymentState.Processing
        )
    }

    fun selectMyRewardsItem(deal: MyRewardsItemDBModel) {
        myRewardsItem.value = deal
    }

    fun selectDealsItem(deal: DealsItemDBModel) {
        dealsItem.value = deal
    }

    /**
     * Only reports that a price action started, with the price parsed by CurrencyUtil. It sends no
     * request and does not change uiState.
     */
    fun lockFuelPrice(
        fuelLockGrade: String,
        currentLockPrice: String?
    ) {
        fuelAnalyticsManager.trackPriceUnlockStarted(
            fuelLockGrade,
            CurrencyUtil.convertCurrencyStringToDouble(currentLockPrice)
        )
    }

    /**
     * Called after a successful unlock with freshly fetched models. It keeps the other price-lock
     * fields while setting Unlocked, or builds an Unlocked/Unlock state if none exists.
     */
    private fun updatePriceLockData(fuelHubModel: FuelHubDBModel, fuelStoreModel: FuelStoreDBModel) {
        val priceLockViewState = uiState.value?.priceLockViewState?.copy(
            priceLockState = PriceLockState.Unlocked
        )
        uiState.value = uiState.value?.copy(
            priceLockViewState = priceLockViewState ?: PriceLockViewState(
                priceLockState = PriceLockState.Unlocked,
                action = PriceLockAction.Unlock
            ),
            fuelHubDBModel = fuelHubModel,
            fuelStoreDBModel = fuelStoreModel
        )
    }

    /**
     * Shows Unlocking at once. Without a hub model or its fuelPriceLockInfo it returns early and
     * leaves that state in place. Server errors map to Denied and a failed status to Expired.
     * Success refetches hub and store data to show Unlocked. isFuelPayEnabled and isMFPFree are
     * used only as the in-store and in-region flags of that refetch.
     */
    fun unlockThePrice(isFuelPayEnabled: Boolean?, isMFPFree: Boolean?) {
        uiState.value = uiState.value?.copy(
            priceLockViewState = PriceLockViewState(
                priceLockState = PriceLockState.Unlocking,
                action = PriceLockAction.Unlock
            )
        )

        val fuelHubModel = uiStateLiveData().value?.fuelHubDBModel ?: return
        val fuelCurrentLockedPrice = fuelHubModel.fuelPriceLockInfo ?: return

        // status is fixed to "unlock", and the other fields copy the lock currently held in the
        // hub model.
        priceLockRequest = FuelPriceLockRequest().apply {
            fuelGrade = fuelCurrentLockedPrice.fuelGrade
            fuelGradeGroupId = fuelCurrentLockedPrice.fuelGradeGroupId
            fuelPrice = fuelCurrentLockedPrice.fuelPrice
            storeId = fuelCurrentLockedPrice.storeId
            status = "unlock"
        }

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                fuelHubRepository.unlockPrice(priceLockRequest!!)
            }

            // null means the unlock could not be completed
            val handled = result?.response?.let { response ->
                val headingTitle = response.errorResponse?.title
                val description = response.errorResponse?.description
                // The first two branches run the same code, so whenever hasError returns true the
                // state becomes Denied with the server's title and description. The three named
                // error codes do not change that outcome.
                when {
                    hasError(response.errorResponse?.error, headingTitle, description) &&
                        (response.errorResponse?.error.equals("unlock_failed", ignoreCase = true) ||
                            response.errorResponse?.error.equals("invalid", ignoreCase = true) ||
                            response.errorResponse?.error.equals("price_lock_exist", ignoreCase = true)) -> {
                        setPriceLockMessage(headingTitle, description)
                        Unit
                    }

                    hasError(response.errorResponse?.error, headingTitle, description) -> {
                        setPriceLockMessage(headingTitle, description)
                        Unit
                    }

                    // A failed status with no error that hasError accepts shows the lock as
                    // Expired.
                    !response.statusResponse.isSuccessful -> {
                        uiState.value = uiState.value?.copy(
                            priceLockViewState = PriceLockViewState(
                                priceLockState = PriceLockState.Expired,
                                action = PriceLockAction.Unlock
                            )
                        )
                        Unit
                    }

                    else -> {
                        // A null fuel grade becomes an empty event name, and the price label is
                        // parsed to a Double for analytics.
                        trackAnalyticsEvent(
                            fuelCurrentLockedPrice.fuelGrade ?: "",
                            CurrencyUtil.convertCurrencyStringToDouble(fuelCurrentLockedPrice.fuelPriceLabel)
                        )
                        fuelEventTrackingManager.trackPriceLockRemoved(
                            response.storeId,
                            response.fuelPriceLabel
                        )
                        // Both refetches are sequential suspending calls on IO. Each yields null
                        // when closestStoreId was never set.
                        val fuelHubResult = getClosestStoreId()?.let { storeId ->
                            fetchFuelHubData(
                                storeNumber = storeId,
                                fuelInStore = isFuelPayEnabled ?: false,
                                fuelInRegion = isMFPFree ?: false
                            )
                        }
                        val fuelStoreResult = getClosestStoreId()?.let { storeId ->
                            fetchFuelStoreData(storeNumber = storeId)
                        }
                        val updatedFuelHub = fuelHubResult?.model
                        val updatedFuelStore = fuelStoreResult?.model
                        // Only when both models arrive is the state set to Unlocked. Otherwise
                        // this branch yields null, and the check below turns that into Expired.
                        if (updatedFuelHub != null && updatedFuelStore != null) {
                            updatePriceLockData(updatedFuelHub, updatedFuelStore)
                            Unit
                        } else {
                            null
                        }
                    }
                }
            }

            // handled is null in three cases: there was no result, there was no response, or the
            // success branch could not refetch both models.
            if (handled == null) {
                uiState.value = uiState.value?.copy(
                    priceLockViewState = PriceLockViewState(
                        priceLockState = PriceLockState.Expired,
                        action = PriceLockAction.Unlock
                    )
                )
            }
        }
    }

    /**
     * Sets every known grade category id to false and fuelGradeId to true. For example, categories
     * a, b and c with fuelGradeId b give {a=false, b=true, c=false}. A null fuelGradeId is stored
     * under the key "null" by toString. The first enabled category in the response's
     * fuel_preference entry becomes the selection with Approved; anything else gives Rejected.
     */
    fun saveFuelGradePreferenceAPI(fuelGradeId: String?) {
        val preferenceMap = HashMap<String, Boolean>()
        uiStateLiveData().value?.fuelGradeCategories?.forEach {
            it.id?.let { id -> preferenceMap[id] = false }
        }
        preferenceMap[fuelGradeId.toString()] = true

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                preferencesRepo.saveBooleanPreferences(preferenceMap)
            }
            if (result?.response?.isSuccessful == true) {
                result.response
                    ?.preferences
                    ?.firstOrNull { it.id == "fuel_preference" }
                    ?.let { fuelPreference ->
                        fuelPreference.categories
                            ?.firstOrNull { it.enabled }
                            ?.let { selectedCategory ->
                                uiState.value = uiState.value?.copy(
                                    fuelGradeSelectionState = CarWashPaymentState.Approved,
                                    fuelGradePreferenceId = selectedCategory.id
                                )
                            } ?: setFuelPaymentFailedState()
                    } ?: setFuelPaymentFailedState()
            } else {
                setFuelPaymentFailedState()
            }
        }
    }

    /**
     * Brackets the request with onComplete(true) and onComplete(false). The local deals category
     * is used whenever one exists and isDataRefreshing is false. Success sets Active with the new
     * model. A failure sets Inactive and keeps any earlier deals model in the state.
     */
    fun loadFuelDealsData(
        storeId: Int,
        isDataRefreshing: Boolean,
        onComplete: (Boolean) -> Unit
    ) {
        onComplete(true)
        viewModelScope.launch {
            if (fuelDealsRepository.hasLocalDealsCategory() && isDataRefreshing.not()) {
                onComplete(false)
                uiState.value = uiState.value?.copy(
                    fuelDealsState = CarWashRuleState.Active,
                    fuelDealsDBModel = fuelDealsRepository.getLocalDealsCategory()
                )
                return@launch
            }

            val result = fetchFuelDealsData(storeId)
            if (result?.response?.statusResponse?.isSuccessful == true) {
                onComplete(false)
                uiState.value = uiState.value?.copy(
                    fuelDealsState = CarWashRuleState.Active,
                    fuelDealsDBModel = result.model
                )
            } else {
                onComplete(false)
                uiState.value = uiState.value?.copy(
                    fuelDealsState = CarWashRuleState.Inactive
                )
            }
        }
    }

    /**
     * Runs the deals request on IO and returns its nullable result unchanged.
     */
    private suspend fun fetchFuelDealsData(storeNumber: Int): DataResult<DealsCategoryDBModel, DealsCategoryResponse>? {
        return withContext(Dispatchers.IO) {
            fuelDealsRepository.fetchFuelDealsData(storeNumber)
        }
    }

    /**
     * Reads the cached app config on each call and returns null when no config is cached.
     */
    private fun getFreeCarWashOfferId(): String? {
        val config = appConfigRepository.getCachedAppConfig()
        return config?.freeCarwashOfferId
    }

    /**
     * Calls savePreferences with an empty map and takes the first enabled category of the
     * fuel_preference entry in the returned model. The state changes only when such a category
     * exists. Failures and a missing entry leave it as it was, without the Rejected state that
     * saveFuelGradePreferenceAPI sets.
     */
    fun fetchFuelGradePreferenceSettingFromAPI() {
        viewModelScope.launch {
            val preferenceResult = withContext(Dispatchers.IO) {
                preferencesRepo.savePreferences(hashMapOf())
            }
            if (preferenceResult?.response?.isSuccessful == true) {
                val fuelPreference = preferenceResult.model
                    ?.preferences
                    ?.firstOrNull { it.id == "fuel_preference" }
                val selectedCategory = fuelPreference
                    ?.categories
                    ?.firstOrNull { it.enabled }

                if (selectedCategory != null) {
                    uiState.value = uiState.value?.copy(
                        fuelGradePreferenceId = selectedCategory.id,
                        fuelGradeCategories = fuelPreference?.categories
                    )
                }
            }
        }
    }

    /**
     * Runs the store request on IO. It is shared by loadFuelStoreData and the refetch after a
     * successful unlock.
     */
    private suspend fun fetchFuelStoreData(storeNumber: Int): DataResult<FuelStoreDBModel, FuelStoreResponse>? {
        return withContext(Dispatchers.IO) {
            payForFuelRepository.fuelStoreData(storeNumber)
        }
    }

    /**
     * Uses cached user services only when the cache is valid and the cached model has non-null
     * services. The return inside let then skips the API call; every other case falls through to
     * the API.
     */
    private fun loadUserServices(onComplete: (Boolean) -> Unit, isCarWash: Boolean) {
        viewModelScope.launch {
            if (userServicesRepository.isCacheValid()) {
                if (userServicesRepository.getCachedUserServices()?.services != null) {
                    userServicesRepository.getCachedUserServices()?.let { userServicesModel ->
                        applyUserServices(userServicesModel, onComplete, isCarWash)
                        return@launch
                    }
                }
            }
            getUserServicesDataFromAPI(onComplete, isCarWash)
        }
    }

    /**
     * Turns the store spinner on and calls isRefreshing(true) before launching, then
     * isRefreshing(false) on each path. Success needs a successful status, a model and non-null
     * fuelData. Anything else goes to setFuelStoreErrorState, which keeps the earlier
     * fuelStoreDBModel.
     */
    fun loadFuelStoreData(storeId: Int, isRefreshing: (Boolean) -> Unit = {}) {
        markFuelStoreLoading()
        isRefreshing(true)
        viewModelScope.launch(Dispatchers.Main) {
            val responseResult = fetchFuelStoreData(storeNumber = storeId)
            if (responseResult?.response?.statusResponse?.isSuccessful == true) {
                responseResult.model?.let { fuelStore ->
                    if (fuelStore.fuelData != null) {
                        isRefreshing(false)
                        uiState.value = uiState.value?.copy(
                            fuelStoreDBModel = fuelStore,
                            isLoadFuelStoreDataSuccess = true,
                            isFuelStoreDataLoading = false
                        )
                    } else {
                        isRefreshing(false)
                        setFuelStoreErrorState()
                    }
                } ?: run {
                    isRefreshing(false)
                    setFuelStoreErrorState()
                }
            } else {
                isRefreshing(false)
                setFuelStoreErrorState()
            }
        }
    }

    /**
     * Prefers the cache when present. Otherwise it fetches with the argument false and accepts
     * only a status code equal to HttpStatus.ok. The first reward matching either fixed title is
     * stored with isFreeCarWash = true. No match leaves the state unchanged, so an earlier true
     * flag is not cleared.
     */
    fun loadMyRewardsDataFromAPI() {
        viewModelScope.launch(Dispatchers.Main) {
            if (myRewardsRepository.hasCache() && myRewardsRepository.getMyRewardsFromCache() != null) {
                loadCachedMyRewards()
                return@launch
            }

            val result = withContext(Dispatchers.IO) {
                myRewardsRepository.getMyRewardsFromAPI(false)
            }
            if (result?.response?.statusResponse?.statusCode == HttpStatus.ok) {
                result.model?.let { rewards ->
                    if (rewards.memberRewards.isNullOrEmpty().not()) {
                        val freeCarWashReward = rewards.memberRewards?.find {
                            it.title == "Free CarWash Reward" || it.title == "Your 5th Free Car Wash"
                        }
                        if (freeCarWashReward != null) {
                            uiState.value = uiState.value?.copy(
                                freeCarWashRewardModel = freeCarWashReward,
                                isFreeCarWash = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the same title match as the API path to the cached rewards.
     */
    private fun loadCachedMyRewards() {
        myRewardsRepository.getMyRewardsFromCache()?.let { cachedRewards ->
            if (cachedRewards.memberRewards.isNullOrEmpty().not()) {
                val freeCarWashReward = cachedRewards.memberRewards?.find {
                    it.title == "Free CarWash Reward" || it.title == "Your 5th Free Car Wash"
                }
                if (freeCarWashReward != null) {
                    uiState.value = uiState.value?.copy(
                        freeCarWashRewardModel = freeCarWashReward,
                        isFreeCarWash = true
                    )
                }
            }
        }
    }

    /**
     * Uses cached nearby punch cards when the cache is valid; otherwise it fetches for the last
     * known location. The card whose id equals the configured free car wash offer id is stored.
     * isFreeCarWash is true only when punchesEarned equals punchesRequired, so 5 of 5 gives true
     * and 4 of 5 gives false.
     */
    fun loadPunchCardsFilterWithLocationFromAPI() {
        viewModelScope.launch {
            if (punchCardsRepository.isNearbyCacheValid() && punchCardsRepository.getCachedPunchCardList() != null) {
                loadCachedPunchCardFilter()
                return@launch
            }

            val result = withContext(Dispatchers.IO) {
                punchCardsRepository.fetchPunchCardListNearby(SELocationManager.lastKnownLocation)
            }
            if (result?.response?.statusResponse?.isSuccessful == true) {
                result.model?.let { punchCardList ->
                    if (punchCardList.punchCardList.isNullOrEmpty().not()) {
                        // getFreeCarWashOfferId reads the cached config again for each card that
                        // find checks.
                        val freeCarWashPunchCard = punchCardList.punchCardList?.find { it.id == getFreeCarWashOfferId() }
                        if (freeCarWashPunchCard != null) {
                            uiState.value = uiState.value?.copy(
                                punchCardDBModel = freeCarWashPunchCard,
                                isFreeCarWash = freeCarWashPunchCard.punchesEarned == freeCarWashPunchCard.punchesRequired
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The cached path stores the matching card but does not set isFreeCarWash, so the flag keeps
     * whatever value it had.
     */
    private fun loadCachedPunchCardFilter() {
        punchCardsRepository.getCachedPunchCardList()?.let { cachedPunchCardList ->
            if (cachedPunchCardList.punchCardList.isNullOrEmpty().not()) {
                val freeCarWashPunchCard = cachedPunchCardList.punchCardList?.find { it.id == getFreeCarWashOfferId() }
                if (freeCarWashPunchCard != null) {
                    uiState.value = uiState.value?.copy(
                        punchCardDBModel = freeCarWashPunchCard
                    )
                }
            }
        }
    }
}
