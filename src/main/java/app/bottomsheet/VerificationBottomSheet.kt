/*
 * Shows a bottom sheet whose text and buttons depend on a BottomSheetType and a lookup string
 * passed through fragment arguments. It reports confirm and cancel to an optional SheetCallback.
 * newInstance must be used so those arguments exist. onCreateView reads them and adjusts the
 * layout, then onViewCreated attaches click handlers to the inflated binding.
 */
package app.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.userframework.util.BottomSheetType
import com.ralsator.android.userframework.util.LookupType

import app.resources.StringIds
import app.binding2.ButtonsLayoutBinding

class VerificationBottomSheet : BottomSheetDialogFragment() {

    var listener: SheetCallback? = null

    /**
     * Read from the arguments on every access. requireArguments throws if the sheet was built
     * without newInstance, and the non-null cast throws if the stored type is missing.
     */
    private val bottomSheetType get() = requireArguments().getSerializable(KEY_BOTTOM_SHEET_TYPE) as BottomSheetType
    /**
     * May be null, in which case neither lookup check in onCreateView matches and the layout keeps
     * its defaults.
     */
    private val lookupType get() = requireArguments().getString(KEY_LOOKUP_TYPE)

    companion object {
        private const val KEY_BOTTOM_SHEET_TYPE = "key_bottom_sheet_type"
        private const val KEY_LOOKUP_TYPE = "key_lookup_type"

        fun newInstance(bottomSheetType: BottomSheetType, lookupType: String?): VerificationBottomSheet {
            val sheet = VerificationBottomSheet()
            sheet.arguments = Bundle().apply {
                putSerializable(KEY_BOTTOM_SHEET_TYPE, bottomSheetType)
                putString(KEY_LOOKUP_TYPE, lookupType)
            }
            return sheet
        }
    }

    lateinit var binding: ButtonsLayoutBinding

    fun initListeners() {
        binding.progressButton.setOnClickListener {
            dismiss()
            listener?.onConfirmClick()
        }
        // A tap on this layout is reported as a cancel, the same callback onCancel sends for back
        // press or outside tap.
        binding.relativeLayout.setOnClickListener {
            dismiss()
            listener?.onCancelButtonClickListener()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        listener?.onCancelButtonClickListener()
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonsLayoutBinding.inflate(inflater, container, false)

        // DIDNT_GET_CODE gets the confirm text, and every other type gets the verify text.
        binding.bodyText.text = when (bottomSheetType) {
            BottomSheetType.DIDNT_GET_CODE -> getString(StringIds.did_not_get_code_confirm)
            else -> getString(StringIds.did_not_understand_verify)
        }

        // For EMAIL or PHONE_HAS_EMAIL, the progress button gets the cancel title and the content
        // area is hidden. Only PHONE_HAS_EMAIL also shows the submit button. For example, a
        // lookupType equal to LookupType.PHONE_HAS_EMAIL.value passes both checks, so all three
        // changes apply.
        if (lookupType == LookupType.EMAIL.value || lookupType == LookupType.PHONE_HAS_EMAIL.value) {
            binding.progressButton.setText(getString(StringIds.cancel_title))
            binding.contentLayout.visibility = View.GONE

            if (lookupType == LookupType.PHONE_HAS_EMAIL.value) {
                binding.submitButton.visibility = View.VISIBLE
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

} //end class
