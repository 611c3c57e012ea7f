/*
 * Drives the PayPal rebate header: refreshStatus maps the stored short profile to one of three
 * states, and onActionClicked tracks a tap and routes by that state. The status starts as VERIFY,
 * so before any refresh the header offers verification.
 */
package com.ralsator.android.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ralsator.android.controllers.activity.GenericBackActivity
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.RebateFragment as PaypalVerifyScreen
import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.facades.ProfileFacade
import com.ralsator.android.managers.navigation.NavigationManager
import com.ralsator.android.managers.navigation.NavigationRequest
import core.app.base.utils.DeepLinkParsingUtility
import com.ralsator.android.utils.MixpanelHelper
import javax.inject.Inject

class PaypalHeaderViewModel: ViewModel() {
    @Inject lateinit var profileFacade: ProfileFacade
    @Inject lateinit var deepLinkParsingUtility: DeepLinkParsingUtility
    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var mixpanelHelper: MixpanelHelper

    val verificationStatus = ObservableField<VerificationStatus>(VerificationStatus.VERIFY)

    init {
        ApplicationComponent2.getAppComponent()
                .inject(this)
    }

    fun onActionClicked() {
        // A null status skips tracking but still falls to the deep-link branch below, since null
        // is not VERIFY.
        verificationStatus.get()?.let {
            when (it) {
                VerificationStatus.VERIFY -> mixpanelHelper.trackPaypalAction("LETS GO","Verify")
                VerificationStatus.FAILED -> mixpanelHelper.trackPaypalAction("UPDATE","Failed")
                VerificationStatus.VERIFIED -> mixpanelHelper.trackPaypalAction("UPDATE", "Verified")
                else -> {
                }
            }
        }
        // Only VERIFY opens the verify screen inside GenericBackActivity; FAILED and VERIFIED both
        // go through the deep-link handler.
        if (verificationStatus.get() == VerificationStatus.VERIFY) {
            navigationManager.navigate(NavigationRequest
                    .NavigationRequestBuilder(GenericBackActivity::class.java, PaypalVerifyScreen::class.java)
                    .build())
        } else {
            deepLinkParsingUtility.handleDeepLink("sei://dl/paypal-rebate-verify")
        }
    }

    fun refreshStatus() {
        // With no short profile the method returns and the previous status stays as it is.
        val accountDBModel: AccountDBModel = profileFacade.shortProfile.get() ?: return
        // The attempted flag decides first: attempted and verified gives VERIFIED, attempted but
        // not verified gives FAILED, and not attempted gives VERIFY whatever the verified flag
        // says, e.g. attempted=true, verified=false yields FAILED.
        verificationStatus.set(when {
            //first case rebate has been attempted and verified
            accountDBModel.paypalVerificationAttempted.get() && accountDBModel.paypalVerifiedStatus.get() -> {
                VerificationStatus.VERIFIED
            }
            //second case rebate is failed
            accountDBModel.paypalVerificationAttempted.get() && !accountDBModel.paypalVerifiedStatus.get() -> {
                VerificationStatus.FAILED
            }
            //third case rebate has not been attempted
            !(accountDBModel.paypalVerificationAttempted.get()) -> {
                VerificationStatus.VERIFY
            }
            else -> {
                VerificationStatus.VERIFY
            }
        })
    }

    /**
     * States of the paypal rebate verify header.
     */
    enum class VerificationStatus {
        VERIFIED,
        VERIFY,
        FAILED
    }
}
