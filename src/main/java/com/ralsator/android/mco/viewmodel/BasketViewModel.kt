/*
 * Holds the basket screen's state for a self-checkout flow and exposes it as LiveData streams,
 * most of them wrapping each value in an Event. The streams are filled by coroutines in
 * viewModelScope that call the repository, and by overrides of BaseCartViewModel hooks. Outgoing
 * finalize-cart and order requests are built from cartResponseGlobal and customerProfile, which
 * come from the base class, so their content depends on those values being set before the call.
 * Each repository result goes to a success, error or response-code stream. The class also keeps a
 * QR code retry state and the chosen payment gateway, and it forwards analytics calls to
 * mcoAnalyticsManager, which must be assigned before any capture method runs.
 */
package com.ralsator.android.mco.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import auth.TokenManager

import com.ralsator.android.mco.constants.STORE_ID
import com.ralsator.android.mco.manager.MCOAnalyticsManager
import com.ralsator.android.mco.model.AccountDAO
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.repository.IBasketRepository
import com.ralsator.android.mco.repository.ISCOConfigRepository
import com.ralsator.android.mco.request.BasketRequest
import com.ralsator.android.mco.request.OrderRequest
import com.ralsator.android.mco.request.UserProfile
import com.ralsator.android.mco.response.BasketResponse
import com.ralsator.android.mco.response.CartResponse
import com.ralsator.android.mco.response.ClearCartResponse
import com.ralsator.android.mco.response.ConfirmationStationResponse
import com.ralsator.android.mco.response.CreateCartResponse
import com.ralsator.android.mco.response.OrderResponse
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.response.ProductSearchResponse
import com.ralsator.android.mco.response.SearchUPCSResponse
import com.ralsator.android.mco.view.basket.QrCodeState
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

import app.status.HttpStatus

import cache2.SecureObjectCache

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Response

/**
 * Log tag, used only by the basket value log in getOrderRequest.
 */
private const val TAG = "BASKET VM"

class BasketViewModel(
    private val basketRepository: IBasketRepository?,
    tokenManager: TokenManager,
    accountDAO: AccountDAO,
    repository: ISCOConfigRepository?,
    seDataCache: SecureObjectCache
) : BaseCartViewModel(basketRepository, tokenManager, accountDAO, repository, seDataCache) {

    /**
     * Read only by the capture methods; calling any of them before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mcoAnalyticsManager: MCOAnalyticsManager

    /**
     * The getter reads the backing field at call time, so it is fine that the field is declared
     * further down the class.
     */
    val clearCartErrorResponse: LiveData<Event<ClearCartResponse>>
        get() = _clearCartErrorResponse

    val productSearchErrorResponseModel: LiveData<ProductSearchResponse> get() = _productSearchErrorResponse

    val productSearchResponseCodeModel: LiveData<ProductSearchResponse> get() = _productSearchResponseCode

    val itemsOrCartWithPromoItemsAreNullOrEmpty: LiveData<Event<BasketItem?>> get() = _itemsOrCartWithPromoItemsAreNullOrEmpty

    val placeOrderErrorResponseModel get() = _placeOrderErrorResponse

    val placeOrderResponseModel get() = _placeOrderResponse

    val finalizeCartResponseModel get() = _finalizeCartResponse

    val productSearchResponseModel: LiveData<Event<ProductSearchResponse>> get() = _productSearchResponse

    /**
     * Uses value rather than postValue, so this must be called on the main thread.
     */
    override fun handleNullOrEmptyForItemsOrCartWithPromoItems(item: BasketItem?) {
        _itemsOrCartWithPromoItemsAreNullOrEmpty.value = Event(item)
    }

    override fun updateProductDetailsForBasket(item: BasketItem?) {
        _updateProductDetailsForBasket.value = Event(item)
    }

    override fun updateUI(cartResponse: CartResponse) {
        _shouldUpdate.value = Event(cartResponse)
    }

    /**
     * The create, clear and get-cart setters use postValue, so they may be called from any thread.
     * If two values are posted before the main thread runs, only the last one reaches observers.
     */
    override fun setCreateCartResponse(value: CreateCartResponse) {
        _createCartResponse.postValue(Event(value))

    }

    override fun setClearCartResponse(value: ClearCartResponse) {
        _clearCartResponse.postValue(Event(value))
    }

    override fun setGetCartResponse(value: CreateCartResponse) {
        _getCartResponse.postValue(Event(value))
    }

    override fun setCreateCartErrorResponse(value: CreateCartResponse) {
        _createCartErrorResponse.postValue(Event(value))
    }

    override fun setClearCartErrorResponse(value: ClearCartResponse) {
        _clearCartErrorResponse.postValue(Event(value))
    }

    override fun setGetCartErrorResponse(value: CreateCartResponse) {
        _getCartErrorResponse.postValue(Event(value))
    }

    val createCartResponseModel: LiveData<Event<CreateCartResponse>>
        get() = _createCartResponse

    val createCartErrorResponseModel: LiveData<Event<CreateCartResponse>>
        get() = _createCartErrorResponse

    /**
     * Every backing field that starts with null delivers that null to a new observer, so observers
     * must ignore a null Event.
     */
    private val _itemsOrCartWithPromoItemsAreNullOrEmpty = MutableLiveData<Event<BasketItem?>>(null)

    private val _updateProductDetailsForBasket = MutableLiveData<Event<BasketItem?>>(null)
    val updateProductDetailsForBasket: LiveData<Event<BasketItem?>> get() = _updateProductDetailsForBasket

    private val _updateProductDetails = MutableLiveData<Event<ProductDetails?>>(null)
    val updateProductDetails: LiveData<Event<ProductDetails?>> get() = _updateProductDetails

    /**
     * Stays false until getItemDataForStoreSwitch stores a value.
     */
    private val _itemDataForStoreSwitch = MutableLiveData<Boolean>(false)
    val itemDataForStoreSwitch: LiveData<Boolean>
        get() = _itemDataForStoreSwitch

    /**
     * Holds the payment method network string; null means none has been recorded. It is exposed as
     * MutableLiveData, so outside code can write it too.
     */
    private val _isPaymentMethodAvailable = MutableLiveData<String?>(null)
    val isPaymentMethodAvailable: MutableLiveData<String?>
        get() = _isPaymentMethodAvailable

    fun setPaymentMethodAvailability(paymentMethodNetwork: String?) {
        _isPaymentMethodAvailable.postValue(paymentMethodNetwork)
    }

    private val _createCartResponse =
        MutableLiveData<Event<CreateCartResponse>>(null)

    private val _createCartErrorResponse =
        MutableLiveData<Event<CreateCartResponse>>(null)

    private val _shouldUpdate =
        MutableLiveData<Event<CartResponse>>(null)

    val shouldUpdate: LiveData<Event<CartResponse>> get() = _shouldUpdate

    private val _clearCartResponse =
        MutableLiveData<Event<ClearCartResponse>>(null)

    val clearCartResponse get() = _clearCartResponse


    private val _clearCartErrorResponse =
        MutableLiveData<Event<ClearCartResponse>>(null)

    private val _getCartResponse =
        MutableLiveData<Event<CreateCartResponse>>(null)

    val getCartResponseModel get() = _getCartResponse


    private val _getCartErrorResponse =
        MutableLiveData<Event<CreateCartResponse>>(null)

    val getCartErrorResponseModel: LiveData<Event<CreateCartResponse>> get() = _getCartErrorResponse


    private val _showFailedToDeleteItemAlert =
        MutableLiveData<Event<BasketItem?>>(null)

    val showFailedToDeleteItemAlert get() = _showFailedToDeleteItemAlert

    private val _productSearchResponse =
        MutableLiveData<Event<ProductSearchResponse>>(null)

    private val _productSearchErrorResponse =
        MutableLiveData<ProductSearchResponse>(null)

    private val _productSearchResponseCode =
        MutableLiveData<ProductSearchResponse>(null)

    private val _finalizeCartResponse =
        MutableLiveData<Event<BasketResponse>>(null)

    private val _placeOrderResponse =
        MutableLiveData<Event<OrderResponse>>(null)

    private val _placeOrderErrorResponse =
        MutableLiveData<Event<Response?>>(null)

    /**
     * Starts at None; setQrCodeState moves it between the error and success states.
     */
    private val _qrCodeStateLiveData = MutableLiveData<QrCodeState>(QrCodeState.None)

    val qrCodeState: LiveData<QrCodeState> get() = _qrCodeStateLiveData

    private val _confirmationStationResponse =
        MutableLiveData<Event<ConfirmationStationResponse?>>(null)

    val confirmationStationResponse: LiveData<Event<ConfirmationStationResponse?>> get() = _confirmationStationResponse

    /**
     * Publishes only the product details; the cart response and the basket item list are not used
     * here.
     */
    override fun updateProductDetails(
        productItemResponse: ProductDetails?,
        it: CartResponse,
        basketItems: List<BasketItem>?
    ) {
        _updateProductDetails.value = Event(productItemResponse)
    }


    /**
     * Reads cartResponseGlobal once, so the request reflects the cart at call time. When the cart
     * is null, appName, the cart items and the promo items keep the defaults of BasketRequest.
     */
    private fun getBasketRequest(): BasketRequest {
        val basketRequest = BasketRequest()
        val clonedCartRes = cartResponseGlobal
        basketRequest.storeId = STORE_ID
        basketRequest.deliveryFlag = "S"
        basketRequest.processFlag = "C"
        if (clonedCartRes != null) {
            basketRequest.appName = clonedCartRes.app_name
            basketRequest.setCart(clonedCartRes.items)
            basketRequest.cartWithPromoItems = clonedCartRes.cartWithPromoItems
        }
        // The delivery fee is always sent as the text "0.0" and is not taken from the cart.
        basketRequest.deliveryFee = "0.0"

        // The profile fields and is_guest = "N" are filled only when customerProfile is non-null;
        // otherwise an empty UserProfile is sent.
        val userProfile = UserProfile()
        try {
            if (customerProfile != null) {
                userProfile.phone_number =
                    customerProfile!!.mobile_number.toString()
                userProfile.first_name =
                    customerProfile!!.first_name
                userProfile.last_name =
                    customerProfile!!.last_name
                userProfile.email =
                    customerProfile!!.email
                userProfile.customer_id = customerProfile!!.customer_id
                // TextUtils.isEmpty is true for both null and "", so either value falls back to
                // the customer id on the cart.
                if (TextUtils.isEmpty(customerProfile!!.customer_id)) userProfile.customer_id =
                    cartResponseGlobal?.customer_id
                userProfile.is_guest = "N"
                userProfile.loyalty_id = customerProfile!!.loyalty_id
            }
        } catch (e: java.lang.Exception) {
            // Any exception while copying is only printed, and the request still goes out with
            // whatever profile fields were set before it.
            e.printStackTrace()
        }
        basketRequest.userProfile = userProfile

        return basketRequest
    }

    private fun setFinalizeCartResponse(basketResponse: BasketResponse) {
        _finalizeCartResponse.postValue(Event(basketResponse))
    }

    private fun setPlaceOrderErrorResponse(errorResponse: Response?) {
        _placeOrderErrorResponse.postValue(Event(errorResponse))
    }

    /**
     * A new Event is built for the global copy, so reading it does not mark as handled the Event
     * that observers receive.
     */
    private fun setPlaceOrderResponse(basketResponse: OrderResponse) {
        _placeOrderResponse.postValue(Event(basketResponse))
        placeOrderResponseGlobal = Event(basketResponse).contentIfNotHandled
    }

    /**
     * Uses value, which is safe here because viewModelScope launches on the main dispatcher.
     */
    private fun setProductSearchResponse(productSearchResponse: ProductSearchResponse) {
        _productSearchResponse.value = Event(productSearchResponse)
    }

    private fun setProductSearchErrorResponse(productSearchResponse: ProductSearchResponse?) {
        _productSearchErrorResponse.value = productSearchResponse
    }

    private fun setProductSearchResponseCode(productSearchResponse: ProductSearchResponse?) {
        _productSearchResponseCode.value = productSearchResponse
    }

    /**
     * The request is built before launch, so later changes to the cart or profile do not affect
     * this call. If the repository is null, or the response or its body is null, nothing is posted
     * to any stream.
     */
    fun callFinalizeBasket() {
        val basketRequest = getBasketRequest()

        viewModelScope.launch {
            val basketResponse = basketRepository?.finalizeCart(basketRequest)
            if (basketResponse != null) {
                if (basketResponse.body() != null) {
                    setFinalizeCartResponse(basketResponse.body()!! as BasketResponse)
                }
            }
        }
    }

    /**
     * Observers of every outcome get a ProductSearchResponse carrying the searched UPCs, the
     * store-switch flag and the quantity. It starts with response code 0 and an empty product
     * list.
     */
    fun callProductSearchV2(upcs: String, isStoreSwitch: Boolean, productQuantity: Int) {
        viewModelScope.launch {
            val productDetailsResponse = basketRepository?.callProductSearchV2(upcs, isStoreSwitch, productQuantity)
            val productSearchResponse =
                ProductSearchResponse(upcs, isStoreSwitch, 0, ArrayList<ProductDetails>(), productQuantity)
            if (productDetailsResponse != null) {
                if (productDetailsResponse.isSuccessful) {
                    // isSuccessful covers the whole 2xx range, so a 2xx code other than
                    // HttpStatus.ok goes to the response-code stream with that code filled in.
                    if (productDetailsResponse.code() != HttpStatus.ok) {
                        productSearchResponse.responseCode = productDetailsResponse.code()
                        setProductSearchResponseCode(productSearchResponse)
                    } else if (productDetailsResponse.errorBody() != null) {
                        setProductSearchErrorResponse(productSearchResponse)
                    } else {
                        val searchUPCSResponse =
                            productDetailsResponse.body() as SearchUPCSResponse?
                        if (searchUPCSResponse != null) {
                            // If items is null, the error stream is used. An empty list still
                            // counts as success and is posted with no products.
                            searchUPCSResponse.items?.let {
                                productSearchResponse.productDetails = it
                                setProductSearchResponse(productSearchResponse)
                            } ?: setProductSearchErrorResponse(productSearchResponse)
                        } else {
                            setProductSearchErrorResponse(productSearchResponse)
                        }
                    }
                } else {
                    // Non-2xx responses and a null repository result both go to the error stream
                    // with the unchanged placeholder response.
                    setProductSearchErrorResponse(productSearchResponse)
                }
            } else {
                setProductSearchErrorResponse(productSearchResponse)
            }
        }

    }

    /**
     * The order request is built before launching, and the raw OkHttp response decides success.
     */
    fun placeOrder(paymentTransactionRequestModel: PaymentTransactionRequestModel?, basketVal : Double) {
        val orderRequest = getOrderRequest(paymentTransactionRequestModel, basketVal)

        viewModelScope.launch {
            val orderresponse = basketRepository?.placeOrder(orderRequest)
            val response = orderresponse?.raw()
            if (orderresponse != null && response != null) {
                if (response.isSuccessful) {
                    val paymentresponse = orderresponse.body() as OrderResponse?
                    if (paymentresponse != null) {
                        setPlaceOrderResponse(paymentresponse)
                    } else {
                        // A successful response with no body is reported as a null error, the same
                        // as a null repository result, so observers cannot tell these two cases
                        // apart.
                        setPlaceOrderErrorResponse(null)
                    }
                } else {
                    // The raw response is passed on so observers can read its status code.
                    setPlaceOrderErrorResponse(response)
                }
            } else {
                setPlaceOrderErrorResponse(null)
            }
        }
    }

    /**
     * If convertToUtc returns null, the Kotlin nullable toString() sends the text "null" as the
     * time.
     */
    fun recordOrderPlacedEvent(orderId: String, date: String) {
        val time: LocalDateTime? = DateTimeUtil.convertToUtc(date)
        mcoEventTrackingManager.recordOrderPlacedEvent(orderId, date, time.toString(), true)
    }

    /**
     * An empty string means no gateway has been recorded yet.
     */
    private var paymentGatewayName = ""

    /**
     * The first call records a payment-loaded event. Later calls record a change only when the
     * gateway differs. For example, "A", "A", "B" records loaded(A), then nothing, then
     * changed(B).
     */
    fun setPaymentGatewayName(gateway : String){
        if(paymentGatewayName.isEmpty()){
            mcoEventTrackingManager.recordPaymentLoadedEvent(true, gateway)
            paymentGatewayName = gateway;
        } else {
            if(paymentGatewayName != gateway){
                mcoEventTrackingManager.recordPaymentChangedEvent(gateway)
            }
            paymentGatewayName = gateway;
        }
    }

    /**
     * Uses value, so it must run on the main thread.
     */
    override fun setConfirmationStationData(cs_response: ConfirmationStationResponse?) {
        _confirmationStationResponse.value = Event(cs_response)
    }

    private fun getOrderRequest(
        paymentTransactionRequestModel: PaymentTransactionRequestModel?,
        basketVal : Double
    ): OrderRequest {
        val orderRequest = OrderRequest()
        orderRequest.store_id = STORE_ID
        orderRequest.order_type = "selfcheckout"
        // getLocalTime is called twice, so last_updated and customer_local_time can differ by a
        // few milliseconds.
        orderRequest.last_updated = getLocalTime()
        orderRequest.app_version = "1.0.0"
        orderRequest.app_name = "selfcheckout"
        orderRequest.customer_local_time = getLocalTime()
        orderRequest.delivery_flag = "S"
        Log.d(TAG,"CHECKING BASKET VAL BEFORE adding payment obj " + basketVal)
        // The check is an exact comparison. A basket value of 0.0 sends no payment object, while
        // 12.5 attaches the given model, even if that model is null.
        if(basketVal != 0.0){
            orderRequest.payment = paymentTransactionRequestModel
        }
        // Copies the profile the same way getBasketRequest does, so any change to the mapping
        // needs to be made in both places.
        val userProfile = UserProfile()
        try {
            if (customerProfile != null) {
                userProfile.phone_number =
                    customerProfile!!.mobile_number.toString()
                userProfile.first_name =
                    customerProfile!!.first_name
                userProfile.last_name =
                    customerProfile!!.last_name
                userProfile.email =
                    customerProfile!!.email
                userProfile.customer_id = customerProfile!!.customer_id
                if (TextUtils.isEmpty(customerProfile!!.customer_id)) userProfile.customer_id =
                    cartResponseGlobal?.customer_id
                userProfile.is_guest = "N"
                userProfile.loyalty_id = customerProfile!!.loyalty_id
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        orderRequest.user_profile = userProfile
        return orderRequest
    }


    /**
     * Builds a new formatter on each call, using the device's default time zone and locale, and
     * returns text such as "2024-01-05 09:03:07.042" in that pattern.
     */
    private fun getLocalTime(): String? {
        val now = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        return sdf.format(now)
    }

    /**
     * Produces a retry sequence for failures. Starting from None, a failure gives FirstError, a
     * second failure gives SecondError, and a third gives FirstError again. Any success jumps to
     * Success. The branch reads value, which does not yet include a change that has been posted
     * but not yet applied.
     */
    fun setQrCodeState(state: Boolean) {
        if (state) {
            _qrCodeStateLiveData.postValue(QrCodeState.Success)
        } else {
            if (_qrCodeStateLiveData.value == QrCodeState.FirstError) {
                _qrCodeStateLiveData.postValue(QrCodeState.SecondError)
            } else if (_qrCodeStateLiveData.value == QrCodeState.None) {
                _qrCodeStateLiveData.postValue(QrCodeState.FirstError)
            } else {// SecondError or Success: a new failure starts again at FirstError
                _qrCodeStateLiveData.postValue(QrCodeState.FirstError)
            }
        }
    }

    /**
     * Posts None so the next failure starts again at FirstError.
     */
    fun clearQrCodeState() {
        _qrCodeStateLiveData.postValue(QrCodeState.None)
    }

    override suspend fun incrementOrUpdateProductCounter(
        productsItemResponse: ProductDetails,
        productQuantity: Int,
        isStoreSwitch: Boolean?
    ) {
        // Runs the basket item update and the repository write on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val basketItem =
                getBasketItem(
                    productsItemResponse,
                )

            basketItem.updatedTime = System.currentTimeMillis()

            // The counter is assigned productQuantity rather than added to. An item asked to hold
            // 3 ends with counter 3, whatever count it held before.
            basketItem.counter = productQuantity

            setBasketItem(
                basketItem!!,
                if (isStoreSwitch == true) productQuantity else basketItem.counter,
                productsItemResponse.productPrice
            )

            // The item is persisted only after setBasketItem has applied the quantity and price;
            // with a null repository nothing is saved.
            basketRepository?.updateBasketItem(basketItem)
        }
    }


    /**
     * Only persists the item; the total is expected to be set on basketItem before this is called.
     */
    override suspend fun setTotalPriceForBasketItem(basketItem: BasketItem) {
        basketRepository?.updateBasketItem(basketItem)
    }

    /**
     * Uses postValue, so it can be called from background coroutines.
     */
    override fun showFailedToDeleteItemAlert(basketItem: BasketItem?) {
        _showFailedToDeleteItemAlert.postValue(Event(basketItem))
    }

    /**
     * Uses value, so it must be called on the main thread.
     */
    override fun getItemDataForStoreSwitch(isItemDataForStoreSwitch: Boolean) {
        _itemDataForStoreSwitch.value = isItemDataForStoreSwitch
    }


    // Analytics
    fun captureProductConfirmedBasket(
        channel: String,
        productName: String,
        productId: String,
        productUpc: String,
        productSku: String,
        productAddMethod: String,
        productQuantity: String,
        screenName: String,
        quantityUpdated: String
    ) {
        // Passes all arguments through unchanged; the texts are not validated here.
        mcoAnalyticsManager.trackProductConfirmedBasket(
            channel,
            productName,
            productId,
            productUpc,
            productSku,
            productAddMethod,
            productQuantity,
            screenName,
            quantityUpdated
        )
    }

    /**
     * Value and size are passed as text exactly as the caller formats them.
     */
    fun captureBasketViewed(channel: String, basketValue: String, basketSize: String) {
        mcoAnalyticsManager.trackBasketViewed(channel, basketValue, basketSize)
    }

    fun capturePurchaseComplete(
        channel: String,
        paymentType: String, isFuelPurchase: Boolean, isOpenWalletPayment: Boolean,
        orderId: String, transactionAmount: String,
        fuelExceedBasketFuelPurchase: Boolean, totalCost: String,
        subTotal: String, tax: String, localTime: String, basketSize: String,
        basketValue: String, additionalFees: String, isFuelPayment: Boolean
    ) {
        // Passes the fifteen arguments on in the same order they are received.
        mcoAnalyticsManager.trackPurchaseComplete(
            channel,
            paymentType, isFuelPurchase, isOpenWalletPayment,
            orderId, transactionAmount,
            fuelExceedBasketFuelPurchase, totalCost,
            subTotal, tax, localTime, basketSize,
            basketValue, additionalFees, isFuelPayment
        )
    }

    /**
     * Forwards the error code as given.
     */
    fun captureTransactionReceiptViewed(errorCode: Int) {
        mcoAnalyticsManager.trackTransactionReceiptViewed(errorCode)
    }

    fun captureCheckoutViewed(
        channel: String,
        basketValue: String,
        basketSize: String,
        paymentAdded: String,
        paymentType: String
    ) {
        // Passes the payment fields through as the caller's text.
        mcoAnalyticsManager.trackCheckoutViewed(
            channel,
            basketValue,
            basketSize,
            paymentAdded,
            paymentType
        )
    }

    /**
     * Takes no arguments and only records that the QR confirmation was viewed.
     */
    fun captureQrConfirmationViewed() {
        mcoAnalyticsManager.trackQrConfirmationViewed()
    }


}
