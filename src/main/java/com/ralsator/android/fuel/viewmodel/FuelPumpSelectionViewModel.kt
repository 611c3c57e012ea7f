/*
 * Holds the pay-for-fuel screen state as LiveData and fills it from repositories. The constructor
 * loads fuel points from cached user services, then sets the state to loading. `loadFuelStoreData`
 * fetches store data off the main thread and folds it into a copy of the current state. The
 * onboarding flag is kept in preferences under a key built from the cached account's loyalty id:
 * `isOnBoardingPayForFuel` reads it and `dismissOnBoardingPayForFuel` clears it.
 */
package com.ralsator.android.fuel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fuel3.InputValidationViewModel
import fuel.repository.FuelStoreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPreferences
import app.repository.AccountRepository
import app.repository.UserServicesRepository
import app.fuel.state.OnBoardingStep
import app.fuel.state.PayForFuelViewState

class FuelPumpSelectionViewModel(
    private val payForFuelRepository: FuelStoreRepository,
    private val userServicesRepository: UserServicesRepository,
    private val localStorage: AppPreferences,
    private val accountRepository: AccountRepository,
) : InputValidationViewModel() {
    /**
     * Private and exposed read-only through `uiStateLiveData`; every update copies the current
     * value, so it must never be null when a load finishes.
     */
    private val uiState = MutableLiveData<PayForFuelViewState>()
    val fuelPoints: MutableLiveData<Int> = MutableLiveData()

    init {
        loadFuelPoints()
        // This seed value is required because `loadFuelStoreData` builds each new state with
        // `uiState.value?.copy`; without it every result would be null.
        uiState.value = PayForFuelViewState(isLoading = true)
    }

    val uiStateLiveData: LiveData<PayForFuelViewState>
        get() = uiState

    fun isOnBoardingPayForFuel(): Boolean {
        // The key is loyaltyId + "_" + the step, and it defaults to true, so a user who never
        // dismissed onboarding sees it; with no cached account or loyalty id the answer is false.
        return accountRepository.getCachedAccount()?.loyaltyId?.let {
            localStorage.getValue(
                it + "_" + OnBoardingStep.ON_BOARDING_PAY_FOR_FUEL,
                true
            )
        } ?: false
    }

    fun loadFuelStoreData(storeId: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // Only the repository call runs on IO; the result is assigned back on Main, where
            // LiveData `value` may be set.
            val result = withContext(Dispatchers.IO) {
                payForFuelRepository.fuelStoreData(storeId)
            }

            // There are three outcomes: model and fuelData both present gives success, with null
            // discounts becoming 0; a missing model or missing fuelData gives isLoading false and
            // success false, keeping all other fields.
            uiState.value = result
                ?.model
                ?.let { fuelStoreData ->
                    fuelStoreData.fuelData
                        ?.let { fuelData ->
                            uiState.value?.copy(
                                isLoading = false,
                                isLoadFuelStoreDataSuccess = true,
                                fuelStoreData = fuelStoreData,
                                fuelData = fuelData,
                                fuelPumps = fuelStoreData.fuelPumps,
                                totalDiscountAmount = fuelData.totalDiscount ?: 0,
                                fuelOfferBreakDown = fuelStoreData.fuelOfferBreakDown,
                                transactionLevelDiscountAmount = fuelData.transactionLevelDiscount
                                    ?: 0,
                                transactionLevelDiscountText = fuelData.transactionLevelDiscountLabel
                            )
                        }
                        ?: uiState.value?.copy(
                            isLoading = false,
                            isLoadFuelStoreDataSuccess = false
                        )
                }
                ?: uiState.value?.copy(isLoading = false, isLoadFuelStoreDataSuccess = false)
        }
    }

    fun dismissOnBoardingPayForFuel() {
        // Writes false under the same key `isOnBoardingPayForFuel` reads; without a cached loyalty
        // id nothing is stored.
        accountRepository.getCachedAccount()?.loyaltyId?.let {
            localStorage.setValue(
                it + "_" + OnBoardingStep.ON_BOARDING_PAY_FOR_FUEL,
                false
            )
        }
    }

    fun loadFuelPoints() {
        // Points are read only while the cache is valid; an invalid cache, any null link in the
        // services chain, or null points all give 0.
        val value =
            if (userServicesRepository.isCacheValid()) userServicesRepository.getCachedUserServices()?.services?.mobileFuelPay?.points
                ?: 0 else 0

        fuelPoints.value = value
    }
}
