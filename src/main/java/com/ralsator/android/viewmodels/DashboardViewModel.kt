/*
 * Holds the dashboard's account, services and fuel hub data in LiveData and loads each through its
 * facade, either from the facade's cache or by downloading on the IO dispatcher. Each fetch method
 * guards itself with its own state LiveData set to Loading, so a call made while that fetch is
 * under way returns the last posted value instead of starting another download. startRefresh runs
 * the three fetches one after another in a single coroutine and brackets them with the loading
 * flag. checkPhoneVerificationOverlay keeps a counter in prefs under one key and asks the overlay
 * manager to show the phone verification overlay when the counter reaches the configured
 * frequency.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.models.database.AppConfigDBModel
import com.ralsator.android.models.database.FuelHubDBModel
import com.ralsator.android.models.database.ServicesDBModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ralsator.android.facades.AppConfigFacade
import shared.app.core.facade.FuelHubFacade
import com.ralsator.android.facades.ProfileFacade
import app.shared.core.facade.ServiceFacade
import app.main.core.managers.DynamicOverlayManager
import app.common.core.base.prefs.Prefs
import com.google.gson.reflect.TypeToken

class DashboardViewModel: ViewModel(), LifecycleObserver {

    companion object {
        private val tag = DashboardViewModel::class.java.simpleName
    }

    init {
        // Fills the lateinit @Inject fields at construction; every facade and prefs call in this
        // class depends on it having run.
        ApplicationComponent2.getComponent().inject(this)
    }

    /**
     * Returns 0 when the key is absent; if a present key reads back as null, the !! throws.
     */
    private fun readOverlayFrequency(): Int {
        var count = 0

        if (prefs.contains("profileOverlayFreqCount")) {
            count = prefs.get("profileOverlayFreqCount", object : TypeToken<Int>() {})!!
        }

        return count
    }


    private var accountData = MutableLiveData<AccountDBModel>()
    private var servicesData = MutableLiveData<ServicesDBModel>()
    private var fuelHubData = MutableLiveData<FuelHubDBModel>()

    /**
     * Carries no data: only the emission matters, so observers of getRefreshLiveData react to each
     * triggerRefresh call.
     */
    private val refreshTrigger = MutableLiveData<Void>()

    /**
     * Idle means no fetch is running or the last one was served from cache; Loaded and Error
     * record a download's outcome, chosen by whether the facade returned null.
     */
    sealed class ServicesState {
        object Idle : ServicesState()
        object Loading : ServicesState()
        object Loaded : ServicesState()
        object Error : ServicesState()
    }

    sealed class AccountState {
        object Idle : AccountState()
        object Loading : AccountState()
        object Loaded : AccountState()
        object Error : AccountState()
    }

    sealed class FuelHubState {
        object Idle : FuelHubState()
        object Loading : FuelHubState()
        object Loaded : FuelHubState()
        object Error : FuelHubState()
    }

    /**
     * Has no value until startRefresh first posts; getLoadingLiveData and getLookupState both
     * expose this same object.
     */
    private var loading = MutableLiveData<Boolean>()
    /**
     * Each state starts Idle, so the first fetch is never taken for one already in progress.
     */
    private val servicesState = MutableLiveData<ServicesState>(ServicesState.Idle)
    private val accountState = MutableLiveData<AccountState>(AccountState.Idle)
    private val fuelHubState = MutableLiveData<FuelHubState>(FuelHubState.Idle)

    @Inject
    lateinit var servicesFacade: ServiceFacade
    @Inject
    lateinit var fuelHubFacade: FuelHubFacade
    @Inject
    lateinit var profileFacade: ProfileFacade
    @Inject
    lateinit var appConfigFacade: AppConfigFacade
    @Inject
    lateinit var prefs: Prefs

    fun getFuelHubLiveData() : LiveData<FuelHubDBModel> {
        return fuelHubData
    }

    /**
     * Reads the facade cache directly and leaves servicesData untouched.
     */
    fun getServices() : ServicesDBModel? {
        return servicesFacade.getCachedData().get()
    }


    fun getServicesLiveData() : LiveData<ServicesDBModel> {
        return servicesData
    }

    fun startRefresh() {
        // The suspend fetches run in order in one coroutine: account, then services, then fuel
        // hub, and false is posted only after all three return. Since both values are posted, if
        // no fetch suspends (all served from cache) true and false are posted before the main
        // thread delivers either, and observers see only false.
        viewModelScope.launch(Dispatchers.Main) {
            setLoading(true)
            fetchAccount(refresh = true)
            fetchServices(refresh = true)
            fetchFuelHub(refresh = true)
            setLoading(false)
        }
    }

    fun resetFuelHubState() {
        fuelHubState.value = FuelHubState.Idle
    }

    fun resetServicesState() {
        servicesState.value = DashboardViewModel.ServicesState.Idle
    }

    /**
     * postValue lets this run from any thread, including the overlay callback.
     */
    fun triggerRefresh() {
        refreshTrigger.postValue(null)
    }

    private fun setLoading(isLoading: Boolean) {
        loading.postValue(isLoading)
    }

    fun getAccountLiveData() : LiveData<AccountDBModel> {
        return accountData
    }

    fun getLoadingLiveData() : LiveData<Boolean> {
        return loading
    }

    /**
     * True while a refresh is looking up the account, services and fuel hub; the dashboard shows
     * its next overlay on each change.
     */
    fun getLookupState() : LiveData<Boolean> {
        return loading
    }

    fun getRefreshLiveData() : LiveData<Void> {
        return refreshTrigger
    }

    fun refreshServices() {
        viewModelScope.launch(Dispatchers.Main) {
            fetchServices(refresh = true)
        }
    }

    fun refreshFuelHub() {
        viewModelScope.launch(Dispatchers.Main) {
            fetchFuelHub(refresh = true)
        }
    }

    /**
     * Result of the fetch is dropped; callers see only the LiveData updates.
     */
    fun loadServices(
        refresh: Boolean = false,
        showRefreshIndicator: Boolean = false,
        force: Boolean = false,
        source: String? = null
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            fetchServices(refresh, showRefreshIndicator, force, source)
        }
    }

    suspend fun fetchServices(
        refresh: Boolean = false,
        showRefreshIndicator: Boolean = false,
        force: Boolean = false,
        source: String? = null
    ): ServicesDBModel? {
        // While a fetch is running, returns the current servicesData value without waiting, which
        // can be null or older data.
        if (servicesState.value == ServicesState.Loading) {
            return servicesData.value
        }

        // Set with setValue, so fetchServices must be called on the main thread, as the launch
        // wrappers do; a second main-thread call then sees Loading at once.
        servicesState.value = ServicesState.Loading

        // Cache is used only when refresh is false, data is cached, it is not expired and force is
        // false; e.g. refresh=false with force=true downloads. A cache hit returns without posting
        // to servicesData.
        if (!refresh) {
            if (servicesFacade.hasCachedData()) {
                if (!servicesFacade.isExpired() && !force) {
                    servicesState.value = ServicesState.Idle

                    return getServices()
                }
            }
        }

        // Results are posted because this block runs on IO; a null download posts null to
        // servicesData and the Error state.
        return withContext(Dispatchers.IO) {
            val services = servicesFacade.downloadServices(showRefreshIndicator, source)
            servicesData.postValue(services)
            servicesState.postValue(if (services != null) ServicesState.Loaded else ServicesState.Error)
            services
        }
    }

    fun loadFuelHub(
        limit: Int? = null,
        refresh: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            fetchFuelHub(limit, refresh)
        }
    }

    suspend fun fetchFuelHub(
        limit: Int? = null,
        refresh: Boolean = false
    ): FuelHubDBModel? {
        if (fuelHubState.value == FuelHubState.Loading) {
            return fuelHubData.value
        }

        fuelHubState.value = FuelHubState.Loading

        // Here refresh alone bypasses the cache; a cache hit returns without posting to
        // fuelHubData, and limit is applied only to a download.
        if (fuelHubFacade.hasCachedData()) {
            if (!fuelHubFacade.isExpired() && !refresh) {
                fuelHubState.value = FuelHubState.Idle
                return fuelHubFacade.getCachedData().get()
            }
        }

        return withContext(Dispatchers.IO) {
            val fuelHub = fuelHubFacade.downloadFuelHub(limit)
            fuelHubData.postValue(fuelHub)
            fuelHubState.postValue(if (fuelHub != null) FuelHubState.Loaded else FuelHubState.Error)
            fuelHub
        }
    }

    fun loadAccount(
        refresh: Boolean,
        showRefreshIndicator: Boolean,
        source: String?
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            fetchAccount(refresh, showRefreshIndicator, source)
        }
    }

    suspend fun fetchAccount(
        refresh: Boolean = false,
        showRefreshIndicator: Boolean = false,
        source: String? = null
    ): AccountDBModel? {
        if (accountState.value == AccountState.Loading) {
            return accountData.value
        }

        accountState.value = AccountState.Loading

        // Without refresh, only profileFacade.isExpired decides whether the cached model is
        // returned; no hasCachedData check is made.
        if (!refresh) {
            if (!profileFacade.isExpired()) {
                accountState.value = AccountState.Idle
                return profileFacade.getCachedData().get()
            }
        }

        return withContext(Dispatchers.IO) {
            val account = profileFacade.downloadAccount(showRefreshIndicator, source)
            accountData.postValue(account)
            accountState.postValue(if (account != null) AccountState.Loaded else AccountState.Error)
            account
        }
    }

    fun refreshProfile() {
        viewModelScope.launch(Dispatchers.Main) {
            fetchAccount(refresh = true)
        }
    }

    /**
     * Does nothing when no account or app config is cached or the account is already SMS verified;
     * missing or disabled rules, or a frequency of 0 or below, clear the stored counter so
     * counting restarts from 0.
     */
    fun checkPhoneVerificationOverlay(dynamicOverlayManager: DynamicOverlayManager) {
        val appConfig = appConfigFacade.getCachedData().get()
        val accountDBModel = profileFacade.getCachedData().get()

        if (accountDBModel != null && !accountDBModel.isSmsVerified.get() && appConfig != null) {
            val overlayRules = appConfig.phoneVerificationOverlayRules.get()

            if (overlayRules != null) {
                val frequency = overlayRules.frequency.get()
                val enabled = overlayRules.enabled.get()

                if (frequency > 0 && enabled) {
                    var count = readOverlayFrequency()

                    // The overlay is shown on every n-th check, n being the configured frequency
                    if (count > frequency) {
                        // A stored counter above the current frequency is reset to 0 and nothing
                        // is shown on this check.
                        count = 0
                        saveOverlayFrequency(count)
                    } else {
                        // With frequency 3: stored 0 becomes 1 and is saved, then 2, then 3, which
                        // divides evenly, so the overlay is shown and 0 is saved.
                        count++
                        if (count % frequency == 0) {
                            showPhoneVerificationOverlay(appConfig, dynamicOverlayManager)
                            count = 0
                            saveOverlayFrequency(count)
                        } else {
                            saveOverlayFrequency(count)
                        }
                    }
                } else {
                    prefs.remove("profileOverlayFreqCount")
                }
            } else {
                prefs.remove("profileOverlayFreqCount")
            }
        }
    }

    /**
     * Passes triggerRefresh as the callback, so when the manager invokes it, refreshTrigger
     * observers are notified.
     */
    private fun showPhoneVerificationOverlay(config: AppConfigDBModel, overlayManager: DynamicOverlayManager) {
        val rules = config.phoneVerificationOverlayRules.get()

        rules?.let {
            overlayManager.showOverlay({ triggerRefresh() }, it.overlayId.get())
        }

    }

    /**
     * Same key that readOverlayFrequency reads and checkPhoneVerificationOverlay removes.
     */
    private fun saveOverlayFrequency(count: Int) {
        prefs.put("profileOverlayFreqCount", count)
    }
}
