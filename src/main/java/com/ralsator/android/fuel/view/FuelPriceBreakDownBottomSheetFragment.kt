/*
 * Shows a bottom sheet dialog that draws a fuel price breakdown with Compose, using data from a
 * FuelViewModel scoped to the ViewIds.mainFuel navigation graph. onCreateView inflates the binding
 * and makes the sheet open expanded. onViewCreated then sets the sheet's top margin from the
 * screen height and calls registerViewState. registerViewState turns the locked-price fields into
 * a single display flag, maps the offer rows through buildOfferRows, and passes both to
 * FuelOfferBreakDown, whose close callback dismisses the sheet.
 */
package com.ralsator.android.fuel.view

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import fuel.view.HiltPriceBreakDownBottomSheet
import fuel.view.composeui.FuelOfferBreakDown
import app.fuel.databinding.ComposeViewBinding
import app.resources.ViewIds
import fuel.offer.FuelOfferData
import app.res.Strings
import app.fuel3.FuelViewModel

@dagger.hilt.android.AndroidEntryPoint
class FuelPriceBreakDownBottomSheetFragment : HiltPriceBreakDownBottomSheet() {
    private lateinit var binding: ComposeViewBinding
    /**
     * Because the ViewModel is scoped to the navigation graph, this sheet reads the same fuelStore
     * that other destinations in that graph use.
     */
    private val breakDownViewModel: FuelViewModel by hiltNavGraphViewModels(ViewIds.mainFuel)

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View {
        binding = ComposeViewBinding.inflate(android.view.LayoutInflater.from(requireActivity()), container, true)
        binding.lifecycleOwner = this
        dialog?.setCanceledOnTouchOutside(true)
        // Expanding on show stops the sheet from first appearing at its collapsed peek height.
        dialog?.setOnShowListener {
            (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED)
        }
        return binding.root
    }

    override fun getTheme(): kotlin.Int {
        return Strings.bottomSheetTheme
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        // Assumes the content view sits in a FrameLayout whose layout params are CoordinatorLayout
        // params; if not, these casts throw ClassCastException.
        val layoutDailog: android.widget.FrameLayout =  view.parent
        as android.widget.FrameLayout
        val layoutParams = layoutDailog.layoutParams
        val CorrdParams: androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams =
            layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
        // With a usable height of 2000 px, the margin is (1 - 0.98) * 2000 = 40 px, so the sheet
        // fills all but the top 2% of the screen.
        CorrdParams.setMargins(0, calculateTopMargin(0.98F), 0, 0)
        layoutDailog.layoutParams = CorrdParams
        registerViewState()
    }

    /**
     * A null percentage gives a margin of 0. The result is truncated toward zero by toInt.
     */
    private fun calculateTopMargin(percentage: kotlin.Float?): kotlin.Int {
        return percentage?.let {
            ((1 - it) * getScreenHeight()).toInt()
        } ?: 0
    }

    /**
     * Returns 0 when the fragment has no activity.
     */
    private fun getScreenHeight(): kotlin.Int {
        var height = 0
        when {
            // On API 30 and above, the height is the window bounds minus the top and bottom system
            // bar insets. For example, 2400 - 80 - 120 gives 2200. Older versions use the
            // display's heightPixels, which does not subtract these insets.
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R -> {
                val windowMetrics =
                    this@FuelPriceBreakDownBottomSheetFragment.getActivity()?.windowManager?.getCurrentWindowMetrics()
                windowMetrics?.let {
                    val insets = it.windowInsets.getInsetsIgnoringVisibility(
                        android.view.WindowInsets.Type.systemBars()
                    )
                    height = it.bounds.height() - insets.top - insets.bottom
                }
            }
            else -> {
                val displayMetrics = android.util.DisplayMetrics()
                this@FuelPriceBreakDownBottomSheetFragment.getActivity()?.windowManager?.getDefaultDisplay()
                    ?.getMetrics(displayMetrics)
                height = displayMetrics.heightPixels
            }
        }
        return height
    }

    private fun registerViewState() {
        val breakDownModel = breakDownViewModel.fuelStore
        // If fuelStore is null, setContent is never called and the sheet stays empty.
        breakDownModel?.let {
            var isPriceNotLocked = false
            var isLessThanSP = false
            var isGreaterThanSP = false
            var isEqualToSP = false
            var offerRowsData:List<FuelOfferData>? = null
            // When fuelData is present, exactly one flag is set; when it is absent, all four stay
            // false. Only the first grade's street price label is compared. An empty
            // gradeResponses list makes get(0) throw.
            breakDownModel.fuelData?.let {
                if (it.lockedPriceAvailable == true) {
                    if (it.gradeResponses?.get(0)?.originalStreetPriceLabel.equals(it.lockedPriceLabel)) {
                        isEqualToSP = true
                    } else {
                        isLessThanSP = true
                    }
                } else {
                    if (it.lockedPriceLabel != null) {
                        // Kotlin's nullable equals treats two nulls as equal, so a null
                        // gradeResponses with a non-null locked label leads to isGreaterThanSP.
                        if (it.gradeResponses?.get(0)?.originalStreetPriceLabel.equals(it.lockedPriceLabel)) {
                            isEqualToSP = true
                        } else {
                            isGreaterThanSP = true
                        }
                    } else {
                        isPriceNotLocked = true
                    }
                }
            }
            // offerRowsData stays null when there is no offer breakdown.
            breakDownModel.fuelOfferBreakDown?.let { offerBreakDown ->
                offerRowsData = buildOfferRows(offerBreakDown)
            }
            binding.composeView.setContent {
                FuelOfferBreakDown(
                    showThird = isLessThanSP,
                    showSecond = isGreaterThanSP,
                    showFirst = isEqualToSP,
                    showFourth = isPriceNotLocked,
                    offers = offerRowsData,
                    disclaimerText = breakDownModel.disclaimerText ?: "",
                    model = breakDownModel.fuelData
                ) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Builds one row per database model, in input order, from ruleName and offerDiscountLabel. An
     * empty input gives an empty list.
     */
    private fun buildOfferRows(fuelOfferBreakDownDBModelList: kotlin.collections.List<com.ralsator.android.fuel.model.database.FuelOfferBreakDownDBModel>): kotlin.collections.List<FuelOfferData> {
        val offerRows: kotlin.collections.ArrayList<FuelOfferData> =
            kotlin.collections.ArrayList()
        for (item in fuelOfferBreakDownDBModelList) {
            offerRows.add(
                FuelOfferData(
                    offerTitle = item.ruleName,
                    offerDiscount = item.offerDiscountLabel
                )
            )
        }
        return offerRows
    }

    private companion object
}
