/*
 * Works like the other PorterDuff view but takes its background from the product-details drawable.
 * setOverlayBitmap decodes that background, switches the view to a software layer and keeps the
 * overlay. onDraw then paints the background and, on top of it, the overlay using MULTIPLY. Until
 * the first call, both bitmaps are null and no frame draws anything.
 */
package com.ralsator.android.sevennowdelivery.utility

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

@Instrumented
class DrawPorterDuffViewProductDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    View(context, attrs, defStyleAttr, defStyleRes) {

    private var overlayBitmap: Bitmap? = null
    private var backgroundBitmap : Bitmap?=null

    /**
     * Set from the current size on each draw.
     */
    private val fullRect = Rect()

    private val backgroundPaint = Paint().also {
    }


    private val overlayPaint = Paint().also {
    }

    /**
     * A call replaces both the overlay and the decoded background. It does not trigger invalidate,
     * so the change appears on the next redraw.
     */
    fun setOverlayBitmap(overlayBitmap: Bitmap) {
        backgroundBitmap= BitmapFactoryInstrumentation.decodeResource(getContext().getResources(),
            DrawableIds.productDetailsPorterDuffBackground)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        this.overlayBitmap = overlayBitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Skips drawing until the view has a size.
        if (width == 0 || height == 0) return
        fullRect.set(0, 0, width, height)



        try {
            // The overlay pixels are multiplied with the background pixels under them, so white
            // areas of the overlay show the background unchanged.
            overlayPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
            backgroundBitmap?.let {
                // Drawing in this order puts the background on the canvas first, which gives the
                // MULTIPLY overlay something to blend with. Each bitmap is stretched to the full
                // view size, whatever its own proportions.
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
