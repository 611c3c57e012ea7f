package com.ralsator.android.mco.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.scandit.datacapture.core.common.geometry.MarginsWithUnit
import com.scandit.datacapture.core.common.geometry.PointWithUnit
import com.scandit.datacapture.core.source.FrameSourceState
import com.ralsator.android.mco.constants.MSP_BAG_PAYMENT_REQUIRED
import com.ralsator.android.mco.constants.STORE_ID
import com.ralsator.android.mco.manager.BarcodeCaptureManager
import com.ralsator.android.mco.manager.MCOAnalyticsManager
import com.ralsator.android.mco.model.AccountDAO
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.CategoryDBModel
import com.ralsator.android.mco.model.profile.CustomerProfileResponse
import com.ralsator.android.mco.repository.IBasketRepository
import com.ralsator.android.mco.repository.ISCOConfigRepository
import com.ralsator.android.mco.repository.ITapToAddRepository
import com.ralsator.android.mco.response.CartResponse
import com.ralsator.android.mco.response.CategoryResponse
import com.ralsator.android.mco.response.ClearCartResponse
import com.ralsator.android.mco.response.CreateCartResponse
import com.ralsator.android.mco.response.McoFeatureResponse
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.response.ProductSearchResponse
import com.ralsator.android.mco.response.SearchUPCSResponse
import com.ralsator.android.secommon.util.Event
import com.google.gson.reflect.TypeToken
import app.status.HttpStatus
import com.scandit.datacapture.core.capture.DataCaptureContext
import com.scandit.datacapture.core.data.FrameData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import permission.PermissionHelper
import com.scandit.datacapture.barcode.capture.BarcodeCapture
import com.scandit.datacapture.barcode.capture.BarcodeCaptureListener
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSession
import auth.TokenManager
import cache2.SecureObjectCache
import com.scandit.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.scandit.datacapture.barcode.data.Barcode
import wallet.WalletConfig
import java.util.ArrayList

/**
 * Every dependency marked nullable is reached through safe calls, so without a capture manager the
 * scanner methods do nothing or return null, and without a basket repository a product search
 * reports an error.
 */
open class CartViewModel(
    private val basketRepository: IBasketRepository?,
    private val tapToAddRepository: ITapToAddRepository?,
    private val barcodeCaptureManager: BarcodeCaptureManager?,
    private val coreConfig: WalletConfig,
    seDataCache: SecureObjectCache,
    tokenManager: TokenManager,
    accountDAO: AccountDAO,
    spmRepository: ISCOConfigRepository?
) : BaseCartViewModel(basketRepository, tokenManager, accountDAO, spmRepository, seDataCache), BarcodeCaptureListener {

    init {
        // Paired with the removal in onCleared, so the capture object does not keep calling back
        // into a ViewModel that has been cleared.
        barcodeCaptureManager?.barcodeCapture?.addListener(this)
    }

    override fun onCleared() {
        // Detaches before the base class is cleared, so no barcode callback arrives while the base
        // class tears down.
        barcodeCaptureManager?.barcodeCapture?.removeListener(this)
        super.onCleared()
    }

    /**
     * Built with an explicit null, so LiveData treats null as a value that was already set and
     * hands it to any observer that attaches before the first scan; observers must handle null.
     */
    private val _barcodeCaptureSession = MutableLiveData<Event<List<Barcode>>>(null)
    /**
     * Written by both onBarcodeScanned and onSessionUpdated, so it holds the latest session the
     * capture reported, including frames with nothing new; read through currentBarcodeSession.
     */
    private var barcodeSession: BarcodeCaptureSession? = null
    private val _categoryResponse = MutableLiveData<Event<CategoryResponse>>(null)
    private val _categoryErrorResponse = MutableLiveData<Event<Boolean>>()
    private val _clearCartResponse = MutableLiveData<Event<ClearCartResponse>>(null)
    /**
     * Unlike its success counterpart, this holds the raw response without an Event wrapper, so
     * each new observer receives the last stored value again.
     */
    private val _clearCartErrorResponse = MutableLiveData<ClearCartResponse>(null)
    private val _productSearchResponse = MutableLiveData<Event<ProductSearchResponse>>(null)
    private val _productSearchErrorResponse = MutableLiveData<Event<ProductSearchResponse>>(null)
    /**
     * Receives searches whose reply counted as successful but whose HTTP code differs from
     * HttpStatus.ok.
     */
    private val _productSearchResponseCode = MutableLiveData<Event<ProductSearchResponse>>(null)
    private val _createCartResponse: MutableLiveData<Event<CreateCartResponse>> = MutableLiveData<Event<CreateCartResponse>>(null)
    val createCartResponseModel: LiveData<Event<CreateCartResponse>> = _createCartResponse
    private val _createCartErrorResponse: MutableLiveData<Event<CreateCartResponse>> = MutableLiveData<Event<CreateCartResponse>>(null)
    val createCartErrorResponseModel: LiveData<Event<CreateCartResponse>> = _createCartErrorResponse
    private val _getCartResponse = MutableLiveData<Event<CreateCartResponse>>(null)
    private val _customerProfileResponse: MutableLiveData<CustomerProfileResponse> = MutableLiveData<CustomerProfileResponse>(null)
    private val _getCartErrorResponse = MutableLiveData<Event<CreateCartResponse>>(null)
    private val _itemsOrCartWithPromoItemsAreNullOrEmpty = MutableLiveData<BasketItem>(null)
    private val _updateProductDetailsForBasket = MutableLiveData<Event<BasketItem?>>(null)
    private val _updateProductDetails = MutableLiveData<Event<ProductDetails?>>(null)
    val updateProductDetails: LiveData<Event<ProductDetails?>> = _updateProductDetails
    private val _itemDataForStoreSwitch = MutableLiveData(false)
    private val _shouldUpdate = MutableLiveData<CartResponse>(null)
    private val _showFailedToDeleteItemAlert = MutableLiveData<BasketItem>(null)
    val showFailedToDeleteItemAlert: LiveData<BasketItem> get() = _showFailedToDeleteItemAlert
    private val _mcoFeatureResponse = MutableLiveData<Event<McoFeatureResponse>>(null)
    private val _mcoFeatureErrorResponse = MutableLiveData<Event<Response?>>(null)
    /**
     * Starts as an empty string, and saveSelectedStore also turns a null store name into an empty
     * string, so this is never null.
     */
    private var selectedStoreFromLocator = ""
    private val _uiSnackBar = MutableLiveData(false)
    val uiSnackBar: LiveData<Boolean> get() = _uiSnackBar
    /**
     * Only changed through setProductSearched; callProductSearchV2 does not update it.
     */
    private var isProductSearched = false

    /**
     * Must be assigned before cameraPermissionAllowed or any capture* method is called, otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var mcoAnalyticsManager: MCOAnalyticsManager

    private fun onTapToAddDataLoadingFailed() {
        setCategoryErrorResponseEventTriggerComplete()
    }

    private fun recordBarcodeFetchFailedEvent(barcode: String) {
        mcoEventTrackingManager.recordProductFetchFailedEvent(barcode, true)
    }

    private fun setCategoryErrorResponseEventTriggerComplete() {
        // Uses postValue, so it can be called off the main thread; several posts made before the
        // main thread runs collapse into the last one.
        _categoryErrorResponse.postValue(Event(true))
    }

    private fun setCategoryResponseEventTriggerComplete(response: CategoryResponse) {
        _categoryResponse.postValue(Event(response))
    }

    private fun setProductSearchErrorResponse(productSearchResponse: ProductSearchResponse) {
        // Assigns value directly, so it must run on the main thread; callProductSearchV2 calls it
        // from viewModelScope, which resumes on the main dispatcher.
        _productSearchErrorResponse.value = Event(productSearchResponse)
    }

    private fun setProductSearchResponse(productSearchResponse: ProductSearchResponse) {
        _productSearchResponse.value = Event(productSearchResponse)
    }

    private fun setProductSearchResponseCode(productSearchResponse: ProductSearchResponse) {
        _productSearchResponseCode.value = Event(productSearchResponse)
        // Every non-ok HTTP code is also recorded as a failed fetch; a null upcs is recorded as an
        // empty string.
        recordBarcodeFetchFailedEvent(productSearchResponse.upcs ?: "")
    }

    /**
     * Sends each outcome to exactly one LiveData: no repository, no reply, an unsuccessful reply
     * or a non-null error body go to the error LiveData; a successful reply with a code other than
     * HttpStatus.ok goes to the response-code LiveData; an ok reply with at least one item goes to
     * the success LiveData together with an analytics event for the first item.
     */
    fun callProductSearchV2(
        upcs: String,
        isStoreSwitch: Boolean,
        productQuantity: Int,
        isFromWeightData: Boolean = false
    ) {
        // Becomes true only when the item list has a first element; while it stays false, the 510
        // fallback below decides where the response goes.
        var isCallSuccessful = false
        // This one object is sent to whichever LiveData receives the outcome, so observers always
        // get back the upcs, store-switch flag and quantity they asked for.
        val response = ProductSearchResponse(
            upcs, isStoreSwitch, 0, ArrayList(), productQuantity
        )

        viewModelScope.launch {
            if (basketRepository == null) {
                setProductSearchErrorResponse(response)
                return@launch
            }

            val productSearchResponse =
                basketRepository.callProductSearchV2(
                    upcs,
                    isStoreSwitch,
                    productQuantity
                )

            if (productSearchResponse != null) {
                // The body is read before the success check, so statusCode is null whenever the
                // body or its statusResponse is null, and a null statusCode never matches 510.
                val productResponse = productSearchResponse.body() as SearchUPCSResponse?
                val statusCode = productResponse?.statusResponse?.statusCode


                if (productSearchResponse.isSuccessful) {
                    if (productSearchResponse.code() == HttpStatus.ok) {
                        if (productSearchResponse.errorBody() == null) {
                            val responseData = productSearchResponse.body() as SearchUPCSResponse?
                            if (responseData?.items != null) {
                                // Assigned even when the list is empty; an empty list leaves
                                // isCallSuccessful false, so the fallback below still runs and the
                                // response carries the empty list.
                                response.productDetails = responseData.items!!
                                responseData.items?.firstOrNull()?.let { productDetails ->
                                    isCallSuccessful = true
                                    setProductSearchResponse(response)
                                    mcoEventTrackingManager.recordProductFetchedFromBarcodeEvent(
                                        barcodeValue = upcs,
                                        productName = productDetails.productName ?: "",
                                        productSlin = productDetails.suiid ?: "",
                                        productId = productDetails.productID ?: "",
                                        hasProductImage = !productDetails.thumbnail.isNullOrEmpty(),
                                        isApiRequest = true
                                    )
                                }
                            }
                            if (!isCallSuccessful) {
                                // A 510 status without a product is still delivered as a search response carrying that code
                                if (statusCode == 510) {
                                    // Example: an ok reply with no items and status code 510 in
                                    // its body gets responseCode 510 and is posted to the success
                                    // LiveData, not the error one.
                                    response.responseCode = 510
                                    setProductSearchResponse(response)
                                } else
                                    setProductSearchErrorResponse(response)
                            }
                        } else {
                            setProductSearchErrorResponse(response)
                        }
                    } else {
                        // The HTTP code is copied into the response so that observers of
                        // productSearchResponseCodeModel can tell which code came back.
                        response.responseCode = productSearchResponse.code()
                        setProductSearchResponseCode(response)
                    }
                } else {
                    setProductSearchErrorResponse(response)
                }
            } else {
                setProductSearchErrorResponse(response)
            }
        }
    }

    fun cameraPermissionAllowed(isAllowed: Boolean) {
        mcoAnalyticsManager.trackCameraScan(isAllowed)
    }

    fun captureScannerScreenExited(
        context: Context,
        isExited: Boolean,
        storeId: String?,
        scannerDuration: Double?
    ) {
        // A null duration means nothing is tracked; otherwise the duration is sent as
        // locationAccuracy and storeId as connectedVia, along with the current Bluetooth
        // permission state.
        scannerDuration?.let {
            mcoAnalyticsManager.trackScannerExited(
                isExited,
                PermissionHelper.hasBluetoothPermissions(context),
                connectedVia = storeId,
                locationAccuracy = it
            )
        }
    }

    /**
     * Same mapping as captureScannerScreenExited, without the exited flag.
     */
    fun captureScannerScreenViewed(context: Context, storeId: String?, scannerDuration: Double?) {
        scannerDuration?.let {
            mcoAnalyticsManager.trackScannerViewed(
                PermissionHelper.hasBluetoothPermissions(context),
                connectedVia = storeId,
                locationAccuracy = it
            )
        }
    }

    /**
     * Same mapping as captureScannerScreenViewed, but recorded as a tap-to-add menu view.
     */
    fun captureTTAMenuViewed(context: Context, storeId: String?, scannerDuration: Double?) {
        scannerDuration?.let {
            mcoAnalyticsManager.trackTTAMenuViewed(
                PermissionHelper.hasBluetoothPermissions(context),
                connectedVia = storeId,
                locationAccuracy = it
            )
        }
    }

    /**
     * Every failure, whether the repository is missing, the result is null, the response is null,
     * the status is unsuccessful or an error response is present, ends in the same
     * categoryErrorResponse Event(true); observers cannot tell these cases apart.
     */
    fun fetchTapToAddData() {
        viewModelScope.launch {
            val productSearchResponse =
                tapToAddRepository?.tapToAddData("subcategory", STORE_ID, 48423)
            if (productSearchResponse != null) {
                // A nullable cast: null passes through, but a response of some other type throws
                // ClassCastException inside the coroutine.
                val productResponse = productSearchResponse.response as CategoryResponse?
                if (productResponse != null) {
                    if (productResponse.statusResponse.isSuccessful) {
                        if (productResponse.errorResponse == null) {
                            setCategoryResponseEventTriggerComplete(productResponse)
                        } else
                            onTapToAddDataLoadingFailed()
                    } else {
                        onTapToAddDataLoadingFailed()
                    }
                } else {
                    onTapToAddDataLoadingFailed()
                }
            } else {
                onTapToAddDataLoadingFailed()
            }
        }
    }

    val barcodeCaptureOverlay: BarcodeCaptureOverlay? get() = barcodeCaptureManager?.barcodeCaptureOverlay

    val barcodeCaptureSession: LiveData<Event<List<Barcode>>>
        get() = _barcodeCaptureSession

    val barcodePointOfInterest: PointWithUnit? get() = barcodeCaptureManager?.pointOfInterest

    val barcodeScanAreaMargins: MarginsWithUnit? get() = barcodeCaptureManager?.scanAreaMargins

    /**
     * Runs the count on the IO dispatcher and returns null when there is no repository.
     */
    suspend fun getBasketCounter(): Int? = withContext(Dispatchers.IO) {
        basketRepository?.getTotalProductCount()
    }

    fun getCartDataForTapToAdd(key: String): String? {
        // The anonymous TypeToken carries the target type String to the cache lookup;
        // getTootTipState does the same for Boolean.
        return seDataCache.getObjectFromCache(key, object : TypeToken<String>() {})
    }

    val categoryErrorResponse: LiveData<Event<Boolean>>
        get() = _categoryErrorResponse

    val categoryResponse: LiveData<Event<CategoryResponse>>
        get() = _categoryResponse

    val clearCartErrorResponse: LiveData<ClearCartResponse>
        get() = _clearCartErrorResponse

    val clearCartResponse: LiveData<Event<ClearCartResponse>>
        get() = _clearCartResponse

    fun getDataCaptureContext(): DataCaptureContext? {
        // The key is refreshed from coreConfig on every call, before the context is returned.
        barcodeCaptureManager?.updateScanDitKey(coreConfig)
        return barcodeCaptureManager?.dataCaptureContext
    }

    val getCartErrorResponseModel: LiveData<Event<CreateCartResponse>>
        get() = _getCartErrorResponse

    val getCartResponseModel: LiveData<Event<CreateCartResponse>>
        get() = _getCartResponse

    val getCutomerProfileModel: LiveData<CustomerProfileResponse>
        get() = _customerProfileResponse

    val itemDataForStoreSwitch: LiveData<Boolean>
        get() = _itemDataForStoreSwitch

    val itemsOrCartWithPromoItemsAreNullOrEmpty: LiveData<BasketItem>
        get() = _itemsOrCartWithPromoItemsAreNullOrEmpty

    /**
     * Exposed as MutableLiveData, so callers can write to it as well as observe it; the same holds
     * for mcoFeatureResponse.
     */
    val mcoFeatureErrorResponse: MutableLiveData<Event<Response?>>
        get() = _mcoFeatureErrorResponse

    val mcoFeatureResponse: MutableLiveData<Event<McoFeatureResponse>>
        get() = _mcoFeatureResponse

    val productSearchErrorResponseModel: LiveData<Event<ProductSearchResponse>>
        get() = _productSearchErrorResponse

    val productSearchResponseCodeModel: LiveData<Event<ProductSearchResponse>>
        get() = _productSearchResponseCode

    val productSearchResponseModel: LiveData<Event<ProductSearchResponse>>
        get() = _productSearchResponse

    fun getSelectedStoreFromLocator() = selectedStoreFromLocator

    val shouldUpdate: LiveData<CartResponse>
        get() = _shouldUpdate

    suspend fun getTapToAddResponseData(): CategoryDBModel? {
        return tapToAddRepository?.getTapToAddResponseFromCache()
    }

    fun getTootTipState(key: String): Boolean? {
        return seDataCache.getObjectFromCache(key, object : TypeToken<Boolean>() {})
    }

    val updateProductDetailsForBasket: LiveData<Event<BasketItem?>>
        get() = _updateProductDetailsForBasket

    override fun handleNullOrEmptyForItemsOrCartWithPromoItems(item: BasketItem?) {
        // Assigns value directly, so the base class must call this on the main thread.
        _itemsOrCartWithPromoItemsAreNullOrEmpty.value = item
    }

    fun isProductSearched(): Boolean {
        return isProductSearched
    }

    /**
     * Null when there is no manager or no capture, as distinct from false for a capture that is
     * paused.
     */
    fun isScanning(): Boolean? = barcodeCaptureManager?.barcodeCapture?.isEnabled

    override fun onBarcodeScanned(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSession,
        data: FrameData
    ) {
        // Capture is disabled before the empty check, so even a callback with no new barcodes
        // leaves scanning paused until resumeScanning is called.
        pauseScanning()
        if (session.newlyRecognizedBarcodes.isEmpty()) {
            return
        }
        barcodeSession = session
        // postValue lets this callback run off the main thread; only sessions with newly
        // recognized barcodes are published or stored here.
        _barcodeCaptureSession.postValue(Event(session.newlyRecognizedBarcodes))
    }

    override fun onObservationStarted(barcodeCapture: BarcodeCapture) {
        // The qualifier selects the listener interface's own implementation, because this class
        // also has BaseCartViewModel as a supertype.
        super<BarcodeCaptureListener>.onObservationStarted(barcodeCapture)
    }

    override fun onObservationStopped(barcodeCapture: BarcodeCapture) {
        super<BarcodeCaptureListener>.onObservationStopped(barcodeCapture)
    }

    override fun onSessionUpdated(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSession,
        data: FrameData
    ) {
        // Keeps the most recent session on every update, so currentBarcodeSession stays current
        // between recognitions.
        barcodeSession = session
    }

    fun pauseScanning() {
        barcodeCaptureManager?.barcodeCapture?.isEnabled = false
    }

    fun recordMCOLaunchedEvent(
        isFromStore: Boolean,
        tutorialCompleted: Boolean,
        storeSwitched: Boolean,
        scannedUPC: String?
    ) {
        // Example: tutorialCompleted false gives "Tutorial" whatever isFromStore is; true with
        // isFromStore gives "Scanner"; true without it gives "OutStore".
        val dcScreenViewEvent = if (tutorialCompleted) if (isFromStore) "Scanner" else "OutStore" else "Tutorial"
        mcoEventTrackingManager.recordMCOLaunchedEvent(
            nextScreen = dcScreenViewEvent,
            hasBagFee = MSP_BAG_PAYMENT_REQUIRED == true,
            storeId = STORE_ID
        )
    }

    fun resetSnackBar() {
        _uiSnackBar.value = false
    }
    fun resumeScanning() {
        val barcodeCapture = barcodeCaptureManager?.barcodeCapture
        // Undoes the pause that onBarcodeScanned applies; without this call no further barcodes
        // are reported.
        barcodeCapture?.isEnabled = true
    }
    fun saveSelectedStore(selectedStoreName: String?) {
        // The store name is written to three places: this field, the shared STORE_ID that
        // fetchTapToAddData and recordMCOLaunchedEvent read, and the base class through
        // setStoreId; null becomes an empty string in each.
        selectedStoreFromLocator = selectedStoreName ?: ""
        STORE_ID = selectedStoreName ?: ""
        setStoreId(selectedStoreName ?: "")
        // The flag stays true until resetSnackBar clears it, so an observer that attaches later
        // still sees it; it must be set on the main thread.
        _uiSnackBar.value = true
    }

    fun saveToLocalData(numOfItemsText: String, totalAmountText: String) {
        // Fixed cache keys; each call replaces the values from the previous one.
        seDataCache.saveObjectToCache("NUM_OF_ITEMS", numOfItemsText)
        seDataCache.saveObjectToCache("VALUE_OF_ITEMS", totalAmountText)
    }

    fun saveToolTipState(key: String, value: Boolean) {
        seDataCache.saveObjectToCache(key, value)
    }

    fun setBarCodeScreenBackgroundDimming(dimming: Float) {
        barcodeCaptureManager?.setDimming(dimming)
    }

    override fun setClearCartErrorResponse(value: ClearCartResponse) {
        // The base-class result setters that use postValue here can be called from background
        // threads.
        _clearCartErrorResponse.postValue(value)
    }

    override fun setClearCartResponse(value: ClearCartResponse) {
        _clearCartResponse.postValue(Event(value))
    }

    override fun setCreateCartErrorResponse(value: CreateCartResponse) {
        _createCartErrorResponse.postValue(Event(value))
    }

    override fun setCreateCartResponse(value: CreateCartResponse) {
        _createCartResponse.postValue(Event(value))
    }

    override fun setCustomerProfileData(response: CustomerProfileResponse?) {
        // Unlike the neighbouring setters, this assigns value directly and needs the main thread;
        // the same holds for updateProductDetails, updateUI and getItemDataForStoreSwitch.
        _customerProfileResponse.value = response
    }

    override fun setGetCartErrorResponse(value: CreateCartResponse) {
        _getCartErrorResponse.postValue(Event(value))
    }

    override fun setGetCartResponse(value: CreateCartResponse) {
        _getCartResponse.postValue(Event(value))
    }

    override fun setMcoFeatureErrorResponse(mcoFeatureErrorResponse: Response?) {
        _mcoFeatureErrorResponse.postValue(Event(mcoFeatureErrorResponse))
    }

    override fun setMcoFeatureResponse(mcoFeatureResponse: McoFeatureResponse) {
        _mcoFeatureResponse.postValue(Event(mcoFeatureResponse))
    }

    fun setProductSearched(productSearched: Boolean) {
        isProductSearched = productSearched
    }

    fun setSelectedStoreFromLocator(store: String) {
        selectedStoreFromLocator = store
    }

    override fun showFailedToDeleteItemAlert(item: BasketItem?) {
        _showFailedToDeleteItemAlert.postValue(item)
    }

    fun startFrameSource() {
        // Safe calls make this a no-op when there is no manager or camera; the camera state
        // changes independently of the capture's enabled flag.
        barcodeCaptureManager?.camera?.switchToDesiredState(FrameSourceState.ON)

    }

    fun stopFrameSource() {
        barcodeCaptureManager?.camera?.switchToDesiredState(FrameSourceState.OFF)
    }

    override fun updateProductDetails(
        productDetails: ProductDetails?,
        cartResponse: CartResponse,
        items: List<BasketItem>?
    ) {
        // Only productDetails reaches observers, wrapped so that it is delivered once.
        _updateProductDetails.value = Event(productDetails)
    }

    override fun updateProductDetailsForBasket(item: BasketItem?) {
        _updateProductDetailsForBasket.postValue(Event(item))
    }

    override fun updateUI(cartResponse: CartResponse) {
        _shouldUpdate.value = cartResponse
    }

    val currentBarcodeSession: BarcodeCaptureSession? get() = barcodeSession

    override fun getItemDataForStoreSwitch(value: Boolean) {
        _itemDataForStoreSwitch.value = value
    }

    /**
     * Runs on the IO dispatcher. The item's counter grows by the quantity, and the value passed to
     * setBasketItem is the quantity alone on a store switch or the new total otherwise; example:
     * counter 2 plus quantity 3 gives 5 and value 5, but value 3 on a store switch.
     */
    override suspend fun incrementOrUpdateProductCounter(
        productDetails: ProductDetails,
        productQuantity: Int,
        isStoreSwitch: Boolean?
    ) {
        withContext(Dispatchers.IO) {
            val basketItem = getBasketItem(productDetails)
            // The timestamp and the scanned flag are set on every call, even when the item already
            // existed.
            basketItem.updatedTime = System.currentTimeMillis()
            basketItem.isScanned = true
            basketItem.counter += productQuantity
            setBasketItem(
                item = basketItem,
                value = if (isStoreSwitch == true) productQuantity else basketItem.counter,
                price = productDetails.productPrice
            )
            // The item is persisted only after setBasketItem has run, so the stored row includes
            // its changes.
            basketRepository?.updateBasketItem(basketItem)
        }
    }

    override suspend fun setTotalPriceForBasketItem(basketItem: BasketItem) {
        // Unlike incrementOrUpdateProductCounter, this does not switch dispatcher and runs on
        // whichever one the caller uses.
        basketRepository?.updateBasketItem(basketItem)
    }
}
