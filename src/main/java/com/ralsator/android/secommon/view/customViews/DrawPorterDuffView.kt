package com.ralsator.android.secommon.view.customViews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.res.DrawableIds

/**
 * Draws a mask bitmap over the whole view and blends a source bitmap onto it
 * using PorterDuff.Mode.MULTIPLY.
 */
open class DrawPorterDuffView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    // region Bitmaps

    /**
     * The Source Bitmap (to be masked)
     */
    var srcBitmap: Bitmap? = null

    /**
     * The Mask Bitmap (from your drawable resources)
     */
    var maskBitmap: Bitmap? = null

    // endregion

    // region Lazy Properties

    // Rect covering the whole view, updated from the current size on each draw
    private val fullRect: Rect = Rect()

    // endregion

    // region Paints

    private val maskPaint: Paint = Paint()

    /**
     * Gets MULTIPLY in onDraw, while maskPaint keeps the default mode, so the mask is drawn
     * plainly.
     */
    private val srcPaint: Paint = Paint()

    // endregion

    // region View Overrides

    /**
     * Setup the Source Bitmap
     */
    fun setSourceBitmap(bitmap2: Bitmap) {
        // 1. Get the mask bitmap from drawable resources
        val processedMaskBitmap =
            BitmapFactory.decodeResource(context.resources, DrawableIds.maskDrawable)

        // 2. Use a software layer
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // 3. Cache the bitmaps
        this.srcBitmap = bitmap2
        // Nothing here invalidates, so the new bitmaps appear on the next draw. The mask is
        // decoded again on every call.
        this.maskBitmap = processedMaskBitmap
    }

    /**
     * Draw the view
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Ensure we have a valid size
        if (width == 0 || height == 0) {
            // Returning early also keeps fullRect from being set to a zero size.
            return
        }

        fullRect.set(0, 0, width, height)

        // Safely draw the content
        try {
            // 1. Set the Paint Mode for the Source Bitmap
            srcPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)

            // 2. Draw the Mask with the plain paint
            maskBitmap?.let {
                // fullRect follows the current view size on every draw. The mask must be drawn
                // first so MULTIPLY has pixels to blend with.
                canvas.drawBitmap(it, null, fullRect, maskPaint)
            }

            // 3. Draw the Source Bitmap (using the MULTIPLY paint)
            srcBitmap?.let {
                // MULTIPLY multiplies each channel with the mask pixels already on the canvas.
                canvas.drawBitmap(it, null, fullRect, srcPaint)
            }
        } catch (_: Exception) {
            // Drawing errors are ignored
        }
    }

    // endregion
}
