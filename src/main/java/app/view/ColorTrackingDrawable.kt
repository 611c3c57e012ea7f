package app.view

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * A [GradientDrawable] that keeps track of the current [color].
 */
class ColorTrackingDrawable: GradientDrawable() {

    /**
     * Holds the last value passed to setColor(Int).
     */
    @JvmField
    @ColorInt
    var color = 0

    override fun setColor(color: Int) {
        super.setColor(color)
        this.color = color
    }
}
