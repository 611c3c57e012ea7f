package com.ralsator.android.dashboard.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.PreferencesRepository
import cache2.SecureObjectCache
import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel
import com.ralsator.android.sedatalayer.models.response.PreferencesResponse
import kotlinx.coroutines.launch

/**
 * Loads the user's preferences and exposes the title of the enabled fuel grade.
 */
open class PreferenceViewModel(private val preferencesRepo: PreferencesRepository) : ViewModel() {
    /**
     * Starts as "" and is exposed through uiSnackBar. clearSnackBar resets it to "".
     */
    val snackBarState = MutableLiveData("")

    /**
     * Title of the enabled fuel grade, or "Regular" when none is enabled.
     */
    val snackBarMessages: LiveData<String>
        get() = snackBarMessage

    var appConfig: SecureObjectCache? = null
    private val snackBarMessage = MutableLiveData<String>()

    val uiSnackBar: LiveData<String>
        get() = snackBarState


    /**
     * Fetches preferences from the API if the cache is not valid.
     * Otherwise, loads cached preferences.
     */
    fun fetchPreferencesFromAPI() {
        viewModelScope.launch {
            if (preferencesRepo.isCacheValid()) {
                loadCachedPreferences()
            }else {
                // A fresh fetch is made by saving an empty map. State changes only when the
                // response is a successful PreferencesResponse. Failures post nothing.
                val updatedPreferences =
                    preferencesRepo.savePreferences(hashMapOf())
                val response = updatedPreferences?.response
                if (response is PreferencesResponse && response.isSuccessful) {
                    val preferenceDBModel = updatedPreferences?.model as? PreferencesDBModel
                    preferenceDBModel?.let {
                        applyPreferences(it)
                    }
                }
            }
        }
    }

    /**
     * Loads preferences from the repository cache.
     */
    fun loadCachedPreferences() {
        // When nothing is cached, no preferences are applied.
        preferencesRepo.getCachedPreferences()?.let {preferencesDBModel ->
            applyPreferences(preferencesDBModel)
        }
    }



    /**
     * Clears the SnackBar state by setting it to an empty string.
     */
    fun clearSnackBar() {
        // postValue can be called from any thread. The reset reaches observers later, on the main
        // thread.
        snackBarState.postValue("")
    }

    /**
     * Only the first enabled category's title is posted. "Regular" is posted when no category is
     * enabled or categories is null. Nothing is posted when "fuel_preference" is absent.
     */
    open fun applyPreferences(preferenceDbModel: PreferencesDBModel) {
        preferenceDbModel.preferences?.
        find { it.id == "fuel_preference" }?.let { fuelPreference ->
            fuelPreference.categories
                ?.find { it.enabled }?.let { enabledCategory ->
                snackBarMessage.postValue("${enabledCategory.title}")
            } ?: run {
                snackBarMessage.postValue("Regular")
            }
        }
    }

    @Keep
    companion object


}
