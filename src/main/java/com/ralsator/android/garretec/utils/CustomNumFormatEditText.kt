package com.ralsator.android.garretec.utils

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import base.core.app.Styleable
import androidx.appcompat.R.attr as ThemeAttr
import kotlin.properties.Delegates

class CustomNumFormatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeAttr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Fixed at 16 digits; XML attributes set only the separator, never this length.
     */
    internal val maxLength = DEFAULT_INPUT_MAX_LENGTH


    enum class Gravity {
        START, END, LEFT, RIGHT
    }

    /**
     * Enum for separators.
     *
     * @param stringValue the separator string
     */
    enum class Separator(private val stringValue: String) {
        NONE(""), SPACES(" "), DASHES("-");

        override fun toString(): String = stringValue

        /**
         * Gets the length of the separator string.
         */
        internal fun getLength() = stringValue.length

        /**
         * Gets a Regex that matches this separator.
         */
        internal fun toRegex(): Regex = stringValue.toRegex()
    }

    // The separator string that we use to group the text.
    var separator: Separator by Delegates.observable(Separator.NONE) { _, oldSeparator, newSeparator ->
        // Length filter (adjust for spaces in separated sections)
        filters =
            arrayOf(InputFilter.LengthFilter(maxLength + newSeparator.getLength() * (maxLength / 4)))

        // Digits Listener (used to prevent characters other than [0-9][separatorString])
        keyListener = DigitsKeyListener.getInstance("0123456789$newSeparator")

        // Update the text in the control to match the current separator
        val strippedText = text.toString().replace(oldSeparator.toRegex(), "")
        // Captured before updateText, because clearing and re-appending the text moves the cursor.
        val selectionIndex = selectionStart

        // Selection index
        val newSelectionIndex = selectionIndex + when (newSeparator == oldSeparator) {
            // Example: switching NONE to SPACES with the cursor at 9 gives 9 + 9 / 4 * 1 = 11.
            false -> selectionStart / 4 * newSeparator.getLength() // Different separators, adjust selection index
            // Example: after typing a fifth digit into "1234", (5 - 1) % 4 = 0, so the cursor
            // moves from 5 to 6, past the new space.
            true -> when (
                (selectionStart - selectionStart / 4) % 4
            ) {
                0 -> 1 // Cursor at end of a group, step past it
                else -> 0 // Same separators, don't adjust selection index
            }
        }

        // Example: "123456" becomes "1234 56". With NONE, removeSuffix("") leaves the text
        // unchanged.
        val newText = strippedText.chunked(4).joinToString(
            separator = "",
            transform = { it + newSeparator }).removeSuffix(newSeparator.toString())
        updateText(newText)

        // setSelection throws IndexOutOfBoundsException past the text length, so an out-of-range
        // index is skipped.
        if (newSelectionIndex < text?.length ?: 0) {
            setSelection(newSelectionIndex)
        }
    }

    companion object {
        // The default maxLength of the control
        private const val DEFAULT_INPUT_MAX_LENGTH = 16
    }

    /**
     * Declared before init because init sets separator, and that setter calls updateText, which
     * needs this watcher.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Assigning the same value still runs the observable callback, so every edit is
            // regrouped.
            separator = separator // Update spacing automatically
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        // Runs the callback once, so the length filter and digit key listener exist even without
        // XML attributes.
        separator = Separator.NONE

        // Applied after the NONE default, so a separator set in XML replaces it.
        attrs?.let { applyAttributes(it) }

        addTextChangedListener(textWatcher)
    }

    /**
     * Gets the attributes set from the XML file.
     */
    private fun applyAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(
            attrs, Styleable.numFormatEditText, 0, 0
        ).apply {
            try {
                // Set the separator
                separator =
                    Separator.values()[getInt(Styleable.numFormatEditTextSeparator, Separator.NONE.ordinal)]
            } finally {
                // In finally, so the TypedArray is recycled even if reading the attribute throws.
                recycle()
            }
        }
    }

    /**
     * Updates the text in the EditText without the watcher.
     *
     * @param s the string to set
     */
    internal fun updateText(s: String) {
        // Without this, setText and append would fire onTextChanged and reformat again
        // recursively.
        removeTextChangedListener(textWatcher)

        // Update text
        setText("")
        append(s)

        addTextChangedListener(textWatcher)
    }

    /**
     * Gets the text in the EditText, without the separator characters.
     */
    fun getTextWithoutSeparator() = when (separator) {
        Separator.NONE -> text.toString()
        else -> text.toString().replace(separator.toRegex(), "")
    }

    // Basic validation function, given the properties set in the control.
    fun isInputValid() = getTextWithoutSeparator().length == DEFAULT_INPUT_MAX_LENGTH
}
