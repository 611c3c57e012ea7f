/*
 * Shows a bottom sheet with a subtitle and three tappable views. Each tap closes the sheet and
 * reports the choice to an optional CodeSheetListener. The sheet type is held in a constructor
 * field, not in fragment arguments. onCreateView inflates the binding and sets the text, and
 * onViewCreated then attaches the click handlers to that binding.
 */
package app.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.userframework.util.BottomSheetType

import app.resources.StringIds
import app.binding2.ButtonRowBinding

class ActionBottomSheet(private val bottomSheetType: BottomSheetType) : BottomSheetDialogFragment() {

    // For the fragment manager, which rebuilds a shown sheet with no arguments.
    constructor() : this(BottomSheetType.DIDNT_GET_CODE)

    /**
     * Set by the caller after creation. It stays null in an instance the fragment manager
     * rebuilds, so no taps are reported there.
     */
    var listener: CodeSheetListener? = null

    companion object {
        fun newInstance(bottomSheetType: BottomSheetType): ActionBottomSheet {
            return ActionBottomSheet(bottomSheetType)
        }
    }

    /**
     * Assigned in onCreateView. initListeners reads it, so it must run only after inflation, which
     * onViewCreated ensures.
     */
    lateinit var binding: ButtonRowBinding

    fun initListeners() {
        // Each handler dismisses first and then notifies. A tap on the details area is reported as
        // a cancel, the same callback onCancel sends.
        binding.secondaryButton.setOnClickListener {
            dismiss()
            listener?.onRetryClick()
        }

        binding.primaryButton.setOnClickListener {
            dismiss()
            listener?.onPrimaryClick()
        }

        binding.detailsLayout.setOnClickListener {
            dismiss()
            listener?.onCancelButtonClickListener()
        }
    }

    /**
     * Runs on back press or outside tap. The listener hears of it before the base class finishes
     * cancelling.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onCancelButtonClickListener()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is not saved, so a sheet the system recreates closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonRowBinding.inflate(inflater, container, false)
        binding.subtitleText.text = when (bottomSheetType) {
            BottomSheetType.DIDNT_GET_CODE -> getString(StringIds.did_not_get_code_confirm)
            else -> getString(StringIds.did_not_get_code_confirm)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

} //end class
