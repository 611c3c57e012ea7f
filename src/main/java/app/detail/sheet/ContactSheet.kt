/*
 * Shows a bottom sheet with one button row: the icon closes the dialog and the button opens the
 * phone dialer with a fixed number filled in. onCreateView inflates the binding, and onViewCreated
 * then wires the click listeners on it, so that order is required. Tapping outside the sheet also
 * cancels it.
 */
package app.detail.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ButtonRowBinding
import app.res.Strings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.secommon.util.openPhoneNumberDialerAndAutofillNumber

class ContactSheet() : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonRowBinding
    override fun getTheme() = Strings.stringB

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ButtonRowBinding.inflate(inflater, container, false)
        // Lets bindings in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icon.setOnClickListener {
            dialog?.dismiss()
        }

        binding.button.setOnClickListener {
            // context is null once the fragment is detached; the dialer is then not opened.
            openPhoneNumberDialerAndAutofillNumber(context, "15555550100")
        }
    }

    companion object{
        fun newInstance() = ContactSheet()
    }

}
