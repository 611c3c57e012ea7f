/*
 * Draws a stroked arc inside the drawable's bounds and, while started, turns it by feeding a
 * looping 0 to 360 animator value into the arc's start angle. Each animation frame stores the new
 * angle and invalidates the drawable, so draw always reads the latest angle. index chooses between
 * that turning quarter arc and a fixed share of the circle.
 */
package com.pelvitec.eleven.selfcheckout.view

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * The spinning bar a ProgressButton draws while in progress: an arc of the bar's width and colour
 * inside the drawable's bounds. A negative index spins a quarter arc round; 0 to 100 draws that
 * share of the circle.
 */
class SpinnerDrawable(private val view: View, barWidth: Float, barColor: Int) : Drawable(), Animatable {

    /**
     * Negative means the turning arc; values above 100 are drawn as 100 by draw. Setting it does
     * not itself trigger a redraw.
     */
    var index: Int = -1

    private var angle = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = barWidth
        color = barColor
    }

    /**
     * One full turn per second, at constant speed, repeating until stop cancels it.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // bar inside the bounds; a 4px bar on bounds 0..100 is drawn on an oval of 2..98.
        val inset = paint.strokeWidth / 2
        val oval = RectF(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        if (index < 0) {
            canvas.drawArc(oval, angle, 90f, false, paint)
        } else {
            // Starts at the top (-90°) and sweeps clockwise; index 25 gives 360 * 25 / 100 = 90°,
            // a quarter of the circle.
            canvas.drawArc(oval, -90f, 360f * index.coerceAtMost(100) / 100, false, paint)
        }
    }

    override fun start() {
        // The isStarted check keeps a second start from resetting the turn to 0°.
        if (!animator.isStarted) animator.start()
        // The host view is invalidated as well, so it redraws straight away rather than waiting
        // for the first animation frame.
        view.invalidate()
    }

    override fun stop() {
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
