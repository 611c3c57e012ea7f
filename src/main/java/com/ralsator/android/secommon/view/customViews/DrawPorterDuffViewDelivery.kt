package com.ralsator.android.secommon.view.customViews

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
open class DrawPorterDuffViewDelivery @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    private var contentBitmap: Bitmap? = null
    private var backdropBitmap: Bitmap? = null

    // Updated to the current size on each draw
    private val fullRect = Rect()
    private val backdropPaint = Paint()
    private val overlayPaint = Paint()

    /**
     * Sets the bitmap that is multiplied over the delivery backdrop. The view switches to a
     * software layer so the blend mode is applied, and this view must be only for that.
     */
    fun setContentBitmap(bitmap2: Bitmap) {
        val bitmap = BitmapFactoryInstrumentation.decodeResource(context.resources, DrawableIds.delivery_backdrop)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        contentBitmap = bitmap2
        backdropBitmap = bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The zero-size check skips drawing into a 0x0 fullRect before layout has run.
        if (width != 0 && height != 0) {
            try {
                fullRect.set(0, 0, width, height)
                // Backdrop is drawn first with a plain paint, then the content is multiplied onto
                // it; swapping the two draws changes which bitmap gets multiplied.
                overlayPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
                // A null source rect scales the whole bitmap into fullRect.
                backdropBitmap?.let { canvas.drawBitmap(it, null, fullRect, backdropPaint) }
                contentBitmap?.let { canvas.drawBitmap(it, null, fullRect, overlayPaint) }
            } catch (e: Exception) {
                // Drawing failures are ignored
            }
        }
    }
}
