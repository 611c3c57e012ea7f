package common.app.base.managers

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralsator.android.R

/**
 * The other ways in that the code verification screen offers: sign in with the password, or have
 * a new code texted. The choice goes to the listener; without one the dialog only closes.
 */
class SecondaryLoginOptionsDialog : DialogFragment() {

    interface Listener {
        fun onSignInWithPassword()
        fun onResendCode()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val options = arrayOf(getString(R.string.secondary_login_password), getString(R.string.secondary_login_resend))
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.secondary_login_title)
            .setItems(options) { _, which ->
                if (which == 0) listener?.onSignInWithPassword() else listener?.onResendCode()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    object SecondaryLoginOptionsDialogFactory {
        fun create(): SecondaryLoginOptionsDialog = SecondaryLoginOptionsDialog()
    }
}
