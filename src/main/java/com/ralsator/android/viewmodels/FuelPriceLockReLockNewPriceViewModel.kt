/*
 * Shows the price and expiry of the current fuel price lock and whether relocking is allowed.
 * Creating the view model injects its dependencies, refreshes the fuel hub and reads its cached
 * model once. From that model it stores the expiry number and asks FuelRewardsManager whether a
 * relock is allowed. setUpViewModelData then loads the lock from the same facade and formats the
 * price label and the expiration sentence from it. Because the sentence uses the expiry number
 * stored at creation, creation must come first.
 */
package com.ralsator.android.viewmodels

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.R
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.FuelPriceLockDBModel
import com.ralsator.android.models.view.SEBaseViewModel
import shared.app.core.livedata.SingleLiveEvent
import com.ralsator.android.facades.AppDataFacade
import shared.app.core.facade.FuelHubFacade
import shared.app.core.facade.FuelPriceLockFacade
import lib.app.shared.manager.FuelRewardsManager
import app.platform.sdk.base.dates.DateFormatter
import app.shared.lib.common.analytics.MixpanelCommonHelper
import javax.inject.Inject

class FuelPriceLockReLockNewPriceViewModel : SEBaseViewModel() {
    @Inject
    lateinit var fuelPriceLockFacade: FuelPriceLockFacade

    @Inject
    lateinit var fuelRewardsManager: FuelRewardsManager

    @Inject
    lateinit var fuelHubFacade: FuelHubFacade

    @Inject
    lateinit var appDataFacade: AppDataFacade

    @Inject
    lateinit var mixpanelHelper: MixpanelCommonHelper

    private val expectedTag = "FuelPreviousPriceLockViewModel"
    private var fuelPriceLockLiveData: MutableLiveData<FuelPriceLockDBModel> = MutableLiveData()
    private var expirationText: MutableLiveData<CharSequence> = MutableLiveData()
    private var priceLabel: MutableLiveData<CharSequence> = MutableLiveData()
    private var canRelock: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set only in init; it stays null if the fuel hub had no cached model then, and it is the
     * first argument of the expiration string.
     */
    private val expiryLiveData: MutableLiveData<Int> = MutableLiveData()
    private val relockClicked: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun getPriceLabel(): LiveData<CharSequence> {
        return priceLabel
    }

    fun getExpirationText(): LiveData<CharSequence> {
        return expirationText
    }

    fun getCanRelock(): LiveData<Boolean> {
        return canRelock
    }

    fun getFuelPriceLockLiveData(): LiveData<FuelPriceLockDBModel> {
        return fuelPriceLockLiveData
    }

    init {
        ApplicationComponent2.getComponent().inject(this)
        fuelHubFacade.refresh()
        fuelHubFacade.observableModel.get()?.let {
            expiryLiveData.value = it.fuelPriceLockExpiry.get()
            canRelock.value = fuelRewardsManager.isRelockAllowed(it.fuelPriceLockInfo
                    .get())
        }
    }

    fun onRelockClicked() {
        relockClicked.value = true
    }

    override fun setUpViewModelData() {
        updateExpiration(null)
    }

    /**
     * Given null, the lock is read from the fuel hub and published to fuelPriceLockLiveData first.
     * A non-null argument would be used as it is, without being published.
     */
    private fun updateExpiration(fuelPriceLockDBModel: FuelPriceLockDBModel?) {
        var model = fuelPriceLockDBModel
        if (model == null) {
            fuelPriceLockLiveData.value = fuelHubFacade.observableModel.get()?.fuelPriceLockInfo?.get()
            model = fuelPriceLockLiveData.value
        }
        model?.let {
            priceLabel.value = it.fuelPriceLabel.get()
            // Fills the string resource with the expiry number and the expiration time. The time
            // is formatted as full month name, two-digit day, 12-hour time, am/pm marker and zone;
            // a missing time becomes an empty string. The resource is then parsed as HTML in
            // legacy mode, so markup in it becomes styled text.
            expirationText.value = HtmlCompat.fromHtml(
                    AppInjector.getAppContext().getString(R.string.fuel_price_lock_expiration_date,
                            expiryLiveData.value,
                            it.expirationAt.get()?.let { expirationTime ->
                                DateFormatter.format(expirationTime,
                                        "MMMM dd, h:mm a zzz")
                            } ?: ""),
                    HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
