/*
 * Shows a car wash onboarding panel as a bottom sheet dialog whose content is drawn with Jetpack
 * Compose inside a view-binding host. onCreateView inflates the binding and hooks the dialog's
 * show event so the sheet opens fully expanded. onViewCreated then pushes the sheet's container
 * down by a top margin derived from the usable screen height, and only after that mounts the
 * Compose tree. The Compose layout stacks a fixed close row above a scrolling list holding an
 * image, a title, a message, a hint and an action button. The close icon, the image and the button
 * each dismiss the dialog.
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
import androidx.compose.foundation.background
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
import androidx.compose.material.Card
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
import app.storelocator.ui.ProgressButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import fuel.view.CarWashOnBoardingBottomSheetHiltBase
import fuel.view.composeui.BulletNumberingDescriptionLayout
import fuel.view.composeui.bodyFontFamily
import fuel.view.composeui.titleFontFamily
import dagger.hilt.android.AndroidEntryPoint
import app.fuel.databinding.ComposeViewBinding
import com.ralsator.android.fuel.res.ColorRes
import app.res.DrawableIds
import app.resources.StringIds
import res.StyleIds

/**
 * Hilt injects into this fragment through the entry point annotation. The sheet behaviour comes
 * from BottomSheetDialog, which expandSheet reaches by casting the fragment's dialog.
 */
@AndroidEntryPoint
class CarWashOnBoardingBottomSheetFragment : CarWashOnBoardingBottomSheetHiltBase() {

    // region :: Variables

    private lateinit var binding : ComposeViewBinding

    // endregion

    // region :: Overriding Methods

    override fun getTheme(): Int {
        // The dialog fragment reads this style when it builds its dialog, so it styles the whole
        // sheet window and not just the content.
        return StyleIds.bottomSheetTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing true attaches the inflated root to the container, which makes that container the
        // view's parent; onViewCreated relies on this when it casts the parent.
        binding = ComposeViewBinding.inflate(LayoutInflater.from(requireActivity()), container, true)
        // The lifecycle owner lets any observable expressions in the bound layout follow this
        // fragment's lifecycle.
        binding.lifecycleOwner = this
        dialog?.setCanceledOnTouchOutside(true)
        // Expansion waits for the show event so the sheet opens at full height rather than at its
        // collapsed peek height.
        dialog?.setOnShowListener {
            expandSheet(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the parent is missing or is not a FrameLayout, and its layout params
        // must belong to a CoordinatorLayout for the next cast to succeed.
        val parentFrameLayout = view.parent as FrameLayout
        val layoutParams = parentFrameLayout.layoutParams as CoordinatorLayout.LayoutParams
        // With 0.98, the adjusted fraction is 1 - 0.98f, about 0.0199999. On a 2000 px usable
        // height this gives 39.99996, which toInt truncates to a 39 px top gap.
        layoutParams.setMargins(0, calculateTopMargin(0.98f), 0, 0)
        parentFrameLayout.layoutParams = layoutParams

        // This must run after onCreateView has assigned binding, or the lateinit access throws.
        registerViewState()
    }


    // endregion

    // region :: Bottom sheet

    private fun expandSheet(it: DialogInterface) {
        // The safe cast makes this a no-op when the dialog is absent or is not a bottom sheet
        // dialog.
        val bottomSheetDialog: BottomSheetDialog? = dialog as? BottomSheetDialog
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * A null percentage yields a margin of 0. Otherwise the margin is the part of the screen
     * height not covered by the given fraction, so the fraction is expected to lie between 0 and
     * 1.
     */
    private fun calculateTopMargin(heightPercentage: Float?): Int {
        return heightPercentage?.let {
            val adjustedPercentage = 1 - heightPercentage
            (getScreenHeight() * adjustedPercentage).toInt()
        } ?: 0
    }

    /**
     * Both branches return the height in pixels without the status and navigation bars, and both
     * return 0 when the fragment has no activity.
     */
    private fun getScreenHeight(): Int {
        return Build.VERSION.SDK_INT.let {
            if (it >= 30) {
                // Insets are read ignoring visibility, so bars that are hidden are still
                // subtracted and the result does not change when the bars toggle.
                activity?.windowManager?.currentWindowMetrics?.let {
                    val insets =
                        it.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                    it.bounds.height() - insets.top - insets.bottom
                } ?: 0
            } else {
                // If the activity is null, getMetrics is never called and heightPixels keeps its
                // default of 0.
                val displayMetrics: DisplayMetrics = DisplayMetrics()
                @Suppress("DEPRECATION")
                activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                displayMetrics.heightPixels
            }
        }
    }

    // endregion

    // region :: Compose View
    private fun registerViewState() {
        // Setting the content here, and not in onCreateView, means the layout margin is already
        // applied when Compose first lays out.
        binding.composeView.setContent {
            FuelCarWashOnBoardingLayout()
        }
    }

    @Composable
    private fun FuelCarWashOnBoardingLayout() {
        // The remembered state keeps the list's scroll position across recompositions.
        val listState = rememberLazyListState()
        val cornerShape =
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)

        // The nested-scroll interop connection passes LazyColumn scroll deltas to the surrounding
        // bottom sheet, so dragging the list and dragging the sheet cooperate. With a transparent
        // card background, only the children's colours show, and the clip keeps them inside the
        // rounded top corners.
        Card(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = cornerShape,
            backgroundColor = Color.Transparent,
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clip(cornerShape)
            ) {
                // This 56 dp header sits outside the LazyColumn, so the close icon stays visible
                // while the content scrolls.
                Row(
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth()
                        .padding(0.dp)
                        .background(colorResource(ColorRes.sheetBackground)),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Because clickable comes before padding in the modifier chain, the tap target
                    // includes the 15 dp padding around the icon.
                    Image(
                        painter = painterResource(DrawableIds.closeIcon),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable { dismiss() }
                            .wrapContentHeight()
                            .wrapContentWidth()
                            .padding(top = 15.dp, end = 15.dp, bottom = 15.dp),
                        contentScale = ContentScale.FillBounds
                    )
                }
                // All content sits in a single item, so nothing is loaded lazily; the list serves
                // only to make the content scrollable when it is taller than the sheet.
                LazyColumn(
                    modifier = Modifier,
                    state = listState,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    item {
                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .background(colorResource(ColorRes.sheetBackground)),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Tapping this image also dismisses the sheet, just like the close
                            // icon and the action button.
                            Image(
                                painter = painterResource(DrawableIds.carWashImage),
                                contentDescription = "",
                                modifier = Modifier
                                    .clickable { dismiss() }
                                    .wrapContentHeight()
                                    .wrapContentWidth()
                                    .padding(top = 20.dp, bottom = 60.dp),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                        Text(
                            text = stringResource(StringIds.carWashOnBoardingTitle),
                            modifier = Modifier
                                .padding(start = 20.dp, top = 32.dp, end = 20.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.CenterHorizontally),
                            color = colorResource(ColorRes.textPrimary),
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Thin,
                            fontFamily = titleFontFamily,
                            letterSpacing = (-0.6).sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 32.sp
                        )
                        Text(
                            text = stringResource(StringIds.carWashOnBoardingMessage),
                            modifier = Modifier
                                .padding(top = 16.dp, bottom = 24.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.CenterHorizontally),
                            color = colorResource(ColorRes.textPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = bodyFontFamily,
                            letterSpacing = (-0.1).sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        )
                        // Plain integers are passed as padding here; how they become dimensions is
                        // decided inside BulletNumberingDescriptionLayout.
                        BulletNumberingDescriptionLayout(
                            topPadding = 0,
                            bottomPadding = 50,
                            description = stringResource(StringIds.carWashOnBoardingHint),
                            iconRes = DrawableIds.hintIcon
                        )
                        // The action button ends the flow by dismissing the dialog, the same
                        // result as the close icon.
                        ProgressButton(
                            paddingTop = 80,
                            paddingBottom = 0,
                            text = stringResource(StringIds.carWashOnBoardingAction),
                            onClick = { dismiss() }
                        )
                    }
                }
            }
        }
    }

    // endregion

    companion object
}
