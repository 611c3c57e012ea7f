/*
 * Shows the empty-basket screen. Creating the view inflates the binding and clears the shared
 * refresh state. Once the view exists, a back handler and the browse click are wired up. Browsing
 * or stopping the screen clears the basket cart. Only a location displacement past the limit
 * triggers work, reloading services; the other location callbacks do nothing.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.basket.NavigationHelper
import app.databinding2.AbstractSummaryRowBinding
import app.model.LocationPermission
import app.viewmodel.ScreenState
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryBaseScreen
import app.res.ResColors
import app.resources.StringIds
import app.resources.ViewIds

class EmptyBasket : DeliveryBaseScreen<AbstractSummaryRowBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = AbstractSummaryRowBinding.inflate(inflater)
        initView(layout)
        dashboardSharedViewModel.clearRefresh()
        // The returned root comes from mViewDataBinding, not from the local layout passed to
        // initView.
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = NavHostFragment.findNavController(this@EmptyBasket)
                // With inclusive true, backDestination itself is also popped, not just the entries
                // above it.
                navController.popBackStack(ViewIds.backDestination, true)
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // callbacks do not accumulate when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        mViewDataBinding.statusText.setOnClickListener(this::onBrowseClick)
    }

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.let { state ->
            state.reset()
            state.visible.set(true)
            state.titleColor.set(0)
            state.text.set(getString(StringIds.emptyBasketTitle))
            state.textSize.set(resources.getColor(ResColors.toolbarColor, null))
            state.clickable.set(true)
            state.gravity.set(1)
        }
    }


    fun onBrowseClick(view: View){
        // The cart is cleared before navigating, whether or not browseDestination exists.
        deliveryBasketViewModel.clearCart()
        val navController = Navigation.findNavController(mViewDataBinding.root)
        NavigationHelper.navigateIfDestinationExists(navController, ViewIds.browseDestination, null, context)
    }

    override fun onLocationDisplacementExceedLimit() {
        // Moving past the displacement limit reloads services.
        dashboardSharedViewModel.loadServices()
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
        //no-op
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {
        //no-op
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen empties the cart even without a browse tap, so after a tap clearCart
        // runs twice.
        deliveryBasketViewModel.clearCart()
    }
}
