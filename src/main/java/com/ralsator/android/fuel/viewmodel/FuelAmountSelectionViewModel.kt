/*
 * Holds the fuel amount choices for a store. On creation it reads the cached store's preset values
 * into a map from label to amount, and the chosen pair is published through selectedAmountData.
 * selectAmount both publishes the choice and marks it confirmed, and isCustomAmount checks the
 * chosen label against the preset map.
 */
package com.ralsator.android.fuel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.fuel3.InputValidationViewModel
import app.repository.AppConfigRepositoryImpl
import com.ralsator.android.fuel.model.database.PreSetValueDBModel
import fuel.repository.FuelStoreRepository

class FuelAmountSelectionViewModel(
    val payForFuelRepository: FuelStoreRepository,
    val appConfigRepository: AppConfigRepositoryImpl,
) : InputValidationViewModel() {
    // Preset amounts keyed by their display label
    var presetAmounts: Map<String, String>? = null
        private set
    var selectedPosition: Int = 0
    var amountConfirmed: Boolean = false

    private val _selectedAmountData = MutableLiveData<Pair<String, String>>()
    val selectedAmountData: LiveData<Pair<String, String>> get() = _selectedAmountData


    init {
        loadPresets()
    }

    /**
     * Entries without a label are dropped; when labels repeat, toMap keeps the later amount.
     */
    fun buildPresetMap(list: List<PreSetValueDBModel>) = list
                .filter { !it.label.isNullOrEmpty() && it.amount.toString().isNotEmpty() }
                .mapNotNull { model -> model.label?.let { it to model.amount.toString() } }
                .toMap()

    fun getPreAuthAmount(): Int? {
        return appConfigRepository.getCachedAppConfig()?.fuelPreAuthAmount
    }

    fun loadPresets() {
        // With no cached store, presetAmounts keeps its previous value, which is null at first.
        val fuelStore = payForFuelRepository.getCachedFuelStore()

        if (fuelStore != null) {
            presetAmounts = fuelStore.preSetValues?.let {
                // Skip the first preset and keep at most six
                val items = it.drop(1).run {
                    // Example: ten presets become the second to the seventh; three presets become
                    // the last two.
                    if (this.size > 6) take(6) else this
                }
                buildPresetMap(items)
            }
        }
    }

    /**
     * The selected amount is none of the store's presets (it was typed in).
     */
    val isCustomAmount: Boolean
        get() = presetAmounts?.containsKey(_selectedAmountData.value?.first) != true

    fun selectAmount(value: Pair<String, String>) {
        amountConfirmed = true
        _selectedAmountData.value = value
    }
}
