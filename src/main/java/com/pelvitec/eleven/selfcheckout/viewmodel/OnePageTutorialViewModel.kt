/*
 * Holds two LiveData flags for the one-page tutorial screen, both false at construction. One marks
 * the MSP totem as enabled once setMspTotemEnabled is called, and the other records a tap on the
 * Let's Go button. The remaining methods read the MSP flags and DataCache on each call and store
 * nothing.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.common.util.CollectionUtils

import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI
import com.pelvitec.eleven.sevenwallet.data.DataCache

class OnePageTutorialViewModel : ViewModel() {

    private val _isMspTotemEnabled = MutableLiveData<Boolean>()
    private val _btnLetsGoClicked = MutableLiveData<Boolean>()


    init {
        initializeVariables()
    }


    private fun initializeVariables() {
        _isMspTotemEnabled.value = false
        _btnLetsGoClicked.value = false
    }

    fun setMspTotemEnabled() {
        _isMspTotemEnabled.value = true
    }

    /**
     * Declared after the init block, so it is assigned after the default false is already set.
     */
    val isMspTotemEnabled: LiveData<Boolean> = _isMspTotemEnabled

    fun isInMspRegion(): Boolean {
        return SelfCheckoutAPI.getMSPFlags().isInMspRegion()
    }

    fun isInMspStore(): Boolean {
        return SelfCheckoutAPI.getMSPFlags().isInMspStore()
    }

    /**
     * True if the cache reports a payment method, or if CollectionUtils.isEmpty returns false for paymentMethods.
     */
    fun isPaymentAvailable(): Boolean {
        val dataCache = DataCache.getDataCache(SelfCheckoutAPI.getApplicationContext())
        // True if either check passes.
        return dataCache.hasPaymentMethod() || !CollectionUtils.isEmpty(dataCache.paymentMethods)
    }

    fun onLetsGoBtnClicked() {
        _btnLetsGoClicked.value = true
    }

    val btnLetsGoClicked: LiveData<Boolean> = _btnLetsGoClicked

    /**
     * False when no config is cached.
     */
    fun isMspOnboardPaymentMandatory(): Boolean {
        val dataCache: DataCache = DataCache.getDataCache(SelfCheckoutAPI.getApplicationContext())
        if (dataCache.selfCheckoutConfig != null) {
            val selfCheckoutConfig = dataCache.selfCheckoutConfig
            if (selfCheckoutConfig.isMspOnboardingPaymentMandatory) {
                return true
            }
        }
        return false
    }
}
