/*
 * Draws two bitmaps stretched over the whole view and blends them: the destination bitmap is drawn
 * with a plain paint, then the source bitmap on top with a Porter-Duff transfer mode taken from
 * `mode`. Both draws happen inside an offscreen layer, so the blend combines the two bitmaps
 * rather than anything already on the canvas. Setting `mode` updates the source paint and requests
 * a redraw, while assigning either bitmap field does not redraw by itself.
 */
package com.ralsator.android.core.porterduff

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class DrawPorterDuffView @JvmOverloads constructor(
   context: Context,
   var attrs: AttributeSet? = null,
   defStyleAttr: Int = 0,
   defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

   @JvmField
   var dstBitmap: Bitmap? = null
   @JvmField
   var srcBitmap: Bitmap? = null

   /**
    * Created once on first use and reset to the current view size on each draw.
    */
   private val fullRect: Rect by lazy {
      Rect(0, 0, width, height)
   }
   private val dstPaint = Paint()
   private val srcPaint = Paint()

   var mode: PorterDuff.Mode = PorterDuff.Mode.MULTIPLY
      set(value) {
         field = value
         srcPaint.xfermode = PorterDuffXfermode(field)
         invalidate()
      }

   override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)

      // A view that has not been laid out yet has nothing to fill, so no layer is opened.
      if (width == 0 || height == 0) {
         return
      }

      fullRect.set(0, 0, width, height)
      // The transfer mode needs a transparent layer as its destination; restoreToCount later
      // composites the blended result onto the view.
      val saveCount = canvas.saveLayer(null, null)
      try {
         srcPaint.xfermode = PorterDuffXfermode(mode)

         // A null source rect takes the whole bitmap, so each bitmap is scaled to the view size
         // whatever its own dimensions are.
         canvas?.drawBitmap(dstBitmap!!, null, fullRect, dstPaint)
         canvas?.drawBitmap(srcBitmap!!, null, fullRect, srcPaint)
      } catch (th: Exception) {
         // Nothing is drawn while a bitmap is still missing
      } finally {
         // Runs even when a draw throws, so every saveLayer is matched and the canvas state stack
         // stays balanced.
         canvas.restoreToCount(saveCount)
      }

   }
}
