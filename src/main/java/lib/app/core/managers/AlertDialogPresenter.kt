package lib.app.core.managers

import android.app.Dialog
import android.content.Context
import com.ralsator.android.managers.AlertDialogManager

/**
 * Shows an alert where a screen holds no injected [AlertDialogManager]: a title, a message and
 * the buttons, each of whose [Listener] runs when it is pressed.
 */
class AlertDialogPresenter {

    interface Listener : AlertDialogManager.DialogCallback {
        fun onConfirm()

        override fun onAction() = onConfirm()
    }

    fun present(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        buttons: AlertDialogManager.DialogButtons,
        cancelable: Boolean
    ): Dialog? = AlertDialogManager(null).show(context, title, message, buttons, cancelable)
}
