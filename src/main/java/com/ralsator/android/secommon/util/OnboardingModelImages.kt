package com.ralsator.android.secommon.util

import a1.b_2
import a1.g_2
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.res.ColorDimens
import app.res.StringResources
import z.x0_2

/**
 * Only the drawable is required; without a caption it stays null and a generic description string
 * is used.
 */
data class OnboardingModelImages(
    @DrawableRes val resource: Int,
    @StringRes val contentDescription: Int = StringResources.onboardingImageDescription,
    val caption: String? = null,
    val isTint: Boolean = false,
    val alignment: b_2 = b_2.a.e(),
    val modifier: g_2 = x0_2.l(g_2.Y),
    @ColorRes val backgroundColor: Int = ColorDimens.onboardingImageBackground
)
