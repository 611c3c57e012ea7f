/*
 * Holds the age-verification preference categories and the account's age-verified flag for a
 * dashboard screen. Categories come from the cached preferences at construction and are later
 * replaced from any successful preferences response that carries an "age_verified" entry. The
 * user's toggles collect in selectedPreferences until savePreferences sends them. A successful
 * save then reports to analytics and clears the pending map. The verified flag is read from the
 * cached account at start, and later set by refreshAgeVerifiedStatus or by a successful
 * updateScanReference followed by a full-account fetch.
 */
package com.ralsator.android.dashboard.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsator.android.sedatalayer.models.database.AccountDBModel
import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel
import com.ralsator.android.sedatalayer.models.database.PreferencesDBModel
import com.ralsator.android.sedatalayer.models.response.AccountResponse
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse
import com.ralsator.android.sedatalayer.models.response.PreferencesResponse
import dashboard.AgeVerifyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.AccountRepository
import app.repository.FullAccountRepositoryImpl
import app.repository.PreferencesRepository
import tracking.ProfileAnalyticsManager

class AgePreferenceViewModel(
    private val preferencesRepo: PreferencesRepository,
    private val accountRepo: AccountRepository,
    private val fullAccountRepo: FullAccountRepositoryImpl,
    private val scanReferenceRepo: AgeVerifyRepository?,
    private val dashboardAnalyticsManager: ProfileAnalyticsManager
) : PreferenceViewModel(preferencesRepo) {

    /**
     * Holds the sub-categories of the "age_verified" preference. It stays empty until a source
     * holding that entry is read.
     */
    private val _categories =
        MutableStateFlow<List<PreferencesDBModel.PreferencesItemDBModel>>(emptyList())
    val categories: StateFlow<List<PreferencesDBModel.PreferencesItemDBModel>> =
        _categories.asStateFlow()

    /**
     * Starts as true, so observers see verified until an account source says otherwise. With no
     * cached account at init, it stays true.
     */
    private val _ageVerifiedFlow = MutableStateFlow<Boolean>(true)
    val ageVerifiedFlow: StateFlow<Boolean> = _ageVerifiedFlow.asStateFlow()

    private val _popupVisible = MutableLiveData(false)
    val popupVisible: LiveData<Boolean>
        get() = _popupVisible

    /**
     * Is true only while savePreferences is waiting on the network. It is reset after either
     * outcome.
     */
    val _showAlertDialogFlow = MutableStateFlow<Boolean>(false)
    val showAlertDialogFlow: StateFlow<Boolean> = _showAlertDialogFlow

    /**
     * Pending changes keyed by preference id. toggleSelection and enableAllCategories fill it, and
     * only a successful savePreferences empties it.
     */
    val selectedPreferences = HashMap<String, Boolean>()

    private val _url = MutableStateFlow("")
    val url: MutableStateFlow<String>
        get() = _url

    @Keep
    companion object {}

    /**
     * Both steps read caches synchronously, so the flows hold cached values as soon as the
     * ViewModel is built.
     */
    init {
        loadCategories()
        syncAgeVerifiedState()
    }


    fun savePreferences() {
        // With nothing pending, no request is made and the alert dialog is never shown.
        if (selectedPreferences.isEmpty()) return

        _showAlertDialogFlow.value = true
        viewModelScope.launch {
            val response = preferencesRepo.saveBooleanPreferences(selectedPreferences)
            val apiResponse = response?.response as? PreferencesResponse

            if (response != null && apiResponse != null && apiResponse.isSuccessful) {
                dashboardAnalyticsManager.updatePreferences(selectedPreferences)
                val fetchedPreferences = response.model as? PreferencesDBModel
                fetchedPreferences?.let {
                    it.preferences
                        ?.firstOrNull { pref -> pref.id == "age_verified" }
                        ?.let { ageVerifiedPreference ->
                            _categories.value = ageVerifiedPreference.categories ?: emptyList()
                        }
                }
                // Cleared only on success, so after a failed save the pending changes stay queued
                // for the next attempt.
                selectedPreferences.clear()
                snackBarState.postValue("success")
            } else {
                snackBarState.postValue("fail")
            }
            _showAlertDialogFlow.value = false
        }
    }

    fun emitUrl(url: String) {
        _url.value = url
    }

    /**
     * Sends a one-entry map of its own, so pending user selections are not sent along with it.
     */
    fun shownVerifiedDialog() {
        val updatedShownPrefsMap = HashMap<String, Boolean>()
        updatedShownPrefsMap["age_verified_popup_shown"] = true
        viewModelScope.launch {
            val response =
                preferencesRepo.saveBooleanPreferences(updatedShownPrefsMap) // Save shown prefs separately
            response?.let {
                val apiResponse = response.response as? PreferencesResponse
                if (apiResponse != null && apiResponse.isSuccessful) {
                    val fetchedPreferences = it.model as? PreferencesDBModel
                    fetchedPreferences?.let {
                        it.preferences
                            ?.firstOrNull { pref -> pref.id == "age_verified" }
                            ?.let { ageVerifiedPreference ->
                                _categories.value =
                                    ageVerifiedPreference.categories ?: emptyList()
                            }
                    }
                }
            }
        }
        // Runs outside the coroutine, so the popup is hidden at once, whether or not the save
        // later succeeds.
        _popupVisible.postValue(false)
    }

    /**
     * A second call for the same id removes the pending entry and ignores isChecked. For example,
     * toggling "a" stores {a=isChecked}, and toggling "a" again leaves the map empty. A null id is
     * ignored.
     */
    fun toggleSelection(isChecked: Boolean, id: String?) {
        id?.let {
            if (selectedPreferences.containsKey(it)) {
                selectedPreferences.remove(it)
            } else {
                selectedPreferences.put(it, isChecked)
            }
        }
    }

    fun isAgeVerified(): Boolean {
        // A missing account or a null flag both give false.
        return accountRepo.getCachedAccount()?.isAgeVerified == true
    }

    fun updateScanReference(scanReferenceId: String) {
        // If scanReferenceRepo is null, verifyAge is skipped and the cast yields null, so the
        // early return below is taken.
        viewModelScope.launch(Dispatchers.IO) {
            val responseModel = scanReferenceRepo?.verifyAge(scanReferenceId)
            val response = responseModel?.response as? FullAccountResponse

            if (response == null || !response.isSuccessful) {
                return@launch
            }

            // The verified flag is taken from a fresh full-account fetch, not from the verify
            // response. If the model is missing or not a FullAccountDBModel, the flag is set to
            // false.
            val fullAccountResponseModel = fullAccountRepo.fetchFullAccount()
            fullAccountResponseModel?.let {
                // The flow is written on the main dispatcher, while the network calls stay on IO.
                withContext(Dispatchers.Main) {
                    val updatedAccount = it.model as? FullAccountDBModel

                    _ageVerifiedFlow.value = updatedAccount?.isAgeVerified == true
                }
            }

        }
    }

    /**
     * Each category is enabled locally and queued as true, including one whose id is already
     * pending.
     */
    fun enableAllCategories() {
        for (category in _categories.value) {
            // Items are changed in place, so the StateFlow value keeps the same list and emits
            // nothing new for this change.
            category.enabled = true
            category.id?.let { selectedPreferences[it] = true }
        }
    }

    fun fetchAgePreferenceSettingFromAPI() {
        viewModelScope.launch {

            // A valid cache skips the network and only re-reads the cached categories.
            if (preferencesRepo.isCacheValid()) {
                loadCategories()
                return@launch
            }

            // An empty map is sent, and the response model is used as the current server state of
            // the preferences.
            val response = preferencesRepo.savePreferences(HashMap())
            if (response != null) {
                val apiResponse = response.response as? PreferencesResponse
                if (apiResponse != null && apiResponse.isSuccessful) {
                    val fetchedPreferences = response.model as? PreferencesDBModel
                    fetchedPreferences?.let {
                        it.preferences
                            ?.firstOrNull { pref -> pref.id == "age_verified" }
                            ?.let { ageVerifiedPreference ->
                                _categories.value =
                                    ageVerifiedPreference.categories ?: emptyList()
                            }
                    }

                    val fetchedPreferences2 = response.model as? PreferencesDBModel
                    fetchedPreferences2?.let {
                        // The popup is shown only when "age_verified_popup_shown" exists and is
                        // disabled. shownVerifiedDialog later marks it as shown.
                        it.preferences
                            ?.firstOrNull { pref -> pref.id == "age_verified_popup_shown" }
                            ?.let { prefItem ->
                                if (!prefItem.enabled!!) {
                                    _popupVisible.postValue(true)
                                }
                            }
                    }


                }
            }
        }
    }

    private fun loadCategories() {
        // If there is no cache or no "age_verified" entry, the current categories are kept.
        preferencesRepo.getCachedPreferences()?.preferences?.let { preferences ->
            preferences.find { it.id == "age_verified" }?.let {
                _categories.value = it.categories ?: emptyList()
            }
        }
    }

    fun refreshAgeVerifiedStatus() {
        // If clearCache returns true, the flag is re-read from the cached account. Otherwise the
        // account is fetched with refresh = false.
        val isCacheClear = accountRepo.clearCache()
        if (isCacheClear) {
            syncAgeVerifiedState()
        } else {
            viewModelScope.launch {
                val response = accountRepo.getAccount(refresh = false)
                val apiResponse = response?.response as? AccountResponse
                // The flag changes only on a successful AccountResponse. A null isAgeVerified
                // becomes false.
                if (response != null && apiResponse != null && apiResponse.isSuccessful) {
                    val account = response.model as? AccountDBModel
                    _ageVerifiedFlow.value = account?.isAgeVerified ?: false
                }
            }
        }
    }

    private fun syncAgeVerifiedState() {
        val account = accountRepo.getCachedAccount()
        // With no cached account, the flag keeps its current value.
        account?.let {
            _ageVerifiedFlow.value = it.isAgeVerified ?: false
            _ageVerifiedFlow.value = it.isAgeVerified ?: false
        }
    }


}
