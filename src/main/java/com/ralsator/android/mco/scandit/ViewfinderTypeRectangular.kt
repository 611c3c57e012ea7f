package com.ralsator.android.mco.scandit

import com.ralsator.android.mco.manager.BarcodeCaptureManager
import com.scandit.datacapture.core.common.geometry.FloatWithUnit
import com.scandit.datacapture.core.common.geometry.SizeWithUnit
import com.scandit.datacapture.core.ui.viewfinder.RectangularViewfinder
import com.scandit.datacapture.core.ui.viewfinder.RectangularViewfinderLineStyle
import com.scandit.datacapture.core.ui.viewfinder.RectangularViewfinderStyle
import com.scandit.datacapture.core.ui.viewfinder.Viewfinder

/**
 * The settings of the rectangular viewfinder of the scanner: style, line style, colours,
 * dimming and size. Changing a property changes only this description; buildViewfinder makes the
 * viewfinder from it.
 */
class ViewfinderTypeRectangular(
    var style: RectangularViewfinderStyle,
    var lineStyle: RectangularViewfinderLineStyle,
    var color: RectangularEnabledColor,
    var disabledColor: RectangularEnabledColor,
    var sizeSpecification: SizeSpecification,
    var dimming: Float,
    var width: FloatWithUnit,
    var height: FloatWithUnit
) : ViewfinderType() {

    /**
     * Takes the colours, dimming and size a new viewfinder of the current style and line style
     * starts with.
     */
    fun resetDefaults() {
        val defaults = RectangularViewfinder(style, lineStyle)
        color = RectangularEnabledColor(defaults.color)
        disabledColor = RectangularEnabledColor(defaults.disabledColor)
        dimming = defaults.dimming
        width = defaults.size.width
        height = defaults.size.height
    }

    override fun buildViewfinder(): Viewfinder {
        return RectangularViewfinder(style, lineStyle).also {
            it.color = color.color
            it.disabledColor = disabledColor.color
            it.dimming = dimming
            it.size = SizeWithUnit(width, height)
        }
    }

    companion object {
        /**
         * The rectangular type described by the manager's current viewfinder settings. The
         * scanner only uses a rectangular viewfinder, so this is the type whatever the overlay
         * shows now.
         */
        fun fromCurrentViewfinderAndSettings(
            viewfinder: Viewfinder?,
            manager: BarcodeCaptureManager
        ): ViewfinderType {
            return ViewfinderTypeRectangular(
                manager.rectangularViewfinderStyle,
                manager.rectangularViewfinderLineStyle,
                manager.rectangularViewfinderColor,
                manager.rectangularViewfinderDisabledColor,
                manager.rectangularViewfinderSizeSpecification,
                manager.rectangularViewfinderDimming,
                manager.rectangularViewfinderWidth,
                manager.rectangularViewfinderHeight
            )
        }
    }
}
