package com.ralsator.android.secommon.util

import a1.g_2

/**
 * Only the carousel has no default and must always be supplied; the call-to-action click defaults
 * to doing nothing.
 */
data class OnboardingModel(
    val onboardingProductName: String = "",
    val onboardingProductNameModifier: g_2 = g_2.Y,
    val onboardingSubtitle: String = "",
    val onboardingSubtitleModifier: g_2 = g_2.Y,
    val onboardingBulletPoints: List<Pair<OnboardingModelImages, String>> = emptyList(),
    val onboardingCarrousel: List<OnboardingModelImages>,
    val isLottieAnimation: Boolean = false,
    val onboardingPersistentAreaModifier: g_2 = g_2.Y,
    val onboardingPersistentAreaContentModifier: g_2 = g_2.Y,
    val onboardingDismissOnTouchOutside: Boolean = false,
    val onboardingCTAText: String = "",
    val onboardingCTAClick: () -> Unit = {}
)
