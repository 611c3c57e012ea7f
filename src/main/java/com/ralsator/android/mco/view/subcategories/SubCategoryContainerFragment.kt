/*
 * Runs the tap-to-add product browsing screen. It builds a tab strip from the category request,
 * then swaps a child fragment in one container between the all-products list and the product list
 * of one subcategory, and keeps the basket summary button in step with the cart. Child fragments
 * call back through the communicator interfaces. A product tap either opens the add-to-basket
 * bottom sheet or goes straight to the cart create call, while quantity changes and deletes first
 * look up the matching basket item. Cart results arrive as LiveData events that are observed
 * against the activity in onStart and dropped in onStop.
 */
package com.ralsator.android.mco.view.subcategories

import com.ralsator.android.mco.viewmodel.callCreateCartApi
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.gms.location.LocationAvailability
import com.google.android.material.tabs.TabLayoutMediator
import com.ralsator.android.mco.R
import com.ralsator.android.mco.communicator.taptoadd.QNTYStepperSearchProductCommunicator2
import com.ralsator.android.mco.communicator.taptoadd.SubCategoryCommunicator
import com.ralsator.android.mco.communicator.taptoadd.TTACommunicator
import com.ralsator.android.mco.communicator.taptoadd.ViewAllCommunicator
import com.ralsator.android.mco.constants.IS_COMING_FROM_TTA
import com.ralsator.android.mco.constants.SCANNER_SCREEN
import com.ralsator.android.mco.constants.STORE_ID
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO
import com.ralsator.android.mco.databinding.McoSubcategoryLayoutBinding
import com.ralsator.android.mco.model.AddToBasketBottomSheetModel
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.subcategories.post.Attributes
import com.ralsator.android.mco.model.subcategories.post.CategoriesPost
import com.ralsator.android.mco.model.subcategories.response.SubCategoriesDBModel
import com.ralsator.android.mco.model.subcategories.response.Subcategory
import com.ralsator.android.mco.response.ClearCartResponse
import com.ralsator.android.mco.response.CreateCartResponse
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.utils.NavigationUtils
import com.ralsator.android.mco.viewmodel.BaseCartViewModel
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.Event
import beacon.BeaconViewModel
import app.cache2.UserServicesCacheImpl
import app.status.HttpStatus
import app.model.LocationPermission
import app.viewmodel.ScreenState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.util.ArrayList

@AndroidEntryPoint
@Suppress("UNCHECKED_CAST")
class SubCategoryContainerFragment(): Hilt_SubCategoryContainerFragment<McoSubcategoryLayoutBinding>(),QNTYStepperSearchProductCommunicator2,
    SubCategoryCommunicator,TTACommunicator,ViewAllCommunicator {

    /**
     * Assigned in onCreateView. Observers that touch it are registered in onStart, which always
     * runs after view creation.
     */
    private lateinit var rootView: McoSubcategoryLayoutBinding

    private val beaconViewModel: BeaconViewModel by  activityViewModels()

    /**
     * Set by deleteProduct and updateProductCount to the requested quantity just before the cart
     * call starts.
     */
    var quantityCounter: Int = 0
    private val PRODUCT_SUBCATEGORY_FRAGMENT_TAG = "Product_Subcategory"
    private val ALL_FRAGMENT_TAG = "Subcategory"

    /**
     * Built by delayedCartSync in onViewCreated. It must be assigned before
     * showMaxItemReachedDialog removes it from the handler, or that access throws.
     */
    lateinit var incrementDecrementRunnable: Runnable
    /**
     * Holds the last product acted on. It is overwritten by product taps, deletes and count
     * updates, whichever came last.
     */
    lateinit var productDetails: ProductDetails
    private var item: ProductDetails? = null

    val handler = Handler(Looper.getMainLooper())
    val buttonDelay = 700L // Delay in milliseconds (700 milliseconds = 0.7 seconds)

    /**
     * Filled only in the direct create-cart branch of callProductSearchApi, as a copy of the
     * basket taken before the call.
     */
    private lateinit var basketList: List<BasketItem>
    /**
     * Copied from the bottom sheet model on each tap and reset to false once the sheet has been
     * opened.
     */
    private var shouldShowBottomSheet : Boolean = false // to check bottom sheet need to show or not
    /**
     * Becomes true once the beacon store matches the closest store and is not reset here. It picks
     * the location-method label sent with category analytics.
     */
    private var isConnectedViaBeacon = false

    /**
     * Holds a whole Subcategory, despite the name, chosen by subCategoryCounterObserver.
     */
    private var subCategoryName: Subcategory? = null
    /**
     * Carries this fragment under "TTA_COMMUNICATOR_IMPL" to the search screen, so the search
     * results can call back into it.
     */
    private var bundle:Bundle = Bundle()
    /**
     * Name of the last subcategory chosen through launchCategories, used only for analytics.
     */
    private var subCategory : String = ""

    @Inject
    lateinit var basketResponseCachedDAO: BasketResponseCachedDAO

    @Inject
    lateinit var userServicesDAO: UserServicesCacheImpl

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        rootView = McoSubcategoryLayoutBinding.inflate(inflater, container, false)
        return rootView.root
    }

    override fun onStart() {
        super.onStart()
        // The bundle entry is rewritten on every start, before the search button can be pressed.
        bundle.putParcelable("TTA_COMMUNICATOR_IMPL",this)
        hideSoftKeyboard()
        // Registered here and removed in onStop, so cart events reach this fragment only while it
        // is started.
        registerViewModelProperties()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    /**
     * Shows the maximum-basket-quantity alert only for true; false is ignored.
     */
    private val displayBasketAlertObserver = Observer<Boolean> { dataKnock ->
        if (dataKnock) {
           showAlert(getString(R.string.mco_max_basket_qty_reached), message)
        }
    }

    /**
     * A non-zero counter is a 1-based position in the subcategories sorted by name. For example,
     * counter 3 with names B, A, C sorted to A, B, C picks C at list index 2 and passes count 2,
     * which selects tab 3.
     */
    private val subCategoryCounterObserver = Observer<Int> { counter ->
        if (counter == 0) {

        } else {
            subCategoriesViewModel?.subCategoryCounter?.value?.let {
                subCategoryName = subCategoriesViewModel?.categoriesLiveData?.value?.subcategory?.sortedBy { subcategory ->
                    subcategory.name
                }?.get(it - 1)

                this@SubCategoryContainerFragment.launchProductSubcategory(
                    subCategoryName,
                    it - 1,
                    "No Search Result"                )

            }
        }

    }

    private val isTTAFailureObserver = Observer<Boolean> { dataKnock ->
        if (dataKnock) {
            // The flag is cleared before navigating, because LiveData replays its last value when
            // observed again in a later onStart and would otherwise navigate to the error flow
            // again.
            subCategoriesViewModel?.isTTAFailure()?.value = false
            IS_COMING_FROM_TTA=true
            findNavController().navigate(R.id.action_mco_subcategoryfragment_to_mco_error_flow)
        }
    }


    private val apiInProggressObserver = Observer<Boolean> { dataKnock ->
       handleUiComponents(dataKnock)
    }

    /**
     * Only content not yet handled is acted on, so a value replayed after re-observing is skipped.
     */
    private val clearCartResponseObserver = Observer<Event<ClearCartResponse>>{
        it?.contentIfNotHandled?.let {
            doAfterClearCartResponse(it)
        }
    }

    private val createCartErrorResponseObserver = Observer<Event<CreateCartResponse>>{
        it?.contentIfNotHandled?.let{ createCartResponse ->
            if(!handleIfNetWorkOffline() && createCartResponse.isStoreSwitch!= true){
                alertOnCartApiFailure(createCartResponse)
            }
        }
    }


    private val createCartResponseObserver =
        Observer<Event<CreateCartResponse>> { createcartResponseEventData ->
            createcartResponseEventData?.contentIfNotHandled?.let { createCartReponse ->
                lifecycleScope.launch {
                    createCartResponseObserverAction(createCartReponse)
                }
            }
        }

    /**
     * Maps the response code to feedback. A null code, locked or service unavailable stays silent.
     * 419 and 418 close any open bottom sheet and show the item-count or amount limit dialog. For
     * example, 418 shows the basket-limit-exceeded title. Every other code shows a toast and then
     * restores the sheet's controls, or refreshes the basket totals when no sheet exists.
     */
    private fun alertOnCartApiFailure(it: CreateCartResponse) {
        var errorMessage = it.response?.errorResponse?.details

        errorMessage = it.response?.errorResponse?.details


        when (it.responseCode) {
            null, HttpStatus.locked, HttpStatus.serviceUnavailable -> {
                // Handled silently, no toast is shown
            }

            419 -> {
                if(isBottomSheetInitalized()){
                    addToBasketBottomSheet.dismiss()
                }
                val title=getString(R.string.mco_basket_limit_reached)
                val message=getString(R.string.mco_item_count_limit_message)
                val positiveBtnText=getString(R.string.mco_positive_button_text)
                showCustomDialog(title,message,positiveBtnText)
            }
            418 -> {
                if(isBottomSheetInitalized()){
                    addToBasketBottomSheet.dismiss()
                }
                val title=getString(R.string.mco_basket_limit_exceeded)
                val message=getString(R.string.mco_item_amount_limit_message)
                val positiveBtnText=getString(R.string.mco_positive_button_text)
                showCustomDialog(title,message,positiveBtnText)
            }
            else -> {
                val toast=Toast(requireActivity())
                val toastMessage=getString(R.string.mco_unable_to_process)
                val activity=requireActivity()
                showCustomToast(toast,toastMessage,activity)

                if(isBottomSheetInitalized()){
                    // The sheet was showing a progress bar during the call. Putting back the add
                    // button and the stepper lets the user try again.
                    addToBasketBottomSheet.binding.addToBasketProgressbarLayout.visibility = View.GONE
                    addToBasketBottomSheet.binding.addToBasketBtn.visibility = View.VISIBLE
                    addToBasketBottomSheet.binding.incrementOptionBtn.isEnabled = true
                    addToBasketBottomSheet.binding.decrementOptionBtn.isEnabled = true
                }else{
                    updateTotalAmount()
                }
            }
        }
    }

    private fun delayedCartSync() {
        // Only builds the runnable. When posted to the handler, it starts delayedCartSyncTask in
        // the lifecycle scope.
        incrementDecrementRunnable = Runnable {
            lifecycleScope.launch {
                delayedCartSyncTask()
            }
        }
    }

    /**
     * Removing the last item clears the whole cart instead of deleting one line. For example, a
     * basket of one item, or a null basket, goes to clearCart("deleteCart"), while a basket of
     * three deletes the item locally and then syncs with a create-cart call that carries no
     * product.
     */
    private suspend fun deleteSearchedItemsAndSyncWithCart(basketItem: BasketItem) {
        var basketList = subCategoriesViewModel!!.getBasketItems()
        if (basketList == null) {
            subCategoriesViewModel?.clearCart("deleteCart",basketItem)
            return
        }
        if (basketList.size <= 1) {
            subCategoriesViewModel?.clearCart("deleteCart",basketItem)
            return
        }
        subCategoriesViewModel?.deleteBasketItem(basketItem)
        subCategoriesViewModel?.callCreateCartApi(null,false)
    }

    private fun doAfterClearCartResponse(clearCartResponse: ClearCartResponse){
        lifecycleScope.launch {
            doAfterClearCartResponseTask(clearCartResponse)
        }
    }


    /**
     * Sums each item's counter; a null or empty list gives 0. For example, counters 2 and 3 give
     * 5.
     */
    private fun getBasketCount(basketList: List<BasketItem>?): Int {
        var count = 0
        basketList?.takeIf { it.isNotEmpty() }?.forEach {
            count+=it.counter
        }
        return count
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    /**
     * Toolbar and location callbacks from the base type are accepted and ignored here.
     */
    override fun configureToolbar(screenState: ScreenState?) {}
    override fun onLocationPermissionStatus(status: LocationPermission) {}
    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {}
    override fun onLocationDisplacementExceedLimit() {}
    override fun onPermissionsResult(status: Boolean) {}

    /**
     * The range 0..5 is inclusive, so six tabs are added to the preload strip. Each uses the
     * custom tab layout and the same label, and is inflated without a parent.
     */
    private fun preloadTabLayout() {
        for (numberofTabs in 0..5){
            rootView.senowNavigationPreload.addTab(rootView.senowNavigationPreload.newTab().setCustomView(
                LayoutInflater.from(context).inflate(R.layout.mco_custom_tab_layout,null)).setText("Fresh Food"))
        }
    }

    private fun getCategories() {
        // Requests subcategory facets for a fixed category id in the current STORE_ID.
        val payload = CategoriesPost(
            attributes = Attributes(
                category_id = "48423",
                facet_level = "subcategory",
                store_id = STORE_ID,
            ),
        )
        subCategoriesViewModel.getCategories(payload)

        // The tab binder is tied to the view lifecycle, so it stops with the view rather than the
        // fragment. LiveData hands it the latest value even if the response arrived before this
        // observe call.
        subCategoriesViewModel.categoriesLiveData.observe(viewLifecycleOwner,
            Observer(SubCategoryTabsBinder(rootView, this)))
        // The all-products list is shown right away, without waiting for the categories.
        launchProducts()
    }

    /**
     * replace swaps out whatever child is in the container, including a subcategory list, under
     * the all-products tag.
     */
    fun launchProducts() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.mco_subcategory_container,
                SubCategoryFragment(this,this),
                ALL_FRAGMENT_TAG
            )
            .commit()
    }

    /**
     * Nothing runs when productNumber is null, apart from storing the model's fields. With the
     * bottom-sheet flag set, the totals are refreshed, the sheet opens with a callback that
     * updates totals, and a product-added analytics event is recorded. Otherwise the basket is
     * copied, the previous counter is saved and the product goes straight to the create-cart call
     * with quantity 1.
     */
    override fun callProductSearchApi(
        productNumber: String?,
        isConfirmBasketEnabled: Boolean,
        item: ProductDetails?,
        bottomSheetModel:AddToBasketBottomSheetModel
    ) {
        shouldShowBottomSheet = bottomSheetModel.showBottomSheet
        productDetails = bottomSheetModel.product!!

        if(bottomSheetModel.product!=null){
            this.item=bottomSheetModel.product
        }
            productNumber?.let {
                lifecycleScope.launch {
                    if (shouldShowBottomSheet) {
                        updateTotalAmount()
                        shouldShowBottomSheet = false
                        bottomSheetModel.product?.let { productDetails ->
                            showAddToBasketBottomsheet(productDetails,
                                UpdateTotalAmountCallback(this@SubCategoryContainerFragment),
                                true,subCategoriesViewModel as BaseCartViewModel)
                            // Mixpanel Product Added
                            subCategoriesViewModel.captureProductAdded(
                                "self checkout", productDetails.productName.toString(),
                                productDetails.productID,
                                productDetails.upc.toString(),
                                productDetails.productID,
                                "tap-to-add",
                                productDetails.quantity.toString(),
                                "tap-to-add",
                                0)
                        }
                    } else {
                        var basketList = subCategoriesViewModel.getBasketItems()
                        // Without a basket list, nothing is added to the cart.
                        if (basketList == null) return@launch
                        this@SubCategoryContainerFragment.basketList = ArrayList()
                        for (basketItem in basketList) {
                            (this@SubCategoryContainerFragment.basketList as ArrayList<BasketItem>).add(basketItem)
                        }
                        // The previous counter is saved before the create-cart call, so the
                        // response handling can compare against it.
                        subCategoriesViewModel.savePreviousProductCounter(productDetails)
                        subCategoriesViewModel.callCreateCart(productDetails, 1, false)
                    }
                }
        }

    }

    override fun tta_communicator_callProductSearchApi(
        productNumber: String?,
        isConfirmBasketEnabled: Boolean,
        item: ProductDetails?,
        bottomSheetModel: AddToBasketBottomSheetModel
    ) {
        // The TTA entry point has the same behaviour as the direct one.
        callProductSearchApi(productNumber, isConfirmBasketEnabled, item, bottomSheetModel)
    }




    override fun displayAlert(dataKnock: Boolean) {
        TODO("Not yet implemented")
    }


    /**
     * Matches the first basket item whose productID equals upc, or whose product details'
     * productID starts with upc. For example, upc "123" matches "123456". return@launch ends the
     * whole coroutine, so at most one item is deleted.
     */
    override fun deleteProduct(upc: String, quantity: Int) {
        lifecycleScope.launch {
            val basketList = subCategoriesViewModel.getBasketItems()
            basketList?.forEach { basketItem ->

                if ( basketItem.productID == upc
                    || basketItem.productDetails?.productID?.startsWith(upc) == true) {
                    quantityCounter = quantity
                    productDetails = basketItem.productDetails!!
                    deleteSearchedItemsAndSyncWithCart(basketItem)
                    return@launch
                }
            }
        }
    }

    /**
     * Uses the same first-match lookup as deleteProduct and hands the requested quantity to
     * quantityIncreased.
     */
    override fun updateProductCount(upc: String, quantity: Int) {
        lifecycleScope.launch {
            val basketList = subCategoriesViewModel.getBasketItems()
            basketList?.forEach { basketItem ->
                if (basketItem.productID == upc
                    || basketItem.productDetails?.productID?.startsWith(upc) == true) {
                    quantityCounter = quantity
                    productDetails = basketItem.productDetails!!
                    onQuantityIncreased(basketItem, quantity)
                    return@launch
                }
            }
        }
    }


    private fun onQuantityIncreased(basketItem: BasketItem, quantity: Int) {
        // Starts a separate coroutine, so the lookup coroutine that called it ends without waiting
        // for the quantity update.
        lifecycleScope.launch {
            quantityIncreased(basketItem, quantity)
        }
    }


    fun updateTotalAmount() {
        // Passes the counter, the basket button layout, the subtotal text and the same layout
        // again to the base fragment's total updater.
        updateTotalAmountBaseFragment(
            rootView.mcoNumberCounterTapToAdd,
            rootView.mcoLayoutBasketInfoCtaSubcategory,
            rootView.itemSubTotalTextTapToAdd,
            rootView.mcoLayoutBasketInfoCtaSubcategory
        )
    }

    override fun tta_displayAlert(dataKnock: Boolean) {

    }

    override fun tta_communicator_deleteProduct(upc: String, quantity: Int) {
        deleteProduct(upc, quantity)
    }

    override fun tta_communicator_updateProductCount(upc: String, quantity: Int) {
        updateProductCount(upc, quantity)
    }

    override fun categoryPosition(items: List<ProductDetails>) {

    }

    /**
     * A tap from a child list uses the item's productID as the product number, with confirm-basket
     * on.
     */
    override fun showItemDetails(item: ProductDetails,categoryTabPosition: Int,bottomSheetModel:AddToBasketBottomSheetModel) {
        callProductSearchApi(item.productID,true,item,bottomSheetModel)
    }

    /**
     * Records the category analytics and the tab switch with source "Tab", then shows that
     * subcategory's list. Unlike launchProductSubcategory, it does not move the tab strip.
     */
    fun launchCategories(subcategory: Subcategory?){
        subCategory = subcategory?.name.toString()
        trackMixpanelTTACategorySelected()
        subCategoriesViewModel.recordTTATabSwitched(subcategory?.name.toString(),"Tab")
        // postValue delivers asynchronously on the main thread, so the new child reads the
        // subcategory once the value is dispatched.
        subCategoriesViewModel.subacategoriesLiveData.postValue(subcategory)
        childFragmentManager.beginTransaction()
            .replace(
                R.id.mco_subcategory_container,
                ProductSubCategoryFragment(this),
                PRODUCT_SUBCATEGORY_FRAGMENT_TAG
            )
            .commit()
    }

    override fun launchProductSubcategory(
        subcategory: Subcategory?,
        count: Int,
        source: String
    ) {
        // Tab positions are one past the list index. For example, count 2 scrolls to tab 3.
        rootView.senowNavigationBottom.setScrollPosition(count + 1, 0f, true, true)

        // Selection is repeated on the next layout change so it holds once the tabs are measured.
        // The listener removes itself after that layout.
        rootView.senowNavigationBottom.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                rootView.senowNavigationBottom.getTabAt(count + 1)?.select()
                v?.removeOnLayoutChangeListener(this)
            }
        })
        subCategoriesViewModel.subacategoriesLiveData.postValue(subcategory)
        // The source tells analytics how the switch happened, such as "No Search Result" from the
        // counter observer.
        subCategoriesViewModel.recordTTATabSwitched(subcategory?.name.toString(),source)
        childFragmentManager.beginTransaction()
            .replace(
                R.id.mco_subcategory_container,
                ProductSubCategoryFragment(this),
                PRODUCT_SUBCATEGORY_FRAGMENT_TAG
            )
            .commit()

    }
    /**
     * Records a product-confirmed analytics event from the response's basket item. Any missing
     * field is sent as the text "null", because toString on a null value gives that string.
     */
    fun trackMixpanelProductConfirm(createCartResponse: CreateCartResponse){
        val basketItem = createCartResponse?.basketItem
        subCategoriesViewModel.captureProductConfirmed(
            "self checkout", basketItem?.productDetails?.productName.toString(), basketItem?.productID.toString(),
            basketItem?.upc.toString(),
            basketItem?.productID.toString(),
            "tap-to-add",
            basketItem?.counter.toString(),

            "tap-to-add")
    }
    private fun trackMixpanelTTACategorySelected(){
        // The label is "beacon" once the beacon store matched the closest store, and "location"
        // otherwise.
        val locationMethod  = if (isConnectedViaBeacon) "beacon" else "location"
        val lastKnownPos = SELocationManager.lastKnownLocation
        val latitude = lastKnownPos.latitude
        val longitude = lastKnownPos.longitude
        // The store coordinates are null when the cached user services or closest store are
        // absent. They are passed to findDistance as they are.
        val storeLatitude = userServicesDAO.getUserServices()?.closestStore?.lat?.toDouble()
        val storeLongitude = userServicesDAO.getUserServices()?.closestStore?.lon?.toDouble()
        val rangeToStoreLocation = findDistance(latitude,longitude,storeLatitude,storeLongitude)
        //Mixpanel Category Selected
        subCategoriesViewModel.captureTTACategorySelected(requireContext(),subCategory,locationMethod,rangeToStoreLocation)
    }

    /**
     * Returns early when the fragment is not added. Each LiveData gets this fragment's observer
     * only when it has no observers at all, so an observer already registered on it, from
     * anywhere, means this one is skipped. Observers are owned by the activity, so removeObservers
     * in onStop is what stops delivery, not the fragment's lifecycle.
     */
    private fun registerViewModelProperties() {
        if(!isAdded) return
        if (!subCategoriesViewModel.displayBasketAlert.hasObservers()) {
            subCategoriesViewModel.displayBasketAlert.observe(
                requireActivity(), displayBasketAlertObserver
            )

        }
        if (!subCategoriesViewModel.createCartResponseModel.hasObservers()) {
            subCategoriesViewModel.createCartResponseModel.observe(
                requireActivity(), createCartResponseObserver
            )
        }

        if (!subCategoriesViewModel.createCartErrorResponseModel.hasObservers()) {
            subCategoriesViewModel.createCartErrorResponseModel.observe(
                requireActivity(), createCartErrorResponseObserver
            )
        }

        if (!subCategoriesViewModel.clearCartResponse.hasObservers()) {
            subCategoriesViewModel.clearCartResponse.observe(
                requireActivity(), clearCartResponseObserver
            )

        }

        if (!subCategoriesViewModel.displayLoaderLiveData.hasObservers()) {
            subCategoriesViewModel.displayLoaderLiveData.observe(
                requireActivity(), apiInProggressObserver
            )
        }

        if (!subCategoriesViewModel.subCategoryCounter.hasObservers()) {
            subCategoriesViewModel.subCategoryCounter.observe(
                requireActivity(), subCategoryCounterObserver
            )
        }

        if (!subCategoriesViewModel.isTTAFailure().hasObservers()) {
            subCategoriesViewModel.isTTAFailure().observe(
                requireActivity(), isTTAFailureObserver
            )
        }

    }

    /**
     * Removes every observer registered in onStart. Removing an observer that was skipped there
     * does nothing.
     */
    private fun removeObservers() {
        subCategoriesViewModel.createCartResponseModel.removeObserver(createCartResponseObserver)

        subCategoriesViewModel.createCartErrorResponseModel.removeObserver(
            createCartErrorResponseObserver
        )

        subCategoriesViewModel.clearCartResponse.removeObserver(clearCartResponseObserver)

        subCategoriesViewModel.displayLoaderLiveData.removeObserver(apiInProggressObserver)

        subCategoriesViewModel.subCategoryCounter.removeObserver(subCategoryCounterObserver)

        subCategoriesViewModel.displayBasketAlert.removeObserver(displayBasketAlertObserver)

        subCategoriesViewModel.isTTAFailure().removeObserver(isTTAFailureObserver)
    }

    /**
     * True means a call is in flight. The back and basket buttons are disabled, the basket layout
     * is forced visible, and its counter, label and subtotal are replaced by a progress bar. False
     * reverses this but leaves the layout's own visibility as it is.
     */
    private fun handleUiComponents(isDataKnock: Boolean) {
        rootView.mcoBackBtnBox.isEnabled = !isDataKnock
        rootView.mcoLayoutBasketInfoCtaSubcategory.isEnabled = !isDataKnock
        if (isDataKnock) {
            if(rootView.mcoLayoutBasketInfoCtaSubcategory.visibility != View.VISIBLE) {
                rootView.mcoLayoutBasketInfoCtaSubcategory.visibility = View.VISIBLE
            }
            rootView.mcoNumberCounterTapToAdd.visibility = View.GONE
            rootView.mcoCheckBasketButtonTextTapToAdd.visibility = View.GONE
            rootView.itemSubTotalTextTapToAdd.visibility = View.GONE
            rootView.vbctaBtnProgress.visibility = View.VISIBLE
        } else {
            rootView.mcoNumberCounterTapToAdd.visibility = View.VISIBLE
            rootView.mcoCheckBasketButtonTextTapToAdd.visibility = View.VISIBLE
            rootView.itemSubTotalTextTapToAdd.visibility = View.VISIBLE
            rootView.vbctaBtnProgress.visibility = View.GONE
        }
    }
    private fun showAlert(title: String, message: String) {
        showAlert(
            title, message,
            DialogInterface.OnDismissListener { onAlertDialogDismissed() })
    }
    private fun onAlertDialogDismissed() {}
    /**
     * The default dismiss listener does nothing, and the feature flag map is empty.
     */
    private fun showAlert(title: String, message: String, dismissListener: DialogInterface.OnDismissListener) {
        showAlert(title, message, dismissListener, emptyMap())
    }
    private fun showAlert(
        title: String,
        message: String,
        dismissListener: DialogInterface.OnDismissListener,
        featureFlagMap: Map<String, Boolean>) {
        // The UI is updated before the dialog appears.
        onAlertDialogShow()
        alertDialogManager.showAlertDialog(requireActivity() as AppCompatActivity, title, message, dismissListener, featureFlagMap)
    }
    private fun onAlertDialogShow() {
        subCategoriesViewModel.updateUI(true)
    }
    /**
     * The wrapper removes itself before forwarding, so the given observer receives at most one
     * value.
     */
    private fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
        observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                removeObserver(this)
                observer.onChanged(value)
            }
        })
    }
    private fun showMaxItemReachedDialog(message: String){
        // Cancels any pending posting of the increment/decrement runnable.
        handler.removeCallbacks(incrementDecrementRunnable)
    }
    private fun setupLiveDataObserver() {
        // The beacon observer is bound to the view lifecycle and is registered only if the store
        // LiveData has no observers yet.
        if(!beaconViewModel.store.hasObservers()){
            beaconViewModel.store.observe(
                viewLifecycleOwner,{
                    if (dashboardSharedViewModel.isClosestStore(it)) {
                        // The flag only ever goes from false to true here.
                        isConnectedViaBeacon = true
                    }
                }
            )
        }


    }
    companion object CREATOR : Parcelable.Creator<SubCategoryContainerFragment> {
        override fun createFromParcel(parcel: Parcel): SubCategoryContainerFragment {
            // The parcel is ignored, because the parcel constructor delegates to the no-argument
            // constructor.
            return SubCategoryContainerFragment(parcel)
        }

        override fun newArray(size: Int): Array<SubCategoryContainerFragment?> {
            return arrayOfNulls(size)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView.mcoTitleToolBar.text = getString(R.string.mco_add_product_title)
        rootView.mcoBackBtnBox.setOnClickListener {
            // The back button marks the scanner screen before returning to the cart screen. The
            // basket button clears that mark.
            SCANNER_SCREEN = true
            findNavController().navigate(R.id.cartScreen)
        }
        rootView.mcoLayoutBasketInfoCtaSubcategory.setOnClickListener {
            SCANNER_SCREEN = false
            findNavController().navigate(R.id.mco_action_basket_screen_from_tap_to_add)
        }
        rootView.mcoSenowBottomSearchButton.setOnClickListener {
            // navigateSafe receives the bundle filled in onStart, which has run by the time the
            // button can be clicked.
            NavigationUtils.navigateSafe(Navigation.findNavController(view),R.id.mco_action_mco_subcategoryfragment_to_mco_searchscreenresultfragmentfragment,bundle,context)
        }
        // The preload tabs are added before categories are requested. The delayed-sync runnable
        // and beacon observer are set up after the first total update.
        preloadTabLayout()
        getCategories()
        updateTotalAmount()
        delayedCartSync()
        setupLiveDataObserver()
    }
    constructor(parcel: Parcel) : this() {
    }

}
