/*
 * Runs the self-checkout network flows (product scan lookup, cart creation, cart read and basket
 * fetch) by enqueuing Retrofit calls on phoenixAPIClient and publishing each outcome into its own
 * LiveData holder. The success and error holders are separate, so a screen observes both. Requests
 * and analytics events read store, device and customer data from the shared DataCache. Every
 * callback first passes the response through isTokenExpired; a 401 or 403 posts a
 * McoTokenDataModel naming the failed operation instead of a result, so an observer can refresh
 * the token and retry. phoenixAPIClient must be assigned before any request method runs.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.pelvitec.eleven.selfcheckout.model.BasketItem
import com.pelvitec.eleven.selfcheckout.model.CreateCartDataModel
import com.pelvitec.eleven.selfcheckout.model.McoTokenDataModel
import com.pelvitec.eleven.selfcheckout.model.ProductDetails
import com.pelvitec.eleven.selfcheckout.model.ProductSearchDataModel
import com.pelvitec.eleven.selfcheckout.request.BasketRequest
import com.pelvitec.eleven.selfcheckout.request.CartRequest
import com.pelvitec.eleven.selfcheckout.request.SearchUPCSRequest
import com.ralsator.android.mco.response.SearchUPCSResponse
import com.pelvitec.eleven.selfcheckout.request.UserProfile
import com.pelvitec.eleven.selfcheckout.response.BasketResponse
import com.pelvitec.eleven.selfcheckout.response.CartResponse
import com.pelvitec.eleven.selfcheckout.utils.CreateCartUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pelvitec.eleven.sevenwallet.modules.ApplicationReferenceModule
import lib.app.core.analytics.Analytics
import analytics.AnalyticsTracker
import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient
import com.pelvitec.eleven.sevenwallet.data.DataCache
import core.platform.modules.checkout.network.NetworkStatus

/**
 * Open base class whose LiveData holders and request methods are inherited as they are by
 * subclasses.
 */
open class McoBaseViewModel: ViewModel() {

    /**
     * Assigned inside getItemData just before use, so it is only ever read after that method has
     * set it.
     */
    private lateinit var mixPanelController: Analytics
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException, so
     * the owner must set it before calling getItemData, makeCreateCartApiCall, makeGetCartApiCall
     * or getBasketResponse.
     */
    lateinit var phoenixAPIClient: PhoenixApiClient
    /**
     * Every holder is built with an initial value (null here), so a new observer receives that
     * null at once and must null-check before reading fields.
     */
    private val _productSearchResponse = MutableLiveData<ProductSearchDataModel>(null)
    private val _productSearchErrorResponse = MutableLiveData<ProductSearchDataModel>(null)
    /**
     * Holds the whole ProductSearchDataModel with responseCode filled in, unlike the create-cart
     * code holder, which keeps a bare Int.
     */
    private val _productSearchResponseCode = MutableLiveData<ProductSearchDataModel>(null)
    private val _createCartResponse = MutableLiveData<CreateCartDataModel>(null)
    private val _createCartErrorResponse = MutableLiveData<CreateCartDataModel>(null)
    private val _createCartResponseCode = MutableLiveData<Int>(null)
    private val _getCartResponse = MutableLiveData<CreateCartDataModel>(null)
    private val _getCartErrorResponse = MutableLiveData<CreateCartDataModel>(null)
    private val _getBasketResponse = MutableLiveData<BasketResponse>(null)
    /**
     * Starts at false rather than null; every path in this class that sets it passes true.
     */
    private val _getBasketErrorResponse = MutableLiveData(false)
    /**
     * Receives a McoTokenDataModel whose first field names the call that hit an expired token, for
     * example "createCartApi".
     */
    private val _isTokenExpired = MutableLiveData<McoTokenDataModel>(null)


    /**
     * This holder and the createCart, getCart and basket success holders are exposed as
     * MutableLiveData, so outside code can also write to them; the others are read-only LiveData
     * views.
     */
    val productSearchResponseModel: MutableLiveData<ProductSearchDataModel>
        get() = _productSearchResponse

    val productSearchErrorResponseModel: LiveData<ProductSearchDataModel>
        get() = _productSearchErrorResponse

    val productSearchResponseCodeModel: LiveData<ProductSearchDataModel>
        get() = _productSearchResponseCode

    val createCartResponseModel: MutableLiveData<CreateCartDataModel>
        get() = _createCartResponse

    val createCartErrorResponseModel: LiveData<CreateCartDataModel>
        get() = _createCartErrorResponse

    val createCartResponseCode: LiveData<Int>
        get() = _createCartResponseCode

    val getCartResponseModel: MutableLiveData<CreateCartDataModel>
        get() = _getCartResponse

    val getCartErrorResponseModel: LiveData<CreateCartDataModel>
        get() = _getCartErrorResponse

    val getBasketResponse: MutableLiveData<BasketResponse>
        get() = _getBasketResponse

    val getBasketErrorResponse: LiveData<Boolean>
        get() = _getBasketErrorResponse

    val isTokenExpiredModel: LiveData<McoTokenDataModel>
        get() = _isTokenExpired


    /**
     * Counts the scan in analytics before the request is sent, so failed and unmatched lookups are
     * counted too.
     */
    fun getItemData(upcs: String, isStoreSwitch: Boolean, productQuantity: Int) {
        // The model starts with responseCode 0 and an empty detail list; this same instance
        // travels through the callback and is posted to whichever holder the outcome selects.
        val productSearchData = ProductSearchDataModel(upcs, isStoreSwitch, 0, ArrayList(), productQuantity)
        mixPanelController = Analytics.getInstance()
        mixPanelController.incrementCounter("Number of Scans")
        mixPanelController.incrementSuperProperty("Number of Scans")
        callProductSearchV2(upcs, productSearchData)
    }

    /**
     * Outcomes are routed in this order: an expired token posts "productSearchApi" with the model
     * for a retry, then any non-200 code fills responseCode and goes to the response-code holder,
     * then a 200 with items is mapped and posted as a success, and everything else goes to the
     * error holder. For example, a 404 posts the model with responseCode 404 to
     * productSearchResponseCodeModel.
     */
    private fun callProductSearchV2(upcs: String, productSearchData: ProductSearchDataModel) {
        val mApplication = ApplicationReferenceModule.getApplication()
        val dataCache = DataCache.getDataCache(mApplication!!.applicationContext)
        val call = phoenixAPIClient!!.post(SearchUPCSRequest(upcs))
        call.enqueue(object : Callback<SearchUPCSResponse?> {
            override fun onResponse(call: Call<SearchUPCSResponse?>, response: Response<SearchUPCSResponse?>?) {
                if (isTokenExpired(response)) {
                    setTokenData(McoTokenDataModel("productSearchApi", null, productSearchData.isStoreSwitch, productSearchData))
                } else if (response != null) {
                    if (response.code() != 200) {
                        productSearchData.responseCode = response.code()
                        setProductSearchResponseCode(productSearchData)
                    } else if (response.errorBody() != null) {
                        AnalyticsTracker.trackBarcodeScan(upcs, "response is null", 1, dataCache.storeId)
                        setProductSearchErrorResponse(productSearchData)
                    } else {
                        val `object` = response.body()
                        // A body without an items list counts as a failed lookup and is logged as
                        // a barcode scan with the cached storeId.
                        if (`object` != null && `object`.items != null) {
                            // The search answers the mco module's product; the model keeps this module's, copied field by field.
                            productSearchData.productDetails = `object`.items!!.mapTo(ArrayList()) {
                                // Each item is serialised to JSON and parsed back as
                                // ProductDetails, so only fields whose JSON names match in both
                                // classes carry over; others are left at ProductDetails defaults.
                                Gson().fromJson(Gson().toJson(it), ProductDetails::class.java)
                            }
                            setProductSearchResponse(productSearchData)
                        } else {
                            AnalyticsTracker.trackBarcodeScan(upcs, "response is null", 1, dataCache.storeId)
                            setProductSearchErrorResponse(productSearchData)
                        }
                    }
                } else {
                    setProductSearchErrorResponse(productSearchData)
                }
            }

            // Transport failures, such as no connection or a timeout, post the model with
            // responseCode still 0.
            override fun onFailure(call: Call<SearchUPCSResponse?>, t: Throwable) {
                setProductSearchErrorResponse(productSearchData)
            }
        })
    }

    /**
     * Sends the cart only when the cached basket has at least one item; with an empty basket no
     * request is made and none of the holders is updated.
     */
    fun makeCreateCartApiCall(cart: List<CartRequest.Cart?>?, item: BasketItem?, isStoreSwitch: Boolean) {
        val mApplication = ApplicationReferenceModule.getApplication()
        val dataCache = DataCache.getDataCache(mApplication!!.applicationContext)
        // Carries the cached basket list and the triggering item so observers of either the
        // success or the error holder get the request context back.
        val createCartData = CreateCartDataModel(null, 0, dataCache.basketItems, item, isStoreSwitch)
        if (dataCache.basketItems.size > 0) {
            val request = CartRequest()
            request.setCart(cart)
            request.setStoreId(dataCache.storeId)
            val customerProfile = dataCache.customerProfile
            val userProfile = UserProfile()
            // Without a cached customer profile the request still goes out, with an empty
            // UserProfile and an order count of 0.
            if (customerProfile != null) {
                userProfile.setFirstName(customerProfile.firstName)
                userProfile.setLastName(customerProfile.lastName)
                userProfile.setEmail(customerProfile.emailAddress)
                userProfile.setLoyaltyId(customerProfile.loyaltyId)
                request.setOrderCount(customerProfile.selfCheckoutOrderCount)
            } else {
                request.setOrderCount(0)
            }
            request.setDeviceId(dataCache.deviceId)
            request.setUserProfile(userProfile)
            // Refreshes the NetworkStatus flag from the profile first; when there is no profile,
            // the value stored there by an earlier call is what gets sent.
            if (dataCache.customerProfile != null) {
                NetworkStatus.setSmsVerified(dataCache.customerProfile!!.isSmsVerified)
            }
            request.setSmsVerified(NetworkStatus.getSmsVerified())
            // Upsell is sent as false when no self-checkout config is cached.
            val isUpSellEnabled = if (dataCache.selfCheckoutConfig != null) {
                dataCache.selfCheckoutConfig!!.isUpsellEnabled
            } else {
                false
            }
            request.setUpsellEnabled(isUpSellEnabled)

            val call = phoenixAPIClient!!.post(request)
            call.enqueue(object : Callback<CartResponse?> {
                override fun onResponse(call: Call<CartResponse?>, response: Response<CartResponse?>?) {
                    if (isTokenExpired(response)) {
                        // The retry record keeps the item and the store-switch flag but not the
                        // cart list, so a retry has to supply the cart again.
                        setTokenData(McoTokenDataModel("createCartApi", item, isStoreSwitch, null))
                    } else if (response != null) {
                        // Codes other than 200 and 500 go to createCartResponseCode as a bare
                        // Int, without the CreateCartDataModel.
                        if (response.code() != 200 && response.code() != 500) {
                            setCreateCartResponseCode(response.code())
                        } else {
                            // For a 500 with a parsable error body, the server's
                            // statusDetails.statusCode becomes responseCode; if parsing throws or
                            // statusDetails is null, the exception is caught below and no holder
                            // is updated.
                            if (response.errorBody() != null) {
                                try {
                                    val result = GsonInstrumentation.fromJson(Gson(), response.errorBody()!!.string(), CartResponse::class.java)
                                    if (result != null) {
                                        if (response.code() == 500) {
                                            // The non-null assertion throws NullPointerException
                                            // when statusDetails is absent, which the catch below
                                            // absorbs.
                                            val status = result.statusDetails!!
                                            createCartData.responseCode = status.statusCode
                                            setCreateCartErrorResponse(createCartData)
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else if (response.body() != null) {
                                reportNewRelicForCreateCart(dataCache)
                                createCartData.response = response.body()
                                setCreateCartResponse(createCartData)
                            } else {
                                reportNewRelicForCreateCart(dataCache)
                                // A responseCode of 0 marks that no server status was available,
                                // here because a 200 or 500 came with neither body nor error body.
                                createCartData.responseCode = 0
                                setCreateCartErrorResponse(createCartData)
                            }
                        }
                    } else {
                        reportNewRelicForCreateCart(dataCache)
                        createCartData.responseCode = 0
                        setCreateCartErrorResponse(createCartData)
                    }
                }

                override fun onFailure(call: Call<CartResponse?>, t: Throwable) {
                    val errorBody = t.message
                    // Logs the throwable's message with the customer id, if any, and the store id,
                    // then posts the model with responseCode 0.
                    AnalyticsTracker.logEvent(AnalyticsTracker.tagCreateCartFailure, AnalyticsTracker.buildLogMessage("createCart Failure", errorBody,
                            dataCache.customerProfile?.customerId, dataCache.storeId))
                    createCartData.responseCode = 0
                    setCreateCartErrorResponse(createCartData)
                }
            })
        }
    }

    /**
     * Starts with an empty basket list that is replaced from the response on success; error paths
     * post the model with that empty list and responseCode 0.
     */
    fun makeGetCartApiCall(basketItem: BasketItem?) {
        val mApplication = ApplicationReferenceModule.getApplication()
        val dataCache = DataCache.getDataCache(mApplication!!.applicationContext)
        val createCartData = CreateCartDataModel(null, 0, ArrayList(), basketItem, false)

        val call = phoenixAPIClient!!.cart

        call.enqueue(object : Callback<CartResponse?> {
            override fun onResponse(call: Call<CartResponse?>, response: Response<CartResponse?>?) {
                if (isTokenExpired(response)) {
                    setTokenData(McoTokenDataModel("getCartApi", basketItem, false, null))
                } else if (response != null) {
                    if (response.errorBody() != null) {
                        // The tagGetCart event is logged on this error path and the empty-body
                        // path below before the error model is posted.
                        reportNewRelicForGetCartSuccess(dataCache)
                        setGetCartErrorResponse(createCartData)
                    } else if (response.body() != null) {
                        val result = response.body()
                        val pid = if (dataCache.customerProfile != null) dataCache.customerProfile!!.customerId else null
                        // On success the tagGetCart event carries the HTTP code and the customer
                        // id, or null when no profile is cached.
                        AnalyticsTracker.logEvent(AnalyticsTracker.tagGetCart, AnalyticsTracker.buildLogMessage("GetCart Success", response.code(), pid, dataCache.storeId))

                        if (result is CartResponse) {
                            val cartResponse = result
                            createCartData.response = cartResponse
                            // The basket list observers receive is derived by CreateCartUtils from
                            // the server cart together with the cache, not taken from the response
                            // as it is.
                            val mCartList = CreateCartUtils.getModifiedBasketList(cartResponse, dataCache)
                            createCartData.mBasketList = mCartList
                            setGetCartResponse(createCartData)
                        }
                    } else {
                        reportNewRelicForGetCartSuccess(dataCache)
                        setGetCartErrorResponse(createCartData)
                    }
                } else {
                    reportNewRelicForGetCartSuccess(dataCache)
                    setGetCartErrorResponse(createCartData)
                }
            }

            override fun onFailure(call: Call<CartResponse?>, t: Throwable) {
                // A transport failure posts the error model without logging an event.
                setGetCartErrorResponse(createCartData)
            }
        })
    }

    /**
     * Any failure sets the basket error flag to true; a success needs a non-empty storeId and at
     * least one item. For example, a 200 body with a storeId but an empty items list is treated as
     * an error.
     */
    fun getBasketResponse() {
        val mApplication = ApplicationReferenceModule.getApplication()
        val dataCache = DataCache.getDataCache(mApplication!!.applicationContext)
        // Built synchronously before enqueuing, so an exception while building it is thrown from
        // this method and no request is sent.
        val basketRequest = getBasketRequest(dataCache)

        val call = phoenixAPIClient!!.post(basketRequest)
        call.enqueue(object : Callback<BasketResponse?> {
            override fun onResponse(call: Call<BasketResponse?>, response: Response<BasketResponse?>?) {
                if (isTokenExpired(response)) {
                    setTokenData(McoTokenDataModel("basketResponseCartApi", null, false, null))
                } else if (response != null) {
                    if (response.errorBody() != null) {
                        setBasketErrorResponse(true)
                    } else if (response.body() != null) {
                        val basketResponse = response.body()
                        // TextUtils.isEmpty is true for both null and zero length, so a missing
                        // storeId and a blank one fail alike.
                        if (TextUtils.isEmpty(basketResponse?.storeId) || basketResponse?.items == null
                                || basketResponse.items.isEmpty()) {
                            setBasketErrorResponse(true)
                        } else {
                            setBasketResponse(basketResponse)
                        }
                    } else {
                        setBasketErrorResponse(true)
                    }
                } else {
                    setBasketErrorResponse(true)
                }
            }

            override fun onFailure(call: Call<BasketResponse?>, t: Throwable) {
                setBasketErrorResponse(true)
            }
        })
    }

    /**
     * Depends on dataCache.promoCartResponse for the app name and both cart lists, and on a
     * non-null customerProfile, whose assertion throws NullPointerException when no profile is
     * cached.
     */
    private fun getBasketRequest(dataCache: DataCache): BasketRequest {
        val cartResponse = dataCache.promoCartResponse
        val basketRequest = BasketRequest()
        basketRequest.setStoreId(dataCache.storeId)
        // Fixed delivery and process flags sent with every basket request.
        basketRequest.setDeliveryFlag("S")
        basketRequest.setProcessFlag("C")
        basketRequest.setDeviceId(dataCache.deviceId)
        basketRequest.setAppName(cartResponse.appName)
        basketRequest.setCart(cartResponse.cartItems)
        basketRequest.setCartWithPromoItems(cartResponse.cartWithPromoItems)
        val customerProfile = dataCache.customerProfile!!
        val userProfile = UserProfile()
        // An exception from any setter is swallowed, and the profile is still attached with
        // whatever fields were set before it.
        try {
            userProfile.setPhoneNumber(customerProfile.mobilePhone)
            userProfile.setFirstName(customerProfile.firstName)
            userProfile.setLastName(customerProfile.lastName)
            userProfile.setEmail(customerProfile.emailAddress)
            userProfile.setCustomerId(customerProfile.customerId)
            userProfile.setIsGuest(if (dataCache.guestId == null) "Y" else "N")
            userProfile.setLoyaltyId(customerProfile.loyaltyId)
        } catch (ignored: Exception) {
        }
        basketRequest.setUserProfile(userProfile)
        return basketRequest
    }

    /**
     * Logs the tagCreateCart event with fixed message text; the customer id is null when no
     * profile is cached.
     */
    private fun reportNewRelicForCreateCart(dataCache: DataCache) {
        val customerProfile = dataCache.customerProfile
        AnalyticsTracker.logEvent(AnalyticsTracker.tagCreateCart, AnalyticsTracker.buildLogMessage("createCart Success", "response is null",
                customerProfile?.customerId, dataCache.storeId))
    }

    /**
     * Same shape as the create-cart log, under the tagGetCart tag.
     */
    private fun reportNewRelicForGetCartSuccess(dataCache: DataCache) {
        val customerProfile = dataCache.customerProfile
        AnalyticsTracker.logEvent(AnalyticsTracker.tagGetCart, AnalyticsTracker.buildLogMessage("GetCart Success", "response is null",
                customerProfile?.customerId, dataCache.storeId))
    }

    /**
     * postValue may be called from any thread; LiveData delivers on the main thread, and when
     * several posts land before delivery only the last value reaches observers.
     */
    fun setProductSearchResponse(productSearchDataModel: ProductSearchDataModel) {
        _productSearchResponse.postValue(productSearchDataModel)
    }

    fun setProductSearchErrorResponse(productSearchDataModel: ProductSearchDataModel) {
        _productSearchErrorResponse.postValue(productSearchDataModel)
    }

    fun setProductSearchResponseCode(productSearchDataModel: ProductSearchDataModel) {
        _productSearchResponseCode.postValue(productSearchDataModel)
    }

    /**
     * Assigning value must happen on the main thread or LiveData throws IllegalStateException;
     * Retrofit on Android runs enqueue callbacks on the main thread, which these callers rely on.
     */
    fun setCreateCartResponse(createCartDataModel: CreateCartDataModel) {
        _createCartResponse.value = createCartDataModel
    }

    fun setCreateCartErrorResponse(createCartDataModel: CreateCartDataModel) {
        _createCartErrorResponse.value = createCartDataModel
    }

    /**
     * The parameter carries the HTTP status code despite its name.
     */
    fun setCreateCartResponseCode(createCartDataModel: Int) {
        _createCartResponseCode.value = createCartDataModel
    }

    fun setGetCartResponse(createCartDataModel: CreateCartDataModel) {
        _getCartResponse.value = createCartDataModel
    }

    fun setGetCartErrorResponse(createCartDataModel: CreateCartDataModel) {
        _getCartErrorResponse.value = (createCartDataModel)
    }

    fun setBasketResponse(basketResponse: BasketResponse) {
        _getBasketResponse.value = basketResponse
    }

    /**
     * LiveData notifies observers on every assignment, so posting true again after an earlier true
     * still triggers observers.
     */
    fun setBasketErrorResponse(basketResponse: Boolean) {
        _getBasketErrorResponse.value = basketResponse
    }

    fun setTokenData(mcoTokenDataModel: McoTokenDataModel) {
        // Set on the main thread from the callbacks, so an observer sees the token event before
        // any other result of that same response.
        _isTokenExpired.value = (mcoTokenDataModel)
    }

    // A 401 or 403 means the auth token is no longer valid; it is cleared here
     fun isTokenExpired(response: Response<*>?): Boolean {
        // A null response returns false, so callers fall through to their own null-response
        // branch.
        if (response != null) {
            if (response.code() == 401 || response.code() == 403) {
                val mApplication = ApplicationReferenceModule.getApplication()
                val dataCache = DataCache.getDataCache(mApplication!!.applicationContext)
                // The event is logged with the cached customer and store ids before the token is
                // cleared.
                AnalyticsTracker.logEvent(AnalyticsTracker.TOKEN_EXPIRED_EVENT, AnalyticsTracker.buildLogMessage("token expire", response.code(), dataCache.customerProfile?.customerId, dataCache.storeId))
                dataCache.setAuthToken(null)
                return true
            }
        }
        return false
    }

    companion object {
        private val TAG = McoBaseViewModel::class.java.simpleName
    }
}
