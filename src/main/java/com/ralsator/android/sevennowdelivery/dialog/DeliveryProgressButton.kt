/*
 * Builds a button-like view from an inflated layout that holds a text label and an indeterminate
 * progress spinner inside a card, and styles it from XML attributes. The init block looks up the
 * four child views and then passes the attribute set to applyAttributes. applyAttributes picks a
 * primary or secondary color scheme and applies the background. Last, it sends the enabled state,
 * the text and the progress flag through the public setters. progressBarVisibility swaps the label
 * for the spinner and turns clicking on or off, and setEnabled copies the enabled state onto the
 * label.
 */
package com.ralsator.android.sevennowdelivery.dialog

import android.content.Context
import android.content.res.TypedArray
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.res.ColorDimens
import app.res.Ids
import app.resources.LayoutIds
import app.res.Styleables
import com.google.android.material.card.MaterialCardView

class DeliveryProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passes the enabled state on to the inner label as well, so the label's enabled state matches
     * the outer view's.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        this.buttonText.isEnabled = isEnabled
    }

    private val buttonText: TextView

    private val progressIndicator: ProgressBar

    private val containerView: ConstraintLayout

    private val buttonCardView: MaterialCardView

    /**
     * Derived from the spinner's visibility rather than stored. Setting true hides the label and
     * stops click handling. Setting false does the reverse and makes the view clickable, even if
     * it was made non-clickable elsewhere before.
     */
    var progressBarVisibility: Boolean
        get() = progressIndicator.visibility == View.VISIBLE
        set(isVisible) {
            if (isVisible) {
                buttonText.visibility = View.GONE
                progressIndicator.visibility = View.VISIBLE
                setClickable(false)
            } else {
                buttonText.visibility = View.VISIBLE
                progressIndicator.visibility = View.GONE
                setClickable(true)
            }
        }

    init {
        // attachToRoot is true, so the returned root is this view itself and the lookups below
        // search the inflated children.
        val root = LayoutInflater.from(context).inflate(LayoutIds.delivery_progress_button, this, true)
        buttonText = root.findViewById(Ids.button_text)
        progressIndicator = root.findViewById(Ids.progress_indicator)
        containerView = root.findViewById(Ids.container_view)
        buttonCardView = root.findViewById(Ids.button_card_view)

        // Runs only after all four views are assigned, because applying attributes writes to them.
        applyAttributes(attrs, defStyleAttr)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // defStyleRes is 0, so values come only from the XML attributes, the theme style named by
        // defStyleAttr and the defaults given below: no progress, enabled, primary scheme.
        val a: TypedArray = getContext().obtainStyledAttributes(attrs, Styleables.DeliveryProgressButton, defStyleAttr, 0)
        val text = a.getString(Styleables.DeliveryProgressButton_text)
        val progressBarVisibility = a.getBoolean(Styleables.DeliveryProgressButton_showProgress, false)
        val isEnabled = a.getBoolean(Styleables.DeliveryProgressButton_enabled, true)

        // Holds a color resource id, not a color. It is resolved with ContextCompat.getColor
        // before use, falling back to default_background when the attribute is absent.
        val bgColor: Int = a.getResourceId(Styleables.DeliveryProgressButton_backgroundColor, ColorDimens.default_background)
        val isPrimeType = a.getBoolean(Styleables.DeliveryProgressButton_primary, true)

        // The primary scheme recolors only the text and the stroke. The secondary scheme also sets
        // the card background and tints the spinner.
        if (isPrimeType) {
            this.buttonText.setTextColor(ContextCompat.getColor(getContext(), ColorDimens.primary))
            this.buttonCardView.setStrokeColor(ContextCompat.getColor(getContext(), ColorDimens.primary))
        } else {
            this.buttonCardView.setStrokeColor(ContextCompat.getColor(getContext(), ColorDimens.stroke_secondary))
            this.buttonCardView.setBackgroundColor(-1)

            this.buttonText.setTextColor(ContextCompat.getColor(getContext(), ColorDimens.text_secondary))

            // BlendModeColorFilter exists from API 29 (Q) onward. Older versions use the
            // PorterDuff overload with SRC_IN instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.progressIndicator.getIndeterminateDrawable()
                    .colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(
                        getContext(),
                        ColorDimens.progress_secondary
                    ), BlendMode.SRC_ATOP
                )
            } else {
                this.progressIndicator.getIndeterminateDrawable().setColorFilter(
                    ContextCompat.getColor(
                        getContext(),
                        ColorDimens.progress_secondary
                    ), PorterDuff.Mode.SRC_IN
                )
            }
        }

        // The background is applied only when the resolved resource id differs from
        // text_secondary. Otherwise the container keeps the background from the layout.
        if (bgColor != ColorDimens.text_secondary) {
            this.containerView.setBackgroundColor(ContextCompat.getColor(getContext(), bgColor))
        }

        // Recycled after every value has been read out. The calls below use only the copied
        // locals.
        a.recycle()
        // Goes through the overridden setEnabled, which also updates the label.
        this.isEnabled = isEnabled
        this.buttonText.setEnabled(isEnabled)
        setText(text)
        // Assigned last through the property setter, so the default false leaves the label visible
        // and the view clickable.
        this.progressBarVisibility = progressBarVisibility
    }

    fun setText(text: String?) {
        this.buttonText.text = text
    }
}
