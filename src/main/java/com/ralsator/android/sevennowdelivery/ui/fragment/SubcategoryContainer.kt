/*
 * Shows the subcategories of the chosen top-level category as tabs. It also shows a header with
 * the delivery address or pickup store, a basket bar, a system alert strip and a banner for orders
 * in progress. onViewCreated builds the adapter, wires the clicks and subscribes to the view model
 * streams. While categories load, the list swaps between a placeholder filled by preload from a
 * bundled JSON asset and the real content. Tab selection writes the chosen position and category
 * key into ApplicationConstants, and loadCategories reads them back, so that shared static state
 * decides what is requested. Basket edits enter through basketItemUpdate, are checked by
 * BasketLimitChecker and then go to deliveryBasketViewModel, whose observers redraw the basket
 * bar.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationAvailability
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.layoutmanager.PaginationLayoutManager
import com.ralsator.android.sevennowdelivery.model.MyAddressModel
import com.ralsator.android.sevennowdelivery.model.categories.post.Attributes
import com.ralsator.android.sevennowdelivery.model.categories.post.CategoriesPost
import com.ralsator.android.sevennowdelivery.model.categories.post.Sort
import com.ralsator.android.sevennowdelivery.model.categories.response.SubCategoriesDBModel
import com.ralsator.android.sevennowdelivery.model.homepage.Section
import com.ralsator.android.sevennowdelivery.model.orders.OrdersInProgressResponse
import com.ralsator.android.sevennowdelivery.viewmodel.PlaceOrderViewModel
import app.basket2.SubcategoryAdapter
import skeleton.SkeletonCategoryAdapter as PreloadedSubcategoryAdapter
import app.injection.HiltSubcategoryFragment
import app.injection.BottomSheetFragment as LoadingDialogFragment
import app.injection.SubcategoryContainerDirections as HomeDirections
import app.databinding2.MainTabsBinding
import navigation.HomeScreen
import navigation.FragmentNavigator
import app.scroll.LastVisibleItemScrollListener
import app.basket.BasketLimitChecker
import app.basket.NavigationHelper
import app.basket.PriceFormatter
import app.basket.Result2 as ApiResult
import app.viewmodel.ScreenState
import app.model.LocationPermission
import app.model.FlowType2 as FlowType
import cache2.SecureObjectCache
import util.extensions.toArrayList
import res.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubcategoryContainer : HiltSubcategoryFragment<MainTabsBinding>(), HomeScreen, ISENBasketManager,
    LastVisibleItemScrollListener.PageListener, FragmentNavigator {

    /**
     * Assigned in onViewCreated; basketObserver, basketItemUpdate and onRetry use it, so touching
     * it before the view is created throws.
     */
    lateinit var subcategoriesAdapter: SubcategoryAdapter
    /**
     * Set by observeAddress whenever a non-null address arrives; being lateinit, reading it
     * earlier throws.
     */
    lateinit var address: MyAddressModel
    /**
     * Holds only the text of the last non-null address, which feeds the header.
     */
    private var selectedAddress: String? = null
    @Inject
    lateinit var seDataCache: SecureObjectCache

    private var categoryNames = arrayListOf<String>()
    /**
     * Placeholder adapter filled by preload from the bundled JSON and shown in
     * recyclerPlaceholder; it is separate from subcategoriesAdapter, which holds the real results.
     */
    private val subcategoryAdapter = PreloadedSubcategoryAdapter()
    /**
     * One dialog instance kept for the fragment's life; showLoadingDialog guards against showing
     * it twice.
     */
    private val loadingDialog = LoadingDialogFragment(this)

    private val placeOrderViewModel by viewModels<PlaceOrderViewModel>()

    /**
     * Registered with the activity as owner in observeBasketItems, so it can outlive this view and
     * must be removed in onDestroy. A null map is ignored. An empty map hides the basket bar.
     * Every non-null map is pushed into the adapter.
     */
    private val basketObserver = Observer<Map<String, SENBasketItem>> { basketMap ->
        basketMap?.let {
            // An empty map only hides the bar here; the adapter below still receives the empty
            // map.
            if (it.isEmpty()) {
                mViewDataBinding.basketLayout.visibility = View.GONE
            }
            subcategoriesAdapter.setBasketItems(it)
        }
    }

    /**
     * No-op callback passed by reference to patchShippingDetails in onFragmentResults.
     */
    private fun recordAnalytics() {
    }

    /**
     * Shows the basket bar with its spinner at once. observeLoadingState hides the spinner when
     * isLoading turns false, and observeDeliveryBasket then restores the icon, count and subtotal.
     */
    override fun addProduct(productDetails: SENProductDetails, quantity: Int) {
        deliveryBasketViewModel.addingProduct(productDetails, quantity)

        mViewDataBinding.basketLayout.visibility = View.VISIBLE
        mViewDataBinding.basketProgress.visibility = View.VISIBLE
    }

    /**
     * The header keeps only the text before the first comma, so "12 Main St, Springfield" shows
     * "12 Main St". In pickup mode it also observes the store-locator event and reloads categories
     * only when getContentIfNotHandled yields a value.
     */
    private fun updateDeliveryHeader(address: String?, updateAddress: String?) {
        mViewDataBinding.addressText.text = address?.substringBefore(",")
        mViewDataBinding.addressLabel.visibility = View.VISIBLE
        // Only the exact string "delivery" takes this branch; any other mode, including null, is
        // treated as pickup.
        if (deliveryBasketViewModel.shoppingMode == "delivery") {
            mViewDataBinding.addressLabel.text = resources.getText(R.string.your_location)
        } else {
            mViewDataBinding.addressLabel.text = resources.getText(R.string.senow_txt_pickup_store)
            deliveryBasketViewModel.setModuleDataForStoreLocatorFlow.observe(
                viewLifecycleOwner
            ) {
                if (it?.getContentIfNotHandled() != null) {
                    loadCategories(ApplicationConstants.CATEGORY_HOMEPAGE)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun basketItemUpdate(
        productDetails: SENProductDetails,
        quantity: Int,
        action: String?
    ) {

        // A fresh checker is built from the current basket snapshot on every change, and only the
        // first value of its pair decides. On rejection the product is not added and every row is
        // re-bound.
        if (BasketLimitChecker(getBasketItemList(), configViewModel, activity, alertDialogManager, deliveryBasketViewModel.shoppingMode)
                .canAddProduct(productDetails, action, quantity).first
        ) {
            addProduct(productDetails, quantity)
        } else {
            subcategoriesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A null state is ignored; otherwise the toolbar is reset and its margin set to 0.
     */
    override fun configureToolbar(screenState: ScreenState?) {
        screenState?.apply {
            reset()
            margin.set(0)
        }
    }

    private fun showLoadingDialog() {
        // showNow commits synchronously, so isAdded is already true if the button is tapped again
        // before the dialog closes.
        if (!loadingDialog.isAdded) loadingDialog.showNow(parentFragmentManager, "")
    }

    /**
     * Drives the basket bar, ETA and serviceability alert from every basket emission.
     */
    private fun observeDeliveryBasket() {
        val headerBinding = mViewDataBinding
        deliveryBasketViewModel.deliveryBasketLiveData.observe(viewLifecycleOwner) {
            // An empty or missing item list is passed on as null, never as an empty list.
            if (!it?.items.isNullOrEmpty()) {
                deliveryBasketViewModel.updateProducts(it?.items)
            } else {
                deliveryBasketViewModel.updateProducts(null)
            }
            // The ETA label is only ever made visible here; a later null range leaves it as it
            // was.
            if (it?.eta_range != null) {
                headerBinding.etaText.visibility = View.VISIBLE
                headerBinding.etaText.text = it.eta_range
            }

            if(!it?.items.isNullOrEmpty()){
                // Sums the quantities and skips null ones; the count text is rewritten on each
                // step, so it ends as the total. For example, quantities 2, null and 3 give "5".
                var qty = 0
                it?.items?.forEach { items ->
                    if (items.quantity!=null) {
                        qty += items?.quantity!!.toInt()
                        headerBinding.basketCount.text =  qty.toString()
                    }
                }
                headerBinding.basketIcon.visibility = View.VISIBLE
                headerBinding.basketCount.visibility = View.VISIBLE
                headerBinding.basketLayout.visibility = View.VISIBLE
                headerBinding.basketSubtotal.visibility = View.VISIBLE
                headerBinding.basketSubtotal.text =
                    PriceFormatter().formatPrice(it?.subtotal?.toInt()?.div(100.0))
                // With items present, the list gets the larger bottom padding and clipToPadding
                // false, so rows scroll into the padding instead of being cut off at it.
                activity?.resources?.getDimension(R.dimen.card_margin_and_half)?.toInt()?.let { bottomPadding ->
                    headerBinding.recyclerDeliveryCategory.setPadding(
                        0,
                        0,
                        0,
                        bottomPadding
                    )
                    headerBinding.recyclerDeliveryCategory.clipToPadding = false
                }
            }else{
                headerBinding.basketLayout.visibility = View.GONE
                headerBinding.basketIcon.visibility = View.GONE
                headerBinding.basketCount.visibility = View.GONE
                headerBinding.basketProgress.visibility = View.VISIBLE
                headerBinding.basketSubtotal.visibility = View.GONE
                // With the basket empty, the padding shrinks to card_margin and clipping is turned
                // back on.
                activity?.resources?.getDimension(R.dimen.card_margin)?.toInt()?.let { bottomPadding ->
                    headerBinding.recyclerDeliveryCategory.setPadding(
                        0,
                        0,
                        0,
                        bottomPadding
                    )
                    headerBinding.recyclerDeliveryCategory.clipToPadding = true
                }
            }
            // An active system alert wins; the not-serviceable check runs only when no alert is
            // active.
            if (senHomeScreenViewModel.alert.value?.isActive == true) {
            } else {
                // The strip shows only for a delivery basket without a shipping quote. A null
                // basket gives order_type "", which is not "delivery", so the strip is hidden.
                if (it?.shipping?.quote == null && (it?.order_type ?: "") == "delivery") {
                    mViewDataBinding.alertLayout.visibility = View.VISIBLE
                    mViewDataBinding.alertText.text = getString(R.string.cart_not_serviceable)
                } else {
                    mViewDataBinding.alertLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Returns the basket entries in the map's iteration order; it is empty when the LiveData has
     * no value yet.
     */
    private fun getBasketItemList(): List<SENBasketItem> {
        val list = mutableListOf<SENBasketItem>()
        val map = deliveryBasketViewModel.basketItems.value
        map?.forEach {
            list.add(it.value)
        }
        return list
    }

    /**
     * Entries whose productDetails is null are dropped, so the size can be smaller than the basket
     * map.
     */
    override fun getBasketItems(): List<SENProductDetails> {
        var list = mutableListOf<SENProductDetails>()
        val map = deliveryBasketViewModel.basketItems.value
        map?.forEach {
            it.value.productDetails?.let { it1 -> list.add(it1) }
        }
        return list
    }

    /**
     * Both parameters are ignored; the request always uses ApplicationConstants.STORE_ID.
     */
    override fun getHomeScreenData(storeId: String?, currentPage: Int?) {
        senHomeScreenViewModel.getHomePageDataLazy(ApplicationConstants.STORE_ID)
    }

    @JvmName("placeOrderViewModel")
    private fun getPlaceOrderViewModel(): PlaceOrderViewModel = placeOrderViewModel

    @SuppressLint("NotifyDataSetChanged")
    private fun loadCategories(category: String?) {
        // Asks for the category_id and subcategory fields of the given category in the current
        // store, with one Sort(1). The result arrives through categoriesLiveData, observed in
        // onViewCreated.
        this.subCategoriesViewModel.getCategories(CategoriesPost(Attributes(category, ApplicationConstants.STORE_ID),
            listOf("category_id", "subcategory"),
            listOf(Sort(1)))
        )
    }

    /**
     * The activity is the owner, so the observer outlives this view and is removed in onDestroy.
     * The isAdded check keeps requireActivity from throwing when detached.
     */
    fun observeBasketItems() {
        if (!isAdded) {
            return
        }
        deliveryBasketViewModel.basketItems.observe(requireActivity(), basketObserver)
    }

    private fun updateSystemAlert(storeId: String?) {
        // The section is lowercased; the alert observer in onViewCreated compares alert types
        // against the same lowercased value.
        senHomeScreenViewModel.getSystemAlert(storeId, ApplicationConstants.SECTION.lowercase())
    }
    private fun observeAddress() {
        // The progress dialog is hidden on every emission, including null; only an address with
        // non-null text updates the header.
        locationViewModel.actualAddress.observe(viewLifecycleOwner) { address ->
            hideProgressDialog()
            address?.apply {
                this@SubcategoryContainer.address = address
                if (address.address != null) {
                    selectedAddress = address.address
                    updateDeliveryHeader(selectedAddress, "")
                }
            }
        }
    }

    /**
     * The flag is ignored; a refresh always reloads the current homepage category.
     */
    override fun setRefreshing(swapRefreshToCancel: Boolean?) {
        loadCategories(ApplicationConstants.CATEGORY_HOMEPAGE)

    }

    /**
     * The product id is stored globally and the details request starts before navigating, so
     * loading overlaps the screen transition.
     */
    override fun navigateToProductDetails(productId: String?) {
        ApplicationConstants.PRODUCT_ID = productId
        productsViewModel.getProductDetails(productId, ApplicationConstants.STORE_ID)
        findNavController().navigate(HomeDirections.actionToProductDetails())
    }

    /**
     * Runs after each successful category load. Removing the key after first use stops later
     * reloads from navigating again. A subcategory goes through navigateToFragment with a null
     * section, so it opens sectionFragment with index 999.
     */
    private fun handleArguments() {
        val subcategory = arguments?.getString("subcategory")
        if (subcategory != null) {
            navigateToFragment(null, subcategory)
        }
        arguments?.remove("subcategory")
    }

    override fun hideLoading() {

    }

    override fun showError() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns mViewDataBinding.root rather than binding.root, so it relies on initView storing
        // this binding.
        val binding = MainTabsBinding.inflate(inflater)
        initView(binding)
        dashboardSharedViewModel.requestRefresh()
        dashboardSharedViewModel.loadServices()
        return mViewDataBinding.root
    }

    override fun onLocationPermissionStatus(permissionStatus: LocationPermission) {

    }

    override fun onLastVisiblePositionChanged(visiblePosition: Int) {

    }

    override fun onLocationDisplacementExceedLimit() {

    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {

    }

    /**
     * The observer's owner is the activity, so it would stay registered after the fragment is gone
     * without this removal.
     */
    override fun onDestroy() {
        super.onDestroy()
        deliveryBasketViewModel.basketItems.removeObserver(basketObserver)
    }

    /**
     * "100" is the request code that observeShowMap uses for the store locator. Picking the store
     * already in use does nothing. A different store is selected, then its alert is fetched, the
     * locator flow and home data are refreshed, and the shipping patch runs in a coroutine.
     */
    override fun onFragmentResults(resultCode: String, result: Bundle?) {
        when (resultCode) {
            "100" -> {
                result?.let {
                    val selectedStoreModel =
                        it.getParcelable<StoreDBModel?>("selected_store_model")

                    selectedStoreModel?.let {
                        if (selectedStoreModel.id != ApplicationConstants.STORE_ID) {
                            selectPickupStore(selectedStoreModel, seDataCache)
                            updateSystemAlert(selectedStoreModel.id)
                            setStoreLocatorFlow(toStoreDbLocationPatch(selectedStoreModel))
                            senHomeScreenViewModel.refreshHomeScreenData(selectedStoreModel.id)
                            lifecycleScope.launch {
                                patchShippingDetails(
                                    ::recordAnalytics,
                                    null,
                                    toStoreDbLocationPatch(selectedStoreModel)
                                )
                            }
                        }

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On return, the bar's visibility follows isBasketFull, overriding whatever state the
        // observers last left it in.
        if (!deliveryBasketViewModel.isBasketFull()) {
            mViewDataBinding.basketLayout.visibility = View.GONE
        } else {
            mViewDataBinding.basketLayout.visibility = View.VISIBLE
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset every time the view is created.
        ApplicationConstants.CHECKOUT = false

        categoryNames.clear()
        // Rebuilt for each view with this fragment as both callbacks; the shopping mode is read
        // once here, so a later mode change needs a new view.
        subcategoriesAdapter = SubcategoryAdapter(
            this,
            this,
            deliveryBasketViewModel.shoppingMode
        )

        mViewDataBinding.apply {
            addressLayout.setOnClickListener {
                val controller = Navigation.findNavController(mViewDataBinding.root)
                NavigationHelper.navigateIfDestinationExists(controller, R.id.myAddressFragment, null, context)
            }
            optionsButton.setOnClickListener{
                showLoadingDialog()
            }
            basketLayout.setOnClickListener {
                // Set before opening the basket.
                ApplicationConstants.BASCKETCOMPARE = true
                hideSoftKeyboard()
                findNavController().navigate(R.id.basketFragment)
            }
        }
        getPlaceOrderViewModel().getOrderHistory()

        updateSystemAlert(ApplicationConstants.STORE_ID)

        // A non-null alert of another section's type returns early and leaves the strip as it was.
        // A matching or untyped alert shows "message context". A null alert falls back to the same
        // shipping-quote check used in observeDeliveryBasket.
        senHomeScreenViewModel.alert.observe(viewLifecycleOwner) {
            if (it != null) {
                // Alerts for other sections are ignored
                if (it.type != null && it.type != ApplicationConstants.SECTION.lowercase()) {
                    return@observe
                }
                mViewDataBinding.alertLayout.visibility = View.VISIBLE
                mViewDataBinding.alertText.text = "${it.message} ${it.context}"
            } else if (deliveryBasketViewModel.deliveryBasketLiveData.value?.shipping?.quote != null || (deliveryBasketViewModel.deliveryBasketLiveData.value?.order_type
                    ?: "") != "delivery"
            ) {
                mViewDataBinding.alertLayout.visibility = View.GONE
            } else {
                mViewDataBinding.alertLayout.visibility = View.VISIBLE
                mViewDataBinding.alertText.text = getString(R.string.cart_not_serviceable)
            }
        }

        getPlaceOrderViewModel().orderLiveDataInProgress.observe(
            viewLifecycleOwner
        ) { inProgressResponse: OrdersInProgressResponse? ->

            if (inProgressResponse != null && inProgressResponse.inProgressOrdersCount > 0) {
                mViewDataBinding.orderInProgressLayout.orderInProgressBanner.visibility = View.VISIBLE
                inProgressResponse.orders?.let { orders ->
                    orders.sortByDescending { it.created_time }
                    val latest = orders[0]
                    mViewDataBinding.orderInProgressLayout.orderInProgressBanner.setOnClickListener {
                        ApplicationConstants.ORDER_ID = latest.order_id
                        val controller = Navigation.findNavController(mViewDataBinding.root)
                        val directions = HomeDirections.actionToOrderStatus(latest.order_id)
                        NavigationHelper.navigateWithActionIfExists(controller, R.id.orderStatusFragment, directions)
                    }
                }
            }
        }

        // Categories are requested only when a homepage category key is set; otherwise the
        // placeholder from preload stays.
        if (ApplicationConstants.CATEGORY_HOMEPAGE.isNullOrEmpty().not()) {
            loadCategories(ApplicationConstants.CATEGORY_HOMEPAGE)
        }

        // Loading and Error both show the placeholder. Success attaches the real adapter, shows
        // content and only then handles arguments, so navigation from arguments happens after the
        // list is filled.
        subCategoriesViewModel.categoriesLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ApiResult.Error -> {
                    mViewDataBinding.contentLayout.visibility = View.GONE
                    mViewDataBinding.placeholderLayout.visibility = View.VISIBLE
                }

                ApiResult.Loading ->{
                    mViewDataBinding.contentLayout.visibility = View.GONE
                    mViewDataBinding.placeholderLayout.visibility = View.VISIBLE
                }
                is ApiResult.Success -> {
                    mViewDataBinding.recyclerDeliveryCategory.adapter = subcategoriesAdapter
                    // Assumes a successful result carries a SubCategoriesDBModel; a null
                    // subcategory list reaches the adapter as null.
                    subcategoriesAdapter.setSubcategories((it.data as SubCategoriesDBModel).subcategory?.toList())
                    mViewDataBinding.contentLayout.visibility = View.VISIBLE
                    mViewDataBinding.placeholderLayout.visibility = View.GONE
                    handleArguments()
                }
                else -> {
                }
            }
        })
        // setupTabListener runs after setupCategoryTabs, so the tab auto-selected when tabs are
        // added raises no callback. The deferred select in the layout listener does raise one.
        observeAddress()
        observeShowMap()
        preload()
        observeBasketItems()
        observeDeliveryBasket()
        observeLoadingState()
        setupCategoryTabs()
        setupTabListener()
    }

    /**
     * After opening the store locator for result "100", the flag is reset to false so the same
     * value does not open it again.
     */
    private fun observeShowMap(){
        bottomSheetViewModel.isShowMap.observe(viewLifecycleOwner) {
            if (it == true) {
                navigateToFragmentForResults(
                    "100",
                    R.id.storeLocatorFragment,
                    bundleOf("key_store_locator_flow_type" to FlowType.SENOW_FLOW)
                )
                bottomSheetViewModel.isShowMap(false)
            }
        }
    }

    /**
     * Runs on lifecycleScope's main dispatcher. It reads subcategories.json, fills the placeholder
     * adapter and shows the placeholder over the content; tab selection calls it again before each
     * reload.
     */
    override fun preload() {
        mViewDataBinding.apply {
            lifecycleScope.launch {
                val json: String? =
                    this@SubcategoryContainer.context?.assets?.open("subcategories.json")?.bufferedReader()?.use {
                        it.readText()
                    }
                val subCategoriesJson = GsonBuilder().create().fromJson(json, SubCategoriesDBModel::class.java)
                subcategoryAdapter.getItem(subCategoriesJson.subcategory?.toList())
                recyclerPlaceholder.adapter = subcategoryAdapter
                contentLayout.visibility = View.GONE
                placeholderLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun navigateToFragment(
        section: Section?, category: String?,
        sectionName: String?,
        position: Int,
    ) {
        // With a section, it navigates with the index of the first home-page section of the same
        // name and stops; no match does nothing. Without a section, the category name goes with
        // the fixed index 999.
        if (section != null) {
            this.senHomeScreenViewModel.appLicationHomePageDBModel?.sections?.forEachIndexed { index, subSection ->
                if (subSection?.section_name == section.section_name) {
                    val bundle = Bundle().apply {
                        putInt("sectionIndex", index)
                    }
                    findNavController().navigate(R.id.sectionFragment, bundle)
                    return
                }
            }
        } else {
            val bundle = Bundle().apply {
                putString("sectionName", category)
                putInt("sectionIndex", 999)
            }
            findNavController().navigate(R.id.sectionFragment, bundle)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onRetry() {
        mViewDataBinding.apply {
            // Rebuilds the layout manager and reattaches the adapter before redrawing every row.
            recyclerDeliveryCategory.layoutManager = PaginationLayoutManager(requireContext())
            recyclerDeliveryCategory.adapter = subcategoriesAdapter
        }
        subcategoriesAdapter.notifyDataSetChanged()
    }

    private fun setupCategoryTabs() {
        val headerBinding = mViewDataBinding
        // One tab per categoryList entry, titled by its value. Tab index maps to key order, which
        // onTabSelected relies on: position 2 picks the third key.
        val categoryList = ApplicationConstants.categoryList
        categoryList?.forEach { entry ->
            mViewDataBinding.categoryTabs.addTab(headerBinding.categoryTabs.newTab().setText(entry.value))
        }
        ApplicationConstants.CATEGORY_HOMEPAGE_POSITION?.let {
            headerBinding.categoryTabs.setScrollPosition(it.toInt(), 0f, true)
        }
        ApplicationConstants.CATEGORY_HOMEPAGE_POSITION?.let { mViewDataBinding.categoryTabs.setScrollPosition(it.toInt(), 0f, true, true) }
        mViewDataBinding.categoryTabs.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Deferred to the first layout pass, when the tabs exist with sizes. The
                    // listener removes itself, so the saved tab is selected only once.
                    ApplicationConstants.CATEGORY_HOMEPAGE_POSITION?.let {
                        val tab = mViewDataBinding.categoryTabs.getTabAt(it)
                        tab?.select()
                    }
                    mViewDataBinding.categoryTabs.removeOnLayoutChangeListener(this)
                }
            })
    }

    private fun setupTabListener() {
        mViewDataBinding.categoryTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Each selection shows the placeholder and saves the position, then loads the category
            // whose key sits at that index.
            override fun onTabSelected(tab: TabLayout.Tab) {
                preload()
                ApplicationConstants.CATEGORY_HOMEPAGE_POSITION = tab.position
                // Position 0 stands for the home tab: instead of loading, it pops back to
                // homeTabFragment and keeps that destination.
                if (tab.position != 0) {
                    ApplicationConstants.CATEGORY_HOMEPAGE =
                        ApplicationConstants.categoryList?.keys?.toArrayList()?.get(tab.position)
                    loadCategories(ApplicationConstants.CATEGORY_HOMEPAGE)
                } else if (ApplicationConstants.CATEGORY_HOMEPAGE_POSITION == 0){
                    // The first tab goes back to the home tab
                    findNavController().popBackStack(R.id.homeTabFragment, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun observeLoadingState() {
        mViewDataBinding.apply {
            // The bar and spinner start visible; isLoading true hides the icon, count and
            // subtotal.
            basketLayout.visibility = View.VISIBLE
            basketProgress.visibility = View.VISIBLE
            deliveryBasketViewModel.isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    basketProgress.visibility = View.VISIBLE
                    basketIcon.visibility = View.GONE
                    basketCount.visibility = View.GONE
                    basketSubtotal.visibility = View.GONE
                } else {
                    // False only hides the spinner; the icon, count and subtotal come back through
                    // observeDeliveryBasket.
                    basketProgress.visibility = View.GONE
                }
            }
        }
    }

}
