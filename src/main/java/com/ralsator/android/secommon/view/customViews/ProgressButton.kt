/*
 * Draws a button as an inflated card holding a text label and an indeterminate progress indicator,
 * and swaps the two to show loading. The constructor inflates the layout into this view, keeps
 * references to its four parts and applies the XML attributes once. After that, callers drive
 * loading, enabled state, text and colors through the public setters. Colors passed to
 * setBackground and setStrokeColor are color resource ids, resolved through ContextCompat.
 */
package com.ralsator.android.secommon.view.customViews

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView

import app.res.ColorDimens
import app.res.Ids
import app.resources.LayoutIds
import app.res.Styleables

/**
 * Custom View that implements a progress button, with the ability to show loading,
 * enable/disable, and theme the button. Allows customization via xml styleables.
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val buttonText: TextView
    private val progressBar: ProgressBar
    private val container: ConstraintLayout
    private val cardView: MaterialCardView

    init {
        // With attachToRoot true, inflate returns this view itself, so the lookups search the
        // children it just inflated.
        val root = LayoutInflater.from(context).inflate(LayoutIds.progress_button, this, true)
        buttonText = root.findViewById(Ids.button_text)
        progressBar = root.findViewById(Ids.progress_indicator)
        container = root.findViewById(Ids.container_view)
        cardView = root.findViewById(Ids.button_card_view)
        // Runs after all four child views are assigned, because applying attributes writes to each
        // of them.
        applyStyleAttributes(attrs, defStyleAttr)
    }

    private fun applyStyleAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            Styleables.ProgressButton,
            defStyleAttr,
            0
        )
        val text = typedArray.getString(Styleables.ProgressButton_buttonText)
        val isLoading = typedArray.getBoolean(Styleables.ProgressButton_isLoading, false)
        val buttonEnabled = typedArray.getBoolean(Styleables.ProgressButton_isEnabled, true)
        val defaultColor = ColorDimens.button_primary
        // Background and stroke both fall back to button_primary when their attribute is absent.
        val backgroundRes = typedArray.getResourceId(Styleables.ProgressButton_backgroundColor, defaultColor)
        val isPrimary = typedArray.getBoolean(Styleables.ProgressButton_isPrimary, true)
        val strokeRes = typedArray.getResourceId(Styleables.ProgressButton_strokeColor, defaultColor)
        // isPrimary defaults to true, and only then is strokeColor used; the secondary style
        // ignores it and uses button_stroke_secondary.
        if (isPrimary) {
            buttonText.setTextColor(ContextCompat.getColor(context, ColorDimens.button_text_primary))
            cardView.strokeColor = ContextCompat.getColor(context, strokeRes)
        } else {
            // Outlined style: white card, tinted text and progress indicator
            cardView.strokeColor = ContextCompat.getColor(context, ColorDimens.button_stroke_secondary)
            cardView.setBackgroundColor(Color.WHITE)
            buttonText.setTextColor(ContextCompat.getColor(context, defaultColor))
            // BlendModeColorFilter exists from API 29 (Q), so older versions use the PorterDuff
            // overload of setColorFilter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                progressBar.indeterminateDrawable.colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(context, ColorDimens.progress_secondary),
                    BlendMode.SRC_ATOP
                )
            } else {
                progressBar.indeterminateDrawable.setColorFilter(
                    ContextCompat.getColor(context, ColorDimens.progress_secondary),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
        // button_primary acts as the "not set" marker. The container background is replaced only
        // when the attribute names a different resource, so setting backgroundColor to
        // button_primary itself also keeps the layout's own background.
        if (backgroundRes != defaultColor) {
            container.setBackgroundColor(ContextCompat.getColor(context, backgroundRes))
        }
        // Recycled once every value has been read; the steps below use only the local copies.
        typedArray.recycle()
        // Assigning isEnabled goes through the overridden setEnabled, which also sets the label's
        // enabled state.
        isEnabled = buttonEnabled
        buttonText.isEnabled = buttonEnabled
        setText(text)
        setLoading(isLoading)
    }

    /**
     * Loading hides the label, shows the indicator and turns clickability off. A later
     * setOnClickListener call makes the view clickable again, as View.setOnClickListener does.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            buttonText.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            isClickable = false
        } else {
            buttonText.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            isClickable = true
        }
    }

    fun showProgress() {
        setLoading(true)
    }

    fun hideProgress() {
        setLoading(false)
    }

    /**
     * True only while the indicator is VISIBLE, which setLoading ties to the loading state.
     */
    fun getProgressBarVisibility(): Boolean {
        return progressBar.visibility == View.VISIBLE
    }

    /**
     * Takes a color resource id, not a color value, and leaves the card stroke unchanged.
     */
    fun setBackground(color: Int) {
        container.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * Keeps the label's enabled state in step with the button's.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        buttonText.isEnabled = enabled
    }

    fun setStrokeColor(color: Int) {
        cardView.strokeColor = ContextCompat.getColor(context, color)
    }

    fun setText(text: String?) {
        buttonText.text = text
    }
}
