/*
 * Shares account and user services data between dashboard screens through LiveData, along with a
 * Status2 StateFlow and refresh and bundle events. loadData starts both the account load and the
 * services load. Each load reads its repository cache when that is valid and otherwise fetches on
 * the IO dispatcher, then publishes through setAccount or setServices on the main thread.
 * servicesState and profileState track progress, and the query stored by setQuery is passed to
 * every services API request.
 */
package com.ralsator.android.secommon.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.sedatalayer.models.database.AccountDBModel
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.UiState
import app.repository.AccountRepository
import app.repository.UserServicesRepository
import store.Status2

class DashboardSharedViewModel(
	private val servicesRepository: UserServicesRepository,
	private val accountRepository: AccountRepository,
) : ViewModel() {
	private val stateFlow = MutableStateFlow<Status2>(Status2.Done)
	private val state: StateFlow<Status2> = stateFlow

	private val servicesData = MutableLiveData<UserServicesDBModel?>()
	private val accountData = MutableLiveData<AccountDBModel?>()
	private val loading = MutableLiveData<Boolean?>(false)
	private val refresh = MutableLiveData<Event<Boolean?>?>()
	private val bundle = MutableLiveData<Event<Bundle?>?>()
	private val profileState = MutableLiveData<UiState>(UiState.IdleState)
	private val servicesState = MutableLiveData<ServicesState>(ServicesState.ServicesLoading)

	private var query: String? = null
	/**
	 * Holds the latest services load so that a new request can cancel the one still running.
	 */
	private var servicesJob: Job? = null

	fun getAccountData(): LiveData<AccountDBModel?>? = this.accountData

	fun getQuery(): String? = this.query

	fun getBundleEvent(): LiveData<Event<Bundle?>?> = this.bundle

	fun getState(): StateFlow<Status2>? = this.state

	fun getServicesData(): LiveData<UserServicesDBModel?> = this.servicesData

	fun getRefreshEvent(): LiveData<Event<Boolean?>?> = this.refresh

	fun clearRefresh() {
		this.refresh.setValue(Event(false))
	}

	fun getLoading(): LiveData<Boolean?>? = this.loading

	/**
	 * Returns false when the services, the closest store or its id is missing; otherwise it
	 * converts the id to Int and back to text and compares it with store, ignoring case.
	 */
	fun isClosestStore(store: String?): Boolean {
		val service =
			this.servicesData.value ?: return false
		val store1 = service.closestStore ?: return false
		val id = store1.id ?: return false
		return id.toInt().toString().equals(store, ignoreCase = true)
	}

	fun loadAccountProfile(forceRefresh: Boolean = false) {
		// The call is ignored while a cached load is marked as loading; setAccount later replaces
		// that flag by posting EmptyState.
		if (profileState.value == UiState.LoadingState) return
		viewModelScope.launch {
			// forceRefresh skips the cache and goes to the repository fetch.
			if (accountRepository.hasCache() && !forceRefresh) {
				profileState.value = UiState.LoadingState
				setAccount(accountRepository.getCachedAccount())
			} else {
				setAccount(fetchAccount())
			}
		}
	}

	private suspend fun fetchAccount(): AccountDBModel? {
		return withContext(Dispatchers.IO) {
			accountRepository.getAccount()?.model
		}
	}

	fun setAccount(account: AccountDBModel?) {
		// The state is posted, so it changes after this call returns, and it becomes EmptyState
		// whether or not account is null.
		profileState.postValue(UiState.EmptyState)
		this.accountData.value = account
	}

	fun emitBundle(data: Bundle? = null) {
		this.bundle.setValue(Event(data))
	}

	fun loadServices(
		forceRefresh: Boolean = false,
		payment: Boolean = false,
		forceRegrag: Boolean = false,
		store: String? = null
	) {
		// Cancelling first keeps an older, slower fetch from overwriting the result of this one.
		servicesJob?.cancel()
		servicesJob = viewModelScope.launch {
			val services =
				fetchServicesIfNeeded(forceRefresh, payment, forceRegrag, store)
			this@DashboardSharedViewModel.setServices(services)
		}
	}

	/**
	 * Loads the account profile and the user services, each from its cache when that is valid.
	 */
	fun loadData() {
		loadAccountProfile()
		loadServices()
	}

	fun refreshServices() {
		loadServices(forceRefresh = true)
	}

	sealed class ServicesState {
		object ServicesLoading : ServicesState()
		object ServicesEmpty : ServicesState()
		object ServicesFetching : ServicesState()
		object ServicesLoaded : ServicesState()
	}

	private suspend fun fetchServicesIfNeeded(
		forceRefresh: Boolean, payment: Boolean,
		forceRegrab: Boolean, store: String?,
	): UserServicesDBModel? {
		// These setValue calls run on the main thread of viewModelScope, before any switch to IO.
		servicesState.value = ServicesState.ServicesFetching
		if (!forceRefresh && servicesRepository.isCacheValid() && !forceRegrab) {
			servicesState.value = ServicesState.ServicesLoading
			val cachedUserServices = servicesRepository.getCachedUserServices()
			cachedUserServices?.let {
				// The cached services are published here at once, and loadServices then sets the
				// same value again.
				setServices(it)
			}

			return cachedUserServices
		} else {
			return withContext(Dispatchers.IO) {
				val userServicesFromAPI = servicesRepository.getUserServicesDataFromAPI(
					SELocationManager.lastKnownLocation,
					query,
					payment,
					store
				)?.model
				if (userServicesFromAPI == null) {
					// postValue is used because setValue is not allowed on the IO thread.
					servicesState.postValue(ServicesState.ServicesEmpty)
				} else {
					servicesState.postValue(ServicesState.ServicesLoaded)
				}
				userServicesFromAPI
			}
		}
	}

	fun setServices(service: UserServicesDBModel?) {
		// A null result only marks the services as empty and keeps the previous servicesData.
		if (service == null) {
			servicesState.value = ServicesState.ServicesEmpty
		} else {
			servicesState.value = ServicesState.ServicesLoaded
			this.servicesData.value = service
		}

	}

	fun setLoading(v: Boolean) {
		this.loading.value = v
	}

	fun setState(state: Status2) {
		this.stateFlow.value = state
	}

	fun setQuery(q: String?) {
		// A null query is ignored; any other value replaces the stored one and forces an API
		// reload that uses it.
		if (q == null) return
		this.query = q
		loadServices(forceRefresh = true)
	}

	fun requestRefresh() {
		this.refresh.setValue(Event(true))
	}

}
