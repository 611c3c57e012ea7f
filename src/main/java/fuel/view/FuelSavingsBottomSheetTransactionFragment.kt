/*
 * Shows a bottom sheet that breaks down the savings of one fuel transaction, drawn with Compose
 * inside a view-binding host. The sheet shares its view model with the parent fragment, so it
 * reads the screen state the parent holds. onCreateView inflates the host and sets a show listener
 * that expands the sheet. onViewCreated then lowers the sheet's top edge by a margin taken from
 * the window height, and only after that starts observing. Each usable screen state replaces the
 * Compose content with a header, a row for each offer with a nonzero discount, separators and a
 * totals block, whose close icon calls dismiss.
 */
package fuel.view

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsator.android.fuel.model.database.TransactionLevelOfferBreakdownDBModel
import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel
import app.fuel.databinding.ComposeViewBinding
import com.ralsator.android.fuel.res.ColorRes
import app.fuel.res.DrawableRes
import app.resources.StringIds
import app.res.Strings
import fuel.view.composeui.mediumFont
import fuel.view.composeui.regularFont
import fuel.view.composeui.thinFont
import fuel.view.composeui.titleFontFamily
import fuel.view.composeui.Divider

class FuelSavingsBottomSheetTransactionFragment : HiltFuelBottomSheet() {

    /**
     * Scoped to the parent fragment, so this sheet and its parent see the same screenState;
     * requireParentFragment throws IllegalStateException if the sheet is not attached as a child
     * fragment.
     */
    private val viewModelLazy: FuelTransactionViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Assigned in onCreateView and read later by the observer in registerViewState, so that
     * observer must not run before onCreateView.
     */
    private lateinit var binding: ComposeViewBinding

    /**
     * The dialog for this sheet is built with the style resource id returned here.
     */
    override fun getTheme(): Int {
        return Strings.bottomSheetTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding.root is what this method returns as the fragment's view, and onViewCreated later
        // works on that view's parent.
        binding = ComposeViewBinding.inflate(
            LayoutInflater.from(requireActivity()), container, true
        )
        // Data-bound values in the layout update only while this fragment's lifecycle is active.
        binding.lifecycleOwner = this
        // The safe calls make both settings no-ops when no dialog exists yet.
        this.dialog?.setCanceledOnTouchOutside(true)
        // When the dialog appears the sheet is forced to its expanded state, so it does not stop
        // at its collapsed peek height first.
        this.dialog?.setOnShowListener { dialog -> expandBottomSheet(dialog) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both casts throw ClassCastException unless the view sits in a FrameLayout whose params
        // belong to a CoordinatorLayout, which is the layout a BottomSheetDialog puts content in.
        val containerLayout = view.parent as FrameLayout
        val containerLayoutParams = containerLayout.layoutParams as CoordinatorLayout.LayoutParams
        // The top margin leaves about 2% of the available height free. For 2000 px, 1 - 0.98f is
        // just under 0.02 in float, so the product is just under 40 and toInt truncates it to 39
        // px.
        containerLayoutParams.setMargins(0, calculateOffsetPixels(0.98f), 0, 0)
        containerLayout.layoutParams = containerLayoutParams
        // Runs after the view exists, because the observer needs viewLifecycleOwner and the
        // binding.
        registerViewState()
    }

    /**
     * Uses the fragment's own dialog, not the argument. If that dialog is not a BottomSheetDialog
     * the cast yields null and nothing changes.
     */
    private fun expandBottomSheet(dialog: DialogInterface) {
        (this.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Returns pixel offset from the top, given a percentage from 0 to 0.99 (0% to 99%).
     * A null percentage returns an offset of zero pixels.
     */
    fun calculateOffsetPixels(percent: Float?): Int =
        percent?.let {
            (getAvailableHeight() * (1 - it)).toInt()
        } ?: 0

    fun getViewModel() = viewModelLazy

    /**
     * Height in pixels used by calculateOffsetPixels, or 0 when the fragment has no activity, in
     * which case the margin is 0 too.
     */
    fun getAvailableHeight(): Int {
        // From API 30 the height is worked out from window metrics; older versions use the display
        // path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = activity?.windowManager ?: return 0
            val windowMetrics = windowManager.currentWindowMetrics ?: return 0
            // The insets ignore visibility, so the system bars are subtracted even while hidden.
            // For bounds 2400 px, a top inset of 80 and a bottom inset of 48, the result is 2272.
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            return windowMetrics.bounds.height() - insets.top - insets.bottom
        }

        // Deprecated
        val displayMetrics = DisplayMetrics()
        // With no activity the metrics are never filled in and heightPixels keeps its default of
        // 0. Unlike the API 30 path, this value comes straight from the display and no system-bar
        // insets are subtracted.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Call only once the view exists. Observing with viewLifecycleOwner stops delivery when the
     * view is destroyed, so the binding is never touched after that.
     */
    fun registerViewState() {
        val fuelTransactionScreenState = getViewModel().screenState
        // A null state, a missing receipt or a missing offer breakdown returns early and leaves
        // the content already shown in place.
        fuelTransactionScreenState.observe(viewLifecycleOwner) { screenState ->
            if (screenState == null) return@observe

            screenState.receiptDBModel?.let { receiptDatabaseModel ->
                val offers = receiptDatabaseModel.transactionLevelOfferBreakdown ?: return@observe
                // Each usable emission calls setContent again, so the whole Compose tree is
                // replaced rather than patched.
                binding.composeView.setContent {
                    // Null savingsLabel and fuelGrade become empty text, while totalSavings stays
                    // nullable so FuelTransactionTotalSavings can hide the total row.
                    FuelTransactionOfferSavingsList(
                        offers = offers,
                        totalSavingsPerGallon = receiptDatabaseModel.savingsLabel ?: "",
                        gallonsDispensed = receiptDatabaseModel.volume.toString(),
                        fuelPriceLocked = receiptDatabaseModel.isFuelPriceLocked,
                        fuelPriceEqualToStorePrice = receiptDatabaseModel.isFuelPriceEqualToStorePrice,
                        fuelGrade = receiptDatabaseModel.fuelGrade ?: "",
                        totalSavings = receiptDatabaseModel.totalSavings,
                        onDismiss = this::dismiss,
                    )
                }
            }
        }
    }

    /**
     * Lays out the sheet as a header with a close icon and title, above a scrolling list of offers
     * followed by totals. The nested-scroll interop connection passes the list's scrolling to the
     * hosting CoordinatorLayout, so list scrolling and sheet dragging can cooperate.
     */
    @Composable
    fun FuelTransactionOfferSavingsList(
        offers: List<TransactionLevelOfferBreakdownDBModel>,
        totalSavingsPerGallon: String,
        gallonsDispensed: String,
        fuelPriceLocked: Boolean,
        fuelPriceEqualToStorePrice: Boolean,
        fuelGrade: String,
        totalSavings: String?,
        onDismiss: () -> Unit = {},
    ) {
        // Remembered so the scroll position survives recomposition within one setContent call.
        val listState = rememberLazyListState()
        Surface(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
            color = Color.White,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                // Clipped to the same top-rounded shape as the Surface, so the header does not
                // paint over the rounded corners.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)),
                ) {
                    // Puts the close icon at the end of a 56 dp header row.
                    Row(
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth()
                            .padding(0.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Tapping the icon calls onDismiss, which registerViewState binds to the
                        // fragment's dismiss.
                        Image(
                            painter = painterResource(DrawableRes.closeIcon),
                            contentDescription = "",
                            modifier = Modifier
                                .clickable(onClick = onDismiss)
                                .wrapContentHeight()
                                .wrapContentWidth()
                                .padding(top = 15.dp, end = 15.dp, bottom = 15.dp),
                            contentScale = ContentScale.FillBounds,
                        )
                    }
                    Text(
                        text = stringResource(StringIds.savingsTitle),
                        modifier = Modifier
                            .padding(horizontal = 40.dp, vertical = 9.dp)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(0.dp)
                            .align(Alignment.CenterHorizontally),
                        color = colorResource(ColorRes.colorDefault),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Thin,
                        fontFamily = titleFontFamily,
                        letterSpacing = (-0.1).sp,
                        textAlign = TextAlign.Center,
                    )
                }
                // Items are added in order: offers with separators, an optional spacer, a thick
                // divider and then the totals.
                LazyColumn(
                    modifier = Modifier,
                    state = listState,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Counts the offers shown so far, so separators only go between them
                    var shownOffers = 0
                    // Offers whose offerDiscount is 0 produce no item at all. For discounts [5, 0,
                    // 3] the list gets offer 1, a thin divider and offer 3, so there are two rows
                    // and one divider. An empty list leaves only the totals.
                    offers.forEach { offer ->
                        if (offer.offerDiscount != 0) {
                            // No divider goes before the first shown offer, even when
                            // zero-discount offers came before it.
                            if (shownOffers > 0) {
                                item {
                                    Divider(
                                        thickness = 1.dp,
                                        color = colorResource(ColorRes.colorSecondary),
                                        horizPadding = 20.dp
                                    )
                                }
                            }
                            item {
                                FuelTransactionSavingTopView(offer, fuelGrade)
                            }
                            shownOffers++
                        }
                    }
                    // The extra 8 dp gap appears only when the price is both locked and equal to
                    // the store price.
                    if (fuelPriceLocked && fuelPriceEqualToStorePrice) {
                        item {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                    // This thick divider is always added, so the totals are set apart even when no
                    // offer was shown.
                    item {
                        Divider(
                            thickness = 8.dp,
                            color = colorResource(ColorRes.colorSecondary),
                            horizPadding = 0.dp
                        )
                    }
                    item {
                        FuelTransactionTotalSavings(totalSavingsPerGallon, gallonsDispensed, totalSavings)
                    }
                }
            }
        }
    }

    /**
     * One offer row: the rule name on the left and the discount label on the right, plus a
     * fuel-grade line for price-lock offers only.
     */
    @Composable
    private fun FuelTransactionSavingTopView(
        offer: TransactionLevelOfferBreakdownDBModel,
        fuelGrade: String,
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(Color.White)
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The 0.7/0.3 weights split the row width between the name and the label. A null
                // ruleName shows as empty text.
                Text(
                    text = offer.ruleName ?: "",
                    modifier = Modifier
                        .padding(start = 20.dp, top = 20.dp)
                        .padding(0.dp)
                        .weight(0.7f),
                    color = colorResource(ColorRes.colorDefault),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Thin,
                    fontFamily = thinFont,
                    letterSpacing = (-0.01).sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
                // This text is end-aligned, so discount labels line up on the right edge of every
                // row.
                Text(
                    text = offer.offerDiscountLabel ?: "",
                    modifier = Modifier
                        .padding(start = 8.dp, top = 20.dp, end = 20.dp)
                        .padding(0.dp)
                        .weight(0.3f),
                    color = colorResource(ColorRes.colorDefault),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = mediumFont,
                    letterSpacing = (-0.01).sp,
                    textAlign = TextAlign.End,
                    lineHeight = 24.sp
                )
            }
            // The offer name is compared with the literal without regard to case. Kotlin's
            // nullable equals returns false for a null offerName, so no grade line appears in that
            // case.
            if (offer.offerName.equals("Price Lock Savings", ignoreCase = true)) {
                Row(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(start = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Shows the fuel grade passed down from the receipt, which is an empty string
                    // when the receipt had none.
                    Text(
                        text = fuelGrade,
                        modifier = Modifier
                            .padding()
                            .padding(end = 8.dp),
                        color = colorResource(ColorRes.colorHighlight),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = regularFont,
                        letterSpacing = (-0.1).sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp
                    )
                }
            }
        }
    }

    /**
     * Totals block with savings per gallon and gallons dispensed, followed by an overall total row
     * only when one is supplied.
     */
    @Composable
    private fun FuelTransactionTotalSavings(
        totalSavingsPerGallon: String,
        gallonsDispensed: String,
        totalSavings: String?,
    ) {
        // The 20 dp side padding lines these rows up with the offer rows above.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 18.dp),
        ) {
            // First totals row: the savings-per-gallon label, split 0.7/0.3 with its value.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(bottom = 18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(StringIds.savingsPerGallonLabel),
                    modifier = Modifier
                        .padding(0.dp)
                        .weight(0.7f),
                    color = colorResource(ColorRes.colorDefault),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Thin,
                    fontFamily = thinFont,
                    letterSpacing = (-0.01).sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
                // Shows the receipt's savingsLabel text as given, with no formatting here.
                Text(
                    text = totalSavingsPerGallon,
                    modifier = Modifier
                        .padding(0.dp)
                        .weight(0.3f),
                    color = colorResource(ColorRes.colorDefault),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Thin,
                    fontFamily = thinFont,
                    letterSpacing = (-0.01).sp,
                    textAlign = TextAlign.End,
                    lineHeight = 24.sp
                )
            }
            // Second totals row: the gallons label and the dispensed volume.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = 0.dp)
                    .background(Color.White),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(StringIds.gallonsLabel),
                    modifier = Modifier
                        .padding(0.dp)
                        .weight(0.7f),
                    color = colorResource(ColorRes.colorDefault),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Thin,
                    fontFamily = thinFont,
                    letterSpacing = (-0.01).sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
                // Only the gallons value uses the emphasis color and regular weight; the other
                // values are thin and use the default color.
                Text(
                    text = gallonsDispensed,
                    modifier = Modifier
                        .padding(0.dp)
                        .weight(0.3f),
                    color = colorResource(ColorRes.colorEmphasis),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = regularFont,
                    letterSpacing = (-0.1).sp,
                    textAlign = TextAlign.End,
                    lineHeight = 24.sp
                )
            }
        }

        // A null total hides both the thick divider and the total row. Because these sit outside
        // the padded Column, the divider runs the full width.
        if (totalSavings != null) {
            Divider(
                thickness = 8.dp,
                color = colorResource(ColorRes.colorSecondary),
                horizPadding = 0.dp
            )
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(StringIds.totalSavingsLabel),
                    modifier = Modifier
                        .padding(0.dp)
                        .weight(0.7f),
                    color = colorResource(ColorRes.colorDefault),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Thin,
                    fontFamily = thinFont,
                    letterSpacing = (-0.01).sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
                // Inside this branch the smart cast makes totalSavings non-null, so it can be
                // passed as the text.
                Text(
                    text = totalSavings,
                    modifier = Modifier
                        .padding(0.dp)
                        .weight(0.3f),
                    color = colorResource(ColorRes.colorDefault),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Thin,
                    fontFamily = thinFont,
                    letterSpacing = (-0.01).sp,
                    textAlign = TextAlign.End,
                    lineHeight = 24.sp
                )
            }
        }
    }

    companion object
}
