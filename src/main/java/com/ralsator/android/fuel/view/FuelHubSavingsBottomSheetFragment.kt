/*
 * Shows fuel offer savings in a bottom-sheet dialog, reading the fuel hub from a view model shared
 * through the fuel navigation graph's back stack entry. onCreateView inflates a compose host and
 * makes the dialog open fully expanded once shown. onViewCreated then pushes the sheet down by a
 * top margin derived from the usable screen height and fills the compose view. The view model
 * resolves lazily on first binding, so the fuel graph must already be on the back stack.
 */
package com.ralsator.android.fuel.view

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.fuel.databinding.ComposeViewBinding
import app.resources.ViewIds
import app.fuel3.FuelViewModel
import res.StyleIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsator.android.fuel.model.database.FuelHubDBModel
import fuelbase.BaseBottomSheetFragment
import fuel.view.composeui.FuelOfferSavingsList
import navfactory.navEntryFactory

class FuelHubSavingsBottomSheetFragment : BaseBottomSheetFragment() {

    private lateinit var binding: ComposeViewBinding

    /**
     * Returns the share of screen height left above the sheet, truncated to whole pixels: offset
     * 0.75 on a 2000-pixel screen gives factor 0.25 and a margin of 500; a null offset gives 0.
     */
    private fun computeTopMargin(offsetPercent: Float?): Int {
        val factor = offsetPercent?.let {
            1 - it
        } ?: return 0
        return (getScreenHeight() * factor).toInt()
    }

    private val navBackStackEntry by lazy {
        // Throws if the fuel graph is not on the back stack.
        findNavController().getBackStackEntry(ViewIds.mainFuel)
    }

    // The view model is scoped to the back stack entry of the fuel graph, shared by the fuel screens
    private val viewModel: FuelViewModel by createViewModelLazy(
        FuelViewModel::class,
        { navBackStackEntry.viewModelStore },
        factoryProducer = { navEntryFactory(requireActivity(), navBackStackEntry) }
    )

    /**
     * On API 30 and up, the height is the window bounds minus the system bar insets, counted even
     * when the bars are hidden; older versions read the display height. With no activity, both
     * paths return 0.
     */
    private fun getScreenHeight(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity?.windowManager?.currentWindowMetrics
            val windowInsets = windowMetrics?.windowInsets?.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            val contentHeight = windowMetrics?.bounds?.height() ?: 0
            val topInset =  windowInsets?.top ?: 0
            val bottomInset = windowInsets?.bottom ?: 0
            return contentHeight - topInset - bottomInset
        }
        else {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
    }

    private fun bindOffers() {
        // When the view model holds a fuel hub with offers, show them in the compose view
        val model: FuelHubDBModel? = viewModel.fuelHub
        val offers: List<FuelHubDBModel.FuelOfferItemDBModel>? = model?.offers
        // When there is no hub or no offers, no content is set and the sheet stays empty; a
        // missing disclaimer or total becomes an empty string.
        if (model != null && offers != null) {
            binding.composeView.setContent {
                FuelOfferSavingsList(
                    disclaimerText = model.disclaimerText ?: "",
                    offers = offers,
                    totalDiscount = model.totalDiscount ?: "",
                    showAll = viewModel.checkoutEnabled,
                    // The session state holds no points per gallon, so that row stays hidden.
                    pointsEarned = 0
                ) {
                    // The list's trailing callback closes the sheet.
                    dismiss()
                }
            }
        }
    }

    override fun getTheme(): Int = StyleIds.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(LayoutInflater.from(requireActivity()), container, true).also {
            it.lifecycleOwner = this
        }
        dialog?.setCanceledOnTouchOutside(true)
        // The state is set once the dialog is showing, so the sheet opens fully expanded rather
        // than at its collapsed height.
        dialog?.setOnShowListener { _ ->
            val bottomSheetDialog = dialog as? BottomSheetDialog
            bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The casts assume the root sits in the sheet's FrameLayout inside a CoordinatorLayout and
        // throw otherwise; layoutParams is reassigned so the new margin takes effect.
        val childView = view.parent as FrameLayout
        val layoutParams = childView.layoutParams as CoordinatorLayout.LayoutParams
        // An offset of 0.98 leaves a top gap of 2% of the usable height.
        layoutParams.setMargins(0, computeTopMargin(0.98f), 0, 0)
        childView.layoutParams = layoutParams
        bindOffers()
    }

    companion object
}
