/*
 * Shows the payment card layout as a bottom sheet that opens fully expanded and fills the screen
 * height. onCreateDialog stores the dialog and its behavior in fields, sets the expanded state and
 * registers a show listener that resizes the sheet container. The DialogFragment lifecycle runs
 * onCreateDialog before onCreateView, so the dialog field is set before the click handlers that
 * use it can fire. The brand icon dismisses the dialog directly, while the pay button dismisses
 * the fragment.
 */
package com.ralsator.android.garretec.wallet.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.base2.AddWalletBottomSheetBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.PaymentCardBinding
import com.ralsator.android.fuel.res.BindingDrawables
import res.DimensionIds

class AddWalletBottomFragment : AddWalletBottomSheetBase() {
    private lateinit var binding: PaymentCardBinding
    private lateinit var dialog: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>


    override fun getTheme() = DimensionIds.bottomSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast throws ClassCastException if the base class does not build a
            // BottomSheetDialog.
            dialog = this as BottomSheetDialog
            bottomSheetBehavior = dialog.behavior
            bottomSheetBehavior.isFitToContents = true
            // Skipping the collapsed state means a downward drag hides the sheet instead of
            // stopping at a peek height.
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The container is resized in the show listener because its size must change on each
            // show, after the dialog has laid out its content.
            setOnShowListener { expandSheet(this, it) }
        }
    }

    // Lets the sheet container fill the whole height with its own background
    private fun expandSheet(dialogRef: Dialog, dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogRef as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundResource(BindingDrawables.bottomSheetBackground)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params back is what makes the view request a new layout at full height.
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentCardBinding.inflate(inflater, container, false)
        bindClickListeners()
        return binding.root
    }

    private fun bindClickListeners() {
        binding.brandIconView.setOnClickListener { onDismissClick(it) }
        binding.payButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onDismissClick(view: View) {
        dialog.dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Dismissing with state loss allowed still works after the host activity has saved its
        // state.
        dismissAllowingStateLoss()
        dialog.dismissWithAnimation = true
    }

}
