/*
 * Holds shared LiveData for pickup location screens: two StoreDBModel holders, two Boolean flags
 * and a store-nearby string that starts as "none". Nothing in this class writes them, so callers
 * set and observe them.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import com.ralsator.android.sevennowdelivery.model.pickup.StoreDBModel

class PickupGetLocationViewModel(private val deliveryServices: ApiService) : ViewModel(){

    var getMyLocationLiveData = MutableLiveData<StoreDBModel>()
    var getLocationLiveData = MutableLiveData<StoreDBModel>()
    var myLocationFounded = MutableLiveData<Boolean>()
    var myLocationForAddressAdded = MutableLiveData<Boolean>()
    var storeNearbyAvailable = MutableLiveData<String>("none")

}
