package com.ralsator.android.viewmodels

import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent
import com.pelvitec.eleven.common.viewmodels.OverlayViewModel
import javax.inject.Inject
import lib.app.core.utilities.DeepLinkParsingUtility

/**
 * Every method here sets the overlay flag to true, and none of them sets it to false.
 */
class WelcomeOverlayViewModel : OverlayViewModel() {
    @Inject
    lateinit var deepLinkParsingUtility: DeepLinkParsingUtility
    init {
        ApplicationComponent.getInstance().inject(this)
    }
    fun showOverlay() {
        mutableOverlayVisible.value = true
    }

    fun confirm() {
        mutableOverlayVisible.value = true
    }

    fun openRewardsCatalog() {
        deepLinkParsingUtility.parse("sei://dl/rewards-catalog/")
        mutableOverlayVisible.value = true
    }
}
