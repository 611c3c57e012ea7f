/*
 * Character span that turns a Compose DrawStyle into Android Paint settings each time text is
 * drawn. Fill only sets the paint style. Stroke also copies width, miter, join, cap and path
 * effect, mapping the Compose values to Paint enums through the two extension helpers. Any other
 * DrawStyle leaves the paint untouched.
 */
package text.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Span that applies a DrawStyle (fill or stroke) to the TextPaint it is drawn with.
 */
class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    /**
     * Unmatched caps fall back to BUTT.
     */
    fun StrokeCap.toCap(): Paint.Cap = when (this) {
        StrokeCap.Butt -> Paint.Cap.BUTT
        StrokeCap.Round -> Paint.Cap.ROUND
        StrokeCap.Square -> Paint.Cap.SQUARE
        else -> Paint.Cap.BUTT
    }

    /**
     * Unmatched joins fall back to MITER.
     */
    fun StrokeJoin.toJoin(): Paint.Join = when (this) {
        StrokeJoin.Miter -> Paint.Join.MITER
        StrokeJoin.Round -> Paint.Join.ROUND
        StrokeJoin.Bevel -> Paint.Join.BEVEL
        else -> Paint.Join.MITER
    }

    /**
     * A null paint is ignored.
     */
    override fun updateDrawState(paint: TextPaint?) {
        paint?.let {
            when {
                drawStyle == Fill -> {
                    paint.style = Paint.Style.FILL
                }

                // The type check smart-casts drawStyle, so its stroke fields can be read directly.
                drawStyle is Stroke -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = drawStyle.width
                    paint.strokeMiter = drawStyle.miter
                    paint.strokeJoin = drawStyle.join.toJoin()
                    paint.strokeCap = drawStyle.cap.toCap()
                    // A null path effect clears any effect the paint already had.
                    paint.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
                }
            }
        }
    }
}
