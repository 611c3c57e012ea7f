/*
 * Fragment screen that shows the shopper's basket and lets them change quantities, delete rows
 * with a five-second undo window, add a bag and finalize the cart. Row actions arrive from the
 * adapter through the BasketCommunicator callbacks (updatePrice, removeBanner, undo) and become
 * basketViewModel calls. Results come back through LiveData observers that are registered on the
 * activity in onStart and removed in onStop. Most observers unwrap an Event, hide the checkout
 * progress indicator and rebuild the rows with submitBasketItemList, which merges the view model's
 * items with pending deletions. Quantity decreases are debounced through the shared main-thread
 * handler and incrementDecrementRunnable, so delayedCartSync must run in onViewCreated before any
 * decrement can arrive.
 */
package com.ralsator.android.mco.view.basket

import com.ralsator.android.mco.viewmodel.callCreateCartApi
import com.ralsator.android.mco.viewmodel.clearDealsInfoForBasket
import com.ralsator.android.mco.viewmodel.onCreateCartFailure
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.mco.R
import com.ralsator.android.mco.adapter.basket.BasketAdapter
import com.ralsator.android.mco.communicator.BasketCommunicator
import com.ralsator.android.mco.constants.BAG_UPCS
import com.ralsator.android.mco.constants.MSP_BAG_PAYMENT_REQUIRED
import com.ralsator.android.mco.constants.SCANNER_SCREEN
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO
import com.ralsator.android.mco.databinding.McoBasketLayoutBinding
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.repository.local.SCOConfigLocalDataSource
import com.ralsator.android.mco.response.BasketResponse
import com.ralsator.android.mco.response.CartResponse
import com.ralsator.android.mco.response.ClearCartResponse
import com.ralsator.android.mco.response.CreateCartResponse
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.response.ProductSearchResponse
import com.ralsator.android.mco.view.bottomsheet.BasketTaxInformationBottomSheet
import com.ralsator.android.secommon.util.CurrencyUtil
import com.ralsator.android.secommon.util.Event
import dagger.hilt.android.AndroidEntryPoint
import util.extensions.toArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model.LocationPermission
import app.auth.NetworkMonitor
import app.status.HttpStatus
import app.viewmodel.ScreenState

@AndroidEntryPoint
class BasketScreen : Hilt_BasketScreen<McoBasketLayoutBinding>(), BasketCommunicator {
    @Inject
    lateinit var basketResponseCachedDAO: BasketResponseCachedDAO
    @Inject
    lateinit var scoConfigLocalDataSource: SCOConfigLocalDataSource
    /**
     * The adapter is given this fragment as its BasketCommunicator, so taps on a row come back
     * here as updatePrice, removeBanner and undo calls.
     */
    private val basketItemsAdapter = BasketAdapter(this)
    /**
     * Main-looper handler shared by the debounced decrement sync; both onQuantityDecreased and
     * showMaxItemReachedDialog cancel or post incrementDecrementRunnable on it.
     */
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Maps an adapter position to the handler holding that row's five-second delete timer; its
     * keys mirror basketViewModel.deletedBasketItem and both must be cleared together.
     */
    private val deleteHandlerList = mutableMapOf<Int, Handler>()
    /**
     * Debounce window in milliseconds: minus taps at 0, 300 and 600 ms give one cart sync at 1300
     * ms, because each tap reposts the runnable.
     */
    internal val buttonDelay = 700L
    /**
     * Last counter passed to onQuantityDecreased; values below 1 are stored but schedule no sync.
     */
    internal var quantityCounter = 0
    /**
     * Assigned by delayedCartSync; reading it before that throws
     * UninitializedPropertyAccessException, so onViewCreated builds it before any row can call
     * back.
     */
    internal lateinit var incrementDecrementRunnable: Runnable
    /**
     * Mirrors whether the checkout spinner is visible; the back button is ignored while it is
     * true.
     */
    private var isLoading = false
    lateinit var productDetails: ProductDetails
    /**
     * Formatted grand total written by updateTaxSheet and sent with the basket-viewed analytics
     * event.
     */
    var basketValue: String = ""
    /**
     * Running total used only inside trackMixpanelBasketViewed, reset to 0 after each capture.
     */
    var basketSize: Int = 0
    internal var isStoreSwitched = false
    lateinit var basketList: List<BasketItem>
    lateinit var barCodesList: ArrayList<String>
    /**
     * Set by updatePrice to "add", "delete" or "subtract"; "delete" suppresses the
     * product-confirmed analytics event.
     */
    var quantityUpdate: String = ""
    lateinit var productSearchResponse: ProductSearchResponse

    /**
     * Picks the failure UI from the response code, and a null code returns without showing
     * anything. Locked and service-unavailable open an alert whose dismissal runs
     * handleCreateCartFailure, 419 and 418 show limit dialogs, and any other code shows a toast
     * and hands the item to onCreateCartFailure.
     */
    private fun alertOnCartApiFailure(createCartResponse: CreateCartResponse) {
        val description = if(createCartResponse.response?.errorResponse?.details != null) {
            createCartResponse.response?.errorResponse?.details
        } else {
            ""
        }
        val basketItem = createCartResponse.basketItem
        val code = createCartResponse.responseCode ?: return
        var msg = ""
        when(code) {
            HttpStatus.locked -> {
                msg = getString(R.string.mco_show_error_message_blacklisted_customer)
                showApiFailureAlert(getString(R.string.mco_alert_title_oops), msg, basketItem)
            }
            HttpStatus.serviceUnavailable -> {
                msg = getString(R.string.mco_alert_something_went_wrong_try_later)
                showApiFailureAlert(getString(R.string.mco_alert_title_oops), msg, basketItem)
            }
            419 -> {
                showCustomDialog(
                    getString(R.string.mco_basket_limit_reached),
                    getString(R.string.mco_item_count_limit_message),
                    getString(R.string.mco_positive_button_text)
                )
                // The list is redrawn as soon as the dialog opens, not when it is dismissed, so
                // rows reflect the view model's state straight away.
                submitBasketItemList()
            }
            418 -> {
                showCustomDialog(
                    getString(R.string.mco_basket_limit_exceeded),
                    getString(R.string.mco_item_amount_limit_message),
                    getString(R.string.mco_positive_button_text)
                )
                submitBasketItemList()
            }
            else -> {
                // Fallback for every unmatched code: a toast plus the view model's create-cart
                // failure handling rather than a blocking dialog.
                msg = getString(R.string.mco_unable_to_process)
                showCustomToast(Toast(requireActivity()), msg, requireActivity())
                showApiFailure(basketItem)
            }
        }
    }

    /**
     * Shows or hides the add-bag row and attaches a divider style to the list; each call adds one
     * more item decoration, and onViewCreated calls it once.
     */
    private fun checkBagAvailable() {
        // Comparing with true sends a null value down the else branch.
        if(MSP_BAG_PAYMENT_REQUIRED == true) {
            mViewDataBinding.llAddToBasket.visibility = View.VISIBLE
            mViewDataBinding.categoryItemsRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        } else {
            mViewDataBinding.llAddToBasket.visibility = View.GONE
            // Without the bag row, the popular-search divider drawable is used through
            // DividerDecoratorWithoutLastLine instead of the default vertical divider.
            val line =
                resources.getDrawable(R.drawable.mco_popular_search_divider)
            mViewDataBinding.categoryItemsRecyclerView.addItemDecoration(
                DividerDecoratorWithoutLastLine(
                    line,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    /**
     * Cancels every pending five-second delete timer and removes those rows from
     * deletedBasketItem, so later redraws no longer show them. Runs on stop and before navigating
     * back.
     */
    private fun clearDeleteHandler() {
        // Iterate over a copy, entries are removed from the map inside the loop
        deleteHandlerList.entries.toList().forEach {
            deleteHandlerList.remove(it.key)
            basketViewModel.deletedBasketItem.remove(it.key)
            // Passing null removes every callback and message on that handler; each handler here
            // only ever gets one delete timer.
            it.value.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Only builds the runnable; nothing runs until onQuantityDecreased posts it. The sync is
     * launched in lifecycleScope so it is dropped if the view lifecycle ends first.
     */
    private fun delayedCartSync() {
        incrementDecrementRunnable = Runnable {
            lifecycleScope.launch {
                syncCartAfterQuantityChange()
            }
        }
    }

    /**
     * With no item list, the cart is cleared without showing the spinner. With one item or none,
     * clearCart empties the whole cart and the list scrolls to the top. Otherwise the item is
     * removed locally and callCreateCartApi(null, false) rebuilds the cart from what remains.
     */
    private suspend fun deleteBasketItemAndSyncWithCart(basketItem: BasketItem) {
        val items = basketViewModel.getBasketItems()
        if (items == null) {
            basketViewModel.clearCart("deleteCart", basketItem)
            return
        }
        handleCheckOutBtnProgressBar(View.VISIBLE)

        if (items.size <= 1) {
            basketViewModel.clearCart("deleteCart", basketItem)
            // A view's handler is null while it is detached from a window, so the scroll is only
            // posted when the list is attached.
            if (mViewDataBinding.categoryItemsRecyclerView.handler != null) {
                (mViewDataBinding.categoryItemsRecyclerView.handler).post {
                    mViewDataBinding.categoryItemsRecyclerView.scrollToPosition(0)
                }
            }
        } else {
            basketViewModel.deleteBasketItem(basketItem)
            basketViewModel.callCreateCartApi(null, false)
        }
    }

    /**
     * Lets an Observer, which cannot suspend, start the suspending doAfterClearCart.
     */
    private fun doAfterClearCartResponse(clearCartResponse: ClearCartResponse) {
        lifecycleScope.launch {
            doAfterClearCart(clearCartResponse)
        }
    }

    /**
     * Shows the spinner, then posts callFinalizeBasket to a later pass of the main looper, after
     * the click handler returns; the result arrives through finalizeCartResponseObserver.
     */
    private fun finalizeCart(){
        handleCheckOutBtnProgressBar(View.VISIBLE)
        Handler(Looper.getMainLooper()).post {
            basketViewModel.callFinalizeBasket()
        }


    }

    /**
     * Swaps the checkout label and total for the spinner. Any value other than VISIBLE (GONE or
     * INVISIBLE) brings the label back and clears isLoading.
     */
    fun handleCheckOutBtnProgressBar(visibility: Int) {
        mViewDataBinding.checkoutBtnProgress.visibility = visibility
        isLoading = visibility == View.VISIBLE
        if (visibility == View.VISIBLE) {
            mViewDataBinding.tvCheckout.visibility = View.GONE
            mViewDataBinding.tvCheckoutTotalAmount.visibility = View.GONE
        } else {
            mViewDataBinding.tvCheckout.visibility = View.VISIBLE
            mViewDataBinding.tvCheckoutTotalAmount.visibility = View.VISIBLE
        }
    }

    private fun initializeUI() {
        // Fills the totals once at start, with no rewards deduction.
        updateTaxSheet(0.0)
        lifecycleScope.launch {
            val items = basketViewModel.getBasketItems()

            if (items != null) {
                for (entry in items) {
                    // Hides the add-bag row when the basket already holds either of the first two
                    // BAG_UPCS entries.
                    if (entry.upc == BAG_UPCS[0] ||
                            entry.upc == BAG_UPCS[1]) {
                        mViewDataBinding.llAddToBasket.visibility = View.GONE
                    }
                }
            }
        }
        // Back Button
        mViewDataBinding.mcoTitleToolBar.text = getString(R.string.mco_basket_screen_title)

        // INVISIBLE rather than GONE keeps the back label's space in the toolbar layout.
        if (SCANNER_SCREEN) {
            mViewDataBinding.mcoTextBackButtonBasket.visibility = View.VISIBLE
        } else {
            mViewDataBinding.mcoTextBackButtonBasket.visibility = View.INVISIBLE
        }

        mViewDataBinding.mcoBackBtnBox.setOnClickListener {
            // Taps during a cart call are ignored. Otherwise pending delete timers are cancelled
            // first, so none fire after the screen is left.
            if (!isLoading) {
                clearDeleteHandler()
                findNavController().navigateUp()
            }
        }

        mViewDataBinding.tvAddToBasket.text =
            resources.getString(R.string.mco_add_a_bag, 10)
        // Add-bag tap: swaps the icon and text for a spinner and searches the bag UPC from the
        // cached config; the result reaches productSearchResponseModelObserver. If the config or
        // its UPC is null, no search is made.
        mViewDataBinding.clAddToBasketCta.setOnClickListener {
            val scoConfig = scoConfigLocalDataSource.getScoConfigFromCache()
            mViewDataBinding.tvAddToBasket.visibility= View.GONE
            mViewDataBinding.ivBag.visibility = View.GONE
            mViewDataBinding.progressCircularAddToBag.visibility = View.VISIBLE
            handleCheckOutBtnProgressBar(View.VISIBLE)
            scoConfig?.mspPaperBagUpc?.let { it1 ->
                basketViewModel.callProductSearchV2(
                    it1, false,
                    1
                )}
        }

        mViewDataBinding.llCheckoutContainer.setOnClickListener {
                finalizeCart()
        }
    }

    /**
     * Returns false as soon as any collected item has a non-null thumbnail, and true otherwise,
     * including for an empty list. Example: [no thumbnail, thumbnail] returns false on the second
     * outer pass, because the inner loop rescans every item collected so far.
     */
    private fun isAllNulls(set: List<BasketItem>): Boolean {
        val listOfObj = arrayListOf<ProductDetails?>()
        for(item in set) {
            listOfObj.add(item.productDetails)
            for(items in listOfObj) {
               if(items?.thumbnail != null){
                   return false
               }
            }
        }
        return true
    }

    /**
     * Offline, it shows the network alert and stops. Otherwise it clears deal info for the current
     * items and, when the failing item is known, reapplies its product details and redraws.
     */
    private fun onGetCartApiFailure(basketItem: BasketItem?) {
        if (handleIfNetWorkOffline()) return

        lifecycleScope.launch {
            val items = basketViewModel.getBasketItems()
            basketViewModel.clearDealsInfoForBasket(items)

            basketItem?.let {
                updateProductDetails(it.productDetails)
                submitBasketItemList()
            }
        }
    }

    /**
     * Runs when the max-amount alert is dismissed, redrawing the rows after the counter was
     * reverted.
     */
    private fun onMaxAmountAlertDialogDismissed() {
        lifecycleScope.launch {
            submitBasketItemList()
        }
    }

    /**
     * Runs when the max-item alert is dismissed, redrawing the rows so they show the view model's
     * counters.
     */
    private fun onMaxItemReachedDialog() {
        lifecycleScope.launch {
            submitBasketItemList()
        }
    }

    /**
     * A row without product details returns before anything is stored. Otherwise the counter is
     * saved and, if it is at least 1, the pending sync is pushed back by buttonDelay so rapid taps
     * collapse into one cart call.
     */
    private fun onQuantityDecreased(basketItem: BasketItem, counter: Int) {
        if (handleIfNetWorkOffline()) return

        productDetails = basketItem.productDetails ?: return
        quantityCounter = counter

        // This return comes before removeCallbacks, so a counter of 0 leaves any already scheduled
        // sync in place.
        if(quantityCounter < 1) return

        handler.removeCallbacks(incrementDecrementRunnable)
        handler.postDelayed(incrementDecrementRunnable, buttonDelay)
    }

    /**
     * Increments are not debounced here; each one launches updateQuantityIncreased with the new
     * counter.
     */
    private fun onQuantityIncreased(basketItem: BasketItem, counter: Int) {
        lifecycleScope.launch {
            updateQuantityIncreased(basketItem, this@BasketScreen, counter)
        }
    }

    /**
     * Registers every observer against the activity's lifecycle, so delivery is not tied to this
     * fragment's view; onStop removes them explicitly. A LiveData that already has any observer,
     * including one from elsewhere, is skipped, which prevents double registration across
     * restarts.
     */
    private fun registerViewModelProperties() {
        // Before the fragment is attached, requireActivity would throw, so nothing is registered.
        if (!isAdded) return

        if (!basketViewModel.createCartResponseModel.hasObservers()) {
            basketViewModel.createCartResponseModel.observe(
                requireActivity(),
                createCartResponseObserver
            )
        }
        if (!basketViewModel.createCartErrorResponseModel.hasObservers()) {
            basketViewModel.createCartErrorResponseModel.observe(
                requireActivity(),
                createCartErrorResponseObserver
            )
        }
        if (!basketViewModel.finalizeCartResponseModel.hasObservers()) {
            basketViewModel.finalizeCartResponseModel.observe(
                requireActivity(),
                finalizeCartResponseObserver
            )
        }
        if (!basketViewModel.itemsOrCartWithPromoItemsAreNullOrEmpty.hasObservers()) {
            basketViewModel.itemsOrCartWithPromoItemsAreNullOrEmpty.observe(
                requireActivity(),
                itemsOrCartWithPromoItemsAreNullOrEmptyObserver
            )
        }
        if (!basketViewModel.updateProductDetailsForBasket.hasObservers()) {
            basketViewModel.updateProductDetailsForBasket.observe(
                requireActivity(),
                updateProductDetailsForBasketObserver
            )
        }
        if (!basketViewModel.updateProductDetails.hasObservers()) {
            basketViewModel.updateProductDetails.observe(
                requireActivity(),
                updateProductDetailsObserver
            )
        }
        if (!basketViewModel.itemDataForStoreSwitch.hasObservers()) {
            basketViewModel.itemDataForStoreSwitch.observe(
                requireActivity(),
                itemDataForStoreSwitchObserver
            )
        }
        if (!basketViewModel.shouldUpdate.hasObservers()) {
            basketViewModel.shouldUpdate.observe(
                requireActivity(),
                shouldUpdateObserver
            )
        }
        if (!basketViewModel.clearCartResponse.hasObservers()) {
            basketViewModel.clearCartResponse.observe(
                requireActivity(),
                clearCartResponseObserver
            )
        }
        if (!basketViewModel.clearCartErrorResponse.hasObservers()) {
            basketViewModel.clearCartErrorResponse.observe(
                requireActivity(),
                clearCartErrorResponseObserver
            )
        }
        if (!basketViewModel.getCartResponseModel.hasObservers()) {
            basketViewModel.getCartResponseModel.observe(
                requireActivity(),
                getCartResponseObserver
            )
        }
        if (!basketViewModel.getCartErrorResponseModel.hasObservers()) {
            basketViewModel.getCartErrorResponseModel.observe(
                requireActivity(),
                getCartErrorResponseObserver
            )
        }
        if (!basketViewModel.showFailedToDeleteItemAlert.hasObservers()) {
            basketViewModel.showFailedToDeleteItemAlert.observe(
                requireActivity(),
                showFailedToDeleteItemAlertObserver
            )
        }
        if (!basketViewModel.productSearchResponseModel.hasObservers()) {
            basketViewModel.productSearchResponseModel.observe(requireActivity(), productSearchResponseModelObserver)
        }
    }

    /**
     * Counterpart of registerViewModelProperties, called from onStop, so the next onStart finds no
     * observers and registers again.
     */
    private fun removeObservers() {
        basketViewModel.createCartResponseModel.removeObserver(createCartResponseObserver)
        basketViewModel.createCartErrorResponseModel.removeObserver(createCartErrorResponseObserver)
        basketViewModel.getCartResponseModel.removeObserver(getCartResponseObserver)
        basketViewModel.getCartErrorResponseModel.removeObserver(getCartErrorResponseObserver)
        basketViewModel.updateProductDetails.removeObserver(updateProductDetailsObserver)
        basketViewModel.finalizeCartResponseModel.removeObserver(finalizeCartResponseObserver)
        basketViewModel.itemsOrCartWithPromoItemsAreNullOrEmpty.removeObserver(
            itemsOrCartWithPromoItemsAreNullOrEmptyObserver
        )
        basketViewModel.updateProductDetailsForBasket.removeObserver(
            updateProductDetailsForBasketObserver
        )
        basketViewModel.itemDataForStoreSwitch.removeObserver(itemDataForStoreSwitchObserver)
        basketViewModel.shouldUpdate.removeObserver(shouldUpdateObserver)
        basketViewModel.clearCartResponse.removeObserver(clearCartResponseObserver)
        basketViewModel.clearCartErrorResponse.removeObserver(clearCartErrorResponseObserver)
        basketViewModel.showFailedToDeleteItemAlert.removeObserver(showFailedToDeleteItemAlertObserver)
        basketViewModel.productSearchResponseModel.removeObserver(productSearchResponseModelObserver)
    }

    /**
     * Convenience overload that supplies no extra buttons.
     */
    private fun showAlert(
        title: String?, message: String?, eventHandler: DialogInterface.OnDismissListener?
    ) {
        showAlert(title, message, eventHandler, emptyMap())
    }

    private fun showApiFailure(basketItem: BasketItem?) {
        lifecycleScope.launch {
            basketViewModel.onCreateCartFailure(basketItem)
        }
    }

    /**
     * The dismissal lambda runs handleCreateCartFailure for the item in a coroutine, so the
     * failure is handled only after the user closes the alert.
     */
    private fun showApiFailureAlert(
        title: String?, message: String?, basketItem: BasketItem?
    ) {
        alertDialogManager.showAlertDialog(requireActivity() as AppCompatActivity,
            title,
            message) {
            lifecycleScope.launch {
                handleCreateCartFailure(this@BasketScreen, basketItem)
            }
        }
    }

    /**
     * Shows no dialog itself. It marks the item deleted and stores it under its position so
     * submitBasketItemList keeps drawing it, then syncs the deletion with the cart.
     */
    private fun showDeleteDialog(basketItem: BasketItem, position: Int) {
        basketItem.isDeleted = true
        basketViewModel.deletedBasketItem[position] = basketItem
        lifecycleScope.launch {
            deleteBasketItemAndSyncWithCart(basketItem)
        }
    }

    /**
     * The pending decrement sync is cancelled before the alert, so it cannot fire while the limit
     * message is shown.
     */
    private fun showMaxItemReachedDialog(productName: String) {
        handler.removeCallbacks(incrementDecrementRunnable)

        showAlert(
            getString(R.string.mco_max_item_reached), productName
        ) { onMaxItemReachedDialog() }
    }

    /**
     * Rebuilds the adapter from the view model's items plus the rows marked deleted. Example:
     * items [A, B, C] and deleted {1: X} give [A, X, B, C]; a key past the end, such as 7, appends
     * X. toSet then drops equal duplicates and keeps first-seen order. A null item list leaves the
     * adapter untouched.
     */
    fun submitBasketItemList() {
        lifecycleScope.launch {
            val items = basketViewModel.getBasketItems()

            val list = items?.toMutableList()
            basketViewModel.deletedBasketItem.entries.forEach {
                // The bound is checked against the list's current size, which grows with every
                // insertion.
                if (it.key < (list?.size ?: 0)) {
                    list?.add(it.key, it.value)
                } else {
                    list?.add(it.value)
                }

            }
            if (list != null) {
                val set = list.toSet()
                val items = set.toArrayList()
                if (items != null) {
                    basketItemsAdapter.getInfo(items)
                    // True only when no row has a thumbnail, as computed by isAllNulls.
                    basketItemsAdapter.getImageAvailable = isAllNulls(items)
                    basketItemsAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Sums the item counters for the event: counters 2 and 3 send "5". basketValue is whatever
     * updateTaxSheet last set, and the sum is reset afterwards so the next call starts from 0.
     */
    private fun trackMixpanelBasketViewed() {
        lifecycleScope.launch {
            val items = basketViewModel.getBasketItems()
            items?.forEach { it ->
                basketSize += it.counter
            }
            basketViewModel.captureBasketViewed(
                "self checkout",
                basketValue,
                basketSize.toString()
            )
            basketSize = 0
        }
    }

    /**
     * Skipped for deletions. Null fields reach the event as the text "null" through toString().
     */
    private fun trackMixpanelProductConfirmBasket(response: CreateCartResponse){
        val basketItem = response.basketItem
        if (quantityUpdate!="delete"){
            val productName = basketItem?.productDetails?.productName
            basketViewModel.captureProductConfirmedBasket(
                "self checkout",
                productName.toString(),
                basketItem?.productID.toString(),
                basketItem?.upc.toString(),
                basketItem?.productID.toString(),
                "tap-to-add",
                basketItem?.counter.toString(),
                "tap-to-add",
                quantityUpdate
            )
        }
    }

    /**
     * A null argument is ignored. If the basket stays within its amount limit after the promo
     * deduction, the price is applied, the rows and totals are refreshed and the spinner is
     * hidden. Otherwise the counter reverts to its previous value and the spinner is left as it
     * is.
     */
    suspend fun updateProductDetails(productDetails: ProductDetails?) {
        if(productDetails == null) return
        if(!basketViewModel.isBasketTotalAmountLimitReachedAfterPromoAmountDeduction(productDetails)){
            basketViewModel.setProductPrice(productDetails)
            submitBasketItemList()
            updateTaxSheet(0.0)
            handleCheckOutBtnProgressBar(View.GONE)
        } else {
            basketViewModel.setProductCounter(productDetails, basketViewModel.getPreviousProductCounter(productDetails))
        }
    }

    /**
     * Reverts the item to its previous counter when that counter is not 0. A previous counter of 0
     * means the item was new, so the cart is cleared for it instead. In both cases the max-amount
     * alert follows, and dismissing it redraws the rows.
     */
    suspend fun updateProductDetailsForBasket(basketItem: BasketItem?) {
        val productDetails = basketItem?.productDetails ?: return

        if (basketViewModel.getPreviousProductCounter(productDetails) != 0) {
            basketViewModel.setProductCounter(productDetails, basketViewModel.getPreviousProductCounter(productDetails))
        } else {
            val updatedBasketItem = basketViewModel.getBasketItemByProductDetails(productDetails)
            basketViewModel.clearCart("updateProductDetailsForBasket",updatedBasketItem)
        }

        showAlert(
            getString(R.string.mco_maximum_amount_reached),
            getString(R.string.mco_maximum_basket_amount_reached))
        { onMaxAmountAlertDialogDismissed() }
    }

    /**
     * Builds a fresh tax bottom sheet on each call and fills the totals in a coroutine. Example:
     * grand total 1250 and fees 50 give subtotal 1200. If the grand total or fees data is null,
     * the 0 defaults are used, so missing fees make the subtotal equal the grand total.
     */
    fun updateTaxSheet(rewardsPrice: Double) {
        var grandTotal: Int = 0
        var feesTotal = 0
            val addToBasketBottomSheet = BasketTaxInformationBottomSheet.newInstance(coreConfig.currency)

                lifecycleScope.launch {
                    val totalPriceValue = basketViewModel.getGrandTotal()
                    if(totalPriceValue != null) {
                        grandTotal = totalPriceValue
                        mViewDataBinding.basketItemsTotalBeforeTaxPrice.text =
                            CurrencyUtil.getTotalWithSymbol(grandTotal, coreConfig.currency)

                        mViewDataBinding.tvCheckoutTotalAmount.text =
                            CurrencyUtil.getTotalWithSymbol(grandTotal, coreConfig.currency)
                        // This formatting call passes no currency, unlike the two labels above.
                        basketValue = (CurrencyUtil.getTotalWithSymbol(grandTotal))
                    }

                    val feesData = basketViewModel.getFeesData()
                    if(feesData != null) {
                        addToBasketBottomSheet.setFeeDistributionData(feesData)
                        feesTotal = feesData.totalFees
                        mViewDataBinding.totalFees = feesTotal
                        mViewDataBinding.basketItemsFeesPrice.text =
                            CurrencyUtil.getTotalWithSymbol(feesTotal)
                    }

                    // Subtotal = grand total without the fees
                    val subTotal = grandTotal - feesTotal

                    // A negative subtotal, where fees exceed the grand total, is shown as zero;
                    // rewardsPrice only affects the non-negative case.
                    mViewDataBinding.basketItemsSubtotalPrice.text = if (subTotal >= 0) {
                        CurrencyUtil.getTotalWithSymbol(subTotal, rewardsPrice)
                    } else {
                        CurrencyUtil.getTotalWithSymbol(0)
                    }
                    // The listener is replaced on each call, so the info button always opens the
                    // sheet built by the latest update.
                    mViewDataBinding.mcoButtonInfoCheckout3.setOnClickListener {
                        addToBasketBottomSheet.show(childFragmentManager, "BottomSheet")
                    }
                    submitBasketItemList()
                }
    }

    /**
     * Returns true after showing the network alert, whose button does nothing. Callers use the
     * result to stop before making a cart call.
     */
    override fun handleIfNetWorkOffline(): Boolean {
        if(!NetworkMonitor.getInstance().isConnected()) {
            showNetworkUnavailableAlert { _, _ -> }
            return true
        }
        return false
    }

    /**
     * Inflates the layout and hands the binding to initView; the root is then read from
     * mViewDataBinding, so this relies on initView having set it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = McoBasketLayoutBinding.inflate(inflater)
        initView(binding)
        return mViewDataBinding.root
    }

    /**
     * Observers are attached before the redraw, so responses that arrive during the redraw are
     * handled.
     */
    override fun onStart() {
        super.onStart()
        registerViewModelProperties()
        submitBasketItemList()
    }

    /**
     * Cancels pending undo windows, drops their rows from deletedBasketItem, then detaches every
     * observer added in onStart.
     */
    override fun onStop() {
        super.onStop()
        clearDeleteHandler()
        removeObservers()
    }

    /**
     * Order matters: the adapter is attached and the debounce runnable exists before initializeUI
     * wires the click handlers, and the bag row is configured before analytics runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewDataBinding.categoryItemsRecyclerView.adapter = basketItemsAdapter

        delayedCartSync()
        initializeUI()
        checkBagAvailable()
        trackMixpanelBasketViewed()
    }

    /**
     * Starts this row's undo window. When the window expires, the deleted row is dropped from the
     * display. If that leaves no undeleted items and no other timers pending, the screen navigates
     * up. view?.post does nothing once the view is gone.
     */
    override fun removeBanner(item: BasketItem, position: Int) {
        // A separate handler per row lets undo cancel just that row's timer; a later delete at the
        // same position replaces the map entry.
        val handler = Handler(Looper.getMainLooper())
        deleteHandlerList[position] = handler
        // Detect undo event before 5 seconds
        handler.postDelayed({
            deleteHandlerList.remove(position)
            basketViewModel.deletedBasketItem.remove(position)
            submitBasketItemList()

            if (basketItemsAdapter.getUndeletedBasketItems().isEmpty()
                && deleteHandlerList.isEmpty()) {
                view?.post {
                    findNavController().navigateUp()
                }
            }
        }, 5000)
    }

    /**
     * Cancels the row's timer and unmarks it, then restores it in the cart. When no undeleted rows
     * remain, the cart is rebuilt with callCreateCartApi(item, false, true) behind the spinner.
     * Otherwise the item goes back through onQuantityIncreased with its stored counter.
     */
    override fun undo(item: BasketItem, position: Int) {
        lifecycleScope.launch {
            deleteHandlerList.remove(position)?.removeCallbacksAndMessages(null)
            basketViewModel.deletedBasketItem.remove(position)
            submitBasketItemList()
            if (basketItemsAdapter.getUndeletedBasketItems().isEmpty()) {
                handleCheckOutBtnProgressBar(View.VISIBLE)
                basketViewModel.callCreateCartApi(item, false, true)
            } else {
                onQuantityIncreased(item, item.counter)
            }
        }
    }

    /**
     * Routes a row action by name; an unknown action only resets the adapter's loaded flag, which
     * is cleared after every call.
     */
    override fun updatePrice(item: BasketItem, position: Int, value: Int, actionName: String) {
        when (actionName) {
            "increment" -> {
                quantityUpdate = "add"
                onQuantityIncreased(item, value)
            }

            "delete" -> {
                quantityUpdate = "delete"
                showDeleteDialog(item, position)
            }

            "decrement" -> {
                quantityUpdate = "subtract"
                onQuantityDecreased(item, value)
            }
        }
        basketItemsAdapter.loaded = false
    }

    /**
     * Every alert on this screen goes through alertDialogManager with the host activity cast to
     * AppCompatActivity.
     */
    private fun showAlert(
        title: String?,
        message: String?,
        eventHandler: DialogInterface.OnDismissListener?,
        buttons: Map<String, Boolean>
    ) {
        alertDialogManager.showAlertDialog(
            requireActivity() as AppCompatActivity,
            title,
            message,
            eventHandler,
            buttons
        )
    }

    /**
     * Base-screen callbacks this screen does not use: toolbar, location, permission and view model
     * setup events are ignored.
     */
    override fun configureToolbar(toolbarConfig: ScreenState?) {}

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {}

    override fun onLocationDisplacementExceedLimit() {}

    override fun onLocationPermissionStatus(status: LocationPermission) {}

    override fun onPermissionsResult(granted: Boolean) {}

    override fun setupViewModel() {}

    /**
     * Handles the bag search started by the add-bag tap. The response and its first product's
     * details are stored, then refreshBasketAndCreateCart runs. An empty product list stops here.
     */
    private val productSearchResponseModelObserver = Observer<Event<ProductSearchResponse>?> {
        val productSearch = it?.contentIfNotHandled
            if(productSearch != null) {
                productSearchResponse = productSearch
                if (!productSearch.productDetails.isNullOrEmpty()) {
                    val prodDetails = productSearch.productDetails?.get(0)
                    prodDetails?.let {
                        productDetails = prodDetails
                        lifecycleScope.launch {
                            refreshBasketAndCreateCart(this@BasketScreen)
                        }
                    }
                } else {
                    return@Observer
                }
            }
    }

    /**
     * A failed delete shows an untitled alert, and dismissing it runs handleCreateCartFailure for
     * that item.
     */
    private val showFailedToDeleteItemAlertObserver: Observer<Event<BasketItem?>?> = Observer {
        val basketItem = it?.contentIfNotHandled ?: return@Observer
        showApiFailureAlert(null,
            getString(R.string.mco_alert_failed_to_delete_item),
            basketItem
        )
    }

    /**
     * Hides the spinner before the clear-cart follow-up runs in a coroutine.
     */
    private val clearCartResponseObserver: Observer<Event<ClearCartResponse>?> = Observer {
        val response = it?.contentIfNotHandled ?: return@Observer

        handleCheckOutBtnProgressBar(View.GONE)
        doAfterClearCartResponse(response)
    }

    /**
     * The error body is not used; the spinner is hidden and the rows are redrawn from the view
     * model's current items.
     */
    private val clearCartErrorResponseObserver: Observer<Event<ClearCartResponse>?> = Observer {
        it?.contentIfNotHandled ?: return@Observer
        handleCheckOutBtnProgressBar(View.GONE)
        submitBasketItemList()
    }

    /**
     * Only the arrival of a new event matters; its CartResponse content is not read.
     */
    private val shouldUpdateObserver = Observer<Event<CartResponse>?> {
        it?.contentIfNotHandled ?: return@Observer

        lifecycleScope.launch {
            updateTaxAndSubmitBasket(this@BasketScreen)
        }
    }

    /**
     * A plain Boolean with no Event wrapper: false is ignored and each true starts the
     * store-switch update.
     */
    private val itemDataForStoreSwitchObserver = Observer<Boolean> {
        if(!it) return@Observer

        lifecycleScope.launch {
            itemDataForStoreSwitch()
        }
    }

    /**
     * Non-null basket items are handed to applyBasketItemUpdate in a coroutine.
     */
    private val updateProductDetailsForBasketObserver = Observer<Event<BasketItem?>?> {
        val basketItem = it?.contentIfNotHandled ?: return@Observer
        lifecycleScope.launch {
            applyBasketItemUpdate(this@BasketScreen, basketItem)
        }
    }

    /**
     * Non-null basket items go to removeItemAndShowError in a coroutine.
     */
    private val itemsOrCartWithPromoItemsAreNullOrEmptyObserver = Observer<Event<BasketItem?>?> {
        val basketItem = it?.contentIfNotHandled ?: return@Observer
        lifecycleScope.launch {
            removeItemAndShowError(basketItem)
        }
    }

    /**
     * On success, totals, rows, spinner and analytics update at once. The bag check and the
     * store-switch follow-up then run as two independent coroutines.
     */
    private val createCartResponseObserver = Observer<Event<CreateCartResponse>?> {
        val response = it?.contentIfNotHandled ?: return@Observer
        updateTaxSheet(0.0)
        submitBasketItemList()
        handleCheckOutBtnProgressBar(View.GONE)
        trackMixpanelProductConfirmBasket(response)
        lifecycleScope.launch {
            checkBagItemsAfterCartCreated()
        }

        lifecycleScope.launch {
            storeSwitchedCartSuccess(response)
        }
    }

    /**
     * Restores the add-bag button and hides the spinner before deciding between the offline alert
     * and the code-based failure UI.
     */
    private val createCartErrorResponseObserver = Observer<Event<CreateCartResponse>?> {
        val response = it?.contentIfNotHandled ?: return@Observer


        mViewDataBinding.progressCircularAddToBag.visibility = View.GONE
        mViewDataBinding.tvAddToBasket.visibility= View.VISIBLE
        mViewDataBinding.ivBag.visibility = View.VISIBLE
        handleCheckOutBtnProgressBar(View.GONE)

        if(!handleIfNetWorkOffline()) {
            alertOnCartApiFailure(response)
        }
    }

    /**
     * The spinner is hidden before getCartSuccess processes the response.
     */
    private val getCartResponseObserver = Observer<Event<CreateCartResponse>?> {
        val response = it?.contentIfNotHandled ?: return@Observer
        handleCheckOutBtnProgressBar(View.GONE)
        lifecycleScope.launch {
            getCartSuccess(response)
        }
    }

    /**
     * The spinner is hidden, then the failing item from the response goes to onGetCartApiFailure.
     */
    private val getCartErrorResponseObserver = Observer<Event<CreateCartResponse>?> {
        val response = it?.contentIfNotHandled ?: return@Observer
        handleCheckOutBtnProgressBar(View.GONE)
        onGetCartApiFailure(response.basketItem)
    }

    /**
     * Non-null product details are passed to applyProductDetailsUpdate in a coroutine.
     */
    private val updateProductDetailsObserver = Observer<Event<ProductDetails?>?> {
        val productDetails = it?.contentIfNotHandled ?: return@Observer
        lifecycleScope.launch {
            applyProductDetailsUpdate(this@BasketScreen, productDetails)
        }
    }

    /**
     * Unlike the other observers, this one only checks the Event for null; the unwrapped content
     * is passed on even when it is null.
     */
    private val finalizeCartResponseObserver =
        Observer<Event<BasketResponse>?> { it ->
            it ?: return@Observer
            val basketResponse = it.contentIfNotHandled
            lifecycleScope.launch {
                finalizeCartResponse(basketResponse)
            }
        }
}
