/*
 * Reverse-geocodes a location request through the API service and publishes the resulting address
 * to LiveData for the UI. getLocation marks the API state Loading, runs the lookup in
 * viewModelScope, turns the first result into a MyAddressModel, and hands it to postValue.
 * postValue routes the address to one of two event streams, optionally copies it into
 * actualAddress, and sets the state to Success or Failed. The same model is also returned through
 * a Deferred, so a caller can await it instead of observing. Event wrappers let each emission be
 * handled once, while actualAddress holds only the plain latest address.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ApiService
import com.google.android.gms.maps.model.LatLng
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.sevennowdelivery.model.MyAddressModel
import com.ralsator.android.sevennowdelivery.model.location.LocationDBModel
import com.ralsator.android.sevennowdelivery.model.location.Result
import com.ralsator.android.sevennowdelivery.model.location.request.RequestLocation
import com.ralsator.android.sevennowdelivery.viewstate.ApiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class LocationViewModel(private val deliveryServices: ApiService) : ViewModel() {
    private val _locationLiveData: MutableLiveData<Event<MyAddressModel>> = MutableLiveData()
    val locationLiveData: LiveData<Event<MyAddressModel>> = _locationLiveData;

    private val _preSelectedAddress: MutableLiveData<Event<MyAddressModel>> = MutableLiveData()
    val preSelectedAddress: LiveData<Event<MyAddressModel>> = _preSelectedAddress;

    private val _locationAPIState: MutableLiveData<Event<ApiState>> =
        MutableLiveData(Event(ApiState.Default))
    /**
     * Starts at Default, so observers get a state before any lookup runs.
     */
    var locationAPIState: LiveData<Event<ApiState>> = _locationAPIState;


    private val _actualAddress: MutableLiveData<MyAddressModel> = MutableLiveData()
    val actualAddress: LiveData<MyAddressModel> = _actualAddress;


    /**
     * Routes a finished lookup: isPrevious picks preSelectedAddress over locationLiveData, and
     * isAddressRequired also updates actualAddress. The state depends on the address text alone,
     * so a successful response whose formatted address is blank still ends as Failed.
     */
    private fun postValue(
        myAddress: MyAddressModel,
        isPrevious: Boolean,
        isAddressRequired: Boolean
    ) {
        if (isPrevious) _preSelectedAddress.postValue(Event(myAddress))
        else _locationLiveData.postValue(Event(myAddress))
        if (isAddressRequired) _actualAddress.postValue(myAddress)
        if (myAddress.address.isNullOrEmpty()) _locationAPIState.postValue(Event(ApiState.Failed))
        else _locationAPIState.postValue(Event(ApiState.Success))
    }

    // Completes with an empty address when the lookup fails or returns no results.
    fun getLocation(
        requestLocation: RequestLocation,
        isPrevious: Boolean = false,
        isAddressRequired: Boolean = false
    ): Deferred<MyAddressModel> {
        // Set with value rather than postValue so Loading is visible at once; this assignment
        // requires the caller to be on the main thread.
        _locationAPIState.value = Event(ApiState.Loading)
        val deferred = CompletableDeferred<MyAddressModel>()
        viewModelScope.launch {
            val result = try {
                deliveryServices.getLocationResults(requestLocation)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            // A null result, including a lookup that threw, is handled the same as an unsuccessful one.
            if (result?.isSuccessful() == true) {
                val model: LocationDBModel? = result.body()
                if (model == null || model.results.isNullOrEmpty()) {
                    postValue(MyAddressModel(), isPrevious, isAddressRequired)
                    deferred.complete(MyAddressModel())
                } else {
                    var address: String = ""
                    var city: String? = null
                    var country: String? = null
                    var postalCode: String? = null
                    var state: String? = null
                    var deliveryCity: String? = null
                    // Only the first result is used, even when the response holds several.
                    val result1: Result = model.results[0]
                    // Each component is classified by its first type only. Components whose first
                    // type is not listed are ignored, and a later component of the same type
                    // overwrites an earlier one.
                    result1.address_components.forEach { item ->
                        when (item.types[0]) {
                            "postal_code" -> postalCode = item.short_name
                            "country" -> country = item.short_name
                            "administrative_area_level_1" -> state = item.short_name
                            "administrative_area_level_2" -> deliveryCity = item.short_name
                            "locality" -> city = item.short_name

                        }
                    }
                    address = result1.formatted_address
                    val myAddressModel = MyAddressModel(
                        LatLng(result1.geometry.location.lat, result1.geometry.location.lng),
                        address,
                        city, state, postalCode, country, deliveryCity
                    )
                    postValue(myAddressModel, isPrevious, isAddressRequired)
                    deferred.complete(myAddressModel)
                }

            } else {
                postValue(MyAddressModel(), isPrevious, isAddressRequired)
                deferred.complete(MyAddressModel())
            }
        }
        return deferred;
    }

    /**
     * Updates the plain address directly and leaves the API state unchanged.
     */
    fun setCurrentAddress(myAddressModel: MyAddressModel) {
        _actualAddress.postValue(myAddressModel)
    }

    fun setPreselectedAddress(myAddressModel: MyAddressModel) {
        _preSelectedAddress.postValue(Event(myAddressModel))
    }
}
