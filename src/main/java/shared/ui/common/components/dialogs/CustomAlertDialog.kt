package shared.ui.common.components.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A dialog with an icon, a message and one button, its options gathered in a Builder.
 */
object CustomAlertDialog {

    class Options {
        class Builder(private val context: Context) {
            private var icon = 0
            private var message: CharSequence? = null
            private var buttonText: CharSequence? = null
            private var cancelable = true
            private var buttonClickListener: DialogInterface.OnClickListener? = null

            fun setIcon(icon: Int) = apply { this.icon = icon }
            fun setMessage(message: CharSequence?) = apply { this.message = message }
            fun setButtonText(text: CharSequence?) = apply { buttonText = text }
            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
            fun setButtonClickListener(listener: DialogInterface.OnClickListener?) = apply { buttonClickListener = listener }

            /** Shows the dialog; its button dismisses it, then runs the listener. */
            fun show(): Dialog {
                val builder = AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
                    .setPositiveButton(buttonText, buttonClickListener)
                if (icon != 0) builder.setIcon(icon)
                return builder.show()
            }
        }
    }
}
