/*
 * Compose FontFamily values, each built from one font resource loaded at the default weight and
 * style. The functions and properties below expose some of these families under other names. Their
 * JvmName annotations keep their JVM names apart from the getters generated for the top-level
 * vals.
 */
package com.ralsator.android.secommon.util.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.res.FontResources

val rightGrotesqueWideBold = FontFamily(Font(FontResources.rightGrotesqueWideBold))

val rightGrotesqueBold = FontFamily(Font(FontResources.rightGrotesqueBold))

val rightGrotesqueMedium = FontFamily(Font(FontResources.rightGrotesqueMedium))

val basisGrotesqueBoldPro = FontFamily(Font(FontResources.basisGrotesqueBoldPro))

val basisGrotesqueProBold = FontFamily(Font(FontResources.basisGrotesqueProBold))

val basisGrotesqueProMedium = FontFamily(Font(FontResources.basisGrotesqueProMedium))

val basisGrotesqueMediumPro = FontFamily(Font(FontResources.basisGrotesqueMediumPro))

val basisGrotesqueRegularPro = FontFamily(Font(FontResources.basisGrotesqueRegularPro))

val basisGrotesqueProRegular = FontFamily(Font(FontResources.basisGrotesqueProRegular))

/*
 * Getter-style names the composables call; each returns the family above.
 */
@JvmName("basisGrotesqueProBoldFamily")
fun getBasisGrotesqueProBold(): FontFamily = basisGrotesqueProBold

/**
 * Without a JvmName, each getter-style function would compile to the same JVM signature as the
 * generated getter of the val it returns, and the two would clash.
 */
@JvmName("basisGrotesqueProMediumFamily")
fun getBasisGrotesqueProMedium(): FontFamily = basisGrotesqueProMedium

@JvmName("basisGrotesqueProRegularFamily")
fun getBasisGrotesqueProRegular(): FontFamily = basisGrotesqueProRegular

@JvmName("rightGrotesqueBoldFamily")
fun getRightGrotesqueBold(): FontFamily = rightGrotesqueBold

/**
 * This property's generated getter would have the same JVM name as the one for
 * basisGrotesqueProMedium, so the getter is renamed. RightGrotesqueBold below has the same clash.
 */
@get:JvmName("basisGrotesqueProMediumValue")
val BasisGrotesqueProMedium: FontFamily get() = basisGrotesqueProMedium

@get:JvmName("rightGrotesqueBoldValue")
val RightGrotesqueBold: FontFamily get() = rightGrotesqueBold
