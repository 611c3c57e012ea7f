package com.ralsator.android.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.PreferencesRepository
import app.status.HttpStatus
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel
import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel.PreferencesItemDBModel
import com.ralsator.android.sedatalayer.models.response.PreferencesResponse
import kotlinx.coroutines.launch

/**
 * FuelGradeViewModel is responsible for managing the state and logic related to fuel grade preferences
 * in the application. It extends from PreferenceViewModel and provides functionality to retrieve
 * and store user's preferred fuel grade.
 *
 * @property preferencesRepo An instance of PreferencesRepository for accessing and modifying fuel preferences.
 */
class FuelGradeViewModel(
    private val preferencesRepo: PreferencesRepository
) : PreferenceViewModel(preferencesRepo) {

    private val fuelGradesState =
        MutableLiveData<List<PreferencesItemDBModel>>(listOf())
    private val errorEvents = MutableLiveData<Event<Int>>()

    /**
     * LiveData that exposes a list of fuel grade preferences. The initial value is set to an empty list.
     */
    val fuelGrades: LiveData<List<PreferencesItemDBModel>> = fuelGradesState

    val errorEventsLiveData : LiveData<Event<Int>>
    get() = errorEvents



    /**
     * Replaces the base version without calling it, so this class never posts snackBarMessages. If
     * there is no "fuel_preference" entry, fuelGrades keeps its previous value.
     */
    override fun applyPreferences(preferenceDbModel: PreferencesDBModel) {
        preferenceDbModel.preferences
        ?.find { it.id == "fuel_preference" }

            ?.let {
                // Null categories count as an empty list, so fuelGrades becomes empty rather than
                // staying unchanged.
                enableRegularIfNoneEnabled(it.categories ?: listOf())
            }?.let { fuelGradesList ->
                    fuelGradesState.value = fuelGradesList
                }
    }
    /**
     * Saves the user's fuel grade preference through the preferences repository.
     * Emits a status event indicating success or failure.
     *
     * @param selectedFuelType The selected PreferencesItemDBModel object representing the user's chosen fuel type.
     */
    fun saveFuelGradePreference(selectedFuelType: PreferencesItemDBModel) {
        // Mark every known fuel grade as not selected
        val fuelGradePreferencesMap: HashMap<String, Boolean> = HashMap()


        // Every id currently shown is written as false so that only the selected grade ends up
        // true. A selected id that is not in the list is added as an extra key. A null selected id
        // saves every grade as false.
        fuelGrades.value?.forEach { fuelGrade ->
            fuelGrade.id?.let { id ->
                    fuelGradePreferencesMap[id] = false
                }
            }
        // Add the selected fuel type with a true value
        selectedFuelType.id?.let { id ->
            fuelGradePreferencesMap[id] = true
        }

        // Call the repository to save the preferences
        viewModelScope.launch {
            // A null result counts as a failure.
            val result = preferencesRepo.saveBooleanPreferences(fuelGradePreferencesMap)
            if (result?.response is PreferencesResponse
                    && result.response?.isSuccessful == true){
                //fire success event
                errorEvents.postValue(Event(HttpStatus.ok))
            } else{
                //fire failure event
                val errorEvent  = if(result?.response is PreferencesResponse) {
                    (result.response as PreferencesResponse).statusCode
                }else {
                    // Any result without a PreferencesResponse, including null, is reported as a
                    // network connect timeout.
                    HttpStatus.networkConnectTimeout
                }
                errorEvents.postValue(Event(errorEvent))
            }
        }

    }
    // Enables the regular grade when no category is enabled
    fun enableRegularIfNoneEnabled(categories: List<PreferencesItemDBModel>) :  List<PreferencesItemDBModel>{
        val hasSelectedPreference = categories.find { it.enabled == true }
        return if (hasSelectedPreference == null) {
            // This changes the item in place, so the enabled flag also shows up in whatever model
            // holds these items. Only the first "fuel_regular" item is enabled. If there is none,
            // nothing is enabled. Both branches return the same list instance.
            categories.find { it.id == "fuel_regular" }?.apply {enabled = true}
            categories
        } else {
            categories
        }
    }

}
