package com.ralsator.android.secommon.view.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextPaint
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import listeners.EditTextListener as TextChangeListener
import app.res.ColorDimens
import app.resources.DimenIds
import com.pelvitec.eleven.selfcheckout.StringResources
import app.res.StyleableIds
import java.util.Locale
import kotlin.math.absoluteValue

/**
 * EditText that draws one box per allowed character itself, instead of the default cursor and
 * background, with an error line below the boxes in the error state.
 */
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private var listener: TextChangeListener? = null
    var viewType: ViewType? = null
        private set
    /**
     * Box count and maximum text length in one. Change it only through setMaxLength so the length
     * filter matches.
     */
    var viewLength = 6
        private set
    private var cornerRadius = 30f
    var validationState = ValidationState.NORMAL
        private set
    private var fillState = FillState.EMPTY
    private var lastBlinkTime: Long = -1
    private var blinkOn = true
    private var blinkDisabled = false
    private var errorMessage: String? = null
    private var fontType: Typeface? = null

    // Customizable properties
    private var boxWidth = 0f
    private var boxHeight = 0f
    private var boxSpacing = 0f

    private var textBounds = Rect()
    private var paddingOffset = 0

    // Paint objects
    private lateinit var borderPaint: Paint
    private lateinit var fillPaint: Paint
    private lateinit var cursorPaint: Paint
    private lateinit var errorPaint: Paint

    enum class ViewType {
        BOX, LINE, CIRCLE
    }

    enum class FillState {
        FILLED, EMPTY
    }

    enum class ValidationState {
        NORMAL, ERROR
    }

    init {
        // Initialize Paint objects
        fillPaint = Paint()
        fillPaint.color = Color.WHITE
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true // Enable anti-aliasing for smoother graphics
        fillPaint.isDither = true // Enable dithering for color smoothing

        borderPaint = Paint()
        borderPaint.color = Color.GRAY
        borderPaint.strokeWidth = 4f
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true // Enable anti-aliasing for smoother graphics
        borderPaint.isDither = true // Enable dithering for color smoothing

        cursorPaint = Paint()
        cursorPaint.color = Color.BLACK
        cursorPaint.strokeWidth = 4f
        cursorPaint.style = Paint.Style.STROKE
        cursorPaint.isAntiAlias = true // Enable anti-aliasing for smoother graphics
        cursorPaint.isDither = true // Enable dithering for color smoothing

        errorPaint = Paint()
        errorPaint.color = ContextCompat.getColor(context, ColorDimens.ValidationColor)
        errorPaint.style = Paint.Style.FILL
        errorPaint.isAntiAlias = true
        // Scaled like sp: 13 * scaledDensity, e.g. 13 * 2.0 = 26 px.
        val scaleD: Float = resources.displayMetrics.scaledDensity
        errorPaint.textSize = 13 * scaleD
        errorPaint.isLinearText = true

        // Set line height to 20 pixels
        val lineHeight = 20
        setLineHeight(lineHeight)

        // Hide the default cursor
        isCursorVisible = false

        // Retrieve custom attributes from XML
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CustomEditText)
        // This local shadows the property. The property is set only when setMaxLength runs below.
        val viewLength = typedArray.getInt(StyleableIds.viewLength, 6)
        boxWidth = typedArray.getDimension(
            StyleableIds.boxWidth,
            resources.getDimensionPixelSize(DimenIds.defaultBoxWidth).toFloat()
        )
        boxHeight = typedArray.getDimension(
            StyleableIds.boxHeight,
            resources.getDimensionPixelSize(DimenIds.defaultBoxHeight).toFloat()
        )
        boxSpacing = typedArray.getDimension(
            StyleableIds.boxSpacing,
            resources.getDimensionPixelSize(DimenIds.defaultBoxSpacing).toFloat()
        )
        paddingOffset = typedArray.getDimension(
            StyleableIds.paddingOffset,
            resources.getDimensionPixelSize(DimenIds.defaultPaddingOffset).toFloat()
        ).toInt()

        // Retrieve error message from resources
        errorMessage = resources.getString(StringResources.invalidLengthMessage)

        // Set view type from XML attributes
        setViewType(typedArray.getString(StyleableIds.viewType))
        // Installs the length filter and the box count from the same attribute value (default 6).
        setMaxLength(viewLength)

        fontType = typedArray.getFont(StyleableIds.font)
        errorPaint.typeface = Typeface.create(fontType, 500, false)

        // All attribute reads must happen before recycle; the array must not be touched
        // afterwards.
        typedArray.recycle()


        /**
         * Set up text change listener to handle user input changes.
         * It updates the validation state and notifies external listeners of text changes.
         */
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Any edit clears a shown inline error before the text changes.
                setInlineError(null)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                text?.let { currentText ->
                    val viewLength = viewLength

                    // Notify the listener with the updated text
                    listener?.onTextChanged(currentText.toString())

                    // Reset the validation state unless the text has the full length
                    if (currentText.length != viewLength) {
                        // Partial or over-length text always returns to NORMAL. Full-length text
                        // keeps whatever state is current.
                        validationState = ValidationState.NORMAL
                    }
                } ?: run {
                    validationState = ValidationState.NORMAL
                }
            }
        })

        /**
         * Set up key listener to handle hardware keyboard events.
         * It detects when the "Enter" key is pressed and hides the keyboard and validates text length.
         */
        this.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Detect if "Enter" key is pressed
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Hide the keyboard and validate text length on "Enter" press
                    hideSoftKeyboard()
                    // No action check here, so this runs for both the down and the up event of one
                    // Enter press.
                    validateLength()
                    // Consuming Enter keeps it from inserting a line or reaching other handlers.
                    return true
                }
                return false
            }
        })

        /**
         * Set up click listener to activate the EditText when clicked.
         */
        setOnClickListener { activate() }


        /**
         * Set up focus change listener to handle what happens when the user focuses or unfocuses on the EditText.
         * It activates the EditText or validates its length based on focus state.
         */
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // onFocusChanged also calls activate or validateLength, so each focus change runs
                // them twice.
                activate()
            } else {
                validateLength()
            }
        }
    }

    /*
    * if false -> empty, cursor
    *  [ ] [ ] [|] [ ] [ ]
    *  if true-> filled, highlighted borders
    *  [4] [5] [ ] [ ] [ ]
    *  */
    private fun getBoxRect(index: Int): RectF {
        // scrollX is added so the boxes stay in place when the EditText scrolls its content.
        // Example: paddingStart 16, boxWidth 48, boxSpacing 8, index 2 gives left 128 and right
        // 176.
        val startX = (scrollX + ViewCompat.getPaddingStart(this)).toFloat()
        val left = startX + index * (boxWidth + boxSpacing)
        val top = (scrollY + paddingTop).toFloat()
        return RectF(left, top, left + boxWidth, top + boxHeight)
    }

    private fun drawBoxes(canvas: Canvas) {
        val maxBoxes: Int = viewLength
        val textLength: Int? = if (text != null) text?.length else 0
        for (i in 0 until maxBoxes) {
            canvas.save()
            val hasFocus: Boolean = isFocused
            // The cursor box is the one right after the last character, and exists only while
            // focused. With the text full, no box matches.
            val isBoxIndex: Boolean = hasFocus && textLength?.let { it == i } ?: false
            val isFilled: Boolean? = textLength?.let { i < it }


            // In the error state the border uses the validation color
            if (validationState == ValidationState.ERROR) {
                borderPaint.color = ContextCompat.getColor(context, ColorDimens.ValidationColor)
            } else {
                if (isFilled != true && isBoxIndex) {
                    fillState = FillState.EMPTY
                    if (isBoxIndex) borderPaint.color = ContextCompat.getColor(context, ColorDimens.Primary)
                } else {
                    fillState = FillState.FILLED
                    borderPaint.color = ContextCompat.getColor(context, ColorDimens.SurfaceMain)
                }
            }
            val boxRect = getBoxRect(i)
            // Draw the rounded rectangle for the box
            canvas.drawRoundRect(
                boxRect,
                cornerRadius,
                cornerRadius,
                borderPaint
            )// RECTANGLE
            if (isBoxIndex) {
                drawCursor(
                    canvas,
                    boxRect
                )
            }
            // Characters are drawn one per box for indices below the text length.
            if (text?.length ?: 0 > i) {
                drawCharAt(
                    canvas,
                    boxRect,
                    text.toString(),
                    i
                )
            }
            canvas.restore()
        }
    }

    private fun drawCircles(canvas: Canvas) {
        TODO("drawCircles not implemented")
    }

    private fun drawLines(canvas: Canvas) {
        TODO("drawLines not implemented")
    }


    /**
     * Function to draw the blinking cursor to view.
     * @param canvas represents the drawing canvas, the handle for drawing content onto the custom view.
     * @param boxRect The boxRect parameter represents the rectangular area where the current cursor is drawn onto the view.
     */

    private fun drawCursor(canvas: Canvas, boxRect: RectF) {
        // The blink flips at most every 500 ms. The first call always flips, since lastBlinkTime
        // starts at -1.
        if (System.currentTimeMillis() - lastBlinkTime > 500) {
            blinkOn = !blinkOn
            lastBlinkTime = System.currentTimeMillis()
        }
        if (blinkOn && !blinkDisabled) {
            // Inset 20 px from top and bottom. For example, a 56 px box gives a 16 px line.
            val cursorHeight = 20f
            canvas.drawLine(
                boxRect.centerX(),
                boxRect.top + cursorHeight,
                boxRect.centerX(),
                boxRect.bottom - cursorHeight,
                cursorPaint
            )
        }
        // Redraw requests continue only while a cursor box is drawn, keeping the blink going until
        // the field is full or loses focus.
        postInvalidateDelayed(500)
    }

    /**
     * Function to place the text (character) on the canvas(view).
     * @param canvas represents the drawing canvas, the handle for drawing content onto the custom view.
     * @param boxRect The boxRect parameter represents the rectangular area where the current character is drawn onto the view.
     * @param text the current text value
     * @param textIndex : Represents the position of the current character within the text.
     */
    private fun drawCharAt(canvas: Canvas, boxRect: RectF, text: CharSequence, textIndex: Int) {
        val charCenterX = boxRect.centerX()
        val charCenterY = boxRect.centerY()
        // Uses the field's own TextPaint so the characters match its text size and typeface.
        val paint: TextPaint = paint

        // calculate the rect of that char position
        paint.getTextBounds(text.toString(), textIndex, textIndex + 1, textBounds)
        // Centers the glyph's bounding box, not its baseline, in the box. Example: centerX 100,
        // bounds width 20, left 2 gives x = 100 - 10 - 2 = 88.
        canvas.drawText(
            text, textIndex, textIndex + 1,
            charCenterX - textBounds.width().toFloat().absoluteValue / 2 - textBounds.left,
            charCenterY + textBounds.height().toFloat().absoluteValue / 2 - textBounds.bottom,
            paint
        )
    }

    /**
     * A function to draw the error message.
     *
     */
    private fun drawErrorText(canvas: Canvas) {
        errorMessage?.let {
            // Error baseline sits 60 px below the bottom of the boxes, inside the doubled height
            // reserved in onMeasure.
            val errorY = scrollY + paddingTop + boxHeight + 60
            val textWidth = errorPaint.measureText(errorMessage)
            // Centered, then moved left by half the text size. Example: width 400, textWidth 200,
            // textSize 26 gives xPos = 100 - 13 = 87.
            val xPos = (width - textWidth) / 2f - errorPaint.textSize / 2
            canvas.drawText(it, xPos, errorY, errorPaint)
        }
    }

    public override fun onDraw(canvas: Canvas) {
        canvas.save()

        // Both states draw the same shapes. ERROR adds the error line when the message is
        // non-empty.
        when (validationState) {
            ValidationState.NORMAL -> {
                when (viewType) {
                    ViewType.BOX -> drawBoxes(canvas)
                    ViewType.LINE -> drawLines(canvas)
                    ViewType.CIRCLE -> drawCircles(canvas)
                    else -> {}
                }
            }

            ValidationState.ERROR -> {
                when (viewType) {
                    ViewType.BOX -> drawBoxes(canvas)
                    ViewType.LINE -> drawLines(canvas)
                    ViewType.CIRCLE -> drawCircles(canvas)
                    else -> {}
                }

                // Draw error text if it exists
                errorMessage?.let {
                    if (it.isNotEmpty()) {
                        drawErrorText(canvas)
                    }
                }
            }
        }

        canvas.restore()
    }


    /**
     * Handle focus changes to show keyboard when focused.
     */
    public override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // Super runs first so the focus state is updated before activate moves the caret.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (gainFocus) {
            // Focus on field
            activate()
        } else {
            // Lose focus on field
            validateLength()
        }
    }


    /**
     * Handle the view's measurement, setting custom dimensions for the view.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Total width needed for all boxes and spacing
        val totalWidth =
            viewLength * boxWidth.toInt() + (viewLength - 1) * boxSpacing.toInt() +
                ViewCompat.getPaddingStart(this) + ViewCompat.getPaddingEnd(this)

        // We only care about accommodating our drawing space but we also need to handle the error text
        // rendering space
        val totalHeight: Int = boxHeight.toInt() * 2 + paddingTop + paddingBottom

        // Adjust width based on the measure mode
        when (widthMode) {
            MeasureSpec.AT_MOST -> {
                // AT_MOST takes the smaller of needed and allowed width. EXACTLY keeps the
                // parent's size even if the boxes do not fit.
                width = totalWidth.coerceAtMost(width)
            }

            MeasureSpec.EXACTLY -> {
                // Nothing to do Just use given width
            }

            MeasureSpec.UNSPECIFIED -> {
                width = totalWidth
            }
        }

        // Adjust height based on the measure mode
        when (heightMode) {
            MeasureSpec.AT_MOST -> {
                height = totalHeight.coerceAtMost(height)
            }

            MeasureSpec.EXACTLY -> {
                // Nothing to do Just use given height
            }

            MeasureSpec.UNSPECIFIED -> {
                height = totalHeight
            }
        }

        // Set the measured dimensions
        setMeasuredDimension(width, height)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Moving the caret anywhere but the end snaps it back there, so input only appends.
        // activate's own setSelection lands at the end, so it does not recurse.
        if (text?.let { selEnd != it.length } == true) {
            activate()
        }
    }


    /**
     * Function to hide the on screen keyboard.
     */
    private fun hideSoftKeyboard() {
        // Without a window token, for example when not attached, nothing is hidden.
        val token = getRootView()?.getWindowToken()
        token?.let {
            context?.let {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(token, 0)
            }
        }
    }


    /**
     * Function to Focus on text filed and show the cursor at end of the text filed if we have typed text.
     */
    fun activate() {
        text?.let {
            isFocusable = true
            isSelected = true
            // Always set cursor to end of text
            setSelection(it.length)
            invalidate()
        }
    }

    /**
     * Function to validate the entered text length with the actual data length
     */
    private fun validateLength() {
        text?.let {
            // Empty text is not an error. With viewLength 6, "123" sets the error; "" and "123456"
            // do not.
            if (it.length != 0 && it.length != viewLength) {
                setInlineError(resources.getString(StringResources.invalidLengthMessage))
            }
        }
    }

    /**
     * Set the text listener that respond to changes
     */
    fun setEditTextListener(listener: TextChangeListener) {
        this.listener = listener
    }

    /**
     * A way to set error text (default if no error is passed) to display
     */
    fun setInlineError(error: String?) {
        // Either set invalid state  and error text to show or just clear that all
        if (!error.isNullOrEmpty()) {
            // Null and empty both clear the error state and the message.
            validationState = ValidationState.ERROR
            errorMessage = error
        } else {
            validationState = ValidationState.NORMAL
            errorMessage = null
        }
        invalidate()
    }

    /**
     * Reset the numeric max length
     */
    fun setMaxLength(maxLength: Int) {
        viewLength = maxLength
        // setFilters replaces every existing filter. A negative length leaves no filters at all.
        val filters = if (maxLength >= 0)
            arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        else EMPTY_FILTERS
        setFilters(filters)
    }

    /**
     * Set passed text on view
     */
    fun setTextToView(text: String) {
        this.setText(text)
        invalidate()
    }

    /**
     * Set view type from a string value or just default boxes if null passed
     */
    fun setViewType(typeString: String?) {
        viewType = if (typeString != null) {
            // Case-insensitive match on BOX, LINE or CIRCLE; any other name makes valueOf throw
            // IllegalArgumentException. Locale.ROOT keeps uppercasing independent of the device
            // locale.
            ViewType.valueOf(typeString.uppercase(Locale.ROOT))
        } else {
            ViewType.BOX
        }
    }

    /**
     * we have to intercept any default background and ignore it
     */
    override fun setBackground(background: Drawable?) {
        // Every background, including one from XML or a theme, is replaced with null; the drawn
        // boxes are the only frame.
        super.setBackground(null)
    }


    companion object {
        private val EMPTY_FILTERS = arrayOfNulls<InputFilter>(0)

        const val MAX_BOX_COUNT = 8
    }
}
