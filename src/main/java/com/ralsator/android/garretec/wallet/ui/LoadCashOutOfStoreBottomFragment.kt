/*
 * Shows a bottom sheet dialog with a transaction layout, a close icon and a button that shows a
 * short toast. onCreateDialog opens the sheet expanded, with a peek height equal to the screen
 * height. After the dialog is shown, expandSheet gives the sheet a rounded background and makes it
 * fill the full height of its parent. The dialog field is set in onCreateDialog and later used by
 * the close handler.
 */
package com.ralsator.android.garretec.wallet.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import app.ui.base2.LoadCashOutOfStoreBottomSheetBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsator.android.garretec.R
import app.binding.BaseTransactionBinding

class LoadCashOutOfStoreBottomFragment : LoadCashOutOfStoreBottomSheetBase() {
    private lateinit var binding: BaseTransactionBinding
    private lateinit var dialog: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    // Configure the bottom sheet behavior and style the sheet once shown
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.let { safeDialog ->
            bottomSheetBehavior = safeDialog.behavior.apply {
                isFitToContents = true
                skipCollapsed = true
                // Uses the device display height from system resources, so on a 2400-pixel-tall
                // screen the peek height is 2400 and even a collapsed sheet shows everything.
                peekHeight = Resources.getSystem().displayMetrics.heightPixels
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        dialog.setOnShowListener {
            // expandSheet ignores the DialogInterface passed as it and works on the dialog field
            // passed alongside it.
            expandSheet(dialog, it)
        }

        return dialog
    }

    // Bind the layout and return the root view
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BaseTransactionBinding.inflate(inflater, container, false)
        setupClickListeners()
        return binding.root
    }

    // Set up the click listeners for the buttons
    private fun setupClickListeners() {
        // dialog is already set here because the fragment calls onCreateDialog before
        // onCreateView.
        binding.rightIcon.setOnClickListener { onCloseClicked() }
        binding.progressButton.setOnClickListener { onFindStoresClicked() }
    }

    private fun expandSheet(dialog: Dialog, di: DialogInterface) {
        // Throws if the dialog is not a BottomSheetDialog or lacks the standard sheet view.
        val sheet = (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        sheet.setBackgroundResource(R.drawable.bottom_sheet_rounded_background)

        // Let the sheet fill the full height
        val params = sheet.layoutParams
        params.height = FrameLayout.LayoutParams.MATCH_PARENT
        // Assigning the params back triggers a relayout with the new height.
        sheet.layoutParams = params
    }

    private fun onCloseClicked() {
        dialog.dismiss()
    }

    private fun onFindStoresClicked() {
        // Only shows a toast, with no navigation or data loading.
        Toast.makeText(context, "Find participating stores", Toast.LENGTH_SHORT).show()
    }
}
