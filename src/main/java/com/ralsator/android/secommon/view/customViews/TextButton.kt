/*
 * A ConstraintLayout that inflates a single text view and styles it from XML attributes: its text,
 * its size in sp, and either a primary or a secondary color and background pair. The constructor
 * binds buttonText before calling initAttributes, because the attribute step writes to it.
 */
package com.ralsator.android.secommon.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.res.ColorDimens
import app.res.DrawableIds
import app.res.Ids
import app.resources.LayoutIds
import app.res.Styleables

class TextButton
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        val buttonText: TextView
        // textSize and primary hold the values read in initAttributes, and assigning them later
        // does not restyle the text.
        var textSize: Float = 0.0f
        var primary: Boolean = true

        init {
            val view =
                LayoutInflater
                    .from(context)
                    .inflate(LayoutIds.text_button, this, true)
            buttonText = view.findViewById(Ids.button_text)
            initAttributes(attrs, defStyleAttr)
        }

        fun initAttributes(
            attrs: AttributeSet?,
            defStyleAttr: Int,
        ) {
            // The constructor's defStyleAttr is passed through, so a theme default style can
            // supply values that are not set in XML.
            val typedArray = context
                .obtainStyledAttributes(
                    attrs,
                    Styleables.TextButton,
                    defStyleAttr,
                    0,
                )
            buttonText.text = typedArray.getString(Styleables.TextButton_text)
            primary = typedArray.getBoolean(Styleables.TextButton_primary, true)
            // The size is read as a plain float and applied in sp, so an absent attribute gives
            // 13sp.
            textSize = typedArray.getFloat(Styleables.TextButton_textSize, 13.0f)
            buttonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            // Because primary defaults to true, the secondary color and background apply only when
            // the attribute is explicitly false.
            if (!primary) {
                buttonText.setTextColor(
                    ContextCompat.getColor(context, ColorDimens.text_button_secondary_text),
                )
                buttonText.setBackgroundResource(DrawableIds.text_button_secondary_background)
            } else {
                buttonText.setTextColor(
                    ContextCompat.getColor(context, ColorDimens.text_button_primary_text),
                )
                buttonText.setBackgroundResource(DrawableIds.text_button_primary_background)
            }
            // The array is recycled only after every attribute has been read.
            typedArray.recycle()
        }

        // Overrides the text that came from the text attribute.
        fun setText(text: String) {
            buttonText.text = text
        }
    }
