/*
 * Turns color strings into color ints, falling back to the default color resource on null or
 * unparsable input. It also formats a color resource as hex with alpha, such as "#ff112233".
 */
package com.ralsator.android.secommon.util

import android.content.Context
import android.graphics.Color
import app.res.ColorDimens
import androidx.core.content.ContextCompat

object ColorsManager {

    fun getColor(color: String?, context:Context): Int? {
        var colorMan: Int? = null
        if (color != null) {
            try {
                colorMan = Color.parseColor(color)
            } catch (e:Exception) {
                colorMan = ContextCompat.getColor(context, ColorDimens.defaultColor)
            }
        } else {
            colorMan = ContextCompat.getColor(context, ColorDimens.defaultColor)
        }
        return colorMan
    }

    fun getColorValueIntToHex(color: Int , context: Context): String {
        return "#${Integer.toHexString(ContextCompat.getColor(context, color))}"
    }
}
