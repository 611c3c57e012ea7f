/*
 * Holds checkout screen state as LiveData: the checkout model, progress flags, the phone number,
 * driver tip and total price values, the tip selection and a bottom-sheet dismiss flag.
 * getCheckout and getPhoneUpdate do their network work on Dispatchers.IO and publish results with
 * postValue, while the simple setters use value and so must be called on the main thread. Both
 * requests write the same checkout LiveData, so whichever finishes last sets what observers see.
 * The shopping mode stored in the secure cache picks the endpoint path used for the phone update.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ApiService
import cache2.SecureObjectCache
import com.ralsator.android.sevennowdelivery.model.checkout.CheckoutDBModel
import com.ralsator.android.sevennowdelivery.model.checkout.RequestUpdatePhoneNumberCheckout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import com.google.gson.reflect.TypeToken
import app.repository3.CheckoutRepository

class CheckoutViewModel(
    private val deliveryServices: ApiService,
    private val repository: CheckoutRepository,
    private val seDataCache: SecureObjectCache
) : ViewModel() {

    var tempOption = 0

    private var _checkoutLiveData = MutableLiveData<CheckoutDBModel>()
    var checkoutLiveData: LiveData<CheckoutDBModel> = _checkoutLiveData
    var _checkoutProgressBar = MutableLiveData<Boolean>()
    var checkoutProgressBar: LiveData<Boolean> = _checkoutProgressBar
    var _phoneNumberProgressBar = MutableLiveData<Boolean>()


    private var _driverTip = MutableLiveData<String?>()
    var driverTip: LiveData<String?> = _driverTip
    private var _driverTipForOrders = MutableLiveData<Int>()
    var driverTipForOrders: LiveData<Int> = _driverTipForOrders
    private var _driverTipPrice = MutableLiveData<String?>()
    var driverTipPrice: LiveData<String?> = _driverTipPrice
    private var _totalPrice = MutableLiveData<String?>()
    var totalPrice: LiveData<String?> = _totalPrice
    private var _totalPriceForOrder = MutableLiveData<Int?>()
    var totalPriceForOrder: LiveData<Int?> = _totalPriceForOrder


    /**
     * Each setter below writes with value, which LiveData accepts only on the main thread, and
     * observers receive the new value at once.
     */
    fun driverTip(driverTip: String?) {
        _driverTip.value = driverTip
    }

    fun driverTipPrice(driverTipPrice: String?) {
        _driverTipPrice.value = driverTipPrice
    }

    fun totalPrice(totalPrice: String?) {
        _totalPrice.value = totalPrice
    }

    fun driverTipForOrders(driverTipForOrders: Int?) {
        _driverTipForOrders.value = driverTipForOrders
    }

    fun totalPriceForOrders(totalPriceForOrders: Int?) {
        _totalPriceForOrder.value = totalPriceForOrders
    }


    private var _dismissBottomSheet = MutableLiveData(false)
    val dismissBottomSheet: LiveData<Boolean> = _dismissBottomSheet

    fun dismissBottomSheet(dismissSheet: Boolean) {
        _dismissBottomSheet.value = dismissSheet
    }

    private var _tipSelection = MutableLiveData<Int>()
    var tipSelection: LiveData<Int> = _tipSelection

    fun tipSelection(driverTipSelection: Int) {
        _tipSelection.value = driverTipSelection
    }

    /**
     * Shows the progress flag, then loads checkout on the IO dispatcher; a successful response
     * publishes the model and the phone number to display, and a failed one publishes null. When
     * the repository result or its response is null, nothing further is posted.
     */
    fun getCheckout() {
        this._checkoutProgressBar.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCheckout()?.let { checkoutResultDataResult ->
                checkoutResultDataResult.response?.let { checkoutResponse ->
                    if (checkoutResponse.isSuccessful) {
                        val model = checkoutResultDataResult.model
                        _checkoutLiveData.postValue(model)
                        _checkoutProgressBar.postValue(false)
                        // Prefer the alternate phone number when one is set
                        if (model?.user_profile?.alt_phone_number.isNullOrEmpty()) {
                            _phoneNumber.postValue(model?.user_profile?.phone_number)
                        } else {
                            _phoneNumber.postValue(model?.user_profile?.alt_phone_number)
                        }
                        // Resets the cached utensil choice to false after every successful
                        // checkout load.
                        seDataCache.saveObjectToCache("utensil_required", false)
                    } else {
                        _checkoutLiveData.postValue(null)
                        _checkoutProgressBar.postValue(false)
                    }
                }
            }
        }
    }


    private var _phoneNumber = MutableLiveData<String?>()
    var phoneNumber: LiveData<String?> = _phoneNumber


    /**
     * Posts the requested number before the server call, so the UI shows it even if the update
     * later fails. An IOException only clears the progress flag, and other exceptions from the
     * call are not caught here.
     */
    fun getPhoneUpdate(request: RequestUpdatePhoneNumberCheckout) {
        this._phoneNumberProgressBar.postValue(true)
        this._phoneNumber.postValue(request.phone_number)
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                deliveryServices.updatePhoneNumberCheckout(
                    getUrlForMode(),
                    request
                )
            } catch (e: IOException) {
                _phoneNumberProgressBar.postValue(false)
                return@launch
            }
            // A successful body replaces the checkout model and a failed status posts null; both
            // branches clear the progress flag.
            if (response.isSuccessful) {
                Log.d("TAG", "getPhoneUpdate: Check")
                _checkoutLiveData.postValue(response.body())
                _phoneNumberProgressBar.postValue(false)
            } else {
                _checkoutLiveData.postValue(null)
                _phoneNumberProgressBar.postValue(false)

            }
        }
    }

    /**
     * Example: a cached SHOPPING_MODE of "pickup" gives the checkout/pickup path, while a null,
     * missing or any other value gives the plain checkout path.
     */
    fun getUrlForMode(): String {
        return if (isPickUpMode()) {
            "now/cart/v3/checkout/pickup"
        } else {
            "now/cart/v3/checkout"
        }
    }

    /**
     * Reads the mode from the secure cache on the calling thread. The TypeToken asks the cache for
     * a nullable String, and the comparison is exact and case-sensitive.
     */
    fun isPickUpMode(): Boolean{
        var mode: String? = seDataCache.getObjectFromCache(
            "SHOPPING_MODE",
            object : TypeToken<String?>() {}
        )
        return mode == "pickup"
    }

}
