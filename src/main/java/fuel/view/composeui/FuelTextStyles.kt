/*
 * Sets up the app's typography: a Material 3 Typography overriding only bodyLarge with the system
 * cursive family at 16 sp, families each loaded from one bundled font resource, and role-named
 * aliases to them.
 */
package fuel.view.composeui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.fuel.res.R

// Application typography

val fuelTextStyle =
    Typography(
        bodyLarge =
            TextStyle(
                fontFamily = FontFamily.Cursive,
                fontWeight = FontWeight.ExtraLight,
                fontSize = 16.sp,
            ),
    )

/**
 * Each family holds one Font with the default weight and style, so any weight a style requests is
 * drawn from this single file.
 */
val bodyFont = FontFamily(Font(R.font.body))
val mediumFont = FontFamily(Font(R.font.medium))
val boldFont = FontFamily(Font(R.font.bold))
val lightFont = FontFamily(Font(R.font.light))
val thinFont = FontFamily(Font(R.font.thin))
val regularFont = FontFamily(Font(R.font.regular))
val italicFont = FontFamily(Font(R.font.italic))
val semiBoldFont = FontFamily(Font(R.font.semi_bold))
val blackFont = FontFamily(Font(R.font.black))

// The fuel screens name the families by role: titles and values bold, headlines black, labels
// regular, body text in the body face.
val titleFontFamily = boldFont
/**
 * Aliases share their base family's instance, so changing a base family changes every role mapped
 * to it.
 */
val headlineFontFamily = blackFont
val bodyFontFamily = bodyFont
val labelFontFamily = regularFont
val valueFontFamily = boldFont
val boldFontFamily = boldFont
val regularFontFamily = regularFont
