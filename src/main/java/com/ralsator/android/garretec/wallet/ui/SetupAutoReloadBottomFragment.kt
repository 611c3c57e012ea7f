/*
 * Shows a bottom sheet that opens fully expanded, can be swiped away and gets a rounded background
 * once shown. Of its three actions, only the submit button leads anywhere: it dismisses the sheet
 * and navigates to triggerNeedFragment. The icon and the action button only dismiss the dialog.
 */
package com.ralsator.android.garretec.wallet.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import app.ui.base2.BaseHiltBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsator.android.garretec.R
import app.binding.ProgressButtonSheetBinding

class SetupAutoReloadBottomFragment : BaseHiltBottomSheetFragment() {
    private lateinit var dialog: BottomSheetDialog
    private lateinit var binding: ProgressButtonSheetBinding

    override fun getTheme(): Int = R.style.BaseSheetDialog_Round
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // dialog is assigned here and used later by the dismiss handlers, which rely on it being
        // set before any click.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        bottomSheetBehavior.state =
            BottomSheetBehavior.STATE_EXPANDED // Ensure dialog is completely expanded
        // With skipCollapsed, a downward swipe hides the sheet instead of stopping at a collapsed
        // height.
        bottomSheetBehavior.skipCollapsed =
            true // Ensures the dialog will not collapse when swiped down
        bottomSheetBehavior.isDraggable = true // Ensure swiping to close is always enabled

        // The background is applied on show, when the sheet's design_bottom_sheet container can be
        // found in the dialog.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            applyRoundedBackground(
                dialog,
                dialogInterface
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressButtonSheetBinding.inflate(inflater, container, false)
        bindClickListeners()
        return binding.root
    }

    private fun applyRoundedBackground(
        dialog: BottomSheetDialog,
        dialogInterface: DialogInterface
    ) {
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundResource(R.drawable.round_white_roundn)
    }

    private fun bindClickListeners() {
        binding.iconView.setOnClickListener { onCancelClick(it) }
        binding.actionButton.setOnClickListener { onDismissClick(it) }
        binding.submitButton.setOnClickListener { onContinueClick(it) }
    }

    private fun onContinueClick(view: View) {
        // Dismissing with state loss allowed avoids an exception if the state has already been
        // saved; navigation then runs through this fragment's nav controller.
        dismissAllowingStateLoss()
        findNavController().navigate(R.id.triggerNeedFragment)
    }

    /**
     * Both the action button and the icon only close the dialog, with no navigation.
     */
    private fun onDismissClick(view: View) {
        dialog.dismiss()
    }

    private fun onCancelClick(view: View) {
        dialog.dismiss()
    }
}
