/*
 * Inflates a layout into this ConstraintLayout that holds a progress indicator, a group of two
 * texts and a container, then applies XML attributes for the texts, loading state, enabled flag,
 * colors and backgrounds. The constructor binds the child views first and applies attributes
 * second, because every attribute step writes to those bound views. Loading mode swaps the texts
 * group for the progress bar and turns clickability off. showLoading, hideLoading and
 * getProgressBarVisibility all go through, or read, that same visibility toggle.
 */
package com.ralsator.android.secommon.view.customViews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.res.ColorDimens
import app.res.DrawableIds
import app.res.Ids
import app.resources.LayoutIds
import app.res.Styleables

// Progress button with left and right texts
class ProgressLeftRightTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The child views are assigned in setupBindings during init, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var leftText: TextView
    lateinit var rightText: TextView
    lateinit var progressBar: ProgressBar
    lateinit var textsGroup: Group
    lateinit var containerView: ConstraintLayout

    init {
        // With attachToRoot set to true, inflate returns this view itself with the layout's
        // children added, so findViewById on v searches those children.
        val v = LayoutInflater.from(context).inflate(LayoutIds.progress_left_right_text_button, this, true)
        setupBindings(v)
        // This must run after setupBindings, since each setup step reads or writes the bound child
        // views.
        initAttributes(attrs)
    }

    fun initAttributes(attrs: AttributeSet?) {
        // Both default style arguments are 0, so the constructor's defStyleAttr is not used here
        // and values come from the XML attributes and the theme.
        val typedArray =
            context
                .obtainStyledAttributes(
                    attrs,
                    Styleables.ProgressLeftRightTextButton,
                    0,
                    0,
                )
        setupViews(typedArray)
        // The TypedArray is recycled only after all setup steps have read from it, and it must not
        // be read afterward.
        typedArray.recycle()
    }

    private fun setupViews(typedArray: TypedArray) {
        setupLeftText(typedArray)
        setupRightText(typedArray)
        setupLoading(typedArray)
        setupIsEnabled(typedArray)
        setupTextsColor(typedArray)
        setupBackgroundColor(typedArray)
        setupRightTextBackgroundColor(typedArray)
    }

    private fun setupIsEnabled(typedArray: TypedArray) {
        // The button is enabled when the attribute is absent.
        val isEnabled = typedArray.getBoolean(Styleables.ProgressLeftRightTextButton_isEnabled, true)
        setEnabled(isEnabled)
    }

    private fun setupBackgroundColor(typedArray: TypedArray) {
        // An explicit drawable attribute wins, and otherwise the default
        // progress_button_background drawable is used.
        val background =
            typedArray.getDrawable(Styleables.ProgressLeftRightTextButton_backgroundColor)
                ?: ContextCompat.getDrawable(context, DrawableIds.progress_button_background)
        containerView.background = background
    }

    private fun setupRightTextBackgroundColor(typedArray: TypedArray) {
        // mutate() gives this view its own drawable state, so recoloring does not change other
        // views that share the same background. Only a GradientDrawable background is recolored,
        // and a null or any other drawable type is left unchanged.
        rightText.background?.mutate().let { drawable ->
            if (drawable is GradientDrawable) {
                drawable.setColor(
                    ContextCompat.getColor(
                        context,
                        typedArray.getResourceId(
                            Styleables.ProgressLeftRightTextButton_rightTextBackgroundColor,
                            ColorDimens.progress_button_right_text_background,
                        ),
                    ),
                )
            }
        }
    }

    private fun setupBindings(v: View) {
        progressBar = v.findViewById(Ids.progress_indicator)
        leftText = v.findViewById(Ids.left_text)
        rightText = v.findViewById(Ids.right_text)
        textsGroup = v.findViewById(Ids.texts_group)
        containerView = v.findViewById(Ids.container_view)
    }

    private fun setupTextsColor(typedArray: TypedArray) {
        val c =
            typedArray
                .getResourceId(
                    Styleables.ProgressLeftRightTextButton_textsColor,
                    ColorDimens.progress_button_texts,
                )
        // The same color resource is applied to both texts.
        leftText.setTextColor(ContextCompat.getColor(context, c))
        rightText.setTextColor(ContextCompat.getColor(context, c))
    }

    private fun setupLeftText(typedArray: TypedArray) {
        // getString returns null when the attribute is absent, which leaves the text empty.
        leftText.text = typedArray.getString(Styleables.ProgressLeftRightTextButton_leftText)
    }

    private fun setupRightText(typedArray: TypedArray) {
        rightText.text = typedArray.getString(Styleables.ProgressLeftRightTextButton_rightText)
    }

    private fun setupLoading(typedArray: TypedArray) {
        // The button starts out not loading unless the attribute says otherwise.
        setLoading(typedArray.getBoolean(Styleables.ProgressLeftRightTextButton_isLoading, false))
    }

    /**
     * While loading, both texts are hidden through their group, the progress bar is shown and
     * clickability is turned off. The other branch restores all three.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            textsGroup.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            isClickable = false
        } else {
            textsGroup.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            isClickable = true
        }
    }

    fun showLoading() {
        setLoading(true)
    }

    fun hideLoading() {
        setLoading(false)
    }

    /**
     * Reports loading mode by checking whether the progress bar is VISIBLE.
     */
    fun getProgressBarVisibility(): Boolean = progressBar.visibility == View.VISIBLE

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }

    /**
     * Replaces the text that was set from the rightText attribute.
     */
    fun setRightText(text: String) {
        rightText.text = text
    }
}
