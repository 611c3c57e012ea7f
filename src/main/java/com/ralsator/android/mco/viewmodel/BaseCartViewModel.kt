/*
 * Keeps a local basket and the server cart in step for the screen view models that extend this
 * class. A change starts in callCreateCart, which stores the new counter through the basket
 * repository and then calls makeCreateCartApiCall. An accepted answer goes through onCartAccepted,
 * which updates cartResponseGlobal and caches the grand total and fees in seDataCache, and then to
 * setCreateCartResponse. A refused answer is routed by its error code. onCreateCartSuccess copies
 * each product's deals into its basket row. Prices arrive in cents, while basket rows keep line
 * totals in dollars.
 */
package com.ralsator.android.mco.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.status.HttpStatus
import auth.TokenManager
import cache2.SecureObjectCache
import com.ralsator.android.mco.constants.APP_NAME
import com.ralsator.android.mco.constants.APP_VERSION
import com.ralsator.android.mco.constants.BASKET_LIMIT_BY_PRICE_ERROR_CODE
import com.ralsator.android.mco.constants.BASKET_LIMIT_BY_QUANTITY_ERROR_CODE
import com.ralsator.android.mco.constants.DELETE_CART_ITEMS
import com.ralsator.android.mco.constants.DELIVERY_FLAG
import com.ralsator.android.mco.constants.DEVICE
import com.ralsator.android.mco.constants.KEY_CREATE_CART_RESPONSE_FEES_DATA
import com.ralsator.android.mco.constants.KEY_CREATE_CART_RESPONSE_GRAND_TOTAL
import com.ralsator.android.mco.constants.MAX_BASKET_AMOUNT
import com.ralsator.android.mco.constants.STORE_ID
import com.ralsator.android.mco.manager.MCOEventTrackingManager
import com.ralsator.android.mco.model.AccountDAO
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.CartResponseDBModel
import com.ralsator.android.mco.model.DealsInfo
import com.ralsator.android.mco.model.profile.CustomerProfileResponse
import com.ralsator.android.mco.model.profile.Profile
import com.ralsator.android.mco.repository.IBasketRepository
import com.ralsator.android.mco.repository.ISCOConfigRepository
import com.ralsator.android.mco.request.CartRequest
import com.ralsator.android.mco.request.McoFeatureRequest
import com.ralsator.android.mco.request.UserProfile
import com.ralsator.android.mco.response.BasketResponse
import com.ralsator.android.mco.response.CartResponse
import com.ralsator.android.mco.response.ClearCartResponse
import com.ralsator.android.mco.response.ConfirmationStationResponse
import com.ralsator.android.mco.response.CreateCartResponse
import com.ralsator.android.mco.response.FeeDistribution
import com.ralsator.android.mco.response.McoFeatureResponse
import com.ralsator.android.mco.response.OrderResponse
import com.ralsator.android.mco.response.ProductDetails
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import okhttp3.Response

/**
 * The cart shared by the scanner, the basket and the tap-to-add screens. The basket lives in the
 * local database; every change is sent to the server as the whole cart (createCart), and the
 * server's answer (prices, deals, totals) comes back through the open hooks below, which each
 * screen's view model turns into its own LiveData.
 */
open class BaseCartViewModel(
    val basketRepo: IBasketRepository?,
    val tokenManager: TokenManager,
    val accountDAO: AccountDAO,
    val scoConfigRepository: ISCOConfigRepository?,
    val seDataCache: SecureObjectCache
) : ViewModel() {

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mcoEventTrackingManager: MCOEventTrackingManager

    /** The last cart the server accepted. */
    @JvmField
    var cartResponseGlobal: CartResponse? = null

    /** The last final-price (basket) answer, read by the checkout screen. */
    @JvmField
    var basketResponseGlobal: BasketResponse? = null

    /**
     * Filled by makeCustomerProfileCall and read by makeCreateCartApiCall. While it is null, the
     * request carries an empty UserProfile, an order count of 0 and sms_verified false.
     */
    @JvmField
    var customerProfile: Profile? = null

    @JvmField
    var storeId: String = STORE_ID

    /** The last placed order, shown on the transaction complete screen. */
    var placeOrderResponseGlobal: OrderResponse? = null

    /** Basket rows removed from the list but not yet removed from the cart (undo), by position. */
    val deletedBasketItem = HashMap<Int, BasketItem>()

    /** The counter each product had before its last change, to roll back a refused change. */
    private val previousProductCounters = HashMap<String, Int>()

    /**
     * Posted true when a create-cart call fails with the quantity limit code; nothing in this
     * class sets it back to false.
     */
    private val _displayBasketAlert = MutableLiveData(false)
    val displayBasketAlert: LiveData<Boolean> get() = _displayBasketAlert

    fun setCartResponseGlobal(cartResponse: CartResponse?) {
        cartResponseGlobal = cartResponse
    }

    fun setBasketResponseGlobal(basketResponse: BasketResponse?) {
        basketResponseGlobal = basketResponse
    }

    fun getCustomerProfile(): Profile? = customerProfile

    fun setCustomerProfile(profile: Profile?) {
        customerProfile = profile
    }

    fun setStoreId(storeId: String) {
        this.storeId = storeId
    }

    // Hooks: each screen's view model publishes these on its own LiveData.

    open fun handleNullOrEmptyForItemsOrCartWithPromoItems(item: BasketItem?) {}

    open fun updateProductDetailsForBasket(item: BasketItem?) {}

    /**
     * Called last in onCreateCartSuccess, after every basket row has been saved.
     */
    open fun updateUI(cartResponse: CartResponse) {}

    open fun updateProductDetails(productDetails: ProductDetails?, cartResponse: CartResponse, items: List<BasketItem>?) {}

    open fun setCreateCartResponse(value: CreateCartResponse) {}

    open fun setCreateCartErrorResponse(value: CreateCartResponse) {}

    open fun setGetCartResponse(value: CreateCartResponse) {}

    open fun setGetCartErrorResponse(value: CreateCartResponse) {}

    open fun setClearCartResponse(value: ClearCartResponse) {}

    open fun setClearCartErrorResponse(value: ClearCartResponse) {}

    open fun setCustomerProfileData(response: CustomerProfileResponse?) {}

    open fun setMcoFeatureResponse(mcoFeatureResponse: McoFeatureResponse) {}

    open fun setMcoFeatureErrorResponse(mcoFeatureErrorResponse: Response?) {}

    open fun setConfirmationStationData(cs_response: ConfirmationStationResponse?) {}

    open fun showFailedToDeleteItemAlert(item: BasketItem?) {}

    open fun getItemDataForStoreSwitch(value: Boolean) {}

    /**
     * Sets the product's counter to productQuantity; the scanner adds to it instead.
     */
    open suspend fun incrementOrUpdateProductCounter(productDetails: ProductDetails, productQuantity: Int, isStoreSwitch: Boolean?) {
        // getBasketItem inserts a row with counter 0 when the product has none, so the first
        // update of a product writes that row twice: an insert, then this update.
        val basketItem = getBasketItem(productDetails)
        basketItem.updatedTime = System.currentTimeMillis()
        setBasketItem(basketItem, productQuantity, productDetails.productPrice)
        basketRepo?.updateBasketItem(basketItem)
    }

    /**
     * The base version only saves the row; overrides can recompute the row before saving it.
     */
    open suspend fun setTotalPriceForBasketItem(basketItem: BasketItem) {
        basketRepo?.updateBasketItem(basketItem)
    }

    // Basket (local database)

    suspend fun getBasketItems(): List<BasketItem>? = basketRepo?.getBasketItems()

    /**
     * Null when there is no repository or the product has no row.
     */
    suspend fun getBasketItemByProductDetails(productDetails: ProductDetails): BasketItem? =
        basketRepo?.getBasketItemByProductId(productDetails)

    /**
     * The basket row of the product; a new one (counter 0) is stored first when there is none.
     */
    suspend fun getBasketItem(productDetails: ProductDetails): BasketItem {
        // An existing row is returned unchanged, with no write.
        getBasketItemByProductDetails(productDetails)?.let { return it }
        // A product without an id is stored under an empty id. The upc falls back to the first
        // entry of upcs, or null when that list is empty.
        val basketItem = BasketItem(
            productID = productDetails.productID ?: "",
            updatedTime = System.currentTimeMillis(),
            upc = productDetails.upc ?: productDetails.upcs.firstOrNull(),
            productDetails = productDetails
        )
        // With no repository both inserts are skipped, but the new row is still returned, so the
        // caller gets a row that was never saved.
        basketRepo?.insertProductDetailsIntoBasket(productDetails)
        basketRepo?.insertBasketItem(basketItem)
        return basketItem
    }

    /**
     * Sets the counter and the line price (value times the unit price in cents, kept in dollars).
     */
    fun setBasketItem(item: BasketItem, value: Int, price: Double) {
        // Line total for value 2 and a unit price of 199 cents: 2 * 199 * 0.01 = 3.98 dollars,
        // subject to double rounding. A counter of 0 gives 0.0.
        item.counter = value
        item.totalPrice = value * price * 0.01
    }

    suspend fun getProductCounter(productDetails: ProductDetails?): Int {
        // A null product, or a product without a basket row, counts as 0.
        if (productDetails == null) return 0
        return getBasketItemByProductDetails(productDetails)?.counter ?: 0
    }

    suspend fun savePreviousProductCounter(productDetails: ProductDetails?) {
        // A product without an id saves nothing.
        val productId = productDetails?.productID ?: return
        previousProductCounters[productId] = getProductCounter(productDetails)
    }

    /**
     * Gives 0 for a product never saved, so a rollback then empties the counter.
     */
    fun getPreviousProductCounter(productDetails: ProductDetails?): Int =
        productDetails?.productID?.let { previousProductCounters[it] } ?: 0

    suspend fun setProductCounter(productDetails: ProductDetails, counter: Int) {
        // Unlike getBasketItem, this never inserts; a product without a row is left alone.
        val basketItem = getBasketItemByProductDetails(productDetails) ?: return
        setBasketItem(basketItem, counter, productDetails.productPrice)
        setTotalPriceForBasketItem(basketItem)
    }

    suspend fun setProductPrice(productDetails: ProductDetails) {
        val basketItem = getBasketItemByProductDetails(productDetails) ?: return
        // Keeps the counter and re-prices the line with the product's current unit price.
        setBasketItem(basketItem, basketItem.counter, productDetails.productPrice)
        setTotalPriceForBasketItem(basketItem)
    }

    suspend fun deleteBasketItem(basketItem: BasketItem) {
        // Removes the row, the product details and the deals, all keyed by productID.
        basketRepo?.deleteBasketItem(basketItem.productID)
        basketRepo?.deleteProductDetails(basketItem.productID)
        basketRepo?.deleteDealsInfo(basketItem.productID)
    }

    fun deleteAllBasketUtems() {
        // Returns before the deletion runs. Rows are deleted one by one, then all deals info.
        // cartResponseGlobal is cleared only after that, and the server cart is not touched.
        viewModelScope.launch {
            getBasketItems()?.forEach { deleteBasketItem(it) }
            basketRepo?.deleteDealsInfo()
            cartResponseGlobal = null
        }
    }

    /**
     * Null when no config is cached, so callers must handle having no limit.
     */
    suspend fun getMaxIndividualQuantity(): Int? = scoConfig()?.maxIndividualQuantity

    /**
     * Reads only the cache and never fetches; with no repository or no cache it gives null.
     */
    private suspend fun scoConfig() =
        if (scoConfigRepository?.hasCache() == true) scoConfigRepository.getScoConfigFromCache() else null

    /**
     * Whether the basket, with this product's current counter and its deals deducted, is over the
     * order limit (dollars; MAX_BASKET_AMOUNT unless the config gives one).
     */
    suspend fun isBasketTotalAmountLimitReachedAfterPromoAmountDeduction(productDetails: ProductDetails): Boolean {
        // The sum is built in cents: totalPrice is in dollars and is multiplied by 100. The
        // product being checked is left out of the sum and is passed on separately with its row.
        var amount = 0.0
        getBasketItems()?.forEach { item ->
            if (item.productID != productDetails.productID) {
                amount += item.totalPrice * 100
            }
        }
        amount = getPricesAfterPromoAmountDeductionIfAny(amount, productDetails,
            getBasketItemByProductDetails(productDetails))
        // Example with a limit of 100: other rows of 40.00 and 15.50 give 5550 cents. If the
        // deduction step returns 10100, then 101.00 > 100 and the result is true. A total exactly
        // at the limit is not over it.
        val limit = scoConfig()?.maxOrderLimit ?: MAX_BASKET_AMOUNT
        return amount * 0.01 > limit
    }

    /**
     * Prefers the in-memory cart, otherwise the total that onCartAccepted cached. clearCart and
     * deleteAllBasketUtems clear only the in-memory cart, so the cached total is what remains
     * after them.
     */
    fun getGrandTotal(): Int? =
        cartResponseGlobal?.grandTotal ?: seDataCache.getObjectFromCache(KEY_CREATE_CART_RESPONSE_GRAND_TOTAL, object : TypeToken<Int>() {})

    /**
     * Takes the fees from the same two sources in the same order and maps totalFees, deposit and
     * eco into the DB model. Gives null when neither source has fees.
     */
    fun getFeesData(): CartResponseDBModel.FeeDistributionDBModel? =
        (cartResponseGlobal?.fees_distribution ?: seDataCache.getObjectFromCache(KEY_CREATE_CART_RESPONSE_FEES_DATA, object : TypeToken<FeeDistribution>() {}))
            ?.run { CartResponseDBModel.FeeDistributionDBModel(totalFees, deposit, eco) }

    fun doesCacheExist(key: String): Boolean = seDataCache.doesObjectExist(key)

    /**
     * One cart entry: a basket row with its counter, or a product with the given quantity.
     */
    fun buildReqParams(
        cartArray: ArrayList<CartRequest.Cart>,
        basketItem: BasketItem?,
        productDetails: ProductDetails?,
        quantity: Int
    ): ArrayList<CartRequest.Cart> {
        // A basket row takes precedence over the product. Rows marked deleted (waiting for undo)
        // or with counter 0 are skipped. The product and its quantity are used only when there is
        // no row, and the quantity is not checked.
        if (basketItem != null) {
            if (!basketItem.isDeleted && basketItem.counter > 0) {
                cartArray.add(CartRequest.Cart(basketItem.productID, basketItem.counter))
            }
        } else if (productDetails?.productID != null) {
            cartArray.add(CartRequest.Cart(productDetails.productID!!, quantity))
        }
        // Returns the same list it was given, after appending to it.
        return cartArray
    }

    // Cart (server)

    /**
     * Stores the product's new counter (the view model decides how quantity applies) and sends
     * the whole basket as the cart. Without a product the basket is sent as it is.
     */
    suspend fun callCreateCart(productDetails: ProductDetails?, quantity: Int, isStoreSwitch: Boolean?) {
        // With no product, the counter step is skipped and callCreateCartApi is used instead of
        // makeCreateCartApiCall.
        if (productDetails == null) {
            callCreateCartApi(null, isStoreSwitch)
            return
        }
        // The counter is saved before the request is built so that the request includes it. The
        // row is then read again so the response carries its saved state.
        incrementOrUpdateProductCounter(productDetails, quantity, isStoreSwitch)
        val basketItem = getBasketItemByProductDetails(productDetails)
        makeCreateCartApiCall(buildReqParamsForCreateCart(null, 0), basketItem, isStoreSwitch)
    }

    /**
     * Sends the basket as it is; an empty basket clears the server cart instead.
     */
    suspend fun makeCreateCartApiCallIfBasketItemsNullOrEmpty(item: BasketItem?, isStoreSwitch: Boolean?) {
        val cart = buildReqParamsForCreateCart(null, 0)
        // clearCart only launches its work, so this returns before the server cart is cleared.
        if (cart.isEmpty()) {
            clearCart(DELETE_CART_ITEMS, item)
        } else {
            makeCreateCartApiCall(cart, item, isStoreSwitch)
        }
    }

    suspend fun makeCreateCartApiCall(cart: List<CartRequest.Cart>, item: BasketItem?, isStoreSwitch: Boolean?) {
        // Without a profile, order_count is 0 and sms_verified is false; without a cached config,
        // upsell is off.
        val request = CartRequest(
            app_name = APP_NAME,
            app_version = APP_VERSION,
            delivery_flag = DELIVERY_FLAG,
            device = DEVICE,
            cart = cart,
            store_id = STORE_ID,
            user_profile = buildUserProfile(),
            order_count = customerProfile?.orders?.selfCheckout ?: 0,
            sms_verified = customerProfile?.is_sms_verified ?: false,
            is_upsell_enabled = scoConfig()?.isUpsellEnabled ?: false
        )
        // With no repository there is no response, so the call takes the error path with code 0.
        val result = basketRepo?.callCreateCart(request)
        val cartResponse = result?.response
        val basketItems = getBasketItems()
        // A cart is accepted only when it has no err and isCartOk does not see a failing status.
        if (cartResponse != null && isCartOk(cartResponse)) {
            onCartAccepted(cartResponse)
            // onCartAccepted runs before the hook, so observers already see the new
            // cartResponseGlobal and cached totals.
            setCreateCartResponse(CreateCartResponse(cartResponse, HttpStatus.ok, basketItems, item, isStoreSwitch))
        } else {
            // The code comes from err, then from details, otherwise 0.
            val code = cartResponse?.err?.code ?: cartResponse?.details?.code ?: 0
            // Each branch is followed by setCreateCartErrorResponse. The price limit goes to the
            // updateProductDetailsForBasket hook, the quantity limit raises the basket alert, and
            // any other code goes to onCreateCartFailure.
            when (code) {
                BASKET_LIMIT_BY_PRICE_ERROR_CODE -> updateProductDetailsForBasket(item)
                BASKET_LIMIT_BY_QUANTITY_ERROR_CODE -> _displayBasketAlert.postValue(true)
                else -> onCreateCartFailure(item)
            }
            setCreateCartErrorResponse(CreateCartResponse(cartResponse, code, basketItems, item, isStoreSwitch))
        }
    }

    fun makeGetCartApiCall(basketItem: BasketItem?) {
        viewModelScope.launch {
            // Uses the same acceptance test as create, but the error code is read only from err,
            // and isStoreSwitch is always false.
            val result = basketRepo?.getCart()
            val cartResponse = result?.response
            val basketItems = getBasketItems()
            if (cartResponse != null && isCartOk(cartResponse)) {
                onCartAccepted(cartResponse)
                setGetCartResponse(CreateCartResponse(cartResponse, HttpStatus.ok, basketItems, basketItem, false))
            } else {
                setGetCartErrorResponse(CreateCartResponse(cartResponse, cartResponse?.err?.code ?: 0, basketItems, basketItem, false))
            }
        }
    }

    /**
     * Applies an accepted cart to the basket: each row gets its deals and discounted price, the
     * product changed last is checked against the limits, and the screen updates.
     */
    suspend fun onCreateCartSuccess(createCartResponse: CreateCartResponse) {
        // A response-less result changes nothing, not even cartResponseGlobal.
        val cartResponse = createCartResponse.response ?: return
        cartResponseGlobal = cartResponse
        val basketItems = getBasketItems()
        // When the cart has neither items nor promo items, the hook runs and the rows keep their
        // previous deals.
        if (cartResponse.items.isNullOrEmpty() && cartResponse.cartWithPromoItems.isNullOrEmpty()) {
            handleNullOrEmptyForItemsOrCartWithPromoItems(createCartResponse.basketItem)
            return
        }
        basketItems?.forEach { basketItem ->
            val deals = cartResponse.cartWithDeals?.firstOrNull { it.ProductId == basketItem.productID }
            val dealsList = deals?.Deals.orEmpty()
            basketItem.hasPromo = dealsList.isNotEmpty()
            basketItem.hasPromos = if (dealsList.isNotEmpty()) 1 else 0
            basketItem.DiscountedPrice = deals?.DiscountedPrice ?: 0
            // Deals without a description are dropped here but kept as "" in DealsInfo. For
            // example, deals with descriptions A and null give description [A] and DealsInfo
            // descriptions ["A", ""].
            basketItem.description = dealsList.mapNotNull { it.Description }
            if (dealsList.isNotEmpty()) {
                // Three parallel lists, in the same order as the deals; a missing SubTotal or
                // ProductType becomes 0.
                val dealsInfo = DealsInfo(
                    basketItem.productID,
                    dealsList.map { it.Description ?: "" }.toMutableList(),
                    dealsList.map { it.SubTotal ?: 0 }.toMutableList(),
                    dealsList.map { it.ProductType ?: 0 }.toMutableList()
                )
                basketItem.dealsInfo = dealsInfo
                basketRepo?.insertDealsInfo(dealsInfo)
            } else {
                basketItem.dealsInfo = null
                basketRepo?.deleteDealsInfo(basketItem.productID)
            }
            basketRepo?.updateBasketItem(basketItem)
        }
        // Passes the product of the item this call was for, or null when there was none.
        updateProductDetails(createCartResponse.basketItem?.productDetails, cartResponse, basketItems)
        updateUI(cartResponse)
    }

    fun clearCart(flow: String, basketItem: BasketItem?) {
        // Runs asynchronously. Only a non-null, successful response clears cartResponseGlobal; the
        // local basket is never touched here.
        viewModelScope.launch {
            val response = basketRepo?.clearCart()
            if (response != null && response.isSuccessful) {
                cartResponseGlobal = null
                setClearCartResponse(ClearCartResponse(flow, basketItem))
            } else {
                setClearCartErrorResponse(ClearCartResponse(flow, basketItem))
            }
        }
    }

    suspend fun makeCustomerProfileCall() {
        val response = basketRepo?.getCustomerProfile()
        // On a failed call or an empty body, customerProfile keeps its old value and the hook
        // receives null.
        val body = if (response?.isSuccessful == true) response.body() else null
        body?.let { customerProfile = it.profile }
        setCustomerProfileData(body)
    }

    suspend fun getMcoFeatures() {
        val response = basketRepo?.getMcoFeatures(McoFeatureRequest(app = APP_NAME, type = "mco", version = APP_VERSION))
        val body = response?.body()
        if (response != null && response.isSuccessful && body != null) {
            setMcoFeatureResponse(body)
        } else {
            // The hook receives the raw OkHttp response, or null when there is no repository.
            setMcoFeatureErrorResponse(response?.raw())
        }
    }

    fun checkConfirmationStationAvailability() {
        viewModelScope.launch {
            val response = basketRepo?.getConfirmationStationData(STORE_ID)
            // On failure or with no repository, the hook receives null.
            setConfirmationStationData(if (response?.isSuccessful == true) response.body() else null)
        }
    }

    /**
     * If reading the status throws, the cart counts as ok, so only err can reject it in that case.
     */
    private fun isCartOk(cartResponse: CartResponse): Boolean =
        cartResponse.err == null &&
            runCatching { cartResponse.statusResponse.statusCode == HttpStatus.ok }.getOrDefault(true)

    private fun onCartAccepted(cartResponse: CartResponse) {
        cartResponseGlobal = cartResponse
        // The grand total is always cached. Fees are cached only when present, so older cached
        // fees stay in place when a newer cart has none.
        seDataCache.saveObjectToCache(KEY_CREATE_CART_RESPONSE_GRAND_TOTAL, cartResponse.grandTotal)
        cartResponse.fees_distribution?.let { seDataCache.saveObjectToCache(KEY_CREATE_CART_RESPONSE_FEES_DATA, it) }
    }

    /**
     * Without a profile, an empty UserProfile is sent and is_guest is left unset.
     */
    private fun buildUserProfile(): UserProfile = UserProfile().apply {
        customerProfile?.let {
            first_name = it.first_name
            last_name = it.last_name
            email = it.email
            phone_number = it.mobile_number.toString()
            customer_id = it.customer_id
            loyalty_id = it.loyalty_id
            is_guest = "N"
        }
    }
}
