/*
 * Keeps the fuel payment-selection state in one LiveData seeded in init, and decides from config
 * limits whether the wallet balance should be used. The amount helpers read the cached app config
 * on each call: the pre-auth amount caps an entered amount, and the digital-wallet minimum sets
 * the lower bound that updatePaymentFlags checks. Each update copies the current value, so the
 * init block must run before any setter.
 */
package com.ralsator.android.fuel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.AppConfigRepositoryImpl
import app.fuel.state.FuelPaymentSelectionViewState
import app.fuel3.InputValidationViewModel

class FuelPaymentSelectionViewModel(private val appConfigRepository: AppConfigRepositoryImpl) :
    InputValidationViewModel() {

    private val paymentState = MutableLiveData<FuelPaymentSelectionViewState>()

    init {
        paymentState.value = FuelPaymentSelectionViewState(
            isWallet = false,
            isPaymentCTAHidden = false,
            shouldUseWalletBalance = false
        )
    }

    /**
     * Null when no app config is cached or it has no pre-auth amount.
     */
    fun getPreAuthAmount(): Int? {
        return appConfigRepository.getCachedAppConfig()?.fuelPreAuthAmount
    }

    /**
     * Returns the text "null" when the config or the value is missing, because toString is applied
     * to a nullable value.
     */
    fun getDigitalWalletMinimumValue(): String {
        return appConfigRepository.getCachedAppConfig()?.fuelMinimumPayableValueForDigitalWallet.toString()
    }

    /**
     * Returns [text] unless it reaches [amount], in which case the whole-number part of [amount] is returned.
     */
    fun normalizeAmount(text: String?, amount: Double?): String {
        val textDouble = text?.toDouble() ?: 0.0
        val amt = amount ?: 0.0

        return if (textDouble >= amt) {
            amount?.toInt()?.toString() ?: "0"
        } else {
            text ?: "0.0"
        }
    }

    /**
     * Returns the whole-number part of [amount], or the configured pre-auth amount when [amount] exceeds it.
     */
    fun normalizePreAuthAmount(amount: Double?): String {
        // With no cached pre-auth amount the cap is 99. For example, with a config of 75, an
        // amount of 120.7 returns "75" and 50.9 returns "50". A null amount returns "0".
        val presetPreAuthAmount = getPreAuthAmount()

        val preAuthDouble = presetPreAuthAmount?.toDouble() ?: 99.0
        val amt = amount ?: 0.0

        return if (preAuthDouble >= amt) {
            amount?.toInt()?.toString() ?: "0"
        } else {
            getPreAuthAmount()?.toString() ?: "99"
        }
    }

    fun getPaymentState(): LiveData<FuelPaymentSelectionViewState> = paymentState

    /**
     * enabled is written to isPaymentCTAHidden, so enabling pre-auth hides the payment call to
     * action.
     */
    fun setPreAuthEnabled(enabled: Boolean) {
        paymentState.value = paymentState.value?.copy(isPaymentCTAHidden = enabled)
    }

    /**
     * Only one case ignores walletValue: a change amount from the minimum up to, but not
     * including, 2000 with pre-auth enabled, which sets both wallet flags true. Otherwise both
     * flags are true exactly when changeValue is below walletValue, so change 5.0 with wallet 10.0
     * gives true and 10.0 with 10.0 gives false. Missing values count as 0.0, and a missing
     * minimum as 0.5.
     */
    fun updatePaymentFlags(
        isWallet: Boolean,
        enableFuelPreAuth: Boolean,
        changeValue: Double?,
        walletValue: Double?
    ) {
        // In Kotlin, elvis binds tighter than comparison, so each changeValue ?: 0.0 is resolved
        // before it is compared.
        if (changeValue ?: 0.0 >= (appConfigRepository.getCachedAppConfig()?.fuelMinimumPayableValueForDigitalWallet?.toDouble()
                ?: 0.5) && changeValue ?: 0.0 < 2000.0
        ) {
            if (enableFuelPreAuth) {
                paymentState.value = paymentState.value?.copy(
                    isWallet = isWallet,
                    isWalletBalanceNotValid = true, shouldUseWalletBalance = true
                )
            } else {
                if (changeValue ?: 0.0 < walletValue ?: 0.0) {
                    paymentState.value = paymentState.value?.copy(
                        isWallet = isWallet,
                        isWalletBalanceNotValid = true,
                        shouldUseWalletBalance = true
                    )
                } else {
                    paymentState.value = paymentState.value?.copy(
                        isWallet = isWallet,
                        isWalletBalanceNotValid = false,
                        shouldUseWalletBalance = false
                    )
                }
            }
        } else {
            if (changeValue ?: 0.0 < walletValue ?: 0.0) {
                paymentState.value = paymentState.value?.copy(
                    isWallet = isWallet,
                    isWalletBalanceNotValid = true,
                    shouldUseWalletBalance = true
                )
            } else {
                paymentState.value = paymentState.value?.copy(
                    isWallet = isWallet,
                    isWalletBalanceNotValid = false,
                    shouldUseWalletBalance = false
                )
            }
        }
    }
}
