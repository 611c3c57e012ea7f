package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Hosts an alert dialog built by AlertDialogManager, so the dialog follows the fragment lifecycle.
 * The builder is held in memory only: a fragment recreated without it shows an empty dialog that
 * the user can dismiss.
 */
class AlertDialogFragment : DialogFragment() {

    private var builder: MaterialAlertDialogBuilder? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    fun setBuilder(builder: MaterialAlertDialogBuilder) {
        this.builder = builder
    }

    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return builder?.create() ?: MaterialAlertDialogBuilder(requireContext()).create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
}
