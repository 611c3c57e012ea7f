package com.ralsator.android.mco.scandit

import android.graphics.Color

/**
 * A colour the rectangular scanner viewfinder is drawn in.
 */
class RectangularEnabledColor(val color: Int) {

    companion object {
        val DEFAULT = RectangularEnabledColor(Color.WHITE)

        /** Viewfinder colour while scanning is enabled. */
        val enableColor = RectangularEnabledColor(Color.WHITE)

        /** Viewfinder colour while scanning is paused. */
        val inactiveColor = RectangularEnabledColor(Color.argb(102, 255, 255, 255))
    }
}
