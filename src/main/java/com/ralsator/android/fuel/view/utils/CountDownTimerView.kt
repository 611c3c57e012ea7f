/*
 * Draws a two-minute countdown as a circular ring: a track circle, a progress arc with a round end
 * marker that shrinks from a full circle to nothing, and the remaining time as m:ss text in the
 * center. A ValueAnimator drives progress from 100 to 0 over 120000 ms. On each frame it stores
 * the value, recomputes the text and colors in updateRemainingTime and invalidates. onDraw then
 * paints the track, the arc and the label, in that order, with one shared Paint. onSizeChanged
 * fills ovalRect, the bounds every draw step uses, so it has to run before drawing.
 */
package com.ralsator.android.fuel.view.utils

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ralsator.android.fuel.res.ColorRes
import app.fuel.res.DimenRes
import app.fuel.res.FontRes
import base.core.app.Styleable
import java.util.Locale

@SuppressLint("CustomViewStyleable")
class CountDownTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var diameter = 0
    /**
     * The eased animator value, 100 at the start down to 0 at the end; drawProgress maps it to the
     * arc's sweep.
     */
    private var progress = 0f
        private set
    private var strokeWidth = this.getResources().getDimensionPixelSize(DimenRes.timerProgressStroke).toFloat()
    private var ringWidth = this.getResources().getDimensionPixelSize(DimenRes.timerTrackStroke).toFloat()
    private var marginPx = this.getResources().getDimensionPixelSize(DimenRes.timerSize)
    private var innerPadding = this.getResources().getDimensionPixelSize(DimenRes.timerInnerPadding)
    private var textSize = this.getResources().getDimensionPixelSize(DimenRes.timerTextSize).toFloat()
    /**
     * One Paint is shared by all draw steps: each step sets the color, style and width it needs,
     * and anything it leaves unset carries over from the step before.
     */
    private val paint = Paint(1)
    private val ovalRect = RectF()
    private val textBounds = Rect()
    private var timeText = "2:00"
    private val colorNormal = ContextCompat.getColor(context, ColorRes.countdownNormal)
    private val colorAlert = ContextCompat.getColor(context, ColorRes.countdownAlert)
    /**
     * Track color, read from the trackColor attribute; it stays null without attributes, and then
     * drawTrack keeps whatever color the paint last held.
     */
    private var arrowColor: Int? = null
    private var fontColor = 0
    /**
     * Holds the label's text color, not a size: it is read from the textColor attribute and used
     * as the paint color in drawLabel.
     */
    private var fontSize: Int? = null
    /**
     * Colors from creation, which updateRemainingTime restores while more than a minute remains.
     */
    private var baseFontColor = 0
    private var baseFontSize: Int? = null
    private var padding = this.getResources().getDimensionPixelSize(DimenRes.timerProgressStroke).toFloat()
    private var pointerDiameter = this.getResources().getDimensionPixelSize(DimenRes.timerTrackStroke).toFloat()
    private var ticks = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
    /**
     * The font is loaded on first access, which is the first drawLabel call.
     */
    private val typefaceHolder: Lazy<Typeface?> = lazy { ResourcesCompat.getFont(context, FontRes.timerFont) }

    private val customTypeface: Typeface?
        get() = typefaceHolder.value

    /**
     * Animates from 100 down to 0 over two minutes with easing, so the arc moves slowly at the
     * start and end while the text, taken from play time, counts down evenly.
     */
    private val animator = ValueAnimator.ofFloat(100.0f, 0.0f).apply {
        setDuration(120000L)
        setInterpolator(AccelerateDecelerateInterpolator())
        addUpdateListener {
            this@CountDownTimerView.progress = this.animatedValue as Float
            this@CountDownTimerView.updateRemainingTime()
            this@CountDownTimerView.invalidate()
        }
    }

    /**
     * Attributes are read only when the view is inflated from XML; a view built in code keeps
     * fontColor 0 and a null arrowColor and fontSize until the critical or expired colors are set.
     */
    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, Styleable.TimerProgressBar, 0, 0)
            this.arrowColor = a.getColor(Styleable.TimerProgressBar_trackColor, Color.GRAY)
            this.fontColor = a.getColor(Styleable.TimerProgressBar_progressColor, Color.BLACK)
            this.fontSize = a.getColor(Styleable.TimerProgressBar_textColor, Color.BLACK)
            a.recycle()
            this.baseFontColor = this.fontColor
            this.baseFontSize = this.fontSize
        }
    }

    fun cancelAnimation() {
        if (this.animator.isRunning) {
            this.animator.cancel()
        }
    }

    private fun drawTrack(canvas: Canvas) {
        this.arrowColor?.let { color ->
            this.paint.setColor(color)
        }
        this.paint.setStyle(Paint.Style.STROKE)
        this.paint.setStrokeWidth(this.ringWidth)
        canvas.drawOval(this.ovalRect, this.paint)
    }

    private fun drawProgress(canvas: Canvas) {
        val progressPath = Path()
        val progressPaint = this.paint
        progressPaint.setColor(fontColor)
        progressPaint.setStyle(Paint.Style.STROKE)
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeWidth = this.strokeWidth
        // Maps progress to degrees: progress 25 gives 0.25 × 360 = 90, a quarter arc drawn
        // clockwise from the top (-90°).
        val sweep = ((progress / 100.0f) * 360).toFloat()
        canvas.drawArc(ovalRect, -90.0f, sweep, false, progressPaint)
        // The same arc is rebuilt as a Path so PathMeasure can give the point at its full length,
        // where the marker sits.
        progressPath.addArc(ovalRect, -90.0f, sweep)
        val measure = PathMeasure(progressPath, false)
        val pos = FloatArray(2)
        measure.getPosTan(measure.length, pos, null)
        val endPoint = PointF(pos[0], pos[1])
        // No marker is drawn when the measured end lands on the origin, or when the timer shows
        // 0:00, as it does after resetTimer.
        if ((endPoint.x == 0.0f && endPoint.y == 0.0f) || this.timeText == "0:00") {
            return
        }
        val markerWhitePaint = this.paint
        markerWhitePaint.setColor(Color.WHITE)
        // A white circle 4 px larger than the colored one gives the marker an outline; both
        // circles are drawn with the stroke style and width still set on the shared paint.
        canvas.drawCircle(endPoint.x, endPoint.y, (this.strokeWidth / 2) + 4, markerWhitePaint)
        val markerColoredPaint = this.paint
        markerColoredPaint.setColor(this.fontColor)
        canvas.drawCircle(endPoint.x, endPoint.y, this.strokeWidth / 2, markerColoredPaint)
    }

    private fun drawLabel(canvas: Canvas) {
        val labelPaint = this.paint
        this.fontSize?.let { it ->
           labelPaint.setColor(it)
        }
        // FILL has to be set here because the earlier steps left the shared paint in STROKE.
        labelPaint.setStyle(Paint.Style.FILL)
        labelPaint.textSize = this.textSize
        labelPaint.textAlign = Paint.Align.CENTER
        labelPaint.setTypeface(this.customTypeface)
        val str = this.timeText
        // The measured bounds center the text vertically by pushing the baseline down by half the
        // text height; for example, centerY 100 and height 30 give baseline 115.
        labelPaint.getTextBounds(str, 0, str.length, this.textBounds)
        canvas.drawText(
            this.timeText,
            this.ovalRect.centerX(),
            this.ovalRect.centerY() + (this.textBounds.height() / 2),
            this.paint
        )
    }

    /**
     * Does nothing if the animation is already running; after it has ended, a new call starts
     * again from 100.
     */
    fun startAnimation() {
        if (!this.animator.isRunning) {
            this.animator.start()
        }
    }

    // Colors switch to warning within the last minute and to critical within the last 16 seconds
    fun updateRemainingTime() {
        // Remaining time comes from play time, not from progress, so it falls linearly. Example:
        // play time 75500 ms leaves 44500 ms, which formats as 44500 / 60000 = 0 minutes and 44500
        // % 60000 / 1000 = 44 seconds, "0:44", and falls in the warning branch.
        val remainingMillis = 120000L - this.animator.currentPlayTime
        val str = "%d:%02d"
        val format = String.format(
            Locale.US, str,
            (remainingMillis / 60000),
            (remainingMillis % 60000) / 1000
        )
        this.timeText = format

        // Above one minute the colors go back to the ones set at creation, so a new run starts
        // with them.
        if (remainingMillis <= 16000L) {
            // Critical time changes both the label color and the arc color.
            this.fontSize = ContextCompat.getColor(context, ColorRes.countdownCritical)
            this.fontColor = ContextCompat.getColor(context, ColorRes.countdownCritical)
        } else if (remainingMillis <= 60000L) {
            // Warning changes only the arc color; the label keeps its current color.
            this.fontColor = ContextCompat.getColor(context, ColorRes.countdownWarning)
        } else {
            this.fontSize = this.baseFontSize
            this.fontColor = this.baseFontColor
        }
    }

    fun resetTimer() {
        // Shows the expired state: 0:00 text, the critical label color and the expired arc color.
        // The 0:00 text also makes drawProgress skip the marker.
        this.timeText = "0:00"
        this.fontSize = ContextCompat.getColor(context, ColorRes.countdownCritical)
        this.fontColor = ContextCompat.getColor(context, ColorRes.countdownExpired)
        this.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The label is drawn last so it sits on top of the ring.
        drawTrack(canvas)
        drawProgress(canvas)
        drawLabel(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The wanted size is marginPx plus the progress stroke; it is used as is when the parent
        // gives no limit, and AT_MOST caps it at the parent's limit.
        var desiredWidth: Int = strokeWidth.toInt() + marginPx
        var desiredHeight: Int = strokeWidth.toInt() + marginPx

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val finalWidth: Int
        val finalHeight: Int

        when (widthMode) {
            MeasureSpec.EXACTLY -> {
                finalWidth = widthSize
            }

            MeasureSpec.AT_MOST -> {
                finalWidth = minOf(desiredWidth, widthSize)
            }

            else -> { // MeasureSpec.UNSPECIFIED
                finalWidth = desiredWidth
            }
        }

        when (heightMode) {
            MeasureSpec.EXACTLY -> {
                finalHeight = heightSize
            }

            MeasureSpec.AT_MOST -> {
                finalHeight = minOf(desiredHeight, heightSize)
            }

            else -> { // MeasureSpec.UNSPECIFIED
                finalHeight = desiredHeight
            }
        }

        setMeasuredDimension(finalWidth, finalHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The ring fits the smaller side and is at most marginPx across. Example: a 300×240 view
        // with marginPx 200 and strokeWidth 12 gives diameter 200 and radius (200 − 12) / 2 = 94
        // around the center (150,120), so ovalRect runs from 56,26 to 244,214 and the stroke stays
        // inside the diameter.
        this.diameter = minOf(w, h, marginPx)
        val centerX = w / 2
        val centerY = h / 2

        val radius = ((this.diameter - this.strokeWidth) / 2)
        this.ovalRect.left = (centerX - radius).toFloat()
        this.ovalRect.top = (centerY - radius).toFloat()
        this.ovalRect.right = (centerX + radius).toFloat()
        this.ovalRect.bottom = (centerY + radius).toFloat()
    }
}
