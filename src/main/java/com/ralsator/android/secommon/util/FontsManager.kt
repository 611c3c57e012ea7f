/*
 * Loads font resources through ResourcesCompat and keeps each Typeface in a process-wide map keyed
 * by family and weight, so later calls skip reloading. Each getter first checks the map with
 * containsKey, and only on a miss resolves the resource for the requested weight, stores it and
 * returns it.
 */
package com.ralsator.android.secommon.util

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import res.R
import java.util.HashMap

object FontsManager {

    /**
     * Null results are stored too, and containsKey treats them as hits, so a font that failed to
     * load is not retried.
     */
    var fontCache = HashMap<String, Typeface?>()

    fun getBasisGrotesque(context: Context, weight: FontsWeight): Typeface? {
        // The key joins the enum constant names, for example ROBOTO with BOLD gives "ROBOTOBOLD".
        val fontName = "${FontsNames.BASIS_GROTESQUE.name}${weight.name}"
        return if (!fontCache.containsKey(fontName)) {
            val basisGrotesqueFont = when (weight) {
                FontsWeight.BOLD -> ResourcesCompat.getFont(context, R.font.basis_grotesque_pro_bold)
                FontsWeight.MEDIUM -> ResourcesCompat.getFont(context, R.font.basis_grotesque_pro_medium)
                else -> ResourcesCompat.getFont(context, R.font.basis_grotesque_pro_regular)
            }
            fontCache[fontName] = basisGrotesqueFont
            basisGrotesqueFont
        } else {
            fontCache[fontName]
        }
    }

    fun getRightGrotesk(context: Context): Typeface? {
        return if (!fontCache.containsKey(FontsNames.RIGHT_GROTESK.name)) {
            val rightGroteskFont = ResourcesCompat.getFont(context, R.font.right_grotesk)
            fontCache[FontsNames.RIGHT_GROTESK.name] = rightGroteskFont
            rightGroteskFont
        } else {
            fontCache[FontsNames.RIGHT_GROTESK.name]
        }
    }

    fun getRoboto(context: Context, weight: FontsWeight): Typeface? {
        val fontName = "${FontsNames.ROBOTO.name}${weight.name}"
        return if (!fontCache.containsKey(fontName)) {
            val robotoFont = when (weight) {
                FontsWeight.BOLD -> ResourcesCompat.getFont(context, R.font.roboto_bold)
                FontsWeight.MEDIUM -> ResourcesCompat.getFont(context, R.font.roboto_medium)
                FontsWeight.LIGHT -> ResourcesCompat.getFont(context, R.font.roboto_light)
                else -> ResourcesCompat.getFont(context, R.font.roboto_regular)
            }
            fontCache[fontName] = robotoFont
            robotoFont
        } else {
            fontCache[fontName]
        }
    }

    enum class FontsNames(fileName: String) {
        ROBOTO("roboto"),
        BASIS_GROTESQUE("basis_grotesque_pro"),
        RIGHT_GROTESK("right_grotesk")
    }

    enum class FontsWeight(weightName: String) {
        BOLD("bold"),
        MEDIUM("medium"),
        LIGHT("light"),
        REGULAR("regular")
    }
}
