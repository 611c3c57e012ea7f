/*
 * Describes one onboarding image by its drawable resource id, plus its description, optional
 * caption, tint flag, alignment, modifier and background color.
 */
package com.ralsator.android.secommon.util

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.res.ColorDimens
import com.pelvitec.eleven.selfcheckout.StringResources
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Only resource is required; the description and background color default to shared resource ids,
 * and the modifier defaults to full width.
 */
data class OnboardingModelImages(
    @DrawableRes val resource: Int,
    @StringRes val contentDescription: Int = StringResources.onboardingImageDescription,
    val caption: String? = null,
    val isTint: Boolean = false,
    val alignment: Alignment = Alignment.Center,
    val modifier: Modifier = Modifier.fillMaxWidth(),
    @ColorRes val backgroundColor: Int = ColorDimens.onboardingImageBackground
)
