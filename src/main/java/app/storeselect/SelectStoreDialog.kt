/*
 * Bottom sheet where the close icon only dismisses, while confirm and cancel dismiss and then call
 * the matching listener method. The listener is held in a field, and a restored instance dismisses
 * itself in onCreate.
 */
package app.storeselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding3.ButtonBarBinding
import app.resourceids.StyleResourceIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with confirm and cancel buttons. The listener comes in through the constructor, not
 * through fragment arguments; the constructor without it is for the fragment manager.
 */
class SelectStoreDialog(
    private val selectAStoreSetting: SelectStoreListener,
) : BottomSheetDialogFragment() {

    /**
     * With this empty listener, confirm and cancel only dismiss the sheet.
     */
    constructor() : this(object : SelectStoreListener {
        override fun onConfirm() {}
        override fun onCancel() {}
    })

    /**
     * Set in onCreateView and first read in onViewCreated; touching it earlier throws.
     */
    private lateinit var binding: ButtonBarBinding

    interface SelectStoreListener {
        fun onConfirm()
        fun onCancel()
    }

    companion object {
        fun create(selectAStoreSetting: SelectStoreListener): SelectStoreDialog {
            return SelectStoreDialog(selectAStoreSetting = selectAStoreSetting)
        }
    }

    override fun getTheme(): Int {
        return StyleResourceIds.styleId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is not saved, so a sheet the system recreates closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ButtonBarBinding.inflate(inflater, container, false)
        // Lets LiveData-backed expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        // A tap outside the sheet closes it without calling onCancel.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            iconView.setOnClickListener {
                onCloseClick(iconView)
            }
            firstButton.setOnClickListener {
                onConfirmClick(firstButton)
            }
            secondButton.setOnClickListener {
                onCancelClick(secondButton)
            }
        }
    }

    private fun onCloseClick(view: View) {
        // Unlike the two buttons, the close icon tells the listener nothing.
        dialog?.dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Dismiss is requested first, then the listener runs.
        dialog?.dismiss()
        selectAStoreSetting.onConfirm()
    }

    private fun onCancelClick(view: View) {
        dialog?.dismiss()
        selectAStoreSetting.onCancel()
    }
}
