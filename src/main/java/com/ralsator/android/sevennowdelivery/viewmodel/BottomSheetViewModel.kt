/*
 * Holds shared UI flags for the bottom sheet, basket, map, toolbar and list, plus the current
 * display address. Each one is a private MutableLiveData exposed as read-only LiveData, and each
 * setter writes it directly. Flags created with false hand that value to new observers at once.
 * The rest emit nothing until their first set. isFirstTimeCreation is a plain field with no
 * LiveData behind it.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralsator.android.sevennowdelivery.model.MyDisplayAddress

class BottomSheetViewModel  : ViewModel() {
    private val _dismissBottomSheet = MutableLiveData(false)
    val dismissBottomSheet: LiveData<Boolean> = _dismissBottomSheet

    private val _getDeliveryStore = MutableLiveData(false)
    val getDeliveryStore: LiveData<Boolean> = _getDeliveryStore

    private val _registerViewModelObserver = MutableLiveData(false)
    val registerViewModelObserver: LiveData<Boolean> = _registerViewModelObserver

    /**
     * Has no initial value, so displayAddress.value stays null until displayAddress is first
     * called.
     */
    private val _displayAddress = MutableLiveData<MyDisplayAddress>()
    val displayAddress: LiveData<MyDisplayAddress>
        get() = _displayAddress

    private val _addProduct = MutableLiveData<Boolean>()
    val addProduct: LiveData<Boolean>
        get() = _addProduct

    private val _isBasketEmpty = MutableLiveData<Boolean>()
    val isBasketEmpty: LiveData<Boolean>
        get() = _isBasketEmpty

    private val _toolBarDistance = MutableLiveData<Boolean>()
    val toolBarDistance: LiveData<Boolean>
        get() = _toolBarDistance

    private val _isShowMap = MutableLiveData<Boolean>()
    val isShowMap: LiveData<Boolean>
        get() = _isShowMap

    private val _bottomSheetExpanded = MutableLiveData(false)
    val bottomSheetExpanded: LiveData<Boolean> = _bottomSheetExpanded

    private val _bottomSheetCollapse = MutableLiveData(false)
    val bottomSheetCollapse: LiveData<Boolean> = _bottomSheetCollapse

    private val _seetPeek = MutableLiveData(false)
    val seetPeek: LiveData<Boolean> = _seetPeek

    private val _updateRecyclerView = MutableLiveData<Boolean>()
    val updateRecyclerView: LiveData<Boolean>
        get() = _updateRecyclerView

    private val _launchViewBasket = MutableLiveData<Boolean>()
    val launchViewBasket: LiveData<Boolean>
        get() = _launchViewBasket

    private val _showBottomSheetAddress = MutableLiveData<Boolean>()
    val showBottomSheetAddress: LiveData<Boolean>
        get() = _showBottomSheetAddress

    /**
     * Lives as long as the ViewModel, so it survives configuration changes. Nothing in this class
     * ever changes it.
     */
    var isFirstTimeCreation = true


    /**
     * Every setter except setBasketEmpty uses setValue, which must run on the main thread and
     * notifies observers synchronously.
     */
    fun dismissBottomSheet(value: Boolean) {
        _dismissBottomSheet.value = value
    }

    fun getDeliveryStore(value: Boolean) {
        _getDeliveryStore.value = value
    }

    fun registerViewModelObserver(value: Boolean) {
        _registerViewModelObserver.value = value
    }

    fun displayAddress(data: MyDisplayAddress) {
        _displayAddress.value = data
    }

    fun addProduct(data: Boolean) {
        _addProduct.value = data
    }

    // Posted, so it may be called off the main thread.
    fun setBasketEmpty(isEmpty: Boolean) {
        _isBasketEmpty.postValue(isEmpty)
    }

    fun toolBarDistance(show: Boolean) {
        _toolBarDistance.value = show
    }

    fun isShowMap(show: Boolean) {
        _isShowMap.value = show
    }

    fun bottomSheetExpanded(value: Boolean) {
        _bottomSheetExpanded.value = value
    }

    fun bottomSheetCollapse(value: Boolean) {
        _bottomSheetCollapse.value = value
    }

    fun seetPeek(value: Boolean) {
        _seetPeek.value = value
    }
    /**
     * setValue notifies observers on every call, even when the same value is set twice, so
     * repeating true triggers the update again.
     */
    fun updateRecyclerView(value: Boolean) {
        _updateRecyclerView.value = value
    }
    fun launchViewBasket(value: Boolean){
        _launchViewBasket.value = value
    }
    /**
     * This setter writes showBottomSheetAddress, even though its own name differs.
     */
    fun showBottomSheet(value: Boolean) {
        _showBottomSheetAddress.value = value
    }
}
