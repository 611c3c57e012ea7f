/*
 * Shows a NotificationDialog built from a NotificationBuilder that travels in the fragment
 * arguments under "builder". show attaches the arguments and displays the fragment. onCreateDialog
 * reads the builder back, and onResume makes the dialog non-cancelable, centered and 90% of the
 * display width.
 */
package app.detail.sheet

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ralsator.android.secommon.view.customViews.NotificationDialog

class OneClickDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: NotificationDialog.NotificationBuilder? = if (arguments != null) {
            arguments?.getParcelable<NotificationDialog.NotificationBuilder>("builder")
        }
        else null
        // A null or missing builder falls back to a default one; requireContext throws if the
        // fragment is not attached.
        return (builder ?: NotificationDialog.NotificationBuilder()).create(requireContext())
    }

    override fun onResume() {
        super.onResume()
        if (dialog != null && dialog?.window != null) {
            isCancelable = false //set false if you don't want to dismiss
            val window = dialog?.window
            val size = Point()
            val display = window?.windowManager?.defaultDisplay
            display?.getSize(size)
            val width = size.x
            if(window != null)
                // On a 1080 px wide display the width is 972; -2 is WRAP_CONTENT for the height.
                window.setLayout((width * 0.9).toInt(), -2)
            window?.setGravity(Gravity.CENTER)
        }
    }

    companion object {
        fun show(activity: FragmentActivity, builder: NotificationDialog.NotificationBuilder?): DialogFragment {
            val bundle = Bundle()
            bundle.putParcelable("builder", builder)
            val dialog = OneClickDialog()
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "one_click_dialog")
            return dialog
        }
    }
}
