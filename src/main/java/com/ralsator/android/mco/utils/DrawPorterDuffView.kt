/*
 * A custom view that paints two bitmaps over its full bounds: a background decoded once from a
 * drawable resource and the caller's bitmap drawn on top with MULTIPLY blending. Until loadBitmap
 * runs, onDraw draws nothing. Each call swaps the overlay and invalidates, so the next draw shows
 * it.
 */
package com.ralsator.android.mco.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import app.res.DrawableIds

/**
 * Product thumbnail of the mobile checkout tiles: the loaded bitmap is multiplied onto the
 * porter duff background, so white product backgrounds take the tile colour.
 */
@Instrumented
class DrawPorterDuffView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var overlayBitmap: Bitmap? = null
    private var backgroundBitmap: Bitmap? = null

    private val backgroundPaint = Paint()
    private val overlayPaint = Paint()

    fun loadBitmap(bitmap: Bitmap) {
        // Decoded on the first call only and reused for later bitmaps.
        if (backgroundBitmap == null) {
            backgroundBitmap = BitmapFactoryInstrumentation.decodeResource(context.resources,
                DrawableIds.porterDuffBackground)
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        overlayBitmap = bitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A zero-sized view would give an empty rect, so drawing stops early.
        if (width == 0 || height == 0) return

        // Both bitmaps are stretched to this rect; a null source rect means the whole bitmap, so
        // aspect ratio is not kept.
        val fullRect = Rect(0, 0, width, height)
        try {
            // MULTIPLY multiplies each channel with what lies beneath, so white overlay pixels
            // leave the background as is and darker ones darken it; the background must be drawn
            // first.
            overlayPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
            backgroundBitmap?.let {
                canvas.drawBitmap(it, null, fullRect, backgroundPaint)
            }
            overlayBitmap?.let {
                canvas.drawBitmap(it, null, fullRect, overlayPaint)
            }
        } catch (ex: Exception) {
            // Drawing errors are ignored.
        }
    }
}
