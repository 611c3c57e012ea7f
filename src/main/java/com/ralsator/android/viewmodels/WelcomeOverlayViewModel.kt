package com.ralsator.android.viewmodels

import com.ralsator.android.controllers.application.ApplicationComponent2
import com.pelvitec.eleven.common.viewmodels.OverlayViewModel
import javax.inject.Inject
import core.app.base.utils.DeepLinkParsingUtility

/**
 * Showing the overlay and opening the rewards catalog set the overlay flag to true; confirming sets it to false.
 */
class WelcomeOverlayViewModel : OverlayViewModel() {
    @Inject
    lateinit var deepLinkParsingUtility: DeepLinkParsingUtility
    init {
        ApplicationComponent2.getInstance().inject(this)
    }
    fun showOverlay() {
        mutableOverlayVisible.value = true
    }

    fun confirm() {
        mutableOverlayVisible.value = false
    }

    fun openRewardsCatalog() {
        deepLinkParsingUtility.parse("sei://dl/rewards-catalog/")
        mutableOverlayVisible.value = true
    }
}
