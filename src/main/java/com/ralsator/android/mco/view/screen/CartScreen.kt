/*
 * Runs a camera barcode-scanning screen that turns each captured code into a product search
 * through cartViewModel and then adds the product, blocks a restricted or credit item, or shows an
 * alert. Results arrive as LiveData events that most observers receive with the activity as owner;
 * onStart attaches them and onStop detaches them, and getContentIfNotHandled lets each event act
 * once. The scan pause state is shared through isScanningPaused (saved on pause, restored on
 * start), the companion's scannedItemCount, which lets one search run at a time, and the overlay
 * and progress views. A store switch walks basketItemListForStoreIdSwitches with
 * basketListIndexForStoreSwitch, searching each item again and moving the cursor on success or
 * failure until the list ends, and then refreshes the totals. When a cart response carries a best
 * reward, an up-sell bottom sheet is filled and animated onto the screen.
 */
package com.ralsator.android.mco.view.screen

import com.ralsator.android.mco.viewmodel.callCreateCartApi
import com.ralsator.android.mco.viewmodel.clearDealsInfoForBasket
import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.BounceInterpolator
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import beacon.BeaconViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.location.LocationAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.scandit.datacapture.barcode.data.Barcode
import com.scandit.datacapture.core.common.geometry.MarginsWithUnit
import com.ralsator.android.mco.BR
import com.ralsator.android.mco.R
import com.ralsator.android.mco.constants.IS_COMING_FROM_ERROR
import com.ralsator.android.mco.constants.IS_NETWORK_ERROR
import com.ralsator.android.mco.constants.MCO_ONBOARDING_VIEWED
import com.ralsator.android.mco.constants.MSP_BAG_PAYMENT_REQUIRED
import com.ralsator.android.mco.constants.SCANNER_SCREEN
import com.ralsator.android.mco.constants.STORE_ID
import com.ralsator.android.mco.databinding.McoOneAppScannerLayoutBinding
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.SelfCheckoutConfig
import com.ralsator.android.mco.model.profile.CustomerProfileResponse
import com.ralsator.android.mco.response.BestReward
import com.ralsator.android.mco.response.CartResponse
import com.ralsator.android.mco.response.ClearCartResponse
import com.ralsator.android.mco.response.CreateCartResponse
import com.ralsator.android.mco.response.McoFeatureResponse
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.response.ProductSearchResponse
import com.ralsator.android.mco.view.bottomsheet.EnableLocationBottomSheet
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.util.CurrencyUtil
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.secommon.util.SeSnackBarUtil
import com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.cache2.UserServicesCacheImpl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.status.HttpStatus
import app.viewmodel.ScreenState
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.auth.NetworkMonitor
import okhttp3.Response
import permission.PermissionConstants
import permission.PermissionHelper
import com.scandit.datacapture.core.ui.DataCaptureView
import app.model.LocationPermission
import app.model.MessageType
import java.util.Hashtable
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class CartScreen : Hilt_CartScreen<McoOneAppScannerLayoutBinding>() {

    /**
     * The activity scope means this instance is shared with the host activity. Its storeIdLiveData
     * drives the store-switch flow in setupLiveDataObserver, and refreshBeacons is called when
     * location becomes available.
     */
    private val beaconViewModel by activityViewModels<BeaconViewModel>()

    /**
     * Injected cache that several methods read synchronously for the in-store flag, whether
     * transactions were placed and the closest store's coordinates used for distance analytics.
     */
    @Inject
    lateinit var userServicesDAO: UserServicesCacheImpl

    private val storeLocatorViewModel by viewModels<StoreLocatorViewModel>()
    /**
     * The launcher is registered in a field initializer, so registration happens before the
     * fragment reaches CREATED, as the Activity Result API requires. Both outcomes report the
     * result to cartViewModel; only a grant starts scanning.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            onCameraPermissionGranted()
            cartViewModel.cameraPermissionAllowed(isGranted)
        } else {
            onCameraPermissionDenied()
            cartViewModel.cameraPermissionAllowed(isGranted)
        }
    }

    /**
     * Pauses the scanner whenever the window loses focus and resumes it when focus returns.
     * resumeScanning does nothing while isScanningPaused is true, so a scanner the user paused
     * stays paused after a dialog closes.
     */
    private val windowFocusChangeListener =
        ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            if (hasFocus) {
                resumeScanning()
            } else {
                pauseScanning()
            }
        }


    /**
     * Set by the stores collector started in checkStoresSize. It is true when the loaded store
     * list is non-empty and is cleared again after the low-accuracy navigation.
     */
    internal var storeSizeForLocationAccuracy: Boolean = false
    /**
     * Holds the stores collector so that checkStoresSize starts a new one only when no collector
     * is still active.
     */
    private var storesSizeJob: Job? = null
    /**
     * Three states: true or false from the cached services, and null when that read failed or a
     * value was missing. onResume redirects out of the store only on an explicit false.
     */
    private var inStore: Boolean? = null
    /**
     * Taken from the "fromLaunch" argument. When it is true, onStart ignores the saved paused
     * state and scanning starts unpaused.
     */
    private var isFromLaunch = false
    private var isDeepLinkFlow = false
    private var mLastDeletedItemId: String = ""
    /**
     * Set while the up-sell sheet's slide-in animation runs. animateUpSellBottomSheet skips
     * forcing the expanded state during that time.
     */
    private var isBottomSheetCollapsed: Boolean = false
    private lateinit var mSheetBehavior: BottomSheetBehavior<*>
    private var mUpSellOwnerId: String = ""
    private var mBestReward: BestReward? = null
    /**
     * While true, manageUpSellResponse does not show new rewards. removeUpSellForProductId resets
     * it.
     */
    private var isUpSellUserMinimized: Boolean = false
    private var isUpSellTapped: Boolean = false
    private var isBottomSheetAnimating: Boolean = false
    /**
     * Set by locationAccuracyInRange and cleared when checkStoresSize navigates. While it is set,
     * onResume does not redirect to the out-of-store screen.
     */
    private var isLowAccuracy = false
    /**
     * The user's pause choice. resumeScanning is a no-op while it is true; alert dismissals and
     * the delayed resume paths clear it.
     */
    private var isScanningPaused = false
    /**
     * Copied from the latest create-cart response, success or error. It decides whether a null or
     * empty item result skips ahead in the store-switch walk or shows a generic error.
     */
    private var isStoreSwitched = false

    /**
     * Normalized copy of the last scanned code, written on the main looper in handleBarcode and
     * used only for the scanned-barcode event.
     */
    private lateinit var barCodeText: String
    lateinit var productDetails: ProductDetails
    /**
     * Quantity sent with a search only when handleBarcode is called with isUpdating true;
     * otherwise the quantity is 1.
     */
    private var itemQuantity = 0
    private var scanningStartTime: Long = 0
    var isProductAddded = false
    private lateinit var productSearchResponse: ProductSearchResponse
    lateinit var barCodesList: ArrayList<String>
    private var basketItemForNewProduct: BasketItem? = null
    var basketListIndexForStoreSwitch = 0
    lateinit var basketList: List<BasketItem>
    /**
     * -1 means no round-trip start time is recorded.
     */
    private var roundTripTimeStamp = -1L

    /**
     * Maps a basket item's counter to its upcs string. Items that share a counter value overwrite
     * each other's entry.
     */
    private var scannedBarCodesHashTable = Hashtable<Int, String>()
    private var cartReloadStartTimeOnStoreSwitch: Long = 0

    /**
     * notNull delegates throw IllegalStateException if read before assignment. startScanning sets
     * beginTime, so captureMixpanelProductAdd must run only after scanning has started.
     */
    private var beginTime: Long by Delegates.notNull()
    private var endTime: Long by Delegates.notNull()

    private lateinit var categoryBarcodeList: ArrayList<String>
    private var isScanAttemptedFromTapToAdd = false
    private var categoryCustomCTATooltipProductId = ""
    private var isConnectedViaBeacon: Boolean = false
    /**
     * Items to search again after a store change, visited in order by
     * basketListIndexForStoreSwitch. storeIdUpdated reads index 0 directly, so the list must be
     * non-empty before a non-zero store id arrives.
     */
    internal var basketItemListForStoreIdSwitches: List<BasketItem> = ArrayList()

    // Live data observers
    private val mcoFeatureResponseObserver = Observer<Event<McoFeatureResponse>?> { event ->
        val response = event?.getContentIfNotHandled()
        // An unknown status code is treated as a network failure: the global flag is set before
        // navigating so that the error flow can tell it apart from a disabled feature.
        if (response?.statusResponse?.statusCode == HttpStatus.unknown) {
            IS_NETWORK_ERROR = true
            findNavController().navigate(R.id.mco_action_cartscreen_to_mcoErrorFlow)
        }
        var isMCOFeatureEnabled: Any? = null
        // Every configuration's properties are scanned, so if several carry the id, the last one
        // wins. If none carries it, the value stays null and the screen stays open.
        response?.configurations?.forEach { configuration ->
            configuration.properties.forEach { property ->
                if (property.id == "is_mco_feature_enabled") {
                    isMCOFeatureEnabled = property.current_value
                }
            }
        }
        // Any? is compared to false with equals, so only a real Boolean false matches. A
        // current_value of the string "false" or of null leaves the screen open.
        if (isMCOFeatureEnabled != null && isMCOFeatureEnabled == false) {
            findNavController().navigate(R.id.mco_action_cartscreen_to_mcoErrorFlow)
        }
    }

    /**
     * Only takes the event's content, so the same error is not handled again when the observer
     * reattaches.
     */
    private val mcoFeatureErrorResponseObserver = Observer<Event<Response?>?> {
        it?.getContentIfNotHandled()
    }

    /**
     * Hides the main progress view and records the launch event with false standing in for any
     * missing flag. The services store id is adopted only when no store was picked from the
     * locator, so a locator choice takes precedence.
     */
    private val servicesLiveDataObserver = Observer<UserServicesDBModel?> { mspResponse ->
        mViewDataBinding.mainScreenProgress.visibility = View.GONE
        mspResponse?.services?.mobileCheckout?.let {
            cartViewModel.recordMCOLaunchedEvent(
                mspResponse.inStore ?: false,
                it.mspTransactionsPlaced ?: false,
                it.mspBagPaymentRequired ?: false,
                it.currentStoreId?.toString()
            )
            // Written to a global so that other screens read the bag payment requirement from the
            // latest services response.
            MSP_BAG_PAYMENT_REQUIRED = it.mspBagPaymentRequired

            if (cartViewModel.getSelectedStoreFromLocator().isEmpty()) {
                it.currentStoreId?.let { storeId ->
                    STORE_ID = storeId.toInt().toString()
                    cartViewModel.storeId = STORE_ID
                }
            }

            if (coreConfig.isDebug) {
                mViewDataBinding.mcoTxtStoreId.text =
                    "STORE ID = ${cartViewModel.storeId}"
            }
        }
    }
    /**
     * Passes a non-null profile on to basketViewModel; a null emission changes nothing.
     */
    private val customerProfileResponseObserver = Observer<CustomerProfileResponse?> {
        it?.let {
            basketViewModel.setCustomerProfile(it.profile)
        }
    }

    /**
     * Success for an add or a store-switch item. The global cart is updated first so that the
     * subtotal and basket reads below see the new cart.
     */
    private val createCartResponseObserver = Observer<Event<CreateCartResponse>?> {
        val response = it?.getContentIfNotHandled() ?: return@Observer
        basketViewModel.setCartResponseGlobal(response.response)
        mViewDataBinding.shouldAddToBasket = true
        isStoreSwitched = response.isStoreSwitch == true
        if (isStoreSwitched) {
            // The cursor moves past the item just confirmed before the next search, so
            // getItemDataForStoreSwitch fetches the following item.
            basketListIndexForStoreSwitch += 1
        }
        lifecycleScope.launch {
            trackMixpanelProductConfirm(response)
            captureRoundTripTimeForQuantityIncrement(true, response.basketItem, "")
            if (isStoreSwitched) {
                getItemDataForStoreSwitch(true)
            } else {
                // Normal add: marks that a product was added, which is reported on scanner exit,
                // refreshes the count and subtotal, rebuilds the barcode table and resumes
                // scanning.
                isProductAddded = true
                updateSubTotal()
                basketItemPopulate()
                showSuccess()
            }
        }
    }
    private val createCartErrorResponseObserver = Observer<Event<CreateCartResponse>?> {
        val response = it?.getContentIfNotHandled() ?: return@Observer
        // A failed item during a store switch is skipped and the walk continues. Outside a switch
        // the response code picks the alert in alertOnCartApiFailure.
        isStoreSwitched = response.isStoreSwitch == true
        lifecycleScope.launch {
            if (isStoreSwitched) {
                basketListIndexForStoreSwitch += 1
                getItemDataForStoreSwitch(true)
            } else {
                alertOnCartApiFailure(response)
            }
        }
    }
    /**
     * Result of the cart fetch started in onResume when no global cart was held. It clears the
     * busy overlay, allows adding again and refreshes the totals before scanning resumes.
     */
    private val getCartResponseObserver = Observer<Event<CreateCartResponse>?> {
        it?.getContentIfNotHandled() ?: return@Observer
        mViewDataBinding.scannerScreenProgress.visibility = View.GONE
        mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
        mViewDataBinding.shouldAddToBasket = true
        lifecycleScope.launch {
            updateSubTotal()
            basketItemPopulate()
            resumeScanning()
        }
    }
    /**
     * The overlays are hidden before the failure handling, which may still show the offline alert
     * or re-apply the item's product details.
     */
    private val getCartErrorResponseObserver = Observer<Event<CreateCartResponse>?> {
        val response = it?.getContentIfNotHandled() ?: return@Observer
        mViewDataBinding.scannerScreenProgress.visibility = View.GONE
        mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
        onGetCartApiFailure(response.basketItem)
    }
    private val updateProductDetailsObserver = Observer<Event<ProductDetails?>?> {
        val productDetails = it?.getContentIfNotHandled() ?: return@Observer
        lifecycleScope.launch {
            updateProductDetails(productDetails)
        }
    }

    /**
     * Shows the busy overlay and stamps the scan start before handling the batch. Each barcode
     * with data overwrites barCodeText, so only the last readable code in the batch is searched.
     */
    private val barcodeCaptureObserver = Observer<Event<List<Barcode>>?> {
        it?.let {
            val barCodes = it.getContentIfNotHandled()
            mViewDataBinding.scannerScreenProgress.visibility = View.VISIBLE
            mViewDataBinding.gradientSheetForInactiveState.visibility = View.VISIBLE
            scanningStartTime = System.currentTimeMillis()
            val builder = java.lang.StringBuilder()
            var barCodeText: String? = null
            barCodes?.forEach { barcode ->
                barcode.data?.let {
                    barCodeText = it
                    // Data longer than 30 characters is shown as its first 25 characters plus
                    // "[...]" (a 40-character code becomes 30 characters). handleBarcode receives
                    // the full text.
                    var displayText = it
                    if (it.length > 30) {
                        displayText = it.substring(0, 25) + "[...]"
                    }
                    if (builder.isNotEmpty()) {
                        builder.append("\n\n\n")
                    }
                    builder.append(displayText)
                    builder.append("\n\n")
                    builder.append("(")
                    builder.append(
                        barcode.symbology.name.uppercase(Locale.US)
                    )
                    builder.append(")")
                }
            }
            // Marks this search as coming from the camera rather than from tap-to-add.
            barCodeText?.let {
                isScanAttemptedFromTapToAdd = false
                handleBarcode(it, false)
            }
            // No barcode in the batch had data, so no search starts; the busy overlay is removed
            // so the screen does not stay blocked.
            if (barCodeText == null) {
                mViewDataBinding.scannerScreenProgress.visibility = View.GONE
                mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
            }
        }

    }
    /**
     * Shows the maximum-quantity alert only on true. The two-argument showAlert pauses scanning
     * and resumes it when the alert is dismissed.
     */
    private val displayBasketAlertObserver = Observer<Boolean> {
        if (it) {
            showAlert(
                getString(R.string.mco_max_basket_qty_reached),
                message
            )
        }
    }
    /**
     * On true the whole host activity finishes, not only this fragment.
     */
    private val closeSlefObserver = Observer<Boolean> {
        if (it) {
            // close current activity
            requireActivity().finish()
        }
    }
    private val productSearchResponseObserver = Observer<Event<ProductSearchResponse>?> {
        it?.let {
            // The counter is reset before the event is unwrapped, so a replayed, already-handled
            // event still lets the next scan search.
            scannedItemCount = 0
            val productSearchResponse: ProductSearchResponse =
                it.getContentIfNotHandled() ?: return@Observer
            this.productSearchResponse = productSearchResponse
            val productDetailList: ArrayList<ProductDetails>? =
                productSearchResponse.productDetails
            // An empty or missing product list is handled by recordAnalyticsAndShowAlerts, which
            // also continues a store switch.
            if (productDetailList.isNullOrEmpty()) {
                recordAnalyticsAndShowAlerts(productSearchResponse)
                return@Observer
            } else {
                // Only the first product in the result is used.
                val productSearched = productDetailList[0]
                if (productSearched != null) {
                    productDetails = productSearched
                    // product Found
                    productDetails.let { productDetails ->
                        if (productDetails.isAgeRestricted == true || (productDetails.ageRestriction > 0 && productDetails.useDepartment)) {
                            showCustomDialog()
                        } else if (productDetails.creditItem) {
                            onAlertDialogShow()
                            SeSnackBarUtil.showSeSnackBar(
                                requireActivity().resources.getString(R.string.mco_alert_barcode_not_detected),
                                false,
                                requireActivity(),
                                mViewDataBinding.mcoTxtStoreId,
                                false,
                                MessageType.ERROR_WITH_WARNING,
                                18,
                                -1
                            )
                            Handler().postDelayed({
                                onAlertDialogDismissed()
                            }, 1000L)
                        } else {
                            // The product passes both checks and goes to the price and limit
                            // logic.
                            lifecycleScope.launch {
                                updateProductDetails(productSearched)
                            }
                        }
                    }
                } else {
                    recordAnalyticsAndShowAlerts(productSearchResponse)
                }
            }
        }

    }

    private val productSearchErrorResponseObserver = Observer<Event<ProductSearchResponse>?> {
        // Reset at the start so that even a failure or a replayed event leaves the scanner able to
        // search again.
        scannedItemCount = 0
        val productSearchResponse: ProductSearchResponse =
            it?.getContentIfNotHandled() ?: return@Observer
        // When offline, the network alert replaces every other message here, and it also stops a
        // store-switch walk at its current item.
        if (handleIfNetWorkOffline()) {
            return@Observer
        }
        // The failed response itself tells whether it belongs to a store switch.
        if (productSearchResponse.isStoreSwitch == true
        ) {
            // The failed item is skipped: the dialog shows, or only the searched flag is cleared
            // when an alert is already up, and the walk moves to the next item.
            showStoreSwitchApiFailureErrorDialog(false)
            basketListIndexForStoreSwitch += 1
            lifecycleScope.launch {
                getItemDataForStoreSwitch(true)
            }
            return@Observer
        }
        mViewDataBinding.scannerScreenProgress.visibility = View.GONE
        mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
        when (productSearchResponse.responseCode) {
            // Same restricted-item dialog as an age-restricted product; its button resumes
            // scanning 1 s later.
            510 -> {
                showCustomDialog()
            }

            // Unauthorized and all other codes get the same "barcode not detected" snackbar with a
            // 1 s delayed resume.
            HttpStatus.UNAUTHORIZED -> {
                onAlertDialogShow()
                SeSnackBarUtil.showSeSnackBar(
                    requireActivity().resources.getString(R.string.mco_alert_barcode_not_detected),
                    false,
                    requireActivity(),
                    mViewDataBinding.mcoTxtStoreId,
                    false,
                    MessageType.ERROR_WITH_WARNING,
                    18,
                    -1
                )
                Handler().postDelayed({
                    onAlertDialogDismissed()
                }, 1000L)
            }

            else -> {
                onAlertDialogShow()
                SeSnackBarUtil.showSeSnackBar(
                    requireActivity().resources.getString(R.string.mco_alert_barcode_not_detected),
                    false,
                    requireActivity(),
                    mViewDataBinding.mcoTxtStoreId,
                    false,
                    MessageType.ERROR_WITH_WARNING,
                    18,
                    -1
                )
                Handler().postDelayed({
                    onAlertDialogDismissed()
                }, 1000L)
            }
        }
    }

    private val productSearchResponseCodeObserver = Observer<Event<ProductSearchResponse>?> {
    }

    /**
     * A true emission starts or continues the store-switch walk at the current cursor.
     */
    private val itemDataForStoreSwitchObserver = Observer<Boolean> {
        if (it) {
            lifecycleScope.launch {
                getItemDataForStoreSwitch(it)
            }
        }
    }

    /**
     * A non-null cart from cartViewModel triggers the full refresh in updateUI, which also manages
     * the up-sell sheet.
     */
    private val shouldUpdateObserver = Observer<CartResponse?> {

        it?.let {
            lifecycleScope.launch {
                updateUI(it)
            }
        }
    }

    private val showFailedToDeleteItemObserver = Observer<BasketItem?> {
        it?.let {
            showFailedToDeleteItemAlert()
        }

    }
    /**
     * After clearing the cart the overlays are removed first; doAfterClearCartResponse then
     * refreshes the totals and hides the up-sell sheet.
     */
    private val clearCartResponseObserver = Observer<Event<ClearCartResponse>?> {
        val resp = it?.getContentIfNotHandled() ?: return@Observer
        mViewDataBinding.scannerScreenProgress.visibility = View.GONE
        mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
        doAfterClearCartResponse(resp)
    }
    private val clearCartErrorResponseObserver = Observer<ClearCartResponse?> {}
    /**
     * Emitted with the affected item; the handler deletes it and either shows an error or skips
     * ahead in a store switch.
     */
    private val itemsOrCartWithPromoItemsAreNullOrEmptyObserver = Observer<BasketItem?> {
        it?.let {
            lifecycleScope.launch {
                handleNullOrEmptyForItemsOrCartWithPromoItems(it)
            }
        }
    }
    /**
     * Emitted when adding the item would exceed the basket amount; the handler rolls the counter
     * back and shows the limit alert.
     */
    private val updateProductDetailsForBasketObserver = Observer<Event<BasketItem?>?> {
        val resp = it?.getContentIfNotHandled() ?: return@Observer
        lifecycleScope.launch {
            updateProductDetailsForBasket(resp)
        }
    }

    /**
     * Reads the navigation flags and starts the feature check and the store list load. These run
     * once per fragment creation, not on every return to the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromLaunch = arguments?.getBoolean("fromLaunch", false) ?: false
        isDeepLinkFlow = arguments?.getBoolean("IS_DEEPLINK_FLOW", false) ?: false
        checkNetAvailability()
        checkStores()

    }

    /**
     * initView must run first because every later call here reads mViewDataBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView(McoOneAppScannerLayoutBinding.inflate(inflater))

        // The tooltip state is read before the view model is bound, so the binding variable holds
        // the cached value when the layout first draws.
        shouldShowScanScreenTooltip()

        setupDataBinding()
        dashboardSharedViewModel.loadData()
        // Closing records the exit event, clears the onboarding-viewed flag and the locator store
        // choice, and then navigates up, so the next visit starts from the services store.
        mViewDataBinding.scannerClose.setOnClickListener {
            setMixpanelScannerExit()
            MCO_ONBOARDING_VIEWED = false
            cartViewModel.setSelectedStoreFromLocator("")
            findNavController().navigateUp()
        }

        // Services are loaded with forceRefresh and observed with the activity as owner.
        // registerViewModelProperties observes the same observer again, and LiveData ignores a
        // second observe call for the same observer and owner.
        dashboardSharedViewModel.loadServices(forceRefresh = true)
        dashboardSharedViewModel.getServicesData().observe(requireActivity(), servicesLiveDataObserver)

        mViewDataBinding.howItWorksLayout.setOnClickListener {
            showOnboardingBottomSheet(true)
        }

        return mViewDataBinding.root
    }

    /**
     * IS_COMING_FROM_ERROR skips the feature check for one creation after returning from the error
     * flow and is then cleared, so the following creation checks again.
     */
    private fun checkNetAvailability() {
        lifecycleScope.launch {
            if (!IS_COMING_FROM_ERROR) {
                cartViewModel.getMcoFeatures()
            } else {
                IS_COMING_FROM_ERROR = false
            }
        }
    }

    private fun checkStores() {
        storeLocatorViewModel.loadStoresList()
    }

    override fun onStart() {
        super.onStart()
        // Observers attach before scanning starts, so the first barcode event already has a
        // receiver.
        registerViewModelProperties()
        // The focus listener is added here and removed in onStop.
        view?.viewTreeObserver?.addOnWindowFocusChangeListener(windowFocusChangeListener)
        // With permission granted, the saved pause state is restored unless the screen was opened
        // fresh, and the camera starts. Without permission the binding flag is set to false and no
        // camera is started.
        if (PermissionHelper.hasCameraPermissions(context)) {
            val sharedPref =
                requireContext().getSharedPreferences("SCAN_SETTINGS", Context.MODE_PRIVATE)
            if (!isFromLaunch) {
                isScanningPaused = sharedPref.getBoolean("IS_SCANNING_PAUSED", false)
            }
            startScanning()
        } else {
            mViewDataBinding.isCameraPermissionEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        // checkLocationPermission updates inStore synchronously, so the redirect check below sees
        // the current cached value.
        checkLocationPermission()
        // closeSelf is a companion flag that another screen can set; it pops this screen once and
        // is then cleared.
        if (closeSelf) {
            findNavController().popBackStack()
            closeSelf = false
            MCO_ONBOARDING_VIEWED = false
        } else {
            // The redirect to the out-of-store screen needs an explicit false (null means
            // unknown), no pending low-accuracy signal and no store picked from the locator.
            if (inStore == false && !isLowAccuracy && cartViewModel.getSelectedStoreFromLocator().isEmpty()) {
                findNavController().navigate(CartScreenDirections.actionCartScreenToOutStoreScreen())
                return
            }
        }
        // Profile loading runs in its own coroutine, so it does not hold up the basket restore
        // below.
        lifecycleScope.launch {
            mViewDataBinding.scannerScreenProgress.visibility = View.VISIBLE
            cartViewModel.makeCustomerProfileCall()
            mViewDataBinding.scannerScreenProgress.visibility = View.GONE
            mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
        }
        lifecycleScope.launch {
            // A null basket ends the restore without touching basketList; an empty basket leaves
            // the default totals.
            val basketItems = cartViewModel.getBasketItems() ?: return@launch

            basketList = basketItems
            if (basketList.isEmpty()) {
                return@launch
            }
            // With saved items but no cart response in memory, the cart is fetched and the getCart
            // observers finish the refresh; the early return keeps the local refresh below from
            // showing stale totals.
            if (cartViewModel.cartResponseGlobal == null) {
                mViewDataBinding.scannerScreenProgress.visibility = View.VISIBLE
                mViewDataBinding.gradientSheetForInactiveState.visibility = View.VISIBLE
                scanningStartTime = System.currentTimeMillis()
                cartViewModel.makeGetCartApiCall(null)
                return@launch
            }

            mViewDataBinding.shouldAddToBasket = true
            updateSubTotal()
            updateQuantity("201")
        }
    }

    /**
     * With location off, the enable-location sheet shows and inStore keeps its previous value;
     * only the enabled path reads the cache again.
     */
    private fun checkLocationPermission() {
        if (!SELocationManager.isLocationEnabled()) {
            val locationBottomSheet = EnableLocationBottomSheet()
            locationBottomSheet.show(childFragmentManager, "EnableLocationBottomSheet")
        } else {
            checkIsMCOStore()
        }
    }

    private fun checkIsMCOStore() {
        // The !! throws on any null in the chain. The catch turns that, and any failure in the
        // cache read, into null, an unknown state.
        inStore = try {
            val userServicesData = userServicesDAO.getUserServices()
            userServicesData?.services?.mobileCheckout?.inMspStore!!
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * The UI is initialized before the beacon observers attach, so a store switch reported at once
     * finds the binding ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
        setupLiveDataObserver()
        //Check if MCO Transactions already placed
        checkMCOTransactionPlaced()
    }

    private fun checkMCOTransactionPlaced() {
        // A null cache or a missing flag counts as not placed, so the onboarding sheet shows
        // unless the flag is explicitly true.
        val userServicesData = userServicesDAO.getUserServices()
        val isMCOTransactionPlaced =
            userServicesData?.services?.mobileCheckout?.mspTransactionsPlaced
        if (isMCOTransactionPlaced != true) showOnboardingBottomSheet()
    }

    private fun setupLiveDataObserver() {

        // The activity-scoped beacon LiveData is observed for the lifetime of this view. Only a
        // changed store id starts the cart reload.
        if (!beaconViewModel.storeIdLiveData.hasObservers()) {
            beaconViewModel.storeIdLiveData.observe(viewLifecycleOwner) { storeId ->
                if (!dashboardSharedViewModel.isClosestStore(storeId)) {
                    dashboardSharedViewModel.loadServices(forceRefresh = true, store = storeId)
                    storeIdUpdated(storeId)
                    isConnectedViaBeacon = true
                }
            }
        }

        // The snackbar is one-shot: resetSnackBar runs after showing it, so reattaching the
        // observer does not show it again.
        cartViewModel.uiSnackBar.observe(viewLifecycleOwner) {
            if (it) {
                SeSnackBarUtil.show(
                    getString(R.string.mco_start_shopping_at_selected_store),
                    false,
                    requireActivity(),
                    null,
                    true,
                    MessageType.SUCCESS,
                    100
                )
                cartViewModel.resetSnackBar()
            }
        }
    }

    /**
     * With no cached entry (the first run) the tooltip flag is set true and saved. The pause
     * button later saves false, and that cached value is used from then on.
     */
    private fun shouldShowScanScreenTooltip() {
        if (cartViewModel.doesCacheExist("tooltip_state")) {
            mViewDataBinding.hasTooltipBeenShown =
                cartViewModel.getTootTipState("tooltip_state")
        } else {
            mViewDataBinding.hasTooltipBeenShown = true
            cartViewModel.saveToolTipState("tooltip_state", true)
        }
    }

    /**
     * Returns true when offline, after pausing, showing an alert whose button resumes scanning and
     * hiding the up-sell sheet. Because mUpSellOwnerId is compared with itself, the sheet is
     * hidden whatever product owns it.
     */
    override fun handleIfNetWorkOffline(): Boolean {
        if (!NetworkMonitor.getInstance().isConnected()) {
            pauseScanning()
            showNetworkUnavailableAlert(DialogInterface.OnClickListener { _, _ ->
                resumeScanning()
            })
            removeUpSellForProductId(mUpSellOwnerId)
            return true
        }
        return false
    }

    /**
     * The table is filled only when the basket counter is null or non-zero and items exist.
     * Hashtable rejects null keys and values with NullPointerException, and the per-item catch
     * lets the remaining items still be added.
     */
    private suspend fun basketItemPopulate() {
        val basketItems = cartViewModel.getBasketItems() ?: return
        val basketCounter = cartViewModel.getBasketCounter()
        if ((basketCounter == null || basketCounter != 0) && basketItems.isNotEmpty()) {
            for (i in basketItems.indices) {
                try {
                    scannedBarCodesHashTable.put(basketItems[i].counter, basketItems[i].upcs)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * After the amount-limit alert, a null basket just resumes scanning and a non-empty basket is
     * sent to the create-cart call again. An empty basket does nothing, so scanning stays paused
     * until another path resumes it.
     */
    private fun onMaxAmountAlertDialogDismissed() {
        scannedItemCount = 0
        lifecycleScope.launch {
            val bascketItems = cartViewModel.getBasketItems()
            if (bascketItems == null) {
                resumeScanning()
            } else if (bascketItems.isNotEmpty()) {
                cartViewModel.callCreateCartApi(null, false)
            }
        }
    }

    /**
     * The default dismissal resumes scanning and resets the search counter; the overloads below
     * add a custom listener and then dialog flags.
     */
    internal fun showAlert(title: String?, message: String?) {
        showAlert(title, message, DialogInterface.OnDismissListener { onAlertDialogDismissed() })
    }

    private fun showAlert(
        title: String?,
        message: String?,
        listener: DialogInterface.OnDismissListener?
    ) {
        showAlert(title, message, listener, emptyMap())
    }

    private fun showAlert(
        title: String?,
        message: String?,
        listener: DialogInterface.OnDismissListener?,
        flags: Map<String, Boolean>
    ) {
        // Scanning pauses before the dialog appears, so no barcode is searched behind it.
        onAlertDialogShow()
        alertDialogManager.showAlertDialog(requireActivity() as AppCompatActivity, title, message, listener, flags)
    }

    /**
     * Unlike showAlert, this pauses unconditionally, even when cartViewModel does not report
     * scanning as active.
     */
    private fun showErrorDialog(
        message: String,
        clickListener: DialogInterface.OnClickListener?,
        dismissListener: DialogInterface.OnDismissListener?
    ) {
        pauseScanning()
        alertDialogManager.showMspErrorDialog(
            requireActivity() as AppCompatActivity,
            message,
            null,
            clickListener,
            dismissListener
        )
    }

    private fun onAlertDialogShow() {
        // Pauses only on an explicit true; a null or false scanning state leaves the views as they
        // are.
        if (cartViewModel.isScanning() == true) {
            pauseScanning()
        }
    }

    /**
     * Clears the user's pause flag too, so dismissing any alert resumes scanning even if the user
     * had paused it earlier.
     */
    private fun onAlertDialogDismissed() {
        scannedItemCount = 0
        mViewDataBinding.scannerScreenProgress.visibility = View.GONE
        mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
        isScanningPaused = false
        resumeScanning()
    }

    /**
     * Outside a store switch this shows a generic error. During one, the item is skipped
     * (cursor + 1) and the walk continues.
     */
    internal suspend fun handleNullOrEmptyForItemsOrCartWithPromoItems(basketItem: BasketItem) {
        pauseScanning()
        // The item is deleted before branching, so a skipped store-switch item does not stay in
        // the basket.
        cartViewModel.deleteBasketItem(basketItem)
        if (isStoreSwitched.not()) {
            handleFailureResponse()
            return
        }
        basketListIndexForStoreSwitch += 1
        getItemDataForStoreSwitch(isStoreSwitched)
    }

    /**
     * Shows a generic error whose dismissal resumes scanning, then passes the message to the
     * round-trip capture.
     */
    private fun handleFailureResponse() {
        val genericErrorMsg: String = getString(R.string.mco_alert_something_went_wrong_try_later)
        showErrorDialog(genericErrorMsg, null, DialogInterface.OnDismissListener { onAlertDialogDismissed() })
        captureRoundTripTimeForQuantityIncrement(true, null, genericErrorMsg)
    }

    /**
     * Full refresh after a cart update: the totals and barcode table come first, then the counter
     * reset and resume, then the up-sell sheet is updated from the response's best reward.
     */
    internal suspend fun updateUI(response: CartResponse) {
        updateSubTotal()
        updateQuantity("643")
        basketItemPopulate()
        scannedItemCount = 0
        resumeScanning()
        removeUpSellForProductId(mLastDeletedItemId)
        manageUpSellResponse(response, null)
        captureRoundTripTimeForQuantityIncrement(true, null, "")
    }

    /**
     * Entry point for every scanned or entered code; an empty code gets the not-detected snackbar
     * and a 1 s delayed resume without searching.
     */
    private fun handleBarcode(barCode: String, isUpdating: Boolean) {
        if(shouldLaunchCategory(barCode)) {
            launchCategorySheet()
        } else {
            if (barCode.isEmpty()) {
                onAlertDialogShow()
                SeSnackBarUtil.showSeSnackBar(
                    requireActivity().resources.getString(R.string.mco_alert_barcode_not_detected),
                    false,
                    requireActivity(),
                    mViewDataBinding.mcoTxtStoreId,
                    false,
                    MessageType.ERROR_WITH_WARNING,
                    18,
                    -1
                )
                Handler().postDelayed({
                    onAlertDialogDismissed()
                }, 1000L)
                return
            }
            // The rest runs on the main looper, so the shared counter and the text are changed on
            // the UI thread whatever thread called this.
            Handler(Looper.getMainLooper()).post {
                barCodeText = barCode
                // A 12-character code gets two leading zeros, for example 012345678905 becomes
                // 00012345678905. Only the event recording uses this padded text; the search
                // receives the raw barCode.
                if (barCodeText.length == 12) {
                    barCodeText = "00$barCodeText"
                }
                // Only a zero counter lets a search start; setting it to 1 drops further scans
                // until a response, alert dismissal or delayed resume sets it back to 0.
                if (scannedItemCount == 0) {
                    scannedItemCount = scannedItemCount.plus(1)
                    cartViewModel.mcoEventTrackingManager.recordBarcodeScannedEvent(barCodeText)
                    cartViewModel.callProductSearchV2(
                        barCode,
                        false,
                        if (isUpdating) itemQuantity else 1,
                        true
                    )
                }
            }
        }
    }

    private fun isCategoryBarcodeMatched(
        selfCheckoutConfig: SelfCheckoutConfig,
        barcode: String
    ): Boolean {
        val categoryBarcodeList = selfCheckoutConfig.categoryBarcodeList
        return if (categoryBarcodeList == null) {
            getLocalCategoryBarcodeList().contains(barcode)
        } else {
            if (categoryBarcodeList.isNotEmpty()) {
                categoryBarcodeList.contains(barcode)
            } else {
                getLocalCategoryBarcodeList().contains(barcode)
            }
        }
    }

    private fun shouldLaunchCategory(barcode: String) = false

    private fun getLocalCategoryBarcodeList(): List<String> {
        return ArrayList<String>().apply {
            add("sei-hot-food-123456")
        }.also { categoryBarcodeList = it }
    }

    /**
     * Records the tap-to-add menu view before navigating to the subcategory screen.
     */
    private fun launchCategorySheet() {
        trackMixpanelTTAViewed()
        findNavController().navigate(R.id.mco_action_cartscreen_to_mco_subcategoryfragment)
    }

    /**
     * Opens the basket only when it has items, and sets the global SCANNER_SCREEN flag before
     * navigating.
     */
    private fun launchBasketScreen() {
        lifecycleScope.launch {
            val basketItems = cartViewModel.getBasketItems()
            if (basketItems != null && basketItems.isNotEmpty()) {
                SCANNER_SCREEN = true
                findNavController().navigate(R.id.mco_action_basket_screen)
            }
        }
    }

    /**
     * The user's pause choice is saved here and read back in onStart unless the screen was opened
     * fresh. apply writes it asynchronously.
     */
    override fun onPause() {
        super.onPause()

        //saving bottom sheet pause state for CartScreen Visibility after graph layout is loaded
        val sharedPref =
            requireContext().getSharedPreferences("SCAN_SETTINGS", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean("IS_SCANNING_PAUSED", isScanningPaused)
        editor.apply()

        pauseScanning()
    }

    /**
     * The focus listener is removed first, so focus changes during teardown cannot resume
     * scanning. Observers are then detached and the frame source is stopped; onStart attaches them
     * again.
     */
    override fun onStop() {
        super.onStop()
        view?.viewTreeObserver?.removeOnWindowFocusChangeListener(windowFocusChangeListener)
        removeObservers()
        pauseScanning()
        cartViewModel.stopFrameSource()
    }

    private fun checkCameraPermission() {
        // Requests only the first entry of the camera permission list.
        requestCameraPermissionLauncher.launch(PermissionConstants.cameraPermissions[0])
    }

    private fun onCameraPermissionGranted() {
        mViewDataBinding.isCameraPermissionEnabled = true
        startScanning()
    }

    private fun onCameraPermissionDenied() {
        showCameraAccessRequiredAlert(getString(R.string.mco_alert_camera_permission_required))
    }

    private fun showCameraAccessRequiredAlert(message: String) {
        // The isAdded check keeps a detached fragment from calling requireActivity. Both the OK
        // button and cancelling finish the host activity.
        if (isAdded) {
            val title = getString(R.string.mco_camera_permission_explanation_title)
            MaterialAlertDialogBuilder(requireActivity(), R.style.mco_UnityDialogTheme).apply {
                setTitle(title)
                setMessage(message)
                setPositiveButton(R.string.mco_ok) { dialog, _ ->
                    dialog.dismiss()
                    requireActivity().finish()
                }
                setOnCancelListener {
                    requireActivity().finish()
                }
                setCancelable(true)
                setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.mco_alert_bg))
                show()
            }
        }
    }

    /**
     * Pausing is unconditional and does not touch isScanningPaused, so a later resume still works
     * unless the user paused.
     */
    private fun pauseScanning() {
        mViewDataBinding.gradientSheetForInactiveState.visibility = View.VISIBLE
        cartViewModel.pauseScanning()
        mViewDataBinding.isScanning = false
    }

    /**
     * Skipped while the user has paused. Each actual resume also records a screen-viewed event
     * with the current distance.
     */
    fun resumeScanning() {
        if (!isScanningPaused) {
            mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
            cartViewModel.resumeScanning()
            mViewDataBinding.isScanning = true
            setMixpanelEvent()
        }
    }

    private fun setMixpanelEvent() {
        // The source is "beacon" once a beacon store switch has happened in this instance, and
        // "location" otherwise.
        val locatedBy = if (isConnectedViaBeacon) "beacon" else "location"
        val lastKnownLocation = SELocationManager.lastKnownLocation
        // The distance runs from the last known location to the cached closest store. When the
        // cache has no closest store, null coordinates are passed on.
        val distance = findDistance(
            lastKnownLocation.latitude,
            lastKnownLocation.longitude,
            userServicesDAO.getUserServices()?.closestStore?.lat?.toDouble(),
            userServicesDAO.getUserServices()?.closestStore?.lon?.toDouble()
        )
        cartViewModel.captureScannerScreenViewed(
            requireContext(),
            locatedBy,
            distance
        )
    }

    private fun setMixpanelScannerExit() {
        val locatedBy = if (isConnectedViaBeacon) "beacon" else "location"
        val lastKnownLocation = SELocationManager.lastKnownLocation
        val distance = findDistance(
            lastKnownLocation.latitude,
            lastKnownLocation.longitude,
            userServicesDAO.getUserServices()?.closestStore?.lat?.toDouble(),
            userServicesDAO.getUserServices()?.closestStore?.lon?.toDouble()
        )
        cartViewModel.captureScannerScreenExited(
            requireActivity(),
            isProductAddded,
            locatedBy,
            distance
        )
    }

    /**
     * Returns without change if the fragment is detached or no capture context exists. Otherwise
     * it builds a capture view with the logo hidden, applies any configured scan margins, point of
     * interest and overlay, and adds it to the scanner container.
     */
    private fun setupBarcodeCaptureView() {
        if (!isAdded) return
        val context = cartViewModel.getDataCaptureContext() ?: return
        val pagedView = DataCaptureView.newInstance(requireActivity(), context).apply {
            setProperty("logoHidden", true)
            cartViewModel.barcodeScanAreaMargins?.let {
                setScanAreaMargins(
                    MarginsWithUnit(
                        it.left,
                        it.top,
                        it.right,
                        it.bottom
                    )
                )
            }
            cartViewModel.barcodePointOfInterest?.let { setPointOfInterest(it) }
            cartViewModel.barcodeCaptureOverlay?.let { addOverlay(it) }
        }
        val scannerContainer = mViewDataBinding.scannerContainer as ViewGroup
        scannerContainer.addView(pagedView)
    }

    /**
     * Binds cartViewModel to the layout and makes this fragment the lifecycle owner, so
     * LiveData-backed bindings update while it is started.
     */
    private fun setupDataBinding() {
        mViewDataBinding.setVariable(BR.viewModel, cartViewModel)
        mViewDataBinding.lifecycleOwner = this
    }

    private fun initializeUI() {
        val binding = mViewDataBinding

        // The store id label is visible only in debug builds; servicesLiveDataObserver fills its
        // text.
        if (coreConfig.isDebug) {
            binding.mcoTxtStoreId.visibility = View.VISIBLE
        }
        binding.itemSubTotalText.text =
            CurrencyUtil.getTotalWithSymbol(0.0, coreConfig.currency)




        // Both call-to-action buttons ignore taps until a store id is known.
        binding.mcoLayoutBasketInfoCta.setOnClickListener {
            if (STORE_ID.isEmpty()) {
                return@setOnClickListener
            }
            launchBasketScreen()

        }
        binding.mcoLayoutTapToAddCta.setOnClickListener {
            if (STORE_ID.isEmpty()) {
                return@setOnClickListener
            }
            launchCategorySheet()
        }

        binding.enableCameraToScanCta.setOnClickListener {
            cartViewModel.setBarCodeScreenBackgroundDimming(0F)
            checkCameraPermission()
        }

        // A null scanning state changes nothing about scanning, but any tap still hides the
        // tooltip and saves that it was seen.
        binding.btnMcoPauseResumeScanning.setOnClickListener {
            cartViewModel.isScanning()?.let {
                if (it) {
                    pauseScanning()
                } else {
                    startScanning()
                }
            }
            mViewDataBinding.hasTooltipBeenShown = false
            cartViewModel.saveToolTipState("tooltip_state", false)
        }

        // The basket button is enabled only when stored items exist; a null list disables it.
        lifecycleScope.launch {
            updateSubTotal()
            val basketItems = cartViewModel.getBasketItems()
            basketItems?.let {
                mViewDataBinding.mcoLayoutBasketInfoCta.isEnabled = it.isNotEmpty()

            } ?: run {
                mViewDataBinding.mcoLayoutBasketInfoCta.isEnabled = false
            }

        }
    }

    /**
     * Called after a cart clear. Besides the totals, it hides the up-sell sheet only when it has
     * no owner product and resets the search counter before resuming.
     */
    private fun doAfterClearCartResponse(clearCartResponse: ClearCartResponse) {
        lifecycleScope.launch {
            updateSubTotal()
            basketItemPopulate()
            removeUpSellForProductId("")
            scannedItemCount = 0
            showSuccess()
        }
    }

    private fun onGetCartApiFailure(basketItem: BasketItem?) {
        // When offline the alert is handled there and nothing else runs. Otherwise deals are
        // cleared and scanning resumes, and when the failure carried an item, its product details
        // are applied again locally.
        if (!handleIfNetWorkOffline()) {
            lifecycleScope.launch {
                val viewModel = cartViewModel
                viewModel.clearDealsInfoForBasket(cartViewModel.getBasketItems())
                resumeScanning()
                basketItem ?: return@launch
                updateProductDetails(basketItem.productDetails)
                updateSubTotal()
            }
        }
    }

    /*
         Update data UI functions
    */
    private suspend fun updateSubTotal() {
        val basketList: List<BasketItem>? = cartViewModel.getBasketItems()
        if (basketList != null) {
            var counter = 0
            for (i in basketList.indices) {
                counter += basketList[i].counter
            }
            mViewDataBinding.mcoNumberCounterScanner.text = counter.toString()
            if (counter > 0) {
                mViewDataBinding.mcoNumberCounterScanner.visibility = View.VISIBLE
            } else {
                mViewDataBinding.mcoNumberCounterScanner.visibility = View.GONE
            }
            if (basketList.isEmpty()) {
                val totalStr: String = getString(
                    R.string.mco_basket_sub_total_text,
                    CurrencyUtil.getTotalWithSymbol(0.0, coreConfig.currency)
                )
                mViewDataBinding.itemSubTotalText.text = totalStr
                mViewDataBinding.mcoLayoutBasketInfoCta.alpha = 0.3f
            } else {
                mViewDataBinding.itemSubTotalText.visibility = View.VISIBLE
                val grandTotal = cartViewModel.getGrandTotal()
                if (grandTotal != null) {
                    mViewDataBinding.itemSubTotalText.text =
                        getString(
                            R.string.mco_basket_sub_total_text,
                            CurrencyUtil.getTotalWithSymbol(grandTotal, coreConfig.currency)
                        )
                    mViewDataBinding.mcoLayoutBasketInfoCta.alpha = 1.0f
                } else {
                    mViewDataBinding.itemSubTotalText.text = getString(
                        R.string.mco_basket_sub_total_text,
                        CurrencyUtil.getTotalWithSymbol(0.0, coreConfig.currency)
                    )
                    mViewDataBinding.mcoLayoutBasketInfoCta.alpha = 0.3f
                }
            }
        } else {
            // A null basket shows a zero subtotal without the configured currency and leaves the
            // badge as it was.
            mViewDataBinding.itemSubTotalText.text = getString(
                R.string.mco_basket_sub_total_text,
                CurrencyUtil.getTotalWithSymbol(0.0)
            )
            mViewDataBinding.mcoLayoutBasketInfoCta.alpha = 0.3f
        }
        val quantity = mViewDataBinding.mcoNumberCounterScanner.text as String
        val subTotal = mViewDataBinding.itemSubTotalText.text as String
        cartViewModel.saveToLocalData(quantity, subTotal)
    }

    /**
     * Only resets the subtotal text to zero for an empty or null basket; a non-empty basket leaves
     * the text set by updateSubTotal.
     */
    private suspend fun updateQuantity(totalUserAddedItemsOrSomeString: String) {
        val basketList = kotlin.run {
            cartViewModel.getBasketItems()
        }
        if (basketList != null) {
            if (basketList.isEmpty()) {
                mViewDataBinding.itemSubTotalText.text =
                    getString(
                        R.string.mco_basket_sub_total_text,
                        CurrencyUtil.getTotalWithSymbol(0.0)
                    )
            }
        } else {
            mViewDataBinding.itemSubTotalText.text = getString(
                R.string.mco_basket_sub_total_text,
                CurrencyUtil.getTotalWithSymbol(0.0)
            )
        }
    }

    /**
     * Handles an add that would exceed the basket amount. A non-zero previous counter is restored;
     * with a previous counter of 0 the item is cleared from the cart. The alert's dismissal then
     * syncs the cart again.
     */
    internal suspend fun updateProductDetailsForBasket(mBasketItem: BasketItem) {
        val productDetails = mBasketItem.productDetails
            ?: run {
                resumeScanning()
                return
            }
        val previousCounter = cartViewModel.getPreviousProductCounter(productDetails)
        if (previousCounter != 0) {
            val viewModel = cartViewModel
            val previousCounterX = cartViewModel.getPreviousProductCounter(productDetails)
            viewModel.setProductCounter(productDetails, previousCounterX)
        } else {
            val viewModel = cartViewModel
            val basketItem = cartViewModel.getBasketItemByProductDetails(productDetails)
            viewModel.clearCart("updateProductDetailsForBasket", basketItem)
        }
        showAlert(
            getString(R.string.mco_maximum_amount_reached),
            getString(R.string.mco_maximum_basket_amount_reached),
            DialogInterface.OnDismissListener { onMaxAmountAlertDialogDismissed() }
        )
        captureRoundTripTimeForQuantityIncrement(
            true,
            mBasketItem,
            getString(R.string.mco_maximum_basket_amount_reached)
        )
    }

    internal suspend fun updateProductDetails(productDetails: ProductDetails?) {
        productDetails?.let {
            // The limit is checked after promotions are deducted, so a promoted item can fit where
            // its full price would not.
            val hasReachedMaxLimit =
                cartViewModel.isBasketTotalAmountLimitReachedAfterPromoAmountDeduction(it)
            // Under the limit, the price is set, the totals and table refresh, the counter resets
            // and the busy overlay clears.
            if (hasReachedMaxLimit.not()) {
                cartViewModel.setProductPrice(it)
                updateSubTotal()
                updateQuantity("1181")
                basketItemPopulate()
                scannedItemCount = 0
                showSuccess()
                mViewDataBinding.scannerScreenProgress.visibility = View.GONE
                mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
                mViewDataBinding.mcoLayoutBasketInfoCta.isEnabled = true
            } else {
                // Over the limit, the counter goes back to its previous value and no alert is
                // shown from here. A null product only resumes scanning.
                val viewModel = cartViewModel
                val previousProductCounter =
                    cartViewModel.getPreviousProductCounter(it)
                viewModel.setProductCounter(it, previousProductCounter)
            }
        } ?: resumeScanning()
    }

    /**
     * Clears the user pause before resuming, so a successful add always restarts the scanner.
     */
    private fun showSuccess() {
        isScanningPaused = false
        resumeScanning()
    }

    private fun registerViewModelProperties() {
        // Each observer attaches only when its LiveData has no observer at all, so a LiveData that
        // something else already observes is not observed by this screen. The activity is the
        // owner, and removeObservers in onStop detaches them.
        if (!isAdded) return
        if (!cartViewModel.productSearchResponseModel.hasObservers()) {
            cartViewModel.productSearchResponseModel.observe(requireActivity(), productSearchResponseObserver)
        }
        if (!cartViewModel.displayBasketAlert.hasObservers()) {
            cartViewModel.displayBasketAlert.observe(requireActivity(), displayBasketAlertObserver)
        }
        if (!cartViewModel.productSearchErrorResponseModel.hasObservers()) {
            cartViewModel.productSearchErrorResponseModel.observe(requireActivity(), productSearchErrorResponseObserver)
        }
        if (!cartViewModel.productSearchResponseCodeModel.hasObservers()) {
            cartViewModel.productSearchResponseCodeModel.observe(requireActivity(), productSearchResponseCodeObserver)
        }
        if (!cartViewModel.createCartResponseModel.hasObservers()) {
            cartViewModel.createCartResponseModel.observe(requireActivity(), createCartResponseObserver)
        }
        if (!cartViewModel.createCartErrorResponseModel.hasObservers()) {
            cartViewModel.createCartErrorResponseModel.observe(requireActivity(), createCartErrorResponseObserver)
        }
        if (!cartViewModel.getCartResponseModel.hasObservers()) {
            cartViewModel.getCartResponseModel.observe(requireActivity(), getCartResponseObserver)
        }
        if (!cartViewModel.getCartErrorResponseModel.hasObservers()) {
            cartViewModel.getCartErrorResponseModel.observe(requireActivity(), getCartErrorResponseObserver)
        }
        if (!cartViewModel.updateProductDetails.hasObservers()) {
            cartViewModel.updateProductDetails.observe(requireActivity(), updateProductDetailsObserver)
        }
        if (!cartViewModel.barcodeCaptureSession.hasObservers()) {
            cartViewModel.barcodeCaptureSession.observe(requireActivity(), barcodeCaptureObserver)
        }
        if (!cartViewModel.itemDataForStoreSwitch.hasObservers()) {
            cartViewModel.itemDataForStoreSwitch.observe(requireActivity(), itemDataForStoreSwitchObserver)
        }
        if (!cartViewModel.shouldUpdate.hasObservers()) {
            cartViewModel.shouldUpdate.observe(requireActivity(), shouldUpdateObserver)
        }
        if (!cartViewModel.showFailedToDeleteItemAlert.hasObservers()) {
            cartViewModel.showFailedToDeleteItemAlert.observe(requireActivity(), showFailedToDeleteItemObserver)
        }
        if (!cartViewModel.clearCartResponse.hasObservers()) {
            cartViewModel.clearCartResponse.observe(requireActivity(), clearCartResponseObserver)
        }
        if (!cartViewModel.clearCartErrorResponse.hasObservers()) {
            cartViewModel.clearCartErrorResponse.observe(requireActivity(), clearCartErrorResponseObserver)
        }
        if (!cartViewModel.itemsOrCartWithPromoItemsAreNullOrEmpty.hasObservers()) {
            cartViewModel.itemsOrCartWithPromoItemsAreNullOrEmpty.observe(
                requireActivity(),
                itemsOrCartWithPromoItemsAreNullOrEmptyObserver
            )
        }
        if (!cartViewModel.updateProductDetailsForBasket.hasObservers()) {
            cartViewModel.updateProductDetailsForBasket.observe(requireActivity(), updateProductDetailsForBasketObserver)
        }
        if (!cartViewModel.getCutomerProfileModel.hasObservers()) {
            cartViewModel.getCutomerProfileModel.observe(requireActivity(), customerProfileResponseObserver)
        }
        if (!cartViewModel.mcoFeatureResponse.hasObservers()) {
            cartViewModel.mcoFeatureResponse.observe(requireActivity(), mcoFeatureResponseObserver)
        }
        if (!cartViewModel.mcoFeatureErrorResponse.hasObservers()) {
            cartViewModel.mcoFeatureErrorResponse.observe(requireActivity(), mcoFeatureErrorResponseObserver)
        }
        // Unguarded, but observing the same observer with the same owner again is ignored by
        // LiveData.
        dashboardSharedViewModel.getServicesData().observe(requireActivity(), servicesLiveDataObserver)
    }

    /*
           Remove observers
     */
    private fun removeObservers() {
        // Empties the session's newly recognized barcode list in place, so codes seen before
        // stopping are not handled again after a restart.
        if (cartViewModel.currentBarcodeSession?.newlyRecognizedBarcodes != null) {
            (cartViewModel.currentBarcodeSession?.newlyRecognizedBarcodes as ArrayList<Barcode>).clear()
        }
        cartViewModel.apply {
            createCartResponseModel.removeObserver(createCartResponseObserver)
            createCartErrorResponseModel.removeObserver(createCartErrorResponseObserver)
            getCartResponseModel.removeObserver(getCartResponseObserver)
            getCartErrorResponseModel.removeObserver(getCartErrorResponseObserver)
            updateProductDetails.removeObserver(updateProductDetailsObserver)
            productSearchResponseModel.removeObserver(productSearchResponseObserver)
            productSearchErrorResponseModel.removeObserver(productSearchErrorResponseObserver)
            productSearchResponseCodeModel.removeObserver(productSearchResponseCodeObserver)
            barcodeCaptureSession.removeObserver(barcodeCaptureObserver)
            itemDataForStoreSwitch.removeObserver(itemDataForStoreSwitchObserver)
            shouldUpdate.removeObserver(shouldUpdateObserver)
            showFailedToDeleteItemAlert.removeObserver(showFailedToDeleteItemObserver)
            clearCartResponse.removeObserver(clearCartResponseObserver)
            clearCartErrorResponse.removeObserver(clearCartErrorResponseObserver)
            itemsOrCartWithPromoItemsAreNullOrEmpty.removeObserver(
                itemsOrCartWithPromoItemsAreNullOrEmptyObserver
            )
            updateProductDetailsForBasket.removeObserver(updateProductDetailsForBasketObserver)
            displayBasketAlert.removeObserver(displayBasketAlertObserver)
            getCutomerProfileModel.removeObserver(customerProfileResponseObserver)
            mcoFeatureResponse.removeObserver(mcoFeatureResponseObserver)
            mcoFeatureErrorResponse.removeObserver(mcoFeatureErrorResponseObserver)
            dashboardSharedViewModel.getServicesData().removeObserver(servicesLiveDataObserver)
        }
    }
    private fun showCustomDialog() {
        // A new dialog manager is created for each call rather than using the shared one. The
        // button resumes scanning after a 1 s delay.
        val alertDialogManager = AlertDialogManager()
        val message: String =
            this@CartScreen.getString(R.string.mco_item_not_supported)
        val positiveButtonTitle: String =
            this@CartScreen.getString(R.string.mco_positive_button_text)
        val title: String =
            this@CartScreen.getString(R.string.mco_age_restricted_item)
        alertDialogManager.showDialog(
            this@CartScreen.requireActivity(), title, message,
            false, positiveButtonTitle,
            {
                timeToResumeScan()
            },
            null, null,
            null, null, true
        )
    }

    /**
     * After 1 s it clears the pause flag and the counter, hides the overlays and resumes through
     * cartViewModel directly. This bypasses resumeScanning, so no viewed event is recorded and the
     * binding's scanning flag is not changed.
     */
    private fun timeToResumeScan() {
        Handler().postDelayed({
            isScanningPaused = false
            scannedItemCount = 0
            mViewDataBinding.scannerScreenProgress.visibility = View.GONE
            mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
            cartViewModel.resumeScanning()
        }, 1000L)
    }

    private fun showCustomDialogForBasketLimit(
        title: String,
        message: String,
        positiveButtonTitle: String
    ) {
        AlertDialogManager().showDialog(
            requireActivity(), title, message,
            false,
            positiveButtonTitle,
            {
                timeToResumeScan()
            },
            null, null, null,
            null, true
        )
    }


    private fun recordAnalyticsAndShowAlerts(productDetails: ProductSearchResponse) {
        // Store-switch results are never shown as alerts here; the empty result just advances the
        // cursor and continues.
        if (productDetails.isStoreSwitch == true) {
            basketListIndexForStoreSwitch += 1
            lifecycleScope.launch {
                getItemDataForStoreSwitch(true)
            }
            return
        }
        // The isAdded check keeps a detached fragment from reading resources or the binding.
        if (!isAdded) return
        when (productDetails.responseCode) {
            510 -> {
                showCustomDialog()
            }

            else -> {
                // Not found: a snackbar shows and scanning resumes after 3 s, longer than the 1 s
                // used for other messages.
                mViewDataBinding.scannerScreenProgress.visibility = View.GONE
                mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
                SeSnackBarUtil.showSeSnackBar(
                    getString(R.string.mco_item_not_found),
                    false,
                    requireActivity(),
                    mViewDataBinding.mcoTxtStoreId,
                    false,
                    MessageType.ERROR_WITH_WARNING,
                    0,
                    -1
                )
                Handler().postDelayed({
                    isScanningPaused = false
                    scannedItemCount = 0
                    mViewDataBinding.scannerScreenProgress.visibility = View.GONE
                    mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
                    cartViewModel.resumeScanning()
                }, 3000L)

            }

        }
    }

    // Update data UI functions End

    internal suspend fun getItemDataForStoreSwitch(isStoreIDSwitch: Boolean) {
        if (basketListIndexForStoreSwitch <= basketItemListForStoreSwitchSize - 1) {
            cartViewModel.callProductSearchV2(
                basketItemListForStoreIdSwitches[basketListIndexForStoreSwitch].upcs,
                isStoreIDSwitch,
                basketItemListForStoreIdSwitches[basketListIndexForStoreSwitch].counter
            )
        } else {
            val basketItemsFromDB = cartViewModel.getBasketItems()
            if (basketItemsFromDB == null) {
                showStoreSwitchApiFailureErrorDialog(false)
            } else {
                if (basketItemsFromDB.isNotEmpty()) {
                    updateSubTotal()
                    basketItemPopulate()
                    resumeScanning()
                } else {
                    showStoreSwitchApiFailureErrorDialog(false)
                }
            }
        }
    }

    private fun showStoreSwitchApiFailureErrorDialog(isSwitchStore: Boolean) {
        // When another alert is already up and the call did not come from the store-switch
        // dismissal, only the searched flag is cleared instead of stacking a second dialog.
        if (isAlertShowing() && !isSwitchStore) {
            cartViewModel.setProductSearched(false)
        } else {
            showAlert(
                getString(R.string.mco_alert_title_oops),
                getString(R.string.mco_alert_message_during_store_switch_api_failure),
                DialogInterface.OnDismissListener { onAlertDialogDismissed() },
                alertDialogManager.addDialogFlags(false, false)
            )
        }
    }

    private fun isAlertShowing(): Boolean {
        // An alert counts as showing when a fragment tagged "AlertDialog" exists in the activity's
        // fragment manager.
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val alertDialogBox: Fragment? = fragmentManager.findFragmentByTag("AlertDialog")
        return alertDialogBox != null
    }

    val basketItemListForStoreSwitchSize: Int
        get() = basketItemListForStoreIdSwitches.size

    internal fun alertOnCartApiFailure(createCartResponse: CreateCartResponse) {
        createCartResponse.response?.errorResponse?.retry
        createCartResponse.response?.errorResponse?.retry
        // A missing response code shows nothing at all.
        val responseCode = createCartResponse.responseCode ?: return
        when (responseCode) {
            // Forbidden and unauthorized close the add sheet and resume scanning. Forbidden shows
            // an alert, and unauthorized shows a snackbar that clears the pause state 1 s later.
            HttpStatus.FORBIDDEN -> {
                addToBasketBottomSheet.dismiss()
                cartViewModel.resumeScanning()
                showAlert(
                    this@CartScreen.getString(R.string.mco_alert_title_oops),
                    this@CartScreen.getString(R.string.mco_show_error_message_blacklisted_customer)
                )
            }

            HttpStatus.UNAUTHORIZED -> {
                addToBasketBottomSheet.dismiss()
                cartViewModel.resumeScanning()
                onAlertDialogShow()
                SeSnackBarUtil.showSeSnackBar(
                    requireActivity().resources.getString(R.string.mco_alert_unable_to_read_barcode_checkout_at_register),
                    false,
                    requireActivity(),
                    mViewDataBinding.mcoTxtStoreId,
                    false,
                    MessageType.ERROR_WITH_WARNING,
                    18,
                    -1
                )
                Handler().postDelayed({
                    onAlertDialogDismissed()
                }, 1000L)
            }

            // 419 (item count limit) and 418 (amount limit) close the sheet only when it exists
            // and show a dialog whose button resumes scanning after 1 s.
            419 -> {
                if (isBottomSheetInitalized()) {
                    addToBasketBottomSheet.dismiss()
                }
                showCustomDialogForBasketLimit(
                    this@CartScreen.getString(R.string.mco_basket_limit_reached),
                    this@CartScreen.getString(R.string.mco_item_count_limit_message),
                    this@CartScreen.getString(R.string.mco_positive_button_text)
                )
            }

            418 -> {
                if (isBottomSheetInitalized()) {
                    addToBasketBottomSheet.dismiss()
                }
                showCustomDialogForBasketLimit(
                    this@CartScreen.getString(R.string.mco_basket_limit_exceeded),
                    this@CartScreen.getString(R.string.mco_item_amount_limit_message),
                    this@CartScreen.getString(R.string.mco_positive_button_text)
                )
            }

            else -> {
                // Other codes keep the add sheet open, enable its add and quantity buttons again
                // and show a toast so that the user can retry.
                with(addToBasketBottomSheet) {
                    binding.addToBasketBtn.visibility = View.VISIBLE
                    binding.incrementOptionBtn.isEnabled = true
                    binding.decrementOptionBtn.isEnabled = true
                }
                val pausedToast = Toast(requireActivity())
                val message: String =
                    this@CartScreen.getString(R.string.mco_unable_to_process)
                this@CartScreen.showCustomToast(pausedToast, message, requireActivity())

            }

        }
    }

    private fun trackMixpanelTTAViewed() {
        val locatedBy = if (isConnectedViaBeacon) "beacon" else "location"
        val lastKnownLocation = SELocationManager.lastKnownLocation
        val distance = findDistance(
            lastKnownLocation.latitude,
            lastKnownLocation.longitude,
            userServicesDAO.getUserServices()?.closestStore?.lat?.toDouble(),
            userServicesDAO.getUserServices()?.closestStore?.lon?.toDouble()
        )
        cartViewModel.captureTTAMenuViewed(
            requireContext(),
            locatedBy,
            distance
        )
    }

    /**
     * Reports the seconds since scanning started, using integer division; for example, begin 10000
     * and end 14500 give 4500 ms, which is reported as 4.
     */
    fun captureMixpanelProductAdd(productDetails: ProductDetails) {
        endTime = System.currentTimeMillis()
        val productTime = (endTime - beginTime)
        subCategoriesViewModel.captureProductAdded(
            "self checkout",
            productDetails.productName.toString(),
            productDetails.productID,
            productDetails.upc.toString(),
            productDetails.productID,
            "scanner",
            productDetails.quantity.toString(),
            "scanner",
            (productTime / 1000).toInt()
        )
    }


    /**
     * A missing basket item is reported as the text "null" in every item field.
     */
    fun trackMixpanelProductConfirm(createCartResponse: CreateCartResponse) {
        subCategoriesViewModel.captureProductConfirmed(
            "self checkout",
            createCartResponse.basketItem?.productDetails?.productName.toString(),
            createCartResponse.basketItem?.productID.toString(),
            createCartResponse.basketItem?.upc.toString(),
            createCartResponse.basketItem?.productID.toString(),
            "scanner",
            createCartResponse.basketItem?.counter?.toString() ?: "null",
            "scanner"
        )
    }

    // Operations function when bottom sheet is canceled
    fun onCancelBottomSheet() {
        isScanningPaused = false
        scannedItemCount = 0
        mViewDataBinding.scannerScreenProgress.visibility = View.GONE
        mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
        cartViewModel.resumeScanning()
    }

    private fun startScanning() {
        // Shows the camera state and starts the add-time clock. The dimming change is posted to
        // the main looper, the capture view is attached and the frame source starts before
        // resumeScanning, which still respects a user pause.
        mViewDataBinding.isCameraPermissionEnabled = true
        mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
        mViewDataBinding.isScanning = true
        beginTime = System.currentTimeMillis()
        Handler(Looper.getMainLooper()).post {
            cartViewModel.setBarCodeScreenBackgroundDimming(
                0.9F
            )
        }
        setupBarcodeCaptureView()
        cartViewModel.startFrameSource()
        resumeScanning()
    }

    private fun storeIdUpdated(storeId: String) {
        // Store id "0" means the location is not a mobile checkout store; dismissing that alert
        // finishes the activity.
        if (storeId.equals("0", ignoreCase = true)) {
            showAlert(
                null,
                getString(R.string.sorry_it_looks_like_you_are_not_in_a_mobile_checkout_store),
                DialogInterface.OnDismissListener { requireActivity().finish() },
                alertDialogManager.addDialogFlags(false, true)
            )
        } else {
            cartReloadStartTimeOnStoreSwitch = System.currentTimeMillis()
            // Dismissing the update alert resumes scanning and, if searching has already finished
            // without success, shows the failure dialog.
            showAlert(
                null,
                getString(R.string.we_had_to_update_your_cart_you_can_continue_shopping_now),
                DialogInterface.OnDismissListener {
                    onAlertDialogDismissed()
                    if (!cartViewModel.isProductSearched()) {
                        showStoreSwitchApiFailureErrorDialog(true)
                    }
                },
                alertDialogManager.addDialogFlags(true, true)
            )
            // The flag is set before the first search, so a failure during the walk can tell a
            // switch is in progress.
            cartViewModel.setProductSearched(true)
            // The walk starts from index 0 by upc. A null upc starts no search, and the walk then
            // waits for another trigger.
            val basketItem = basketItemListForStoreIdSwitches[0]
            basketItem.upc?.let {
                cartViewModel.callProductSearchV2(it, true, basketItem.counter)
            }
        }
    }

    fun captureRoundTripTimeForQuantityIncrement(
        isIncrement: Boolean,
        basketItem: BasketItem?,
        errorMessage: String?
    ) {
        // Any recorded start time is cleared back to -1.
        if (roundTripTimeStamp > 0) {
            roundTripTimeStamp = -1
        }
    }

    internal fun manageUpSellResponse(response: CartResponse, basketItem: BasketItem?) {
        val bestReward = response.best_reward
        // Without a best reward the current up-sell sheet is hidden. With one, it is shown and
        // animated unless the user minimized it; the owner becomes the item's product id, or empty
        // when no item was given.
        if (bestReward == null) {
            removeUpSellForProductId(mUpSellOwnerId)
        } else {
            // Show the up sell response only when the user has not minimized the bottom sheet
            if (!isUpSellUserMinimized) {
                updateBottomSheet(bestReward, basketItem?.productID ?: "")
                animateUpSellBottomSheet()
            }
        }
    }

    private fun showFailedToDeleteItemAlert() {
        // The error dialog's button and its dismissal both resume scanning through the same
        // handler.
        onAlertDialogShow()
        showErrorDialog(getString(R.string.mco_alert_failed_to_delete_item), DialogInterface.OnClickListener { _, _ ->
            onAlertDialogDismissed()
        }, DialogInterface.OnDismissListener {
            onAlertDialogDismissed()
        })

    }

    private fun animateUpSellBottomSheet() {
        mViewDataBinding.bottomSheetUpsellLayout.bottomSheetUpSell.visibility =
            View.VISIBLE
        // Expanded state is forced only when no slide animation is running, so a running slide is
        // not interrupted.
        if (!isBottomSheetAnimating) mSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        val decorView: View = this@CartScreen.requireActivity().window.decorView
        val screenHeight = decorView.height
        val navigationBarHeight = this@CartScreen.getBottomNavigationBarHeightForUpsell()
        val statusBarHeight = this@CartScreen.getStatusBarHeightForUpsell(
            this@CartScreen.requireActivity()
        )
        // The target top edge equals screen height minus the sheet, navigation bar and status bar
        // heights; for example 2400 - 600 - 120 - 80 places it at y = 1600.
        val distance =
            screenHeight - mViewDataBinding.bottomSheetUpsellLayout.bottomSheetUpSell.height - navigationBarHeight - statusBarHeight
        mViewDataBinding.bottomSheetUpsellLayout.bottomSheetUpSell.animate()
            .y(distance.toFloat())
            .setListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {
                    isBottomSheetAnimating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isBottomSheetAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            .setInterpolator(BounceInterpolator())
            .setDuration(1000)
            .start()
    }

    private fun updateBottomSheet(bestReward: BestReward, productId: String) {

        // The reward is kept and the loader shows while the image loads; either callback hides the
        // loader.
        mBestReward = bestReward
        if (bestReward.image_thumb != null) {
            mViewDataBinding.bottomSheetUpsellLayout.pbLoaderUpsell.visibility =
                View.VISIBLE
            val app = ApplicationReferenceUtil.application
            // Glide is given the application context, so the load follows the application
            // lifecycle rather than this fragment's.
            app?.applicationContext?.let {
                Glide.with(it).load(bestReward.image)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            mViewDataBinding.bottomSheetUpsellLayout.pbLoaderUpsell.visibility =
                                View.GONE
                            // Returning false lets Glide continue its own handling after the
                            // callback.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            mViewDataBinding.bottomSheetUpsellLayout.pbLoaderUpsell.visibility =
                                View.GONE
                            mViewDataBinding.bottomSheetUpsellLayout.ivUpsellImage.setImageDrawable(
                                resource
                            )
                            return false
                        }
                    })
                    .into(mViewDataBinding.bottomSheetUpsellLayout.ivUpsellImage)
            }
        }
        if (bestReward.title != null) {
            mViewDataBinding.bottomSheetUpsellLayout.tvUpsellTitle.text =
                bestReward.title
        }
        if (bestReward.description != null) {
            mViewDataBinding.bottomSheetUpsellLayout.tvUpsellDescription.text =
                bestReward.description
        }
        // The expiry text is set even when it is null, while a null title or description keeps the
        // previous text. The owner product id is recorded and the tapped flag is reset.
        mViewDataBinding.bottomSheetUpsellLayout.tvUpsellEndDate.text = bestReward.expires_text
        mUpSellOwnerId = productId
        isUpSellTapped = false
    }

    private fun removeUpSellForProductId(productId: String) {
        // Only the owning product can hide the sheet. INVISIBLE keeps its layout space, and the
        // minimized flag resets so the next reward can show.
        if (mUpSellOwnerId == productId) {
            mViewDataBinding.bottomSheetUpsellLayout.bottomSheetUpSell.visibility =
                View.INVISIBLE
            isUpSellUserMinimized = false
        }
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
        // Newly available location triggers a beacon refresh, which may emit a new store id to the
        // observer set up in setupLiveDataObserver.
        beaconViewModel.refreshBeacons()
    }

    override fun onLocationDisplacementExceedLimit() {
        Log.d("CART SCRN", "LOCATION DISPLACEMENT EXCEEDED")
        // Moving past the displacement limit reloads services with forceRefresh, which can change
        // the store id and the in-store flag.
        dashboardSharedViewModel.loadServices(forceRefresh = true)
    }

    override fun onLocationPermissionStatus(isPermissionEnabled: LocationPermission) {
    }

    override fun onPermissionsResult(isGranted: Boolean) {

    }

    override fun locationAccuracyInRange() {
        // Marks low accuracy and checks the store list; onResume skips the out-of-store redirect
        // while the flag is set.
        isLowAccuracy = true
        checkStoresSize()
    }

    private fun checkStoresSize() {
        // At most one stores collector runs at a time; a finished or cancelled collector is
        // replaced.
        if (storesSizeJob?.isActive != true) {
            storesSizeJob = lifecycleScope.launch {
                storeLocatorViewModel.storesState.collect { stores ->
                    storeSizeForLocationAccuracy = stores.isNotEmpty()
                }
            }
        }
        // Reads whatever the collector has set so far, so navigation may happen only on a later
        // call. Both flags clear before navigating, so one signal navigates once.
        if (isLowAccuracy && storeSizeForLocationAccuracy) {
            isLowAccuracy = false
            storeSizeForLocationAccuracy = false
            findNavController().navigate(R.id.lowAccuracyScreen)
        }
    }

    override fun configureToolbar(screenState: ScreenState?) {
        // Resets the shared screen state and hides the toolbar for this screen.
        screenState?.reset()
        screenState?.visible?.set(false)
    }

    private fun getBottomNavigationBarHeightForUpsell(): Int {
        val result = 0
        // getIdentifier returns 0 when the system dimension is missing, and the height then falls
        // back to 0.
        val resourceId = resources.getIdentifier(
            NAVIGATION_BAR_HEIGHT,
            DIMEN,
            ANDROID
        )
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else result
    }

    private fun getStatusBarHeightForUpsell(context: Context?): Int {
        val result = 0
        // A null context and a missing resource both give 0.
        if (context == null) {
            return result
        }
        val resourceId = context.resources.getIdentifier(
            STATUS_BAR_HEIGHT,
            DIMEN,
            ANDROID
        )
        if (resourceId > 0) {
            return context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    companion object {
        private const val TAG = "CART SCREEN"
        private const val ONE_SECOND_IN_MILLIS = 1000L
        const val DURATION_IN_MILLIS_500 = 500L
        /**
         * Lives in the companion, so the count is shared by all instances and survives the
         * fragment being recreated. Only 0 lets a scan start a search.
         */
        private var scannedItemCount = 0
        /**
         * Public flag another screen can set; the next onResume pops this screen and clears it.
         */
        var closeSelf: Boolean = false
        private const val NAVIGATION_BAR_HEIGHT = "navigation_bar_height"
        private const val DIMEN = "dimen"
        private const val ANDROID = "android"
        private const val STATUS_BAR_HEIGHT = "status_bar_height"
    }
}
