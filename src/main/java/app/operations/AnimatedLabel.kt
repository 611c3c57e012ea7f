/*
 * Shows a title label that fades and springs into place, then fades and slides above its container
 * before running a callback. The label is inflated and attached on first use. One spring drives
 * its alpha and another its Y, and refresh() and setCallback() retarget these same springs, so
 * either call can interrupt the other.
 */
package app.operations

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import app.R
import ui.ViewUtils

class AnimatedLabel(container: ViewGroup) : PaymentView {

    private val textView: TextView by lazy {
        (ViewUtils
            .inflate(container, R.layout.animated_label, false) as TextView)
            .apply {
                container.addView(this)
            }
    }

    /**
     * The height is read on each use, so the hidden offset follows the latest layout.
     */
    private val hiddenOffset: Float get() = -textView.height.toFloat()
    /**
     * Captured on first read, normally during the first refresh(), so whatever y the label has at
     * that moment becomes its resting position.
     */
    private val startY: Float by lazy { textView.y }

    /**
     * Drives alpha in both directions; starting from 0 means the first refresh() fades the label
     * in from transparent.
     */
    private val hideAnimator: SpringAnimation by lazy {
        SpringAnimation(textView, DynamicAnimation.ALPHA).apply {
            ViewUtils.configureSpring(this)
            setStartValue(0f)
        }
    }

    private val showAnimator: SpringAnimation by lazy {
        // Starts at hiddenOffset, so the first refresh() slides the label down from above, e.g.
        // from Y -48 for a label 48 px tall.
        SpringAnimation(textView, DynamicAnimation.Y).apply {
            ViewUtils.configureSpring(this)
            setStartValue(hiddenOffset)
        }
    }

    override fun getView(): View = textView

    override fun setTitle(text: String) {
        textView.text = text
    }
    
    override fun refresh() {
        hideAnimator.animateToFinalPosition(1f)
        showAnimator.animateToFinalPosition(startY)
    }

    override fun setCallback(then: () -> Unit) {
        hideAnimator.animateToFinalPosition(0f)
        showAnimator.apply {
            animateToFinalPosition(hiddenOffset)
            addEndListener(object : DynamicAnimation.OnAnimationEndListener {
                override fun onAnimationEnd(
                    target: DynamicAnimation<*>,
                    finished: Boolean,
                    startValue: Float,
                    endValue: Float
                ) {
                    // One-shot listener: detach before running the callback
                    removeEndListener(this)
                    then()
                }
            })
        }
    }
}
