/*
 * Runs the delivery home screen: it fills a paginated home-page list and a category tab bar from
 * view-model data, mirrors the basket into two adapters, and routes deep-link paths to other
 * screens. Until a home-page model exists, preload shows skeleton placeholders; showHomeContent
 * swaps them for real content once data arrives. As the user scrolls, a last-visible-item listener
 * calls onLastVisiblePositionChanged, which asks for the next one or two sections through
 * getHomeScreenData and fetchHomePageSection. State is shared through ApplicationConstants globals
 * such as STORE_ID, SECTION and CATEGORY_HOMEPAGE, and through the cacheLoaded flag, which the
 * refresh runnable writes and showError reads. onViewCreated must build the layout manager, scroll
 * listener and both adapters before showError and the basket observers run. The refresh runnable
 * is posted in onResume and removed in onPause and onDestroyView.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationAvailability
import com.google.android.libraries.places.api.Places
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.layoutmanager.PaginationLayoutManager
import com.ralsator.android.sevennowdelivery.model.MyAddressModel
import com.ralsator.android.sevennowdelivery.model.categories.response.SubCategoriesDBModel
import com.ralsator.android.sevennowdelivery.model.homepage.HomePageDBModel
import com.ralsator.android.sevennowdelivery.model.homepage.Section
import com.ralsator.android.sevennowdelivery.viewmodel.PlaceOrderViewModel
import app.bindings.setVisibleOrGone
import cache2.SecureObjectCache
import app.databinding2.MainScreenBinding
import app.injection.BottomSheetFragment as AddressBottomSheetDialog
import app.injection.HiltDeliveryFragment
import app.injection.OrderStatusDirections
import util.extensions.toArrayList
import app.basket.BasketLimitChecker
import app.basket.NavigationHelper
import app.basket.RefreshTimeChecker
import app.basket.SelectedStoreStorage
import app.homepage.HomePageAdapter
import kotlinx.coroutines.launch
import app.model.FlowType2 as FlowType
import app.model.LocationPermission
import navigation.FragmentNavigator
import navigation.HomeScreen
import res.R
import app.scroll.LastVisibleItemScrollListener
import app.basket2.SubcategoryAdapter
import skeleton.SkeletonCategoryAdapter
import app.viewmodel.ScreenState
import java.util.Locale
import javax.inject.Inject
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

/**
 * Home-screen fragment that acts as its own adapter callback, page listener, basket manager and
 * navigator, so the adapters and the scroll listener call back into the methods below.
 */
class DeliveryContainer : HiltDeliveryFragment<MainScreenBinding>(), HomeScreen,
    ISENBasketManager, LastVisibleItemScrollListener.PageListener, FragmentNavigator {

    /**
     * Set only by the actualAddress observer, and read right after it is set there.
     */
    lateinit var myAddress: MyAddressModel
    /**
     * Built in onViewCreated; the basket observer, refresh paths and onRetry use it, so any use
     * before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var allProductAdapter: HomePageAdapter

    /**
     * Receives the same basket map as allProductAdapter; it is a different object from the
     * skeleton subcategoryAdapter below.
     */
    lateinit var subcategoriesAdapter: SubcategoryAdapter
    /**
     * Shared by the RecyclerView and the pagination listener; getHomeScreenData scrolls it to the
     * top on first load.
     */
    private lateinit var linearLayoutManager: PaginationLayoutManager
    /**
     * Reports the last visible position to onLastVisiblePositionChanged; its last reported
     * position is reset from fetched-section counts.
     */
    private lateinit var paginationScrollListener: LastVisibleItemScrollListener
    private var hasDisplayAddress = false
    /**
     * Starts true. onFiveMinutesChanged and refreshRunnable overwrite it. When it is false,
     * showError pushes the cached basket straight into the adapters instead of observing.
     */
    private var cacheLoaded = true
    /**
     * Mirrors the progress-bar live data; while true, fetchHomePageSection skips its per-section
     * status check and always requests.
     */
    private var progressBarShown = false

    @Inject
    lateinit var seDataCache: SecureObjectCache
    /**
     * Highest section index already requested by pagination. It never decreases, because it is
     * only set to pos or pos + 1 when pos is at least its current value.
     */
    private var lastRequestedSection = 0
    /**
     * Rebuilt by every getBasketItems call; basketItemUpdate needs it filled before it builds
     * BasketLimitChecker.
     */
    private lateinit var listOfBasketItems: MutableList<SENBasketItem>
    /**
     * Bottom sheet built with this fragment; showLoadingDialogInstance shows it only when it is
     * not already added.
     */
    private val progressDialog = AddressBottomSheetDialog(this)
    /**
     * Fed from the bundled subcategories.json asset while the real home page is missing.
     */
    private val subcategoryAdapter = SkeletonCategoryAdapter()
    /**
     * Reset to hold only "All" on each onViewCreated.
     */
    private val selectedCategories: HashSet<String> = HashSet()
    val placeOrderViewModel: PlaceOrderViewModel by viewModels()
    /**
     * Snapshot of the view model's cached home data, taken after each fetch request.
     */
    private var cacheHomeData: HomePageDBModel? = null
    /**
     * Snapshot of cached basket items, used directly by showError when cacheLoaded is false.
     */
    private var cachedBasketItems: Map<String, SENBasketItem>? = null

    /**
     * Delays deep-link path handling by one second in consumePath.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Drives refreshRunnable; its callbacks are removed in onPause and onDestroyView so the
     * runnable stops touching the view.
     */
    val refreshHandler = Handler(Looper.getMainLooper())
    /**
     * Keys of the tab map in iteration order, so tab position i maps to categoryTitles[i].
     */
    private var categoryTitles: List<String>? = ArrayList()
    /**
     * Reused across calls: getBasketItems clears it and returns this same instance.
     */
    private val productDetailsList = ArrayList<SENProductDetails>()

    /**
     * Handles the first value of the five-minute check. A non-null value becomes cacheLoaded. A
     * null value schedules refreshRunnable in one second, and that run then reschedules itself
     * every 30 seconds.
     */
    private fun onFiveMinutesChanged(b1: Boolean?) {
        if (b1 != null) {
            cacheLoaded = b1
        } else {
            refreshHandler.postDelayed(refreshRunnable, 1000)
        }
    }

    private fun onDistanceChanged() {
    }

    /**
     * Enabled from creation. Back pops everything up to and including the graph's root id. It is
     * registered with viewLifecycleOwner, so it is dropped with the view.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().let { navController ->
                    navController.popBackStack(navController.graph.id, true)
                }
            }
        }

    /**
     * Kept as a field so onDestroy can remove this same instance; it is observed with the activity
     * as owner.
     */
    private val progressBarObserver = Observer<Boolean> { value ->
        updateProgressBarState(value)
    }

    /**
     * Kept as a field so onDestroy can remove this exact observer instance.
     */
    private val basketObserver = Observer<Map<String, SENBasketItem>?> { value ->
        onBasketMapChanged(value)
    }

    /**
     * A null map is ignored. An empty map also hides the basket button.
     */
    private fun onBasketMapChanged(value: Map<String, SENBasketItem>?) {
        if (value != null) {
            if (value.isEmpty()) {
                mViewDataBinding.basketButton.visibility = View.GONE
            }
            allProductAdapter.setBasketItems(value)
            subcategoriesAdapter.setBasketItems(value)
            val binding = mViewDataBinding
            senHomeScreenViewModel.appLicationHomePageDBModel?.let {
                // Counts sections whose content has been fetched; for example, statuses [true,
                // false, true, null] give 2, which becomes the listener's last reported position.
                val completeFetchedContentSectionSize =
                    it.sections?.count { it1 -> it1?.content_fetch_status == true } ?: 0
                paginationScrollListener.setLastReportedPosition(
                    completeFetchedContentSectionSize
                )
                // The progress dialog brackets the full redraw of the home list.
                showProgressDialog()
                allProductAdapter.setHomePage(it)
                allProductAdapter.notifyDataSetChanged()
                hideProgressDialog()
                showHomeContent()
                // A special-category deep link waits for this point because handlePaths looks the
                // section up in the home-page model, which now exists.
                if (senHomeScreenViewModel.deeplinkType.value == DeepLinkManager.DeepLinkEnum.SPECIALCATEGORY.path) {
                    consumeArgumentPaths()
                }
            }
        }
    }

    /**
     * Refreshes the basket ETA while the cached data is stale and reschedules itself every 30 seconds.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            val configDBModel = configViewModel.getConfigData().value
            // With no config loaded, the content counts as fresh and cacheLoaded becomes false.
            cacheLoaded = if (configDBModel != null) {
                RefreshTimeChecker.isContentStale(configDBModel.getTimeStamp())
            } else {
                false
            }
            if (cacheLoaded) {
                deliveryBasketViewModel.getDeliveryBasketETA()
                // Removing observers before each re-observe keeps one empty observer on the ETA
                // live data instead of adding one every 30 seconds.
                deliveryBasketViewModel.deliveryBasketEtaLiveData.removeObservers(viewLifecycleOwner)
                deliveryBasketViewModel.deliveryBasketEtaLiveData.observe(viewLifecycleOwner) {
                }
                configViewModel.getConfigData().value?.let {
                    val timeStamp = it.getTimeStamp()
                    RefreshTimeChecker.isContentStale(timeStamp)
                    // requireView throws once the view is gone; removing the runnable in onPause
                    // and onDestroyView keeps it from running then.
                    requireView().findViewById<TextView>(R.id.tv_eta_range).text =
                        deliveryCart?.eta_range
                }
            }
            // The flag is saved on every tick, whether it is stale or fresh.
            deliveryBasketViewModel.saveFiveMinutesToDataCache(cacheLoaded)

            // Reschedules unconditionally, so the loop runs until the callbacks are removed.
            refreshHandler.postDelayed(this, 30000)
        }
    }

    /**
     * Reads the "paths" list from arguments and removes it after handing it on, so the same paths
     * are not handled twice.
     */
    private fun consumeArgumentPaths() {
        arguments?.getStringArrayList("paths")?.let {
            consumePath(it)
            arguments?.remove("paths")
        }
    }

    /**
     * Runs on every onViewCreated with the key from coreConfig.
     */
    private fun initPlaces() {
        Places.initialize(requireActivity(), coreConfig.placesApiKey())
    }

    /**
     * Call Store Locator from bottom sheet
     */
    private fun observeShowMap() {
        // onResume calls this each time, so removing old observers first keeps only one navigation
        // observer.
        bottomSheetViewModel.isShowMap.removeObservers(viewLifecycleOwner)
        bottomSheetViewModel.isShowMap.observe(viewLifecycleOwner) {
            if (it == true) {
                // Request key "100" must match the key checked in onFragmentResults.
                navigateToFragmentForResults(
                    "100",
                    R.id.storeLocatorSearchFragment,
                    bundleOf("key_store_locator_flow_type" to FlowType.SENOW_FLOW)
                )
                // Clearing the flag stops the next delivery of the stored value from opening the
                // locator again.
                bottomSheetViewModel.isShowMap(false)
            }
        }
    }

    private fun observeFiveMinuteRefresh() {
        // Only the first emitted value is handled, through the observeOnce extension below.
        deliveryBasketViewModel.isFiveMinutesFromLastCall().observeOnce(viewLifecycleOwner) {
            onFiveMinutesChanged(it)
        }
    }

    /**
     * Sets the compare flag even when there is no store; navigation happens only when STORE_ID is
     * non-null.
     */
    fun navigateToBasket() {
        ApplicationConstants.BASCKETCOMPARE = true
        if (ApplicationConstants.STORE_ID != null) {
            val navController = Navigation.findNavController(mViewDataBinding.root)
            NavigationHelper.navigateIfDestinationExists(
                navController,
                R.id.basketCompareContainer,
                null,
                context
            )
        }
    }

    /**
     * Order matters only in that each step adds its own observers: tabs, orders in progress, then
     * the basket.
     */
    private fun loadAllSections() {
        loadTabBar()
        observeOrdersInProgress()
        observeDeliveryBasket()
    }

    private fun loadTabBar() {
        val binding = mViewDataBinding
        senHomeScreenViewModel.viewModelScope.launch {
            senHomeScreenViewModel.tabLayoutLiveData.observe(viewLifecycleOwner) { categories ->
                categoryTitles = categories?.keys?.toList()
                binding.categoryTabLayout.removeAllTabs()
                categories?.values?.forEach { title ->
                    binding.categoryTabLayout.addTab(binding.categoryTabLayout.newTab().setText(title))
                }
            }
        }
    }

    /** Setup listener for tab layout  **/
    private fun setupTabListener() {
        with(mViewDataBinding) {
            categoryTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // preload only shows skeletons when the home-page model is still missing.
                    preload()
                    ApplicationConstants.CATEGORY_HOMEPAGE_POSITION = tab.position
                    // Any tab other than 0 navigates to the category view. A pending deep-link
                    // query supplies the "subcategory" value once and is then removed.
                    if (tab.position != 0) {
                        ApplicationConstants.CATEGORY_HOMEPAGE = categoryTitles?.get(tab.position)
                        val paths = arguments?.getString("query")?.let { query ->
                            bundleOf(
                                "subcategory" to
                                        DeepLinkManager.Factory.findParameterValue(query, "subcategory")
                            )
                        }
                        arguments?.remove("query")
                        findNavController().navigate(
                            R.id.categoryExpandViewFragment,
                            paths
                        )
                    } else if (tab.position == 0) {
                        // Tab 0 is the home list itself, so it only becomes visible again.
                        homeContentLayout.visibility = View.VISIBLE
                    } else if (ApplicationConstants.isComingFromSearch) {
                        ApplicationConstants.isComingFromSearch = false
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) = Unit

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })
        }
    }

    /**
     * Stores the latest progress-bar value for fetchHomePageSection.
     */
    private fun updateProgressBarState(value: Boolean) {
        progressBarShown = value
    }

    private fun observeCategoryPaths() {
        // Patches shipping details once for each DeliveryContainer found among the parent
        // manager's fragments.
        for (fragment in parentFragmentManager.fragments) {
            if (fragment is DeliveryContainer) {
                deliveryBasketViewModel.patchShippingDetailsInAddressOptions(false)
            }
        }
    }

    /**
     * Chooses the action from the last path segment. Each branch reads its parameter from the
     * "query" argument by name. Whatever branch runs, arguments is set to null at the end, so
     * every remaining key is dropped.
     */
    private fun handlePaths(paths: List<String>) {
        when (paths.lastOrNull()) {
            DeepLinkManager.DeepLinkEnum.ORDER.path -> Unit
            DeepLinkManager.DeepLinkEnum.PRODUCT.path -> {
                arguments?.getString("query")?.let { query ->
                    navigateToProductDetails(DeepLinkManager.Factory.findParameterValue(query, "id"))
                }
                arguments?.remove("query")
            }
            DeepLinkManager.DeepLinkEnum.SEARCH.path -> {
                arguments?.getString("query")?.let { query ->
                    val bundle = bundleOf(
                        "TERM" to DeepLinkManager.Factory.findParameterValue(query, "term")
                    )
                    if (ApplicationConstants.STORE_ID != null) {
                        findNavController().navigate(R.id.searchFragment, bundle)
                    }
                }
                arguments?.remove("query")
            }
            DeepLinkManager.DeepLinkEnum.SPECIALCATEGORY.path -> {
                arguments?.getString("query")?.let { query ->
                    val sectionId = DeepLinkManager.Factory.findParameterValue(query, "id")
                    // If no section id matches, section is null and navigateToFragment takes its
                    // fallback branch with index 999.
                    val section = senHomeScreenViewModel.appLicationHomePageDBModel?.sections
                        ?.firstOrNull { it?.category_details?.id == sectionId }
                    navigateToFragment(section)
                }
                arguments?.remove("query")
            }
            DeepLinkManager.DeepLinkEnum.CATEGORY.path -> {
                arguments?.getString("query")?.let { query ->
                    DeepLinkManager.Factory.findParameterValue(query, "id")?.let { categoryId ->
                        val categoryIds =
                            senHomeScreenViewModel.tabLayoutLiveData.value?.keys?.toArrayList()
                        // An id missing from the tab keys gives -1, which is filtered out.
                        // Selecting a real tab fires onTabSelected, which does the navigation.
                        categoryIds?.indexOf(categoryId)?.takeIf { it >= 0 }?.let { index ->
                            val tab = mViewDataBinding.categoryTabLayout.getTabAt(index)
                            mViewDataBinding.categoryTabLayout.selectTab(tab)
                        }
                    }
                }
            }
            DeepLinkManager.DeepLinkEnum.BASKET.path -> {
                if (deliveryBasketViewModel.isBasketFull()) {
                    navigateToBasket()
                }
            }
            DeepLinkManager.DeepLinkEnum.TRACKER.path -> {
                arguments?.getString("query")?.let { query ->
                    DeepLinkManager.Factory.findParameterValue(query, "id")?.let { orderId ->
                        val order = placeOrderViewModel.orderLiveDataInProgress.value?.orders
                            ?.firstOrNull { it.order_id == orderId }
                        // Tracking opens only for an order present in the current in-progress
                        // list.
                        if (order != null) {
                            NavigationHelper.navigateWithActionIfExists(
                                findNavController(),
                                R.id.orderTrackerFragment,
                                OrderStatusDirections.navigateToOrderStatus(orderId)
                            )
                        }
                    }
                }
            }
        }
        arguments = null
    }

    /**
     * Requests a reload when the user has moved at least one mile since the last known position.
     */
    private fun checkLocationDisplacement() {
        // Both longitudes must be set whenever both latitudes are; otherwise theta!! throws.
        if (ApplicationConstants.recentLatitude != null &&
            ApplicationConstants.currentLatitude != null
        ) {
            val theta = ApplicationConstants.currentLongitude?.toDouble()
                ?.let { ApplicationConstants.recentLongitude?.minus(it) }
            // Spherical law of cosines. For two points on one meridian, one degree of latitude
            // apart, theta is 0, so acos gives 1 degree, and 1 × 60 × 1.1515 is about 69.09 miles.
            var dist =
                sin(toRadians(ApplicationConstants.currentLatitude!!)) *
                        sin(toRadians(ApplicationConstants.recentLatitude!!)) +
                        (cos(toRadians(ApplicationConstants.currentLatitude!!)) *
                                cos(toRadians(ApplicationConstants.recentLatitude!!)) *
                                cos(toRadians(theta!!)))
            // Rounding can push the argument slightly above 1, in which case acos returns NaN and
            // the comparison below fails.
            dist = acos(dist)
            dist = toDegrees(dist)
            dist *= 60 * 1.1515
            if (dist >= 1.0) {
                // The reload is requested only when loading is exactly false; a null value or true
                // does nothing.
                if (dashboardSharedViewModel.getLoading()?.value == false) {
                    onDistanceChanged()
                    dashboardSharedViewModel.setLoading(true)
                }
            }
        }
    }

    /**
     * Converts degrees to radians; for example, 180 gives π.
     */
    fun toRadians(angdeg: Double): Double {
        return angdeg * 3.141592653589793 / 180.0
    }

    /**
     * Converts radians to degrees; for example, π gives 180.
     */
    fun toDegrees(angrad: Double): Double {
        return angrad * 180.0 / 3.141592653589793
    }

    /**
     * Reverses what preload shows: tabs and content appear, and both skeletons are hidden.
     */
    private fun showHomeContent() {
        mViewDataBinding.run {
            categoryTabLayout.visibility = View.VISIBLE
            homeSkeletonLayout.visibility = View.GONE
            senowPreloadDeliveryTitleLayout.root.setVisibleOrGone(false)
            homeContentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * With cacheLoaded false, the adapters show the cached basket straight away. Otherwise the
     * basket observer follows the view's lifecycle, and the progress-bar observer is tied to the
     * activity, which outlives this view. That is why they are removed in onDestroy.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showError() {
        // Skipped when the fragment is detached, since the view and the adapters would be missing.
        if (!isAdded) return
        // Taken on every call, even though only the cacheLoaded false branch uses it.
        cachedBasketItems = deliveryBasketViewModel.getCacheBasketItems()
        if (!cacheLoaded) {
            showProgressDialog()
            allProductAdapter.setBasketItems(cachedBasketItems)
            subcategoriesAdapter.setBasketItems(cachedBasketItems)
            allProductAdapter.notifyDataSetChanged()
            subcategoriesAdapter.notifyDataSetChanged()
            hideProgressDialog()
        } else {
            deliveryBasketViewModel.basketItems
                .observe(viewLifecycleOwner, basketObserver)
            senHomeScreenViewModel._progressBarLiveData.observe(requireActivity(), progressBarObserver)
        }
    }

    /**
     * Loading is cleared first, because checkLocationDisplacement only requests a reload when
     * loading is false.
     */
    override fun hideLoading() {
        dashboardSharedViewModel.setLoading(false)
        checkLocationDisplacement()
    }

    /**
     * A null value keeps the previous hasDisplayAddress. The tab bar is hidden and reset to tab 0,
     * and each call adds a displayAddress observer that updates the title.
     */
    override fun setRefreshing(b: Boolean?) {
        if (b != null) {
            hasDisplayAddress = b
        }
        val binding = mViewDataBinding
        binding.run {
            categoryTabLayout.visibility = View.GONE
            categoryTabLayout.setScrollPosition(0, 0f, true)
            categoryTabLayout.selectTab(categoryTabLayout.getTabAt(0))
            val displayAddress = bottomSheetViewModel.displayAddress
            displayAddress.observe(viewLifecycleOwner) { address ->
                updateDeliveryTitle(address.address, null)
            }
        }
    }

    /**
     * Stores the product id globally, starts loading its details for the current store, then opens
     * the details screen.
     */
    override fun navigateToProductDetails(p: String?) {
        ApplicationConstants.PRODUCT_ID = p
        productsViewModel.getProductDetails(
            p,
            ApplicationConstants.STORE_ID
        )
        findNavController().navigate(
            OrderStatusDirections.actionToProductDetails()
        )
    }

    /**
     * Wraps the observer so it removes itself right after its first value. If the live data
     * already holds a value, that value is the one delivered.
     */
    fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                removeObserver(this)
            }
        })
    }

    /**
     * initView must run before mViewDataBinding is used. Refresh and services are requested before
     * the view is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        initView(MainScreenBinding.inflate(inflater))
        dashboardSharedViewModel.requestRefresh()
        dashboardSharedViewModel.loadServices()
        return mViewDataBinding.root
    }

    /**
     * The basket observer was added with viewLifecycleOwner, but the progress-bar observer is tied
     * to the activity. Both are removed here by instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        deliveryBasketViewModel.basketItems.removeObserver(basketObserver)
        senHomeScreenViewModel._progressBarLiveData.removeObserver(progressBarObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the 30-second loop so it never calls requireView after the view is gone.
        refreshHandler.removeCallbacks(refreshRunnable)
    }

    /**
     * Acts only on the store-locator result (key "100") when the chosen store differs from
     * STORE_ID. The refresh lambda reads STORE_ID when it runs, not when it is built.
     */
    override fun onFragmentResults(key: String, bundle: Bundle?) {
        if (key == "100" && bundle != null) {
            val selectedStore = bundle.getParcelable<StoreDBModel>("selected_store_model")
            selectedStore?.let {
                if (selectedStore.id != ApplicationConstants.STORE_ID) {
                    selectPickupStore(it, seDataCache)
                    setLocatorStore(it.id)
                    setStoreLocatorFlow(toStoreDbLocationPatch(it))
                    lifecycleScope.launch {
                        patchShippingDetails(
                            { senHomeScreenViewModel.refreshHomeScreenData(ApplicationConstants.STORE_ID) },
                            null,
                            nearestStore = toStoreDbLocationPatch(it)
                        )
                    }
                }
            }
        }
    }

    override fun onLocationDisplacementExceedLimit() {
        dashboardSharedViewModel.loadServices()
    }

    override fun onPause() {
        super.onPause()
        // Stops the refresh loop while paused; onResume posts it again.
        refreshHandler.removeCallbacks(refreshRunnable)
    }

    override fun onResume() {
        super.onResume()
        observeShowMap()
        with(mViewDataBinding) {
            // The basket button follows isBasketFull each time the screen resumes.
            if (!deliveryBasketViewModel.isBasketFull()) {
                basketButton.visibility = View.GONE
            } else {
                basketButton.visibility = View.VISIBLE
            }
            // First refresh after 10 seconds; the runnable then repeats every 30 seconds.
            refreshHandler.postDelayed(refreshRunnable, 10000)
            // The activity intent's deep link is passed on once and then cleared, so a later
            // resume does not replay it.
            activity?.let { it ->
                it.intent?.let { intent ->
                    intent.data?.let { it2 ->
                        DeepLinkManager.Factory.navigate(
                            DeepLinkManager.DeepLinkData(it2)
                        )
                    }
                    activity?.intent?.data = null
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces any navigation arguments with the view model's deep-link bundle; handlePaths
        // and consumeArgumentPaths read from it.
        arguments = senHomeScreenViewModel.deeplinkBundle.value
        ApplicationConstants.CHECKOUT = false
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressedCallback
        )

        observeCategoryPaths()
        profileViewModel.getProfile(deliveryBasketViewModel, deliveryViewModel, locationViewModel, senHomeScreenViewModel)
        val selectedStore = SelectedStoreStorage.loadSelectedStore(seDataCache)
        setLocatorStore(selectedStore?.storeId)
        selectedCategories.clear()
        selectedCategories.add("All")
        initPlaces()
        observeFiveMinuteRefresh()
        val configDBModel = configViewModel.getConfigData()
        // Applies the cache time only while the view is resumed. The property's current_value must
        // be a Double, or the cast throws.
        configDBModel.observe(viewLifecycleOwner) { data ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED &&
                data != null
            ) {
                data.configurations
                    ?.firstOrNull { configure -> configure.feature == "cache" }
                    ?.properties
                    ?.firstOrNull { property -> property.id?.startsWith("products_categories_cache_time") == true }
                    ?.let { property ->
                        ApplicationConstants.REFRESH_CONTENT_TIME = property.current_value as Double
                    }
            }
        }
        locationViewModel.actualAddress.observe(viewLifecycleOwner) { address ->
            hideProgressDialog()
            address?.let {
                myAddress = address
                updateDeliveryTitle(myAddress.address, null)
            }
        }
        senHomeScreenViewModel.alert.observe(viewLifecycleOwner) {
            if (it != null) {
                // Alerts for another section are ignored; for example, with SECTION "delivery" an
                // alert of type "pickup" is dropped, while a null type always shows.
                if (it.type != null &&
                    it.type != ApplicationConstants.SECTION.lowercase(Locale.ROOT)
                ) {
                    return@observe
                }
                mViewDataBinding.alertLayout.visibility = View.VISIBLE
                mViewDataBinding.alertText.text = "${it.message} ${it.context}"
            } else {
                // With no alert, a delivery order without a shipping quote shows the
                // shipping-unavailable banner; anything else hides the banner.
                if (deliveryBasketViewModel.deliveryBasketLiveData.value?.shipping?.quote == null &&
                    deliveryBasketViewModel.deliveryBasketLiveData.value?.order_type == "delivery"
                ) {
                    mViewDataBinding.alertLayout.visibility = View.VISIBLE
                    mViewDataBinding.alertText.text = getString(R.string.shipping_rates_unavailable)
                } else {
                    mViewDataBinding.alertLayout.visibility = View.GONE
                }
            }
        }

        selectedStore?.let {
            setLocatorStore(it.storeId)
        }
        // The layout manager, listener and adapters must exist before showError, loadAllSections
        // and the observers below use them.
        linearLayoutManager = PaginationLayoutManager(requireActivity())
        paginationScrollListener =
            LastVisibleItemScrollListener(
                linearLayoutManager,
                this
            )
        allProductAdapter = HomePageAdapter(
            this,
            this,
            this,
            mViewDataBinding.recyclerDeliveryHomePage,
            deliveryBasketViewModel.shoppingMode
        )
        subcategoriesAdapter = SubcategoryAdapter(this, this, deliveryBasketViewModel.shoppingMode)

        with(mViewDataBinding) {
            recyclerDeliveryHomePage.run {
                layoutManager = linearLayoutManager
                adapter = allProductAdapter
                addOnScrollListener(paginationScrollListener)
            }
            addressLayout.setOnClickListener { bottomSheetViewModel.showBottomSheet(true) }
            searchBar.setOnClickListener {
                if (ApplicationConstants.STORE_ID != null) {
                    findNavController().navigate(R.id.searchFragment)
                }
            }
            basketButton.setOnClickListener { navigateToBasket() }
        }
        // Each true value shows the bottom sheet once, then resets the flag so it does not show
        // again.
        bottomSheetViewModel.showBottomSheetAddress.observe(viewLifecycleOwner) {
            if (it) {
                showLoadingDialogInstance()
                bottomSheetViewModel.showBottomSheet(false)
            }
        }
        deliveryBasketViewModel.setModuleDataForStoreLocatorFlow.observe(viewLifecycleOwner) {
            // The event is consumed once, so a re-delivered value does not trigger another reload.
            if (it?.getContentIfNotHandled() != null) {
                getHomeScreenData(null)
                senHomeScreenViewModel.refreshHomeScreenData(ApplicationConstants.STORE_ID)
                preload()
            }
        }
        preload()
        loadAllSections()
        hideSoftKeyboard()
        setupTabListener()
        showError()
        observeLoading()
        // These three deep-link types are handled at once. BASKET waits for basket data, and
        // SPECIALCATEGORY waits for the basket map together with the home-page model.
        when (senHomeScreenViewModel.deeplinkType.value) {
            DeepLinkManager.DeepLinkEnum.PRODUCT.path,
            DeepLinkManager.DeepLinkEnum.ORDER.path,
            DeepLinkManager.DeepLinkEnum.SEARCH.path,
            -> {
                consumeArgumentPaths()
            }
        }
    }

    /**
     * Does nothing once a home-page model exists. Otherwise it parses the bundled
     * subcategories.json with Gson into the skeleton adapter and switches the screen to
     * placeholders.
     */
    override fun preload() {
        with(mViewDataBinding) {
            senHomeScreenViewModel.appLicationHomePageDBModel ?: kotlin.run {
                val json =
                    this@DeliveryContainer.context?.assets?.open("subcategories.json")?.bufferedReader().use {
                        it?.readText()
                    }
                val gson = GsonBuilder().create()
                val subCategoriesDBModel = gson.fromJson(
                    json,
                    SubCategoriesDBModel::class.java
                )
                subcategoryAdapter.getItem(subCategoriesDBModel.subcategory?.toList())
                eSpecialCategoriesSkeleton.root.visibility = View.VISIBLE
                categoryTabLayout.visibility = View.GONE
                skeletonCategoriesRecycler.adapter = subcategoryAdapter
                homeContentLayout.visibility = View.GONE
                senowPreloadDeliveryTitleLayout.root.setVisibleOrGone(true)
                homeSkeletonLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A non-null param only selects a category in the adapter. Otherwise a section is matched by
     * section_name and its index is passed on, so a section named like the third one opens with
     * sectionIndex 2. A section with no match opens nothing. A null section opens by label with
     * sectionIndex 999.
     */
    override fun navigateToFragment(s: Section?, label: String?, param: String?, position: Int) {
        param?.let {
            allProductAdapter.selectCategory(it)
            return
        }
        s?.let { section ->
            senHomeScreenViewModel.appLicationHomePageDBModel?.sections?.forEachIndexed { index, it ->
                if (it?.section_name == section.section_name) {
                    val bundle = Bundle().apply {
                        putInt("sectionIndex", index)
                        putInt("bannerContentIndex", position)
                    }
                    findNavController().navigate(
                        R.id.specialCategoryViewFragment, bundle
                    )
                    return
                }
            }
        } ?: run {
            val bundle = Bundle().apply {
                putString("sectionName", label)
                putInt("sectionIndex", 999)
            }
            findNavController().navigate(
                R.id.specialCategoryViewFragment, bundle
            )
        }
    }

    /**
     * Only the part of the title before the first comma is shown, so "A, B" becomes "A". This
     * method also sets the global SECTION, which setLocatorStore and the alert filter read.
     */
    fun updateDeliveryTitle(title: String?, subtitle: String?) {
        mViewDataBinding.run {
            if (deliveryCart?.eta_range != null) etaText.text = deliveryCart?.eta_range

            addressText.text = title?.substringBefore(",")
            shoppingModeText.visibility = View.VISIBLE
            senowPreloadDeliveryTitleLayout.root.setVisibleOrGone(false)
            if (deliveryBasketViewModel.shoppingMode == "delivery") {
                ApplicationConstants.SECTION = "delivery"
                shoppingModeText.text = resources.getText(R.string.delivery)
            } else {
                ApplicationConstants.SECTION = "pickup"
                shoppingModeText.text = resources.getText(R.string.pickup)
            }
            etaText.visibility = View.VISIBLE
        }
    }

    /**
     * Reattaches the layout manager and adapter to the list, then redraws everything.
     */
    override fun onRetry() {
        mViewDataBinding.run {
            recyclerDeliveryHomePage.run {
                layoutManager = linearLayoutManager
                adapter = allProductAdapter
            }
            allProductAdapter.notifyDataSetChanged()
        }
    }

    private fun showLoadingDialogInstance() {
        // Guards against showing a bottom sheet that is already added, which would throw.
        if (!progressDialog.isAdded) {
            progressDialog.show(
                parentFragmentManager,
                ""
            )
        }
    }

    private fun observeDeliveryBasket() {
        val binding = mViewDataBinding
        // Requests the cart before observing, so the observer receives the fetched basket.
        deliveryBasketViewModel.getCart()
        deliveryBasketViewModel.deliveryBasketLiveData.observe(viewLifecycleOwner) {
            val itemList = it?.items
            // An empty or missing item list is passed on as null.
            val hasItemSold = !itemList.isNullOrEmpty()
            if (hasItemSold) {
                deliveryBasketViewModel.updateProducts(it?.items)
            } else {
                deliveryBasketViewModel.updateProducts(null)
            }
            it?.eta_range?.let { etaRange ->
                binding.etaText.visibility = View.VISIBLE
                binding.etaText.text = etaRange
            }
            deliveryBasketViewModel.viewModelScope.launch {
                binding.basketButton.visibility =
                    if (it?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            if (senHomeScreenViewModel.deeplinkType.value == DeepLinkManager.DeepLinkEnum.BASKET.path) {
                consumeArgumentPaths()
            }
            val alert = senHomeScreenViewModel.alert.value
            // An active alert keeps its banner, so the shipping message does not overwrite it.
            if (alert != null && alert.isActive) {
                return@observe
            }
            if (it?.shipping?.quote == null && it?.order_type == "delivery") {
                mViewDataBinding.alertLayout.visibility = View.VISIBLE
                mViewDataBinding.alertText.text = getString(R.string.shipping_rates_unavailable)
            } else {
                mViewDataBinding.alertLayout.visibility = View.GONE
            }
        }
        // Snapshot taken right after the cart request, so it may come before the fetched cart
        // arrives.
        cachedBasketItems = deliveryBasketViewModel.getCacheBasketItems()
    }

    /**
     * Requests sections ahead of the scroll. With 5 sections and nothing requested yet, pos 2
     * fetches 2 and 3 and records 3; pos 4 then fetches 4 and records 4. A repeated pos below the
     * recorded value, or any pos past the last section, requests nothing.
     */
    override fun onLastVisiblePositionChanged(pos: Int) {
        if (pos >= lastRequestedSection) {
            senHomeScreenViewModel.initSectionsCount?.let { sectionCount ->
                when {
                    pos == sectionCount - 1 -> {
                        getHomeScreenData(
                            ApplicationConstants.STORE_ID,
                            pos,
                        )
                        lastRequestedSection = pos
                    }
                    pos < sectionCount - 1 -> {
                        for (i in pos..pos + 1) {
                            getHomeScreenData(
                                ApplicationConstants.STORE_ID,
                                i,
                            )
                        }
                        lastRequestedSection = pos + 1
                    }
                }
            }
        }
    }

    /**
     * With a model present and no progress bar shown, a given section is requested only when its
     * status is false. An already fetched section, or one with a null status, is skipped. The
     * index must be inside the sections list, or get throws. With no model, while the progress bar
     * shows, or for a null position, the request always goes out.
     */
    private fun fetchHomePageSection(storeId: String?, sectionPos: Int?) {
        if (senHomeScreenViewModel.appLicationHomePageDBModel != null && !progressBarShown) {
            val homePageDBModel = senHomeScreenViewModel.appLicationHomePageDBModel
            if (sectionPos != null) {
                val section: Section? = homePageDBModel?.sections?.get(sectionPos)
                if (section?.content_fetch_status == true) {
                    return
                } else if (section?.content_fetch_status == false) {
                    senHomeScreenViewModel.getHomePageDataLazy(storeId, sectionPos)
                }
            } else {
                senHomeScreenViewModel.getHomePageDataLazy(storeId, sectionPos)
            }
        } else {
            senHomeScreenViewModel.getHomePageDataLazy(storeId, sectionPos)
        }
    }

    private fun observeOrdersInProgress() {
        val binding = mViewDataBinding
        // The observer has no body; the TRACKER branch of handlePaths reads this live data's
        // current value.
        placeOrderViewModel.orderLiveDataInProgress.observe(viewLifecycleOwner) {
        }
        placeOrderViewModel.getOrderHistory()
    }

    private fun observeLoading() {
        mViewDataBinding.run {
            // The button and spinner start visible; the spinner then follows isLoading, and a null
            // or false value hides it.
            basketButton.visibility = View.VISIBLE
            basketProgressBar.visibility = View.VISIBLE
            deliveryBasketViewModel.isLoading.observe(viewLifecycleOwner) {
                if (it == true) {
                    basketProgressBar.visibility = View.VISIBLE
                } else
                    basketProgressBar.visibility = View.GONE
            }
        }
    }

    override fun addProduct(productDetails: SENProductDetails, quantity: Int) {
        deliveryBasketViewModel.addingProduct(
            productDetails,
            quantity
        )
        // The button and spinner show at once; the isLoading observer hides the spinner later.
        mViewDataBinding.basketButton.visibility = View.VISIBLE
        mViewDataBinding.basketProgressBar.visibility = View.VISIBLE
    }

    override fun basketItemUpdate(productDetails: SENProductDetails, quantity: Int, changeSource: String?) {
        // Refreshes listOfBasketItems, which the limit checker below needs.
        getBasketItems()
        // Only the Boolean of the check decides. A refused change only redraws the list and
        // leaves the basket unchanged.
        if (BasketLimitChecker(
                listOfBasketItems,
                configViewModel,
                activity,
                alertDialogManager,
                deliveryBasketViewModel.shoppingMode
            ).canAddProduct(productDetails, changeSource, quantity).first
        ) {
            addProduct(productDetails, quantity)
        } else {
            allProductAdapter.notifyDataSetChanged()
        }
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {
    }

    override fun configureToolbar(screenState: ScreenState?) {
        // A null state is left alone; otherwise it is reset and made non-focusable.
        screenState?.run {
            reset()
            focusable.set(false)
        }
    }

    override fun consumePath(paths: List<String>) {
        // An empty list is ignored; any other list is handled one second later on the main thread.
        if (paths.isEmpty()) {
            return
        }
        mainHandler.postDelayed({ handlePaths(paths) }, 1000L)
    }

    override fun getBasketItems(): List<SENProductDetails> {
        // Every basket entry goes into listOfBasketItems, but entries without productDetails are
        // left out of the returned list.
        listOfBasketItems = mutableListOf()
        productDetailsList.clear()
        deliveryBasketViewModel.basketItems.value?.entries?.forEach { (_, value) ->
            listOfBasketItems.add(value)
            value.productDetails?.let { productDetailsList.add(it) }
        }
        return productDetailsList
    }

    override fun getHomeScreenData(storeId: String?, sectionPos: Int?) {
        val binding = mViewDataBinding
        // Clears the previous home-page value before a new fetch starts.
        senHomeScreenViewModel.homePageDataLiveData.value = null
        fetchHomePageSection(storeId, sectionPos)
        cacheHomeData = senHomeScreenViewModel.cacheHomeData

        // Replacing the observer each call keeps a single handler. Each event is consumed once, so
        // repeated deliveries do nothing.
        senHomeScreenViewModel._homePageDataLiveData.removeObservers(viewLifecycleOwner)
        senHomeScreenViewModel._homePageDataLiveData.observe(
            viewLifecycleOwner
        ) { event ->
            event?.getContentIfNotHandled()?.let { it ->
                val homePageData = it
                // The first load replaces the whole list, scrolls to the top and sets the listener
                // to the skeleton length. Later loads only update sections.
                if (senHomeScreenViewModel.isFirstLoad) {
                    paginationScrollListener.setLastReportedPosition(
                        senHomeScreenViewModel.skeletonContentLength
                    )
                    showProgressDialog()
                    allProductAdapter.setHomePage(homePageData)
                    linearLayoutManager.scrollToPosition(0)
                    allProductAdapter.notifyDataSetChanged()
                    hideProgressDialog()
                } else {
                    try {
                        allProductAdapter.updateSections(homePageData)
                    } catch (e: Exception) {
                        senHomeScreenViewModel.appLicationHomePageDBModel = null
                        fetchHomePageSection(ApplicationConstants.STORE_ID, null)
                    }
                }
                showHomeContent()
            }
        }
    }

    /**
     * A null store requests nothing; otherwise alerts are fetched for the store and the lowercased
     * current section.
     */
    fun setLocatorStore(storeId: String?) {
        if (storeId != null) {
            senHomeScreenViewModel.getSystemAlert(
                storeId,
                ApplicationConstants.SECTION.lowercase(Locale.ROOT)
            )
        }
    }

    fun resetBasketState() {
    }
}
