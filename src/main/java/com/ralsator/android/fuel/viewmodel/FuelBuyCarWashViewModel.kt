/*
 * Keeps the car wash on/off choice in a StateFlow. It also stores a flag for the car wash
 * onboarding, one per loyalty id, under a preferences key made of the id joined to the onboarding
 * step.
 */
package com.ralsator.android.fuel.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.fuel.state.OnBoardingStep
import app.fuel3.InputValidationViewModel
import app.repository.AccountRepositoryImpl
import prefs.AppPreferences

class FuelBuyCarWashViewModel(
    val localStorage: AppPreferences,
    val accountRepository: AccountRepositoryImpl
) : InputValidationViewModel() {

    private val _carWashState = MutableStateFlow(false)
    val carWashState: StateFlow<Boolean> get() = _carWashState.asStateFlow()
    fun setCarWashState(isSelected : Boolean) {
        _carWashState.value = isSelected
    }

    fun hasSeenCarWashOnboarding(): Boolean {
         // Looks up the key built from the loyalty id, passing true as the fallback argument;
         // without a cached account or loyalty id the result is false.
         return accountRepository.getCachedAccount()?.loyaltyId?.let {
            localStorage.getValue(
                "${it}_${OnBoardingStep.ON_BOARDING_CAR_WASH}",
                true
            )
        } ?: false
    }

    fun markCarWashOnboardingSeen() {
        accountRepository.getCachedAccount()?.loyaltyId?.let {
            // Writes false under the same key that hasSeenCarWashOnboarding reads; nothing is
            // written without a loyalty id.
            localStorage.setValue(
                "${it}_${OnBoardingStep.ON_BOARDING_CAR_WASH}", false)
        }
    }
}
