/*
 * Holds the text, images, layout modifiers and call-to-action label and click handler for one
 * onboarding screen as a single immutable value.
 */
package com.ralsator.android.secommon.util

import androidx.compose.ui.Modifier

/**
 * Only onboardingCarrousel has no default, so every construction must supply it.
 */
data class OnboardingModel(
    val onboardingProductName: String = "",
    val onboardingProductNameModifier: Modifier = Modifier,
    val onboardingSubtitle: String = "",
    val onboardingSubtitleModifier: Modifier = Modifier,
    val onboardingBulletPoints: List<Pair<OnboardingModelImages, String>> = emptyList(),
    val onboardingCarrousel: List<OnboardingModelImages>,
    val isLottieAnimation: Boolean = false,
    val onboardingPersistentAreaModifier: Modifier = Modifier,
    val onboardingPersistentAreaContentModifier: Modifier = Modifier,
    val onboardingDismissOnTouchOutside: Boolean = false,
    val onboardingCTAText: String = "",
    val onboardingCTAClick: () -> Unit = {}
)
