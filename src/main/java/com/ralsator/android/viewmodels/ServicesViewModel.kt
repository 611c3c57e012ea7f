/*
 * Mirrors the services data held by servicesFacade into LiveData and exposes a loading flag.
 * Construction starts with a placeholder observable, injects, then swaps in the facade's
 * observable and registers ServicesChangeCallback on it; onCleared removes that same callback.
 * Loads start in two ways while the device is connected: fetchServices resets the facade and runs
 * LoadServicesRunnable, while loadServices runs FetchServicesRunnable without a reset, both on
 * AsyncTaskRunner. requestServices instead hands the location's coordinates straight to the
 * facade's fetch.
 */
package com.ralsator.android.viewmodels

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralsator.android.controllers.application.Application
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.ServicesDBModel
import core.network.lib.android.helpers.ConnectivityChecker
import com.ralsator.android.facades.AppDataFacade
import app.shared.core.facade.ServiceFacade
import com.ralsator.android.utils.Logger
import tasks.AsyncTaskRunner

class ServicesViewModel : ViewModel() {

    private var observableModel: ServicesDBModel.Observable
    lateinit var servicesFacade: ServiceFacade
    lateinit var appDataFacade: AppDataFacade
    internal val _servicesData: MutableLiveData<ServicesDBModel>
    internal val _loadingState: MutableLiveData<Boolean>
    private val observableCallback: ServicesChangeCallback = ServicesChangeCallback(this)

    companion object {
        private val TAG = ServicesViewModel::class.java.simpleName
    }

    init {
        // Placeholder so the non-null property is set before injection; it is replaced from
        // servicesFacade a few lines later.
        this.observableModel = ServicesDBModel.Observable()
        this._loadingState = MutableLiveData()
        Logger.analytics.trackScreen("ServicesViewModel")
        ApplicationComponent2.getInstance().inject(this);
        observableModel = servicesFacade.observableModel
        // The callback is registered on the facade's observable, not the placeholder, which is the
        // object onCleared unregisters from.
        observableModel.addOnPropertyChangedCallback(observableCallback)
        _servicesData = MutableLiveData<ServicesDBModel>()
    }

    /**
     * Clears the facade before reloading, unlike reloadServices, which keeps existing facade
     * state.
     */
    fun refreshServices() {
        fetchServices(null)
    }

    fun reloadServices() {
        loadServices(null)
    }

    val servicesData: LiveData<ServicesDBModel>
        get() = _servicesData

    val loadingState: LiveData<Boolean>
        get() = _loadingState

    /**
     * forceFetch defaults to false, leaving the facade to decide whether it needs to fetch again.
     */
    fun requestServices(location: Location, locationString: String?, forceFetch: Boolean = false) {
        servicesFacade.fetch(forceFetch, OptionsEmailObserver, location.latitude, location.longitude, locationString)
    }

    override fun onCleared() {
        observableModel.removeOnPropertyChangedCallback(observableCallback)
        super.onCleared()
    }

    private fun fetchServicesFromNetwork(locationString: String?, skipUpdate: Boolean = false) {
        AsyncTaskRunner.execute(FetchServicesRunnable(this, locationString, skipUpdate))
    }

    /**
     * When offline nothing runs and the loading flag is left unchanged.
     */
    fun loadServices(locationString: String?) {
        if (ConnectivityChecker.isConnected(Application.getAppContext())) {
            fetchServicesFromNetwork(locationString)
        }
    }

    fun fetchServices(locationString: String?) {
        // The reset happens even when offline, so the facade is cleared without a reload
        // following.
        servicesFacade.reset()
        if (ConnectivityChecker.isConnected(Application.getAppContext())) {
            AsyncTaskRunner.execute(LoadServicesRunnable(this, locationString))
        }
    }
}
