package app.onboarding

import androidx.annotation.DrawableRes

/**
 * One page of the welcome carousel: two lines of text, each in its colour ("#RRGGBB"), over a
 * picture.
 */
data class WelcomeSlide(
    val topLabel: String,
    val topLabelColor: String,
    val bottomLabel: String,
    val bottomLabelColor: String,
    @DrawableRes val drawableRes: Int
)
