package com.ralsator.android.sevennowdelivery.ui.fragment.preorder

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.basket.ProductAdapter as ProductsAdapter
import app.analytics2.CheckoutAnalyticsManager
import app.analytics2.DeliveryEventTrackingManager
import app.basket.SelectedStoreStorage
import app.databinding2.SubstitutionsListBinding
import app.model.LocationPermission
import app.model.MessageType
import app.viewmodel.ScreenState
import cache2.SecureObjectCache
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.orders.OrdersDBModel
import com.ralsator.android.sevennowdelivery.model.orders.TipDetailsX
import com.ralsator.android.sevennowdelivery.viewmodel.PlaceOrderViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.checkout.PreOrderBaseFragment as BaseBindingFragment
import navargs.PreOrderScreenArgs
import navargs.TransactionNavDirections
import app.resources.AnimIds
import app.res.ResColors
import app.resources.StringIds
import app.resources.ViewIds

class PreOrderScreen : BaseBindingFragment<SubstitutionsListBinding>() {
    private val placeOrderViewModel: PlaceOrderViewModel by viewModels()
    private val navArgs: PreOrderScreenArgs by navArgs()

    @Inject
    lateinit var seDataCache: SecureObjectCache

    @Inject
    lateinit var analyticsManager: CheckoutAnalyticsManager

    @Inject
    lateinit var eventManager: DeliveryEventTrackingManager

    // Track animation state
    private var addressAnimated = false
    private var productsAnimated = false

    // Handler and timing for UI updates
    private val handler = Handler(Looper.getMainLooper())
    /**
     * All timings derive from this: the address shows at 8000 / 3 = 2666 ms, the products 2666 ms
     * after that (about 5333 ms), and the order is placed at 8000 ms.
     */
    private val placeOrderTimeoutMs = 8000L
    private val addressDelayMs = placeOrderTimeoutMs / 3
    private val productsDelayMs = placeOrderTimeoutMs / 3
    private var addressDisplayRunnable: Runnable? = null
    private var productsDisplayRunnable: Runnable? = null
    private var placeOrderRunnable: Runnable? = null

    // Whether onPause should pop back to the product listing
    private var navigateBackOnPause = true

    /**
     * Enabled from construction, so system back is swallowed for as long as the view's lifecycle
     * keeps this callback registered.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // No-op: Block back press during processing
        }
    }

    /**
     * Fades the given view in and records which section finished animating
     * @param view The view to animate
     */
    private fun animateFadeIn(view: View) {
        view.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(requireContext(), AnimIds.fadein)
        view.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            // Flags are set only when a fade completes, so the cancel analytics report finished
            // sections, not started ones; other view ids leave both flags unchanged.
            override fun onAnimationEnd(animation: Animation?) {
                view.clearAnimation()
                when (view.id) {
                    ViewIds.taxes_and_fees -> addressAnimated = true
                    ViewIds.cxcxc -> productsAnimated = true
                }

            }
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SubstitutionsListBinding.inflate(inflater)
        initView(binding)
        
        // Set click listener for the button to cancel pre-order
        mViewDataBinding.addButton.setOnClickListener { onPlaceOrderClicked(it) }
        
        return mViewDataBinding.root
    }

    /**
     * Called when user clicks the button - cancels the pre-order flow
     */
    private fun onPlaceOrderClicked(view: View) {
        // Navigating up pauses this fragment; clearing the flag stops onPause from also popping to
        // the product listing.
        navigateBackOnPause = false // Disable auto-pop since we're navigating manually
        
        // Track checkout canceled event
        analyticsManager.trackCheckoutCanceled(
            isIntroLoaded = true,
            isAddressLoaded = addressAnimated,
            isOrderContentsLoaded = productsAnimated
        )
        
        // Cancel pending callbacks
        cancelPendingCallbacks()
        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register callback block back press during processing
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        // Show address information, then the products after a further delay
        addressDisplayRunnable = Runnable {
            showAddress()

            // Created only once the address has shown, so the products delay counts from the
            // address display, and cancelling earlier finds this still null.
            productsDisplayRunnable = Runnable {
                showProducts()
            }
            handler.postDelayed(productsDisplayRunnable!!, productsDelayMs)
        }

        // Call place order API
        placeOrderRunnable = Runnable {
            placeOrder()
        }

        // Schedule the address display
        handler.postDelayed(addressDisplayRunnable!!, addressDelayMs)
        // Schedule the place order API call
        handler.postDelayed(placeOrderRunnable!!, placeOrderTimeoutMs)

    }


    /**
     * Shows the address and saves it as the selected store
     */
    private fun showAddress() {
        // Nothing below the address fade runs text or store updates when there is no address or
        // its address is null; the footer and fade still run.
        val myAddressModel = locationViewModel.actualAddress.value
        // until now address viewmodel is used , now saving details in store
        myAddressModel?.let {
            it.address?.let { address ->
                var addName = address.substringBefore(",")
                if (deliveryBasketViewModel.shoppingMode == "delivery" &&
                    it.apt != null &&
                    it.apt!!.isNotEmpty() &&
                    !it.apt.equals("null", ignoreCase = true)) {
                    addName = address.replace(".", ", ") + ", " + it.apt
                }

                mViewDataBinding.subtitleText.text = "$addName"

                // The zip is left out when null or empty, avoiding a trailing ", ".
                if (it.zip.isNullOrEmpty()) {
                    mViewDataBinding.titleText.text = "${it.city}, ${it.state}"
                } else {
                    mViewDataBinding.titleText.text = "${it.city}, ${it.state}, ${it.zip}"
                }

                // The store is saved only when coordinates exist; a missing apt or county is
                // stored as "".
                if (myAddressModel.latLong != null) {
                    val storeDbModel = StoreDBModel(
                        id = ApplicationConstants.STORE_ID,
                        address = address,
                        country = it.country,
                        state = it.state,
                        city = it.city,
                        postalCode = it.zip,
                        lat = it.latLong!!.latitude,
                        lon = it.latLong!!.longitude,
                    )
                    SelectedStoreStorage.saveSelectedStore(storeDbModel, deliveryBasketViewModel.shoppingMode, it.apt?:"", it.county ?: "",seDataCache)
                }
            }

        }

        // Set footer text and animate the address in
        mViewDataBinding.footerText.text = navArgs.phoneNumber
        val addressLayout = mViewDataBinding.container
        animateFadeIn(addressLayout)
    }

    /**
     * Shows the products of the basket
     */
    private fun showProducts() {
             // Nothing is shown when the basket or its items are null.
             deliveryBasketViewModel.deliveryBasketLiveData.value?.let { deliveryCartDBModel ->
                 deliveryCartDBModel.items?.let { items ->
                     mViewDataBinding.recyclerView.adapter =
                        ProductsAdapter().apply { updateProducts(items) }
                    // Animate in when data is loaded
                    val recyclerView = mViewDataBinding.recyclerView
                    animateFadeIn(recyclerView)
                 }
             }
    }

    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.let {
            // Order not yet sent, so the cancel button is hidden once the request starts to stop a
            // cancel racing the API call.
            screenState.visible.set(true)
            it.titleColor.set(0)
            it.text.set(getString(StringIds.pre_order_title))
            it.textSize.set(resources.getColor(ResColors.toolbarColor,null))
            it.selected.set(false)
            it.maxLines.set(0)
            it.gravity.set(1)
        }

    }

    override fun onLocationDisplacementExceedLimit() {
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
    }

    /**
     * Place order via API
     * Navigation to confirmation screen happens AFTER API completes
     */
    private fun placeOrder() {
        // From here the cancel button can no longer be pressed while the request is in flight.
        mViewDataBinding.addButton.visibility=View.GONE

        placeOrderViewModel.getOrders(
            navArgs.paymentTransactionObj,
            TipDetailsX(default_checkout_tip = false, order_total = navArgs.totalPriceForOrder, tip_amount = navArgs.driverTipAmount, order_tip_total = navArgs.driverTipAmount),
            navArgs.cartHash
        )

        // Observe order result - wait for API to complete
        placeOrderViewModel.orderLiveData.observe(viewLifecycleOwner) { order ->

            // Handle actual response
            navigateBackOnPause = false // Disable auto-pop since we're navigating manually

            if (order != null) {
                // Track order placed event (delivery-specific)
                trackOrderPlacedEvent(order)

                ApplicationConstants.ORDER_ID = order.order_id
                ApplicationConstants.ADDRESS_CHANGED_IN_CHECKOUT = false
                deliveryBasketViewModel.clearCart()
                // Navigate only after API completes
                findNavController().navigate(
                    TransactionNavDirections.actionToOrderPlaced(
                        orderId = order.order_id,
                        isGooglePay = navArgs.isGooglePay
                    )
                )
            } else {
                // Handle error
                SeSnackBarUtil.showSeSnackBar(
                    "Something went wrong. Please try again",
                    false,
                    requireActivity(),
                    mViewDataBinding.addButton,
                    false,
                    MessageType.ERROR,
                    0,
                    -1
                )
                // Go back after a short delay
                handler.postDelayed({
                    // If the fragment pauses within this second, cancelPendingCallbacks removes
                    // this step as well.
                    findNavController().navigateUp()
                }, 1000)
            }
        }
    }

    /**
     * Cancel all pending callbacks
     */
    private fun cancelPendingCallbacks() {
        addressDisplayRunnable?.let { handler.removeCallbacks(it) }
        productsDisplayRunnable?.let { handler.removeCallbacks(it) }
        placeOrderRunnable?.let { handler.removeCallbacks(it) }
        // Clears every message on this handler, including the nested products runnable and the
        // delayed error navigation, which the three removals above may not all reach.
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * Leaving before the order is placed cancels the scheduled call, so the order is never sent.
     */
    override fun onPause() {
        // Clean up any pending callbacks
        cancelPendingCallbacks()

        // Pop back to the product listing unless navigation was already handled
        if (navigateBackOnPause) {
            // Pops to the product listing without removing it (inclusive = false).
            findNavController().popBackStack(ViewIds.product_listing_screen,false)
        }
        super.onPause()
    }

    /**
     * Track order placed event after successful order placement.
     * Launches a coroutine to track delivery order placed events.
     */
    private fun trackOrderPlacedEvent(order: OrdersDBModel) {
        // Runs in the view model's scope, not the view's, so navigating to the confirmation screen
        // right after does not cancel the tracking.
        placeOrderViewModel.viewModelScope.launch {
            // Track with the analytics manager
            analyticsManager.trackOrderPlaced(
                total = order.payment?.amount.toString(),
                basketSize = order.items?.size ?: 0,
                deliveryOrPickup = ApplicationConstants.SECTION,
                storeId = order.store_id ?: "",
                orderId = order.order_id ?: ""
            )
            // Track with the event manager
           eventManager.trackDeliveryOrderPlaced(
                total = order.payment?.amount.toString(),
                basketSize = order.items?.size ?: 0,
                deliveryOrPickup = ApplicationConstants.SECTION,
                storeId = order.store_id ?: "",
                orderId = order.order_id ?: ""
            )
        }
    }
}
