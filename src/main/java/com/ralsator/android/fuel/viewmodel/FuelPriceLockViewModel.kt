/*
 * Runs a two-step fuel price lock flow: searchLowestFuelPrice asks the repository for a price near
 * the last known location, and lockThePrice then sends a lock request built from the model that
 * search stored. Repository calls run on the IO dispatcher inside viewModelScope, and their
 * results are mapped onto one PriceLockViewState, together with any error title and description.
 * Most updates copy the current state value, so when that value is null they leave it null. For
 * that reason resetState, or lockThePrice's fallback, has to seed the state first. A
 * per-loyalty-id preference flag decides whether the price lock onboarding is shown.
 */
package com.ralsator.android.fuel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.fuel.FuelAnalyticsManager
import app.fuel.FuelEventTrackingManager
import app.fuel.state.FuelPaymentState
import app.fuel.state.OnBoardingStep
import app.fuel.state.PriceLockState
import app.fuel.state.PriceLockViewState
import app.fuel3.InputValidationViewModel
import app.repository.AccountRepositoryImpl
import app.repository.UserServicesRepositoryImpl

import com.ralsator.android.fuel.model.database.FuelPriceLockDBModel
import com.ralsator.android.fuel.model.request.FuelPriceLockRequest
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.CurrencyUtil
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel

import fuel.repository.FuelPriceLockRepository2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import prefs.AppPreferences

class FuelPriceLockViewModel(
    private val fuelPriceLockRepository: FuelPriceLockRepository2,
    private val userServicesRepository: UserServicesRepositoryImpl,
    private val fuelAnalyticsManager: FuelAnalyticsManager,
    private val localStorage: AppPreferences,
    private val accountRepository: AccountRepositoryImpl,
    private val fuelEventTrackingManager: FuelEventTrackingManager,
) : InputValidationViewModel() {

    /**
     * Assigned in sendLockRequest just before the coroutine that sends it reads it.
     */
    private lateinit var fuelPriceLockRequest : FuelPriceLockRequest

    /**
     * Set only by a successful searchLowestFuelPrice that returns a model; sendLockRequest reads
     * it, so calling lockThePrice before that throws UninitializedPropertyAccessException.
     */
    private lateinit var fuelPriceLockDBModel : FuelPriceLockDBModel

    /**
     * Holds the found model's price as a Double, or 0.0 when that price is null.
     */
    private var lowestFuelPrice : Double = 0.0

    /**
     * Mutable backing for state; only this class writes it, and observers see it through the
     * read-only state property.
     */
    private val viewState: MutableLiveData<PriceLockViewState> = MutableLiveData()
    val state: LiveData<PriceLockViewState>

        get() = viewState

    /**
     * Seeds both states as Idle, so the later copy-based updates have a value to copy.
     */
    fun resetState(){
        viewState.value =  PriceLockViewState(PriceLockState.Idle, FuelPaymentState.Idle)
    }
    companion object

    /**
     * The key is the loyalty id, an underscore and the onboarding step, e.g. "42_" plus the step.
     * It defaults to true when nothing is stored yet, and returns false when there is no cached
     * account or loyalty id.
     */
    fun shouldShowOnBoarding(): Boolean {
        accountRepository.getCachedAccount()?.loyaltyId?.let { id ->
            return localStorage.getValue(id + "_" + OnBoardingStep.ON_BOARDING_PRICE_LOCK, true)
        }

        return false
    }

    fun lockThePrice() {
        // The elvis fallback builds a fresh Locked/Loading state when none exists, so the lock
        // still starts without a prior reset.
        viewState.value = viewState.value?.copy(priceLockState = PriceLockState.Locked, animationState = FuelPaymentState.Loading)
                ?: PriceLockViewState(PriceLockState.Locked, FuelPaymentState.Loading)
        sendLockRequest()
    }

    /**
     * Moves the network call to IO; the result comes back to the caller's coroutine, which runs on
     * the main thread here.
     */
    private suspend fun requestFuelPriceLock(request: FuelPriceLockRequest) = withContext(Dispatchers.IO) {
        fuelPriceLockRepository.fuelPriceLock(request)
    }

    private fun sendLockRequest(){
        // The grade, grade group, price and store come from the searched model; the status is the
        // literal "lock", and the coordinates are sent as strings.
        val fuelPriceLockParams = FuelPriceLockRequest()
        fuelPriceLockParams.fuelGrade = fuelPriceLockDBModel.fuelGrade
        fuelPriceLockParams.fuelGradeGroupId = fuelPriceLockDBModel.fuelGradeGroupId
        fuelPriceLockParams.fuelPrice = fuelPriceLockDBModel.fuelPrice
        fuelPriceLockParams.status = "lock"
        fuelPriceLockParams.storeId = fuelPriceLockDBModel.storeId
        fuelPriceLockParams.lat = SELocationManager.lastKnownLocation.latitude.toString()
        fuelPriceLockParams.lon = SELocationManager.lastKnownLocation.longitude.toString()
        fuelPriceLockRequest = fuelPriceLockParams
        viewModelScope.launch {
            val lockResult = requestFuelPriceLock(fuelPriceLockRequest)
            val priceLockResponse = lockResult?.response
            priceLockResponse?.let {
                val error = it.errorResponse?.error
                val title = it.errorResponse?.title
                val description = it.errorResponse?.description
                // The error codes are compared ignoring case. A price_changed or price_lock_exist
                // error, like any other error that hasError accepts, moves the state to Unlocking
                // and carries the server's title and description.
                if (hasError(error, title, description) &&
                    (it.errorResponse?.error.equals("price_changed", true)
                            || it.errorResponse?.error.equals("price_lock_exist", true))
                ) {
                    viewState.value = viewState.value?.copy(priceLockState = PriceLockState.Unlocking,
                            priceLockErrorDescription = description, priceLockErrorTitle = title)
                } else {
                    if (hasError(error, title, description)) {
                        viewState.value = viewState.value?.copy(priceLockState = PriceLockState.Unlocking,
                                priceLockErrorDescription = description, priceLockErrorTitle = title)
                    } else {
                        // On success the state becomes TimedOut with a Loading animation before
                        // analytics run. A null grade becomes "", and an expiration that cannot be
                        // formatted becomes "".
                        if (priceLockResponse.statusResponse.isSuccessful) {
                            setLockTimedOut()
                            val fuelGrade = priceLockResponse.fuelGrade ?: ""
                            val fuelPriceLabel =
                                CurrencyUtil.convertCurrencyStringToDouble(priceLockResponse.fuelPriceLabel)
                            val expiration = DateTimeUtil.convertMilliSecToDateFormat(
                                priceLockResponse.expiration,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'"
                            )
                                    ?: ""
                            trackPriceLockCompleted(fuelGrade, fuelPriceLabel, expiration)
                            fuelEventTrackingManager.trackPriceLocked(priceLockResponse.storeId, priceLockResponse.fuelPriceLabel)
                        } else {
                            // A response with no error but an unsuccessful status becomes
                            // Processing, and so does a null response below.
                            viewState.value = viewState.value?.copy(priceLockState = PriceLockState.Processing)
                        }
                    }
                }
            } ?: run {
                viewState.value = viewState.value?.copy(priceLockState = PriceLockState.Processing)
            }

        }
    }
    /**
     * Sets Locking and stops the animation, leaving the error fields and the stored model
     * untouched.
     */
    fun setLocking(){
        viewState.value = viewState.value?.copy(priceLockState = PriceLockState.Locking, animationState=FuelPaymentState.Idle)
    }

    /**
     * Stores false under the same key shouldShowOnBoarding reads, so onboarding is not offered
     * again for this loyalty id.
     */
    fun dismissOnBoardingPriceLock() {
        accountRepository.getCachedAccount()?.loyaltyId?.let { id ->
            localStorage.setValue(id + "_" + OnBoardingStep.ON_BOARDING_PRICE_LOCK, false)
        }
    }
    /**
     * A negative grade group id, such as -1, makes the call do nothing, leaving the state as it
     * was.
     */
    fun searchLowestFuelPrice(filterRadius : Int, filterFuelGradeGroupId: Int) {
        if(filterFuelGradeGroupId > -1) {
            viewState.value =viewState.value?.copy(priceLockState = PriceLockState.Loading,
                animationState = FuelPaymentState.Idle)
            viewModelScope.launch(Dispatchers.Main) {
                val fuelPriceLockResult =
                    withContext(Dispatchers.IO) {
                        // The arguments go in the order radius, longitude, grade group id,
                        // latitude, which is the order this repository method takes.
                        fuelPriceLockRepository.fuelPriceLockByParams(
                            filterRadius,
                            SELocationManager.lastKnownLocation.longitude.toString(),
                            filterFuelGradeGroupId,
                            SELocationManager.lastKnownLocation.latitude.toString()
                        )
                    }

                val responseModel = fuelPriceLockResult?.response
                if (responseModel != null) {
                    val title = responseModel.errorResponse?.title
                    val desc = responseModel.errorResponse?.description
                    val error = responseModel.errorResponse?.error
                    // A price_not_found error, matched ignoring case, becomes Unlocked, and any
                    // other error becomes Failed. An unsuccessful status becomes Success, and so
                    // does a successful response without a model or a null response. A successful
                    // response with a model becomes Cancelled and stores that model for the later
                    // lock.
                    if (hasError(error, title, desc)
                            && responseModel.errorResponse?.error.equals("price_not_found", true)) {
                        viewState.value = viewState.value?.copy(priceLockState = PriceLockState.Unlocked,
                                priceLockErrorDescription = desc, priceLockErrorTitle = title)
                    } else if (hasError(error, title, desc)) {
                        viewState.value = viewState.value?.copy(priceLockState = PriceLockState.Failed,
                                priceLockErrorDescription = desc, priceLockErrorTitle = title)
                    } else if (!responseModel.statusResponse.isSuccessful) {
                        viewState.value = viewState.value?.copy(priceLockState =PriceLockState.Success)
                    } else {
                        val fuelPriceDBModel = fuelPriceLockResult?.model
                        if (fuelPriceDBModel != null) {
                            fuelPriceLockDBModel = fuelPriceDBModel
                            viewState.value = viewState.value?.copy(priceLockState  =PriceLockState.Cancelled,
                                    fuelPriceLockDBModel = fuelPriceLockDBModel)
                            lowestFuelPrice = fuelPriceDBModel.fuelPrice?.toDouble() ?: 0.0
                        } else {
                            viewState.value = viewState.value?.copy(priceLockState =PriceLockState.Success)
                        }

                    }
                } else {
                    viewState.value = viewState.value?.copy(priceLockState = PriceLockState.Success)
                }

            }
        }
    }

    /**
     * With an existing state this sets TimedOut and Loading; with none it builds a Locked/Loading
     * state.
     */
    private fun setLockTimedOut(){
        viewState.value = viewState.value?.copy(priceLockState = PriceLockState.TimedOut, animationState = FuelPaymentState.Loading)
                ?: PriceLockViewState(PriceLockState.Locked, FuelPaymentState.Loading)

    }

    fun trackPayForFuelClicked()
    {
        fuelAnalyticsManager.trackPayForFuelClicked()
    }

    /**
     * The price arrives as the Double parsed from the response's price label, so its type is Any
     * here.
     */
    private fun trackPriceLockCompleted(fuelGrade: String, price: Any, expirationTime: String)
    {
        fuelAnalyticsManager.trackPriceLockCompleted(fuelGrade, price, expirationTime)
    }

    /**
     * A null model resets storeId to 0 and inMobileFuelStore to false. Otherwise the closest store
     * id and the mobile pay flag are copied as given, and either may be null.
     */
    fun updateFromUserServices(model: UserServicesDBModel?) {
        model?.let {
            viewState.value = viewState.value?.copy(storeId = model.closestStore?.id,
                    inMobileFuelStore = model.services?.mobileFuelPay?.inMobileFuelStore)
        } ?: kotlin.run {
            viewState.value = viewState.value?.copy(storeId = 0, inMobileFuelStore = false)
        }
    }
}
