package com.ralsator.android.mco.utils

import android.content.Context
import com.ralsator.android.mco.R
import com.ralsator.android.secommon.util.OnboardingModel
import com.ralsator.android.secommon.util.OnboardingModelImages

/**
 * The mobile checkout onboarding sheet: how scan and pay works, in three steps.
 */
object OnboardingHelper {

    /**
     * A sheet opened on purpose (forced, from the info button) can be dismissed by a tap outside;
     * the first-time one only by its button.
     */
    fun getOnboardingModel(context: Context, forced: Boolean): OnboardingModel {
        val stepImage = OnboardingModelImages(R.drawable.mco_img_preload)
        return OnboardingModel(
            onboardingProductName = context.getString(R.string.mco_onboarding_title),
            onboardingSubtitle = context.getString(R.string.mco_onboarding_subtitle),
            onboardingBulletPoints = listOf(
                stepImage to context.getString(R.string.mco_onboarding_step_scan),
                stepImage to context.getString(R.string.mco_onboarding_step_pay),
                stepImage to context.getString(R.string.mco_onboarding_step_show)
            ),
            onboardingCarrousel = listOf(OnboardingModelImages(R.drawable.mco_onboarding_scan)),
            onboardingDismissOnTouchOutside = forced,
            onboardingCTAText = context.getString(R.string.mco_got_it)
        )
    }
}
