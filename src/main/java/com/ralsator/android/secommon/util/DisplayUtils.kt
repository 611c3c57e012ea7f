/*
 * Reads the screen size in pixels from a Context and converts dp to pixels using the display
 * density.
 */
package com.ralsator.android.secommon.util

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

fun getScreenSize(context: Context?): Size? {
    context?.let { ctx ->
        val point = DisplayMetrics()

        // On API 30 and above, getRealMetrics includes system bars, while the older path reports
        // the usable app area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // A context with no display (the application's, a service's) throws here.
            val display = try { ctx.display } catch (e: UnsupportedOperationException) { null } ?: return null
            display.getRealMetrics(point)
        } else {
            val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager
                .defaultDisplay
                .getMetrics(point)
        }

        return Size(
            width = point.widthPixels,
            height = point.heightPixels
        )
    }
    return null
}

@JvmName("getContextScreenSize")
fun Context.getScreenSize(): Size? = getScreenSize(this)

fun convertDpToPixel(dp: Int, context: Context): Int {
    val scale: Float = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25
    // + 0.5 = 26.75, which becomes 26.
    return (dp * scale + 0.5f).toInt()
}
