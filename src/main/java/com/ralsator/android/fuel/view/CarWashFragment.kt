/*
 * Shows the car wash packages as a selectable list in a Compose view hosted inside a data-bound
 * layout, and records the chosen package in a view model shared across the fuel navigation graph.
 * onCreateView inflates the binding, and onViewCreated reads the car wash details once and sets
 * the Compose content. Rendering passes from CarWashOptionsLayout to FuelCarWash to
 * FuelCarWashOptions, and the last of these writes the highlighted package into carWashViewModel
 * while it composes. navigateIfEligible runs from the same composition and consumes a one-shot
 * flag on fuelBuyViewModel before it navigates.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ralsator.android.fuel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FabPosition
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.ralsator.android.fuel.model.database.CarWashDBModel
import com.ralsator.android.fuel.viewmodel.FuelBuyCarWashViewModel
import fuel.view.CarWashFragmentHiltBase
import fuel.view.composeui.BuyCarWashItem
import app.fuel.databinding.BuyCarWashBinding
import com.ralsator.android.fuel.res.ColorRes
import app.res.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds
import app.storelocator.ui.ClearRippleTheme
import app.viewmodel.ScreenState
import app.fuel3.FuelViewModel

class CarWashFragment: CarWashFragmentHiltBase<BuyCarWashBinding>() {
    /**
     * Scoped to this fragment, so it holds the one-shot carWashState flag that only this screen
     * reads.
     */
    private val fuelBuyViewModel: FuelBuyCarWashViewModel by viewModels()
    /**
     * Scoped to the mainFuel navigation graph, so the selected package and device response stay
     * available to later screens while that graph is on the back stack.
     */
    private val carWashViewModel: FuelViewModel by hiltNavGraphViewModels(ViewIds.mainFuel)

    @Composable
    private fun CarWashOptionsLayout(model: CarWashDBModel) {
        // The FAB is centred and floats above the content, and it navigates to carWashNext. By
        // then the selection it depends on has already been stored in carWashViewModel during
        // composition.
        Scaffold(
            floatingActionButton = {
                ExtendedFloatingActionButton(
                    text = { },
                    onClick = {
                        findNavController().navigate(ViewIds.carWashNext)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .padding(start = 20.dp, end = 20.dp, bottom = 0.dp, top = 0.dp),
                    icon = { },
                    backgroundColor = colorResource(ColorRes.fabBackground)
                )
            },
            floatingActionButtonPosition = FabPosition.Center,
            isFloatingActionButtonDocked = false
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = it.calculateTopPadding(), bottom = it.calculateBottomPadding())
                    .padding(it)
            ) {
                FuelCarWash(model)
            }
        }
    }

    @Composable
    private fun FuelCarWash(model: CarWashDBModel) {
        val listState = rememberLazyListState()
        Surface(color = colorResource(ColorRes.screenBackground)) {
            Column {
                // Only the first package decides the default name and the price-label check. A
                // null or empty package list shows a 100dp spacer instead of the list.
                model.washPackageDBModel?.getOrNull(0)?.let { washPkg ->
                    // A package chosen earlier wins over the first one
                    var packageName = washPkg.name ?: ""
                    // A name already stored in the shared view model replaces the default. For
                    // example, if the first package is "Basic" and the stored package is "Deluxe",
                    // the list opens with "Deluxe" selected.
                    carWashViewModel.washPackage?.name?.let { packageName = it }
                    // remember computes the initial name only on first composition, so later
                    // changes to the shared washPackage do not reset the user's choice.
                    val selectedPackage = remember { mutableStateOf(packageName) }
                    // True only when the first package's priceLabel equals this string resource,
                    // ignoring case. A true value adds one empty leading item to the list.
                    val displayAmount = stringResource(StringIds.washPriceLabel)
                        .equals(washPkg.priceLabel, ignoreCase = true)
                    FuelCarWashOptions(
                        model.washPackageDBModel,
                        model.deviceResponseDBModel,
                        selectedPackage,
                        listState,
                        displayAmount
                    )
                } ?: Spacer(modifier = Modifier.height(100.dp))
            }
        }
    }

    @Composable
    private fun FuelCarWashOptions(
        model: List<CarWashDBModel.WashPackageDBModel>?,
        deviceResponseDBModel: List<CarWashDBModel.DeviceResponseDBModel>?,
        selectedPackage: MutableState<String>,
        listState: LazyListState,
        displayAmount: Boolean = false
    ) {
        // ClearRippleTheme replaces the default ripple for everything inside the list.
        CompositionLocalProvider(LocalRippleTheme provides ClearRippleTheme) {
            LazyColumn(
                modifier = Modifier.wrapContentHeight(),
                state = listState,
                contentPadding = PaddingValues(bottom = 86.dp)
            ) {
                if (displayAmount) {
                    item { }
                }
                if (model != null) {
                    items(model) { washItem ->
                        val border = if (selectedPackage.value == (washItem.name ?: "")) {
                            // The shown selection is kept in the shared view model
                            carWashViewModel.washPackage = washItem
                            // The device response is always the first entry, or null, whichever
                            // package is selected.
                            carWashViewModel.deviceResponse = deviceResponseDBModel?.firstOrNull()
                            BorderStroke(2.dp, colorResource(ColorRes.selectedBorder))
                        } else {
                            BorderStroke(1.dp, colorResource(ColorRes.unselectedBorder))
                        }
                        val colors = if (selectedPackage.value == (washItem.name ?: "")) {
                            ButtonDefaults.buttonColors(
                                backgroundColor = colorResource(ColorRes.selectedBackground),
                                contentColor = Color.Black
                            )
                        } else {
                            ButtonDefaults.buttonColors(
                                backgroundColor = colorResource(ColorRes.unselectedBackground),
                                contentColor = Color.Black
                            )
                        }
                        // Clicking only changes selectedPackage. The recomposition that follows
                        // recomputes the borders and colours and stores the newly highlighted
                        // package in the shared view model.
                        OutlinedButton(
                            onClick = {
                                selectedPackage.value = washItem.name ?: ""
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp)
                                .clickable(
                                    interactionSource = MutableInteractionSource(),
                                    indication = null
                                ) { },
                            shape = RoundedCornerShape(16.dp),
                            border = border,
                            colors = colors
                        ) {
                            // The item content receives the same selection state, so it can react
                            // to the current choice.
                            BuyCarWashItem(washItem, selectedPackage)
                        }
                    }
                }
            }
        }
    }


    override fun configureToolbar(screenState: ScreenState?) {
        if (screenState != null) {
            // Resetting first clears toolbar settings left by the previous screen before this
            // screen's values are applied. A null screenState leaves the toolbar unchanged.
            screenState.reset()
            screenState.visible.set(true)
            screenState.clickable.set(true)
            screenState.iconRes.set(DrawableIds.backIcon)
            screenState.enabled.set(true)
            screenState.textSize.set(4)
            screenState.offsetX.set(1)
            screenState.errorShown.set(true)
            screenState.title.set(StringIds.carWashTitle)
        }
    }

    private fun navigateIfEligible() {
        // The flag is cleared before navigating, so later compositions that call this again do not
        // navigate to buyCarWash a second time.
        if (fuelBuyViewModel.carWashState.value) {
            fuelBuyViewModel.setCarWashState(false)
            findNavController().navigate(ViewIds.buyCarWash)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setDefaultStatusBar()
        // The binding is not attached to the container here. initView receives it and returns the
        // root view.
        val views = BuyCarWashBinding.inflate(inflater, container, false)
        return initView(views)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this screen's back-press handling before any content is set.
        addBackPressedCallback()
        // The details are read only once, when the view is created. If they are null, nothing is
        // composed and the navigation check never runs.
        val carWashDetails = carWashViewModel.carWash
        mViewDataBinding.composeView.setContent {
            carWashDetails?.let {
                CarWashOptionsLayout(it)
                // Runs as part of composition, so it is checked again on each recomposition of
                // this content block.
                navigateIfEligible()
            }
        }


    }

    override fun setupViewModel() {
        // Binding the fragment-scoped view model with the view's lifecycle owner lets layout
        // expressions observe it only while the view exists.
        mViewDataBinding.viewModel = fuelBuyViewModel
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

}
