/*
 * Shows a bottom sheet dialog that displays one barcode feed item. The fragment lifecycle runs
 * onCreate, then onCreateDialog, then onCreateView, so the feed reload is requested first and the
 * dialog field is set before any click can dismiss it. The dialog opens expanded, and once shown
 * its sheet gets a rounded background and a content-wrapping height. The view observes the view
 * model's feed, picks an item with findBarcode4xItem and hands it to the binding, while the badge
 * icon closes the dialog.
 */
package com.ralsator.android.garretec.wallet.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import app.feed.findBarcode4xItem
import app.ui.base2.LoadCashInStoreBottomSheetBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsator.android.secommon.viewmodel.BarcodeViewModel
import com.ralsator.android.garretec.R
import app.binding.BarcodeFeedItemBinding

class LoadCashInStoreBottomFragment : LoadCashInStoreBottomSheetBase() {

    /**
     * Scoped to this fragment and created lazily on first access, which happens in onCreate.
     */
    private val viewModel: BarcodeViewModel by viewModels()
    private lateinit var binding: BarcodeFeedItemBinding
    private lateinit var dialog: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    private val tag: String = LoadCashInStoreBottomFragment::class.java.simpleName

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs each time the fragment is created, including after recreation, so the feed is
        // requested again then.
        viewModel.reloadFeedForBarcode()
    }

    // Configure the bottom sheet behavior and let the sheet wrap its content
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds only if the base class builds a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.let { safeDialog ->
            bottomSheetBehavior = safeDialog.behavior.apply {
                isFitToContents = true
                // With skipCollapsed, dragging down hides the sheet instead of stopping at the
                // collapsed state.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // The design_bottom_sheet view exists once the dialog is shown, so the sheet is styled then.
        dialog.setOnShowListener {
        // The cast throws if the sheet view is absent, so this relies on the standard bottom sheet
        // layout.
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        sheet.setBackgroundResource(R.drawable.bottom_sheet_rounded_background)

        val params = sheet.layoutParams
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        // Assigning layoutParams back requests a new layout, which mutating the existing object
        // alone would not do.
        sheet.layoutParams = params
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bind the layout and return the root view
        binding = BarcodeFeedItemBinding.inflate(inflater, container, false)
        // Both calls use binding, so they must follow the inflate.
        setupClickListeners()
        observeFeedItems()
        return binding.getRoot() // the binding also has a view field named root
    }

    // Set up the click listener for the close button
    private fun setupClickListeners() {
        binding.badgeIcon.setOnClickListener { onCloseClicked() }
    }

    private fun onCloseClicked() {
        // dialog is set in onCreateDialog, which runs before the view and its click listener
        // exist.
        dialog.dismiss()
    }

    private fun observeFeedItems() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never touch a
        // stale binding.
        viewModel.getFeedItems().observe(viewLifecycleOwner) { events ->
            events?.let {
                val item = findBarcode4xItem(events)
                binding.setBarcodeFeedItem(item)
            }
        }
    }
}
