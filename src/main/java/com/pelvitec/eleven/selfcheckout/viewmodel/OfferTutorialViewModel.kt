/*
 * Holds the offer tutorial screen's state as LiveData: a title and description, two tap flags the
 * view raises, and two button-visibility flags. All flags start false, and the texts start from
 * string resources. After construction, showRegionBasedControls sets the visibility flags from the
 * MSP flags, and setDynamicTitleDescription may replace the texts with values from the cached
 * self-checkout config. Payment availability and the mandatory-onboarding check read DataCache
 * afresh on each call and store nothing.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.common.util.CollectionUtils

import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI
import com.pelvitec.eleven.selfcheckout.StringResources
import com.pelvitec.eleven.sevenwallet.data.DataCache

class OfferTutorialViewModel : ViewModel() {

    private val _tenXPointsTitle = MutableLiveData<String>()
    private val _tenXPointsDescription = MutableLiveData<String>()
    private val _btnClicked = MutableLiveData<Boolean>()
    private val _addOrManagePaymentBtnClicked = MutableLiveData<Boolean>()
    private val _shouldShowInStartScanningBtn = MutableLiveData<Boolean>()
    private val _shouldShowAddOrManagePaymentBtn = MutableLiveData<Boolean>()

    /**
     * Initializers and init blocks run in declaration order, so the private fields above already
     * exist here, and the public read-only views further down are assigned afterwards to the same
     * objects.
     */
    init {
        initializeDefaultVariables()
    }

    private fun initializeDefaultVariables() {
        _btnClicked.value = false
        _addOrManagePaymentBtnClicked.value = false
        _shouldShowInStartScanningBtn.value = false
        _shouldShowAddOrManagePaymentBtn.value = false
        // Both texts are resolved through the application context, so they do not depend on any
        // activity.
        _tenXPointsTitle.value = SelfCheckoutAPI.getApplicationContext().getString(StringResources.offer_tutorial_title)
        _tenXPointsDescription.value = SelfCheckoutAPI.getApplicationContext().getString(StringResources.offer_tutorial_description)
    }

    /**
     * These expose the same objects as the private fields, so observers see every value set
     * through them.
     */
    val tenXPointsTitle: LiveData<String> = _tenXPointsTitle
    val tenXPointsDescription: LiveData<String> = _tenXPointsDescription
    val btnClicked: LiveData<Boolean> = _btnClicked
    val addOrManagePaymentBtnClicked: LiveData<Boolean> = _addOrManagePaymentBtnClicked
    val shouldShowInStartScanningBtn: LiveData<Boolean> = _shouldShowInStartScanningBtn
    val shouldShowAddOrManagePaymentBtn: LiveData<Boolean> = _shouldShowAddOrManagePaymentBtn


    fun isInMspRegion() : Boolean{
        return SelfCheckoutAPI.getMSPFlags().isInMspRegion()
    }

    fun isInMspStore() : Boolean{
        return SelfCheckoutAPI.getMSPFlags().isInMspStore()
    }

    /**
     * Only acts inside an MSP region; outside it both flags keep their earlier values, false by
     * default. Inside with manage rights: start-scanning is shown and the add/manage flag is left
     * as it was. Inside without them: start-scanning is hidden and add/manage is shown.
     */
    fun showRegionBasedControls() {
        val mspFlags = SelfCheckoutAPI.getMSPFlags()
        val isInMspRegion = mspFlags.isInMspRegion()
        val hasMspManage = mspFlags.hasMspManage()

        if (isInMspRegion) {
            if (hasMspManage) {
                _shouldShowInStartScanningBtn.value = true
            } else {
                _shouldShowInStartScanningBtn.value = false
                //Onboard add/manage payment btn
                _shouldShowAddOrManagePaymentBtn.value = true
            }
        }
    }

    /**
     * True if the cache reports a payment method, or if CollectionUtils.isEmpty returns false for the cached
     * paymentMethods.
     */
    fun isPaymentAvailable(): Boolean {
        val dataCache = DataCache.getDataCache(SelfCheckoutAPI.getApplicationContext())
        // True if either check passes, so a non-empty cached list counts even when
        // hasPaymentMethod is false.
        return dataCache.hasPaymentMethod() || !CollectionUtils.isEmpty(dataCache.paymentMethods)
    }

    fun setDynamicTitleDescription() {
        val dataCache: DataCache = DataCache.getDataCache(SelfCheckoutAPI.getApplicationContext())
        // Requires the config to be cached; the !! throws NullPointerException otherwise.
        val selfCheckoutConfig = dataCache.selfCheckoutConfig!!
        // A null or empty config value keeps the resource default set at construction.
        if (!selfCheckoutConfig.getTenXTutorialTitle().isNullOrEmpty()) {
            _tenXPointsTitle.value = selfCheckoutConfig.getTenXTutorialTitle()
        }
        if (!selfCheckoutConfig.getTenXTutorialDescription().isNullOrEmpty()) {
            _tenXPointsDescription.value = selfCheckoutConfig.getTenXTutorialDescription()
        }
    }
    
    /**
     * Nothing in this class sets this back to false.
     */
    fun onBtnClicked() {
        _btnClicked.value = true
    }

    fun onAddOrManagePaymentBtnClicked() {
        _addOrManagePaymentBtnClicked.value = true
    }

    /**
     * Returns false when no config is cached, otherwise the config's flag.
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
