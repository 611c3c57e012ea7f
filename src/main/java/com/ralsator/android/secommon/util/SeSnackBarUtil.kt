/*
 * Shows a toast-styled message by creating a Snackbar and replacing its content with an inflated
 * toast layout. show converts the bottom offset with convertDpToPixel and hands off to
 * showSeSnackBar. showSeSnackBar sets the icon, card color and text color for the MessageType,
 * wires up dismiss taps when asked, attaches the layout and anchor, and finally sets the duration.
 * The Snackbar is made LENGTH_INDEFINITE and then given timeOutMillis, so the timeout argument
 * alone decides how long it stays visible.
 */
package com.ralsator.android.secommon.util

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import app.bindings.setVisibleOrGone
import app.model.MessageType
import app.res.ColorDimens
import app.res.DrawableIds
import app.res.Ids
import app.resources.LayoutIds

object SeSnackBarUtil {

    /**
     * Always attaches to the activity content view because it passes no view.
     * offsetFromInsetBackTab arrives here as dp-style input, while showSeSnackBar takes it as a
     * padding value in pixels.
     */
    fun show (
         message: String,
         formatForPlainText: Boolean = false,
         activity: FragmentActivity,
         anchor: View?,
         showDismiss: Boolean = false,
         toastType: MessageType,
         offsetFromInsetBackTab: Int = 0,
         timeOutMillis: Int = 2000
    ) {
        showSeSnackBar(
            message,
            formatForPlainText,
            activity,
            anchor,
            showDismiss,
            toastType,
            convertDpToPixel(offsetFromInsetBackTab, activity),
            timeOutMillis
        )
    }

    fun showSeSnackBar(
        message: String,
        formatForPlainText: Boolean = false,
        activity: FragmentActivity,
        anchor: View?,
        showDismiss: Boolean = false,
        toastType: MessageType,
        offsetFromInsetBackTab: Int = 0,
        timeOutMillis: Int = 2000,
        view: View? = null
    ) {
        val inflater: LayoutInflater = activity.layoutInflater
        // The toast_root view, when it exists, only supplies layout params; attachToRoot is false,
        // so inflate returns the new layout itself. The parent check below detaches it if needed.
        val layout: View =
            inflater.inflate(LayoutIds.toast_layout, activity.findViewById(Ids.toast_root), false)

        // A non-null view makes the Snackbar look for its parent from that view's hierarchy;
        // otherwise the activity's content root is used.
        val snackbar: Snackbar =
            view?.let {
                Snackbar.make(
                    activity, view,
                    message, Snackbar.LENGTH_INDEFINITE
                )
            }?:
            Snackbar.make(
                activity,
                activity.findViewById(android.R.id.content),
                message, Snackbar.LENGTH_INDEFINITE
            )

        val snackbarLayout = snackbar.view as ViewGroup
        // Clearing the default children removes the Snackbar's own text and action views, so only
        // the custom layout added below is shown.
        snackbarLayout.removeAllViews()

        // The bottom padding raises the card by the offset, and the transparent background lets
        // only the card's own color and stroke show.
        snackbarLayout.setPadding(0, 0, 0, offsetFromInsetBackTab)
        snackbarLayout.setBackgroundColor(
            ContextCompat.getColor(
                activity.applicationContext, android.R.color.transparent
            )
        )

        val toastText: TextView = layout.findViewById(Ids.toast_text)

        val toastImage: ImageView = layout.findViewById(
            Ids.toast_image
        )

        val toastClose: ImageView = layout.findViewById(
            Ids.close_image
        )

        val materialCardView: MaterialCardView = layout.findViewById(
            Ids.toast_card
        )

        // Each type sets the icon, the card fill and stroke to the same color, the text color and
        // the close icon. WARNING is the only type with its own text color and close icon.
        // ERROR_WITH_WARNING shares the ERROR colors but has a separate icon. Any other value
        // keeps the layout's defaults.
        when (toastType) {
            MessageType.INFORMATIONAL -> {
                toastImage.setImageResource(DrawableIds.ic_toast_informational)
                materialCardView.setCardBackgroundColor(activity.getColor(ColorDimens.toast_informational))
                materialCardView.setStrokeColor(activity.getColor(ColorDimens.toast_informational))
                toastText.setTextColor(ContextCompat.getColor(activity, ColorDimens.toast_text_default))
                toastClose.setImageResource(DrawableIds.ic_toast_close)
            }
            MessageType.SUCCESS -> {
                toastImage.setImageResource(DrawableIds.ic_toast_success)
                materialCardView.setCardBackgroundColor(activity.getColor(ColorDimens.toast_success))
                materialCardView.setStrokeColor(activity.getColor(ColorDimens.toast_success))
                toastText.setTextColor(ContextCompat.getColor(activity, ColorDimens.toast_text_default))
                toastClose.setImageResource(DrawableIds.ic_toast_close)
            }
            MessageType.WARNING -> {
                toastImage.setImageResource(DrawableIds.ic_toast_warning)
                materialCardView.setCardBackgroundColor(activity.getColor(ColorDimens.toast_warning))
                materialCardView.setStrokeColor(activity.getColor(ColorDimens.toast_warning))
                toastText.setTextColor(ContextCompat.getColor(activity, ColorDimens.toast_text_warning))
                toastClose.setImageResource(DrawableIds.ic_toast_close_warning)
            }
            MessageType.ERROR -> {
                toastImage.setImageResource(DrawableIds.ic_toast_error)
                materialCardView.setCardBackgroundColor(activity.getColor(ColorDimens.toast_error))
                materialCardView.setStrokeColor(activity.getColor(ColorDimens.toast_error))
                toastText.setTextColor(ContextCompat.getColor(activity, ColorDimens.toast_text_default))
                toastClose.setImageResource(DrawableIds.ic_toast_close)
            }
            MessageType.ERROR_WITH_WARNING -> {
            toastImage.setImageResource(DrawableIds.ic_toast_error_warning)
            materialCardView.setCardBackgroundColor(activity.getColor(ColorDimens.toast_error))
            materialCardView.setStrokeColor(activity.getColor(ColorDimens.toast_error))
            toastText.setTextColor(ContextCompat.getColor(activity, ColorDimens.toast_text_default))
            toastClose.setImageResource(DrawableIds.ic_toast_close)
        }
            else -> {}
        }

        // The close icon's visibility follows showDismiss through setVisibleOrGone.
        setVisibleOrGone(toastClose, showDismiss)

        // With showDismiss set, tapping the close icon or the text ends the Snackbar early.
        // Without it, no click listeners are set and the timeout is what ends it.
        if (showDismiss){
            toastClose.setOnClickListener {
                snackbar.dismiss()
            }
            toastText.setOnClickListener {
                snackbar.dismiss()
            }
        }


        toastText.text = message
        // Both branches use TEXT_ALIGNMENT_GRAVITY so that gravity controls the alignment: plain
        // text is centered horizontally, and other text is aligned to the start.
        if (formatForPlainText) {
            toastText.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            toastText.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            toastText.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            toastText.gravity = Gravity.START
        }

        // When the layout has a parent, every child of that parent is removed, not just this
        // layout, and the Snackbar content is cleared again before the add.
        if (layout.parent != null) {
            (layout.parent as ViewGroup).removeAllViews()
            snackbarLayout.removeAllViews()
        }
        // Index 0 places the toast layout as the first child of the Snackbar view.
        snackbarLayout.addView(layout, 0)

        // An anchor equal to the activity's content root is ignored, so passing it behaves the
        // same as passing null.
        anchor?.let { anchorView ->
            if (anchorView != activity.findViewById<View>(android.R.id.content)) {
                snackbar.setAnchorView(anchorView)
            }
        }

        // A positive value is read as milliseconds and replaces the LENGTH_INDEFINITE given to
        // make; with the default 2000 the message stays for two seconds.
        snackbar.setDuration(timeOutMillis)
        snackbar.show()
    }
}
