/*
 * Exposes the cached fuel hub model and a formatted maximum fuel discount. setUpViewModelData
 * builds the discount text from the app config model, and loadFuelHub copies whatever fuel hub
 * model is cached into LiveData when called.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.FuelHubDBModel
import com.ralsator.android.models.view.SEBaseViewModel
import com.ralsator.android.facades.AppConfigFacade
import shared.app.core.facade.FuelHubFacade
import modules.common.base.core.utils.ConversionUtil
import javax.inject.Inject

class FuelSavingsViewModel : SEBaseViewModel() {
    @Inject
    lateinit var fuelHubFacade: FuelHubFacade
    @Inject
    lateinit var appConfigFacade: AppConfigFacade
    private var fuelHubLiveData: MutableLiveData<FuelHubDBModel> = MutableLiveData()
    private var maxDiscountText: MutableLiveData<String> = MutableLiveData()

    init {
        ApplicationComponent2.getComponent().inject(this)
    }

    private fun updateMaxDiscount() {
        appConfigFacade.observableModel.get()?.let { applicationDBModel ->
            val discount = ConversionUtil.getAmountString(AppInjector.getAppContext(),
                    applicationDBModel.fuelMaxDiscountApplicable)
            // Removes a dot followed by zeros that no other digit follows, so "10.00" becomes "10"
            // while "10.50" and "10.05" are kept.
            maxDiscountText.value = discount.replace("\\.0+(?!\\d)".toRegex(), "")
        }
    }

    fun getFuelHubLiveData(): LiveData<FuelHubDBModel> {
        return fuelHubLiveData
    }

    fun getMaxDiscountText(): LiveData<String> {
        return maxDiscountText
    }

    fun loadFuelHub() {
        // If nothing is cached, get() yields null, and that null is published.
        fuelHubLiveData.value = fuelHubFacade.observableModel.get()
    }

    override fun setUpViewModelData() {
        updateMaxDiscount()
    }

    companion object {
    }
}
