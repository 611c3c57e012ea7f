/*
 * Inflates a single label into this layout and styles it from XML attributes: its text, a size in
 * sp, and a primary or secondary scheme that picks both the text color and the background
 * drawable. setText later replaces only the label text.
 */
package com.ralsator.android.sevennowdelivery.dialog

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.res.DrawableIds
import app.resources.LayoutIds
import app.res.ResColors
import app.res.Styleables
import app.resources.ViewIds

class TextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val buttonText: TextView

    private var primary: Boolean = true

    private var textSize: Float = 0F

    init {
        // attachToRoot is true, so the label is added to this view and is found among its
        // children.
        buttonText = LayoutInflater.from(context).inflate(LayoutIds.text_button, this, true)
            .findViewById(ViewIds.button_text)
        applyAttributes(attrs, defStyleAttr)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a: TypedArray =
            getContext().obtainStyledAttributes(attrs, Styleables.TextButton, defStyleAttr, 0)
        val text = a.getString(Styleables.TextButton_text)
        this.buttonText.text = text
        primary = a.getBoolean(Styleables.TextButton_primary, true)
        // Read as a plain float, not a dimension, and applied as sp. When the attribute is absent
        // the size is 13sp.
        textSize = a.getFloat(Styleables.TextButton_textSize, 13F)
        this.buttonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        // primary defaults to true, so only an explicit false selects the secondary color and
        // background.
        if (!primary) {
            this.buttonText.setTextColor(ContextCompat.getColor(getContext(), ResColors.text_secondary))
            this.buttonText.setBackgroundResource(DrawableIds.bg_text_button_secondary)
        } else {
            this.buttonText.setTextColor(ContextCompat.getColor(getContext(), ResColors.text_primary))
            this.buttonText.setBackgroundResource(DrawableIds.bg_text_button_primary)
        }
        // Recycled after all reads. The styling above has already copied what it needs.
        a.recycle()
    }

    fun setText(text: String) {
        this.buttonText.text = text
    }
}
