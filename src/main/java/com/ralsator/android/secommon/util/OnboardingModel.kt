package com.ralsator.android.secommon.util

import androidx.compose.ui.Modifier

/**
 * Only the carousel has no default and must always be supplied; the call-to-action click defaults
 * to doing nothing.
 */
data class OnboardingModel(
    val onboardingProductName: String = "",
    val onboardingProductNameModifier: Modifier = Modifier.Y,
    val onboardingSubtitle: String = "",
    val onboardingSubtitleModifier: Modifier = Modifier.Y,
    val onboardingBulletPoints: List<Pair<OnboardingModelImages, String>> = emptyList(),
    val onboardingCarrousel: List<OnboardingModelImages>,
    val isLottieAnimation: Boolean = false,
    val onboardingPersistentAreaModifier: Modifier = Modifier.Y,
    val onboardingPersistentAreaContentModifier: Modifier = Modifier.Y,
    val onboardingDismissOnTouchOutside: Boolean = false,
    val onboardingCTAText: String = "",
    val onboardingCTAClick: () -> Unit = {}
)
