package bindings

import android.view.View
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralsator.android.secommon.view.customViews.CommonToolbar

/**
 * Binding adapters of the main layout: its toolbar and its progress bar follow the screen's
 * ScreenState. A resource or colour of 0 means "not set" and leaves the view as it is.
 */
object BindingAdapters {

    /** A positive width is applied to the view; 0 keeps the width of the layout. */
    @JvmStatic
    fun setWidth(view: View, width: Int) {
        if (width > 0) {
            view.layoutParams?.let {
                it.width = width
                view.layoutParams = it
            }
        }
    }

    /**
     * The title (a string resource, else the message text), its colour, the subtitle (a string
     * resource) and whether the toolbar takes input.
     */
    @JvmStatic
    fun setToolbarState(
        toolbar: CommonToolbar,
        title: Int,
        message: String?,
        margin: Int,
        counter: Int,
        enabled: Boolean,
        textColor: Int,
        subtitle: Int,
        expanded: Boolean
    ) {
        toolbar.applyTitle(if (title != 0) toolbar.context.getString(title) else message)
        if (textColor != 0) toolbar.setTitleStringColor(textColor)
        toolbar.subtitle = if (subtitle != 0) toolbar.context.getString(subtitle) else null
        if (margin > 0) toolbar.setContentInsetsRelative(margin, margin)
        toolbar.isEnabled = enabled
    }

    /**
     * Shown while busy: indeterminate (hint) or at the given progress, with the given track colour,
     * indicator colour and corner radius.
     */
    @JvmStatic
    fun setProgressState(
        indicator: LinearProgressIndicator,
        background: Int,
        icon: Int,
        hint: Boolean,
        busy: Boolean,
        progress: Int,
        radius: Int
    ) {
        indicator.visibility = if (busy) View.VISIBLE else View.GONE
        if (!busy) return
        if (indicator.isIndeterminate != hint) {
            indicator.visibility = View.INVISIBLE
            indicator.isIndeterminate = hint
            indicator.visibility = View.VISIBLE
        }
        if (!hint) indicator.setProgressCompat(progress, true)
        if (background != 0) indicator.trackColor = background
        if (icon != 0) indicator.setIndicatorColor(icon)
        if (radius > 0) indicator.trackCornerRadius = radius
    }
}
