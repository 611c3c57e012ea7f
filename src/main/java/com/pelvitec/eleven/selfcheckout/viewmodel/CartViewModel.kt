/*
 * Holds the UI state of the cart and scanner screen as LiveData that views observe. Click handlers
 * only set a private MutableLiveData to true or store a value, and matching read-only getters
 * expose each one. Nothing here sets the click flags back to false. setCategoryEnabled reads the
 * self-checkout config and the store id from DataCache to decide whether categories are offered.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.basket.PriceFormatter
import com.pelvitec.eleven.selfcheckout.DateConverter
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI
import com.pelvitec.eleven.sevenwallet.data.DataCache

class CartViewModel : McoBaseViewModel() {

    /**
     * Click flags start false and are only ever set to true in this class, so observers see each
     * change from false to true.
     */
    private val _categoryClicked = MutableLiveData(false)
    private val _categoryEnabled = MutableLiveData(false)
    private val _checkOutEnabled = MutableLiveData(false)
    private val _enableCameraClicked = MutableLiveData(false)
    private val _howItWorksClicked = MutableLiveData(false)
    private val _gotItTutorialClicked = MutableLiveData(false)
    private val _keypadClicked = MutableLiveData(false)
    private val _closeBtnClicked = MutableLiveData(false)
    private val _checkoutClicked = MutableLiveData(false)

    private val _isLightOn = MutableLiveData(false)
    private val _dismissProcessing = MutableLiveData(false)
    /**
     * The scanner counts as running until setIsScannerRunning says otherwise.
     */
    private val _isScannerRunning = MutableLiveData(true)
    private val _inDebugMode = MutableLiveData(false)
    /**
     * Holds the id of the view last tapped to pause or resume scanning; it is 0 until the first
     * tap.
     */
    private val _onPauseResumeScanClick = MutableLiveData(0)

    val categoryClicked: LiveData<Boolean> get() = _categoryClicked
    val categoryEnabled: LiveData<Boolean> get() = _categoryEnabled
    val checkOutEnabled: LiveData<Boolean> get() = _checkOutEnabled
    val checkoutClicked: LiveData<Boolean> get() = _checkoutClicked
    val closeBtnClicked: LiveData<Boolean> get() = _closeBtnClicked
    val dismissProcessing: LiveData<Boolean> get() = _dismissProcessing
    val enableCameraClicked: LiveData<Boolean> get() = _enableCameraClicked
    val gotItTutorialClicked: LiveData<Boolean> get() = _gotItTutorialClicked
    val howItWorksClicked: LiveData<Boolean> get() = _howItWorksClicked
    val inDebugMode: LiveData<Boolean> get() = _inDebugMode
    val keypadClicked: LiveData<Boolean> get() = _keypadClicked
    /**
     * Typed as MutableLiveData, so callers can also write to it, unlike the other getters.
     */
    val onPauseResumeScanClick: MutableLiveData<Int> get() = _onPauseResumeScanClick

    val isLightOn: LiveData<Boolean> get() = _isLightOn
    val isScannerRunning: LiveData<Boolean> get() = _isScannerRunning

    /**
     * Plain flag with no observers; callers read and write it directly.
     */
    var isProductSearched: Boolean = false

    init {
        // Injects dependencies through the component from DateConverter as soon as the model is
        // built.
        DateConverter.getComponent().inject(this)
    }

    fun dismissProcessing() {
        _dismissProcessing.value = true
    }

    fun onCategoryClicked() {
        _categoryClicked.value = true
    }

    fun onCheckoutClick() {
        _checkoutClicked.value = true
    }

    fun onEnableCameraClick() {
        _enableCameraClicked.value = true
    }

    fun onGotItTutorialClick() {
        _gotItTutorialClicked.value = true
    }

    fun onHowItWorksClick() {
        _howItWorksClicked.value = true
    }

    fun onKeypadClick() {
        _keypadClicked.value = true
    }

    fun onLightClick() {
        // Toggles the light. The !! holds because _isLightOn starts at false and is never set to
        // null here.
        _isLightOn.value = !isLightOn.value!!
    }

    fun onPauseResumeScanClick(viewId: Int) {
        _onPauseResumeScanClick.value = viewId
    }

    fun onXClick() {
        _closeBtnClicked.value = true
    }

    /**
     * Categories are on when the config enables them and either the store list is empty, which
     * admits every store, or the current store id is in the list. Example: list [12, 40] with
     * storeId "40" gives true. storeId "7" or "x" gives false, and so does a null config.
     */
    fun setCategoryEnabled() {
        val context = SelfCheckoutAPI.getApplicationContext()
        val dataCache = DataCache.getDataCache(context)
        val config= dataCache.selfCheckoutConfig

        if (config != null && config.isCategoryEnabled){
            if (config.categoryFeatureStoreListForMVP.isEmpty()){
                _categoryEnabled.value = true
            }else{
                // A missing or non-numeric storeId, or a store absent from the list, turns
                // categories off.
                val storeId = dataCache.storeId?.toIntOrNull()
                _categoryEnabled.value = storeId != null && config.categoryFeatureStoreListForMVP.contains(storeId)
            }
        }else{
            _categoryEnabled.value = false
        }
    }

    fun setCheckoutEnabled(checkoutEnabled: Boolean) {
        _checkOutEnabled.value = checkoutEnabled
    }

    fun setInDebugMode() {
        // True in any build where PriceFormatter.isRelease() returns false.
        _inDebugMode.value = !PriceFormatter.isRelease()
    }

    fun setIsScannerRunning(running: Boolean) {
        // Uses postValue, so it may be called off the main thread, and the value arrives later on
        // the main thread. The other setters here assign value directly.
        _isScannerRunning.postValue(running)
    }

}
