/*
 * Builds a long-duration Snackbar whose default content is removed and replaced by a custom layout
 * holding an icon, a message and an optional close cross. seSnackBar does the work, while
 * showSnackBar and showRewardSnackBar only choose the background, icon and alignment. None of them
 * calls show(), so the caller must show the returned Snackbar.
 */
package com.ralsator.android.secommon.util

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.bindings.setVisibleOrGone
import app.res.DrawableIds
import app.res.Ids
import app.resources.LayoutIds
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat

object SnackbarUtil {
    fun seSnackBar(
        message: String,
        activity: FragmentActivity,
        anchorView: View,
        crossEnabled: Boolean = false,
        listener: View.OnClickListener? = null,
        layoutBackground: Int?,
        imageIcon: Int?,
        textAlign: Boolean = false
    ): Snackbar {
        val inflater = activity.layoutInflater

        val layout = inflater.inflate(
            LayoutIds.toastLayout,
            activity.findViewById(Ids.toastRoot)
        )

        val snackBar = Snackbar.make(anchorView, message, Snackbar.LENGTH_LONG)
        // The Snackbar's own text and action views are removed, and its padding and colour are
        // cleared, so only the custom layout is visible.
        val snackBarView = snackBar.view as ViewGroup
        snackBarView.removeAllViews()
        snackBarView.setPadding(0, 0, 0, 0)
        snackBarView.setBackgroundColor(
            ContextCompat.getColor(
                activity.applicationContext,
                android.R.color.transparent
            )
        )

        // These views are looked up inside the inflated layout, not in the whole activity.
        val customToastMessage = layout.findViewById<TextView>(Ids.toastText)
        val closeImage = layout.findViewById<ImageView>(Ids.closeImage)
        val customToastLayout = layout.findViewById<ConstraintLayout>(Ids.toastContainer)
        val customToastImage = layout.findViewById<ImageView>(Ids.toastImage)

        // Without a background id the layout keeps its own background.
        if (layoutBackground != null)
            customToastLayout.setBackgroundResource(layoutBackground)

        // Without an icon id the default icon is used.
        if (imageIcon != null)
            customToastImage.setImageResource(imageIcon)
        else
            customToastImage.setImageResource(DrawableIds.defaultIcon)

        if (textAlign) {
            customToastMessage.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            customToastMessage.gravity = Gravity.CENTER_HORIZONTAL
        }

        setVisibleOrGone(closeImage, crossEnabled)

        // The same listener serves the cross and the message. Nothing here dismisses the Snackbar,
        // so a listener that should close it must do so itself; a null listener leaves both views
        // without a click handler.
        closeImage.setOnClickListener(listener)

        customToastMessage.setOnClickListener(listener)

        customToastMessage.text = message

        // Placed at index 0 in the emptied Snackbar view.
        snackBarView.addView(layout, 0)
        return snackBar
    }

    fun showSnackBar(
        message: String,
        activity: FragmentActivity,
        anchorView: View,
        crossEnabled: Boolean = false,
        listener: View.OnClickListener? = null
    ): Snackbar {
       // Passes no background and no icon, so the default icon is used and the text alignment is
       // left as laid out.
       return seSnackBar(message, activity, anchorView, crossEnabled, listener, null, null)
    }

    fun showRewardSnackBar(
        message: String,
        activity: FragmentActivity,
        anchorView: View,
        crossEnabled: Boolean = false,
        listener: View.OnClickListener? = null
    ): Snackbar {
       // Uses the reward background and icon, with the message centred.
       return seSnackBar(
           message,
           activity,
           anchorView,
           crossEnabled,
           listener,
           DrawableIds.rewardBackground,
           DrawableIds.rewardIcon,
           true
       )
    }
}
