/*
 * Stateless helpers for phone numbers and toasts: stripping a formatted number back to digits,
 * showing a custom centered toast with an info icon, and a short toast for the generic unknown
 * error.
 */
package com.ralsator.android.userframework.util

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import app.res.DrawableIds
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.ViewIds

object Utils {
    fun getUnFormattedPhoneNumber(phoneNumber: String): String {
        // Keeps only digits and dots; for example, "(555) 123-4567" becomes "5551234567".
        return phoneNumber.replace(Regex("[^\\d.]"), "")
    }

    fun showToast(message: String, activity: FragmentActivity) {
        val inflater = activity.layoutInflater
        // toast_root is passed only as the parent for layout params; with attachToRoot false, the
        // view stays unattached so the Toast can own it.
        val layout: View = inflater.inflate(
            LayoutIds.view_custom_toast_message_user_framework,
            activity.findViewById<ViewGroup>(ViewIds.toast_root), false
        )
        val text: TextView =
            layout.findViewById(ViewIds.toast_text)
        text.text = message
        val image = layout.findViewById<View>(ViewIds.toast_image) as ImageView
        image.setImageResource(DrawableIds.ic_green_info)
        val toast = Toast(activity)
        toast.setGravity(Gravity.CENTER, 0, 0)
        // Only this later setGravity value takes effect, replacing Gravity.CENTER.
        toast.setGravity(23, 0, 0)
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setMargin(20f, 0f)
        toast.setView(layout)
        toast.show()
    }

    fun showUnknownErrorMessage(activity: FragmentActivity) {
        Toast.makeText(activity, activity.getString(StringIds.unknown_error_message), Toast.LENGTH_SHORT)
            .show()
    }
}
