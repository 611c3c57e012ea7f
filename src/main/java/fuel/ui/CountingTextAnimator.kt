/*
 * Cycles a label through four frames, from no dots to three trailing dots, repeating each second
 * and sending every frame to the callback. start builds the frames for the chosen mode, either
 * plain strings that grow or equal-length spannables whose extra dots are transparent. It then
 * runs an endless ValueAnimator over the frame indices, and stop cancels that animator and
 * discards it. If start gets a null context, it does nothing but still returns the instance for
 * chaining.
 */
package fuel.ui

import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.animation.LinearInterpolator

import app.resources.StringIds

class CountingTextAnimator(
    private val mode: AnimationMode,
    private val callback: TextCallback

) {
    interface TextCallback {
        fun onText(text: CharSequence)
    }

    companion object {}


    enum class AnimationMode {
        COUNT,
        SPAN
    }

    private var animator: ValueAnimator? = null


    private fun createAnimator(context: Context, steps: List<CharSequence>): ValueAnimator {
        val maxSteps = steps.size

        // The animator runs over 0..4 for four frames. Update events arrive once per display
        // frame, so the callback receives the same label many times before the index moves on.
        return ValueAnimator.ofInt(0, maxSteps).apply {
            interpolator = LinearInterpolator()
            duration = 1_000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener { animation ->
                val step = animation.animatedValue as? Int ?: return@addUpdateListener

                // The end value equals the frame count and has no label, so it is skipped.
                if (step != maxSteps) {
                    steps.getOrNull(step)?.let {
                        callback.onText(it)
                    }
                }
            }
        }
    }

    private fun buildCountLabels(context: Context, baseRes: Int): List<String> {
        val injectedText = context.getString(baseRes)
        val dot = context.getString(StringIds.fuel_dot)
        // This gives four labels with zero, one, two and three dot strings appended.
        val count = 4
        val result = ArrayList<String>(count)
        for (step in 0 until count) {
            val builder = StringBuilder(injectedText)
            for (x in 0 until step) {
                builder.append(dot)
            }
            result.add(builder.toString())
        }
        return result
    }

    /**
     * Builds labels that always contain all three dots; the dots not yet shown
     * are colored transparent so the text keeps the same width.
     */
    private fun buildSpanLabels(context: Context, baseRes: Int): List<SpannableString> {
        val base = context.getString(baseRes)
        val dotsInvisible = context.getString(StringIds.fuel_dot)
        val dotsMaxCount = 3
        val sb = StringBuilder(base)
        for (x in 0 until dotsMaxCount) sb.append(dotsInvisible)
        val fullLabel = sb.toString()
        val dotStates = dotsMaxCount + 1
        val result = ArrayList<SpannableString>(dotStates)
        for (s in 0 until dotStates) {
            val spn = SpannableString(fullLabel)
            // The hidden tail is counted in characters. With a one-character dot and a 7-character
            // base (length 10), s=1 hides positions 8 to 10, which are the last two dots.
            val startInvis = fullLabel.length - (dotsMaxCount - s)
            val endInvis = fullLabel.length

            // When s is 3, start equals end, so the span is empty and all dots show.
            spn.setSpan(
                ForegroundColorSpan(0x00000000),
                startInvis,
                endInvis,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            result.add(spn)
        }
        return result
    }

    fun start(context: Context?, resId: Int): CountingTextAnimator {
        context?.let { ctx ->
            val steps: List<CharSequence> = when (mode) {
                AnimationMode.COUNT -> buildCountLabels(ctx, resId)
                AnimationMode.SPAN -> buildSpanLabels(ctx, resId)
            }

            // The animator is kept in a field so that stop can cancel it later.
            animator = createAnimator(ctx, steps)
            animator?.start()
        }
        return this
    }


    fun stop() {
        animator?.cancel()
        // After the reference is cleared, further calls to stop do nothing.
        animator = null

    }
}
