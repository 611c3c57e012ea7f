/*
 * Shows a bottom sheet dialog that asks the user to confirm starting a car wash, drawn with
 * Compose inside a view-binding host. onCreateView inflates the binding and arranges for the sheet
 * to open fully expanded once the dialog shows. onViewCreated then pushes the sheet down by a top
 * margin taken from the usable screen height and installs the Compose content. The confirm button
 * acts only once the checkbox is ticked. It then logs an analytics event built from the wash price
 * and payment mode held by the shared FuelViewModel, and navigates to the start-wash destination.
 */
package com.ralsator.android.fuel.view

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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import app.fuel.FuelAnalyticsManager
import fuel.view.CarWashConfirmationBottomSheetHiltBase
import app.storelocator.ui.ProgressButton
import fuel.view.composeui.bodyFontFamily
import fuel.view.composeui.BulletNumberingDescriptionLayout
import fuel.view.composeui.FuelCheckboxComponent
import fuel.view.composeui.Divider
import fuel.view.composeui.GenericDisclaimerTopAligned
import fuel.view.composeui.headlineFontFamily
import app.fuel.databinding.ComposeViewBinding
import app.fuel.res.ColorIds
import app.res.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds
import res.StyleIds
import app.fuel3.FuelViewModel

/**
 * Dependency injection comes through the Hilt base class. The view hierarchy must be created
 * (onCreateView, then onViewCreated) before the Compose content exists.
 */
class CarWashConfirmationBottomSheetFragment : CarWashConfirmationBottomSheetHiltBase() {

    /**
     * The view model is scoped to the ViewIds.mainFuel navigation graph, so this sheet sees the
     * same wash package and payment request as the other screens in that graph. It is only read
     * here, when the confirmation is tracked.
     */
    private val viewModel: FuelViewModel by hiltNavGraphViewModels(ViewIds.mainFuel)
    /**
     * This is assigned in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeViewBinding

    override fun getTheme(): Int = StyleIds.bottomSheetDialogTheme

    /**
     * The analytics manager is field-injected, so it is available only after injection has run. It
     * is used solely by trackConfirmationEvent.
     */
    @Inject
    lateinit var fuelAnalyticsManager: FuelAnalyticsManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated with the activity's inflater and attached to the container.
        binding = ComposeViewBinding.inflate(LayoutInflater.from(requireActivity()), container, true)
        // Giving the binding this fragment as lifecycle owner ties any observed binding data to
        // the fragment's lifecycle.
        binding.lifecycleOwner = this
        // A touch outside the sheet dismisses it, which has the same effect as the close icon.
        dialog?.setCanceledOnTouchOutside(true)
        // The listener is registered here, before the dialog is shown, so the first show already
        // triggers the forced expansion. Without it the sheet would open at its default state.
        dialog?.setOnShowListener { expandOnShow(it) }
        return binding.root
    }

    /**
     * This does nothing if the dialog is not a BottomSheetDialog.
     */
    private fun expandOnShow(di: DialogInterface) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This assumes the fragment's root sits in a FrameLayout whose layout params are
        // CoordinatorLayout params, as in the bottom sheet container. Any other parent makes these
        // casts throw.
        val parent = view.parent as FrameLayout
        val behavior = parent.layoutParams as CoordinatorLayout.LayoutParams
        // With the default factor of 0.98 and a usable height of 2000 px, the top margin is 2000 ×
        // 0.02 = 40 px. If the height resolves to 0, the margin is 0.
        behavior.setMargins(0, computeTopOffset(DEFAULT_OFFSET_FACTOR), 0, 0)
        parent.layoutParams = behavior

        // The content is set after the margin so the first composition already lays out in the
        // shrunk sheet.
        setupComposeContent()
    }

    // Top margin that leaves (1 - factor) of the usable screen height above the sheet.
    private fun computeTopOffset(factor: Float?) = factor?.let { (getScreenHeight().times((1 - it))).toInt() } ?: 0

    /**
     * The height is measured in pixels. On API 30 and later it is the window height minus the top
     * and bottom system-bar insets. Without an activity it returns 0.
     */
    private fun getScreenHeight(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity?.windowManager?.currentWindowMetrics ?: return 0
            // Insets are read ignoring visibility, so hidden system bars are still subtracted and
            // the result stays the same when the bars toggle.
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            return windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            // On older APIs an activity-less call leaves this fresh DisplayMetrics untouched, so
            // heightPixels stays 0.
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
    }

    private fun setupComposeContent() {
        binding.composeView.setContent {
            // Passing dismiss() as onDismiss lets the close icon close the dialog just as an
            // outside touch does.
            FuelCarWashConfirmationLayout(onDismiss = { dismiss() })
        }
    }

    private fun trackConfirmationEvent() {
        // A missing package or payment request becomes an empty string, so the event is always
        // sent, possibly with blank fields.
        val amount = viewModel.washPackage?.priceLabel ?: ""
        val paymentType = viewModel.paymentRequest?.paymentMode ?: ""
        fuelAnalyticsManager.trackStartWashClicked(amount, paymentType)
    }

    @Composable
    private fun FuelCarWashConfirmationLayout(onDismiss: () -> Unit = {}) {
        // The list scroll position is remembered across recompositions of this layout.
        val lazyListState = rememberLazyListState()

        Surface(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp),
            color = Color.White
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // This inner column is clipped to the same top-rounded corners as the Surface, so
                // child content cannot paint past the curved edge.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .clip(
                            RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp)
                        )
                ) {
                    Row(
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth()
                            .padding(0.dp)
                    ) {
                        // The close icon sits at the end of a 56 dp row. Its padding enlarges the
                        // clickable area around the image.
                        Image(painter = painterResource(id = DrawableIds.drawableClose),
                            contentDescription = "",
                            modifier = Modifier
                                .clickable(onClick = onDismiss)
                                .wrapContentHeight()
                                .wrapContentWidth()
                                .padding(top = 15.dp, end = 15.dp, bottom = 15.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                    Divider(1, ColorIds.dividerColor)
                    LazyColumn(
                        modifier = Modifier,
                        state = lazyListState,
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // All content lives in a single lazy item, so the LazyColumn here serves
                        // only to make the whole block scrollable, not to recycle rows.
                        item {
                            Text(
                                text = stringResource(id = StringIds.carWashConfirmationTitle),
                                modifier = Modifier
                                    .padding(top = 40.dp)
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .align(Alignment.CenterHorizontally),
                                color = colorResource(id = ColorIds.confirmationTextColor),
                                fontSize = 28.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = headlineFontFamily,
                                letterSpacing = (-0.6).sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 32.sp
                            )
                            Text(
                                text = stringResource(id = StringIds.carWashConfirmationSubtitle),
                                modifier = Modifier
                                    .padding(top = 16.dp, bottom = 24.dp)
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .align(Alignment.CenterHorizontally),
                                color = colorResource(id = ColorIds.confirmationTextColor),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = bodyFontFamily,
                                letterSpacing = (-0.1).sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 24.sp
                            )
                            BulletNumberingDescriptionLayout(
                                endPadding = 0,
                                number = "1",
                                description = stringResource(id = StringIds.carWashConfirmationStepOne)
                            )
                            BulletNumberingDescriptionLayout(
                                endPadding = 0,
                                number = "2",
                                description = stringResource(id = StringIds.carWashConfirmationStepTwo)
                            )
                            GenericDisclaimerTopAligned(stringResource(id = StringIds.carWashConfirmationDisclaimer), 120, 0)
                            // The checkbox state is remembered inside the item. It starts
                            // unchecked each time this content enters composition, for example on
                            // every new showing of the sheet.
                            val checkedState = remember { mutableStateOf(false) }
                            FuelCheckboxComponent(
                                endPadding = 0,
                                bottomPadding = 40,
                                description = stringResource(id = StringIds.carWashConfirmationCheckbox),
                                checkedState = checkedState
                            )
                            // Reading the value here makes the button recompose and flip its
                            // enabled state whenever the checkbox toggles.
                            val isButtonEnabled = checkedState.value
                            ProgressButton(
                                paddingTop = 80,
                                paddingBottom = 0,
                                text = stringResource(id = StringIds.carWashConfirmationButton),
                                onClick = {
                                    if (checkedState.value) {
                                        // The checked state is tested again inside onClick, so a
                                        // click is ignored unless the box is ticked. The event is
                                        // logged before navigation so it is recorded even though
                                        // the navigation leaves this sheet.
                                        trackConfirmationEvent()
                                        // The action is resolved from the current destination of
                                        // the fragment's NavController.
                                        findNavController().navigate(ViewIds.actionStartWash)
                                    }
                                },
                                enabled = isButtonEnabled,
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A factor of 0.98 leaves a top gap of 2% of the usable screen height, so the sheet covers
         * nearly the whole screen.
         */
        private const val DEFAULT_OFFSET_FACTOR = 0.98f
    }
}
