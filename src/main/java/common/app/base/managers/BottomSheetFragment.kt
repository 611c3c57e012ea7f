package common.app.base.managers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.R

/**
 * A bottom sheet with the code screen's other ways in (sign in with the password, a new code);
 * the choice goes to the listener and closes the sheet.
 */
class BottomSheetFragment : BottomSheetDialogFragment() {

    private var listener: SecondaryLoginOptionsDialog.Listener? = null

    fun setListener(listener: SecondaryLoginOptionsDialog.Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val sheet = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        sheet.addView(Button(context).apply {
            setText(R.string.secondary_login_password)
            setOnClickListener { dismiss(); listener?.onSignInWithPassword() }
        })
        sheet.addView(Button(context).apply {
            setText(R.string.secondary_login_resend)
            setOnClickListener { dismiss(); listener?.onResendCode() }
        })
        return sheet
    }

    companion object {
        @JvmStatic
        fun create(): BottomSheetFragment = BottomSheetFragment()
    }
}
