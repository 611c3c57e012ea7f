/*
 * Backs a how-it-works menu by deciding whether it is visible and by navigating to fuel rewards,
 * the introduction and transaction history. Visibility is worked out once at creation from
 * SelfCheckoutManager checks on the services model. The init block must inject, then take the
 * observable model, then compute visibility, because updateVisibility reads that model. The
 * introduction flags are read from the model each time the menu item is used.
 */
package com.ralsator.android.viewmodels

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.controllers.activity.TransactionHistoryActivity
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.ServicesDBModel
import com.ralsator.android.models.view.SEBaseViewModel
import com.pelvitec.eleven.selfcheckout.view.activity.IntroductionActivity
import com.ralsator.android.facades.AppConfigFacade
import com.ralsator.android.facades.ProfileFacade
import app.shared.core.facade.ServiceFacade
import lib.app.shared.manager.FuelRewardsManager
import com.ralsator.android.mco.manager.SelfCheckoutManager
import com.app.core.model.ReferringScreen
import app.common.core.base.prefs.Prefs
import javax.inject.Inject

class HowItWorksMenuViewModel : SEBaseViewModel() {
    @Inject
    lateinit var profileFacade: ProfileFacade
    @Inject
    lateinit var serviceFacade: ServiceFacade
    @Inject
    lateinit var fuelRewardsManager: FuelRewardsManager
    @Inject
    lateinit var appConfigFacade: AppConfigFacade
    @Inject
    lateinit var prefs: Prefs
    @Inject
    lateinit var selfCheckoutManager: SelfCheckoutManager

    private val visibleLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Not lateinit, so it must be assigned in init before updateVisibility reads it.
     */
    private var observableModel: ServicesDBModel.Observable

    init {
        ApplicationComponent2.getComponent().inject(this)
        observableModel = serviceFacade.observableModel
        updateVisibility()
    }

    private fun updateVisibility() {
        // Visible when either check is true; the value is computed only here, so later changes to
        // the services model do not update it.
        val auctenContainer = selfCheckoutManager.isSelfCheckoutEnabled(observableModel.get())
        val localizationVisiblity = selfCheckoutManager.isSelfCheckoutSupported(observableModel.get())
        visibleLiveData.value = (auctenContainer || localizationVisiblity)
    }

    /**
     * Returned as MutableLiveData, so callers can also write the visibility.
     */
    fun getVisibleLiveData(): MutableLiveData<Boolean> {
        return visibleLiveData
    }

    fun openFuelRewards() {
        fuelRewardsManager.openFuelRewards()
    }

    /**
     * Both self-checkout flags are read from the services model at call time, and the extra keys
     * are passed to IntroductionActivity exactly as written.
     */
    fun openIntroduction() {
        val data = Bundle()
        data.putBoolean("fromMenuTutorial", true)
        data.putBoolean("key_msp_totem_scan_enabled",
                SelfCheckoutManager.isMspTotemScanEnabled(observableModel.get()))
        data.putBoolean("mspTotemValidationResponseEnabled",
                SelfCheckoutManager.isMspTotemValidationResponseEnabled(observableModel.get()))
        data.putString("Tutorial Location", "Menu")
        navigationManager.navigateTo(IntroductionActivity::class.java, data)
    }

    /**
     * The builder is configured for how-it-works and a back action in it, with PROFILE as the
     * referring screen, before build produces the navigation data.
     */
    fun openTransactionHistory() {
        val builder = TransactionHistoryActivity.TransactionHistoryBuilder()
        builder.setRequireHowItWorks()
        builder.setAddBackInHowItWorks()
        builder.setReferringScreen(ReferringScreen.PROFILE)
        val data = builder.build()
        navigationManager.navigateTo(TransactionHistoryActivity::class.java, data)
    }

    companion object {
        private val TAG = HowItWorksMenuViewModel::class.java.simpleName
    }
}
