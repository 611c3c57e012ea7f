package com.pelvitec.eleven.selfcheckout.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import progress.button.lib.res.R

class ProgressButton : AppCompatButton {
    private var state: ButtonState? = null

    private var spinner: SpinnerDrawable? = null

    /**
     * Current progress index handed to the spinner.
     */
    private var progressIndex: Int = 0

    /**
     * Spinner configuration of the button.
     */
    private var config: ProgressConfig? = null

    /**
     * When set, progress is started on the next draw.
     */
    private var pendingStart: Boolean = false


    constructor(context: Context) : super(context) {
        initAttributes(context, null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr, 0)
    }

    @TargetApi(Build.VERSION_CODES.M)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Initialise button attributes.
     *
     * @param context  Interface to global Context
     * @param attrs    Collection of attributes associated with a view
     * @param defStyle An attribute in the current Context theme that contains
     * a reference to a style resource that supplies default values for the
     * view.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        config = ProgressConfig()
        // Padding is set to 0 up front so it is never null, even when no attributes are given.
        config?.barPadding = 0F
        if(attrs != null) {
            val attrsArrays = intArrayOf(android.R.attr.background)
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, defStyle, defStyleRes)
            val array = context.obtainStyledAttributes(attrs, attrsArrays, defStyle, defStyleRes)
            // If the attribute is absent, the bar defaults to a width of 10 px and a colour of
            // black.
            config?.barWidth = typedArray.getDimension(R.styleable.ProgressButton_spinning_bar_width, 10f)
            config?.barColor = typedArray.getColor(R.styleable.ProgressButton_spinning_bar_color, resolveColor(context, android.R.color.black))
            config?.barPadding = typedArray.getDimension(
                R.styleable.ProgressButton_spinning_bar_padding, 0f)

            typedArray.recycle()
            array.recycle()
        }

        state = ButtonState.IDLE
        config?.label = text.toString()
        resetProgress()
    }

    private fun resetProgress() {
        progressIndex = -1
    }

    /**
     * Stops the spinner when the view is detached from its window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (spinner != null) {
            spinner!!.stop()
        }
    }

    /**
     * Draws the button and, while in progress state, the spinner.
     *
     * @param canvas the canvas on which the button will be drawn
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // This check runs before the state check, so a start requested before drawing shows the
        // spinner from the same pass.
        if (pendingStart)
            startProgress()

        when (state) {
            ButtonState.PROGRESS -> drawSpinner(canvas)
            else -> {
            }
        }
    }

    /**
     * Draw spinning bar on canvas.
     *
     * @param canvas the canvas on which the spinner will be drawn
     */
    private fun drawSpinner(canvas: Canvas) {
        // A new spinner is only created, sized and started on this pass and is not drawn until the
        // next draw. That next draw happens only if the running spinner invalidates the view.
        if (spinner == null || !spinner!!.isRunning) {
            spinner =
                SpinnerDrawable(this, config?.barWidth ?: 0F, config?.barColor ?: 0)
            // The bounds form a square centred across the width. For example, with width 300,
            // height 100 and padding 10, offset is 100 and the bounds are 110,10 to 190,90, an 80
            // by 80 square.
            val offset = (width - height) / 2
            val left = (config?.barPadding?.toInt() ?: 0) + offset
            val right = width - offset - (config?.barPadding?.toInt() ?: 0)
            val bottom = height - (config?.barPadding?.toInt() ?: 0)
            val top = config?.barPadding?.toInt() ?: 0
            spinner!!.setBounds(left, top, right, bottom)
            spinner!!.callback = this
            spinner!!.start()
        } else {
            spinner!!.index = progressIndex
            spinner!!.draw(canvas)
        }
    }

    /**
     * Switches an idle button into progress state, hiding its text and
     * disabling clicks.
     */
    fun startProgress() {
        // Progress can only be entered from IDLE, so repeated calls while in progress do nothing.
        if (state !== ButtonState.IDLE)
            return
        pendingStart = false
        state = ButtonState.PROGRESS
        // The current text is saved as the label before being cleared.
        config?.label = text.toString()
        text = null
        isClickable = false
    }

    /**
     * Based on Android version, returns a color from a given resource.
     *
     * @param context Context used to resolve the color.
     * @param id      Identifier for a specific resource.
     * @return color from a given resource.
     */
    private fun resolveColor(context: Context, id: Int): Int {
        // Context.getColor exists only from API 23. Older versions use Resources.getColor.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColor(id)
        } else context.resources.getColor(id)
    }

    private enum class ButtonState {
        PROGRESS,

        IDLE
    }

    private class ProgressConfig {
        internal var label: String? = null
        internal var barWidth: Float = 0F
        internal var barColor: Int = 0
        internal var barPadding: Float? = null
    }
}
