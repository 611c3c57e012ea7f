package com.ralsator.android.garretec.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.Size
import kotlin.math.roundToInt

/**
 * Extension of BarcodeView with custom [calculateFramingRect] logic to display scanner near the top of the screen.
 */
internal class TopRectBarcodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BarcodeView(context, attrs, defStyleAttr) {
    /**
     * Uses the system display density, not this view's context.
     */
    private fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

    override fun calculateFramingRect(containerSize: Rect?, surfaceRect: Rect?): Rect {
        // a. increase left and decrease right = more horizontal scan area
        // b. decrease top and increase bottom = more vertical scan area
        val framingRect = Rect(containerSize)
        // At density 2 on a 1080px-wide screen, the frame runs from (30, 330) to (1030, 764),
        // which is about 217dp tall.
        framingRect.left = 15.dpToPx()
        framingRect.top = 165.dpToPx()
        framingRect.right = framingRectSize.width - 25.dpToPx()
        framingRect.bottom = framingRectSize.height + 155.dpToPx()

        return framingRect
    }

    override fun getFramingRectSize(): Size {
        // Full screen width, 227dp tall.
        return Size(Resources.getSystem().displayMetrics.widthPixels, 227.dpToPx())
    }
}
