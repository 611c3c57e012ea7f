/*
 * Hands a NotificationBuilder to a DialogFragment through its arguments bundle, rebuilds the
 * dialog from it in onCreateDialog, and resizes the window on each resume. show commits through
 * the given activity's supportFragmentManager under the tag one_click_dialog.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ralsator.android.sevennowdelivery.dialog.NotificationDialog

/**
 * Shows the NotificationDialog described by the "builder" argument as a
 * non-cancelable dialog sized to 85% of the screen width.
 */
class OneClickDialogFragment : DialogFragment() {

    companion object {
        fun show(
                activity: FragmentActivity,
                builder: NotificationDialog.NotificationBuilder?
        ): DialogFragment = OneClickDialogFragment().also {
            // Putting the builder in arguments lets it survive fragment recreation, whereas
            // constructor fields would be lost.
            it.arguments = with(Bundle()) {
                putSerializable("builder", builder)
                this
            }
            it.show(activity.supportFragmentManager, "one_click_dialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null builder, or a missing or mistyped argument, falls back to a default
        // NotificationBuilder.
        val builder = if (arguments != null) {
            arguments?.getSerializable("builder") as? NotificationDialog.NotificationBuilder
                    ?: NotificationDialog.NotificationBuilder()
        } else {
            NotificationDialog.NotificationBuilder()
        }
        return builder.createDialog(requireContext())
    }

    override fun onResume() {
        super.onResume()

        dialog?.let { dialog ->
            dialog.window?.let { window ->
                isCancelable = false
                val size = Point()
                // If the window manager or display is unavailable, size stays 0x0 and the layout
                // width becomes 0.
                window.windowManager?.defaultDisplay?.getSize(size)
                val width: Int = size.x
                // For example, a 1080-pixel-wide display gives a 918-pixel dialog.
                window.setLayout((width * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
            }
        }
    }
}
