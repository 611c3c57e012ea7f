/*
 * Holds the delivery basket screen state: most user actions, such as adding or removing products,
 * entering promo or referral codes, leaving a driver note, choosing utensils or setting a shipping
 * address, become a repository or API call, and the outcome is posted to LiveData that the screen
 * observes. Cart item changes share one Handler. It delays each patch by a few milliseconds and
 * drops any patch still pending, so a burst of taps sends only the last request. Server responses
 * replace _deliveryBasketLiveData and, through storeInLocal and updateSearchProduct, _basketItems.
 * hasBasketUpdated compares a fresh cart against the snapshot in
 * ApplicationConstants.localCopyBasket and records the differences in
 * ApplicationConstants.productsBasketUpdated. The utensil choice, shopping mode, five-minute flag
 * and locally built basket are kept in SecureObjectCache under fixed string keys.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.ApiService
import cache2.SecureObjectCache
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.OrderDetailsResponse
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.AddPromoRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartDBModel
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartRequestUtensils
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartResponse
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryInstructionTypeRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DriverTipRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.ReferralCodeRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.ReferralX
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.RequestResult
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.ShippingX
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.UserProfileRequest
import com.ralsator.android.sevennowdelivery.model.location.userlocation.UserLocationPatch
import com.ralsator.android.sevennowdelivery.model.pickup.Store
import com.ralsator.android.sevennowdelivery.model.pickup.storepatch.StoreLocationPatch
import com.ralsator.android.sevennowdelivery.model.subscription.MelroNoItemsResponse
import com.ralsator.android.sevennowdelivery.request.MelroNoItemsRequest
import com.ralsator.android.sevennowdelivery.viewstate.PatchState
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.repository3.BasketRepository2
import app.ui2.AlcoholViewHolder

/**
 * Uses BasketRepository2 for cart calls, SecureObjectCache for values kept across screens, and
 * ApiService directly for the free-items lookup.
 */
class DeliveryBasketViewModel(
    private val repository: BasketRepository2,
    private val seDataCache: SecureObjectCache,
    private val deliveryServices: ApiService
) : BaseBasketViewModel(repository) {

    /**
     * Debounce window in milliseconds for the Handler below. A cart patch scheduled within 10 ms
     * of the previous one replaces it.
     */
    private var delay: Long = 10
    /**
     * Shared by updateProductInCart and checkoutWithUtensil. Each call first removes every pending
     * callback, so a newer patch of either kind cancels an older one that has not run yet.
     * Handler() binds to the looper of the thread that creates the ViewModel.
     */
    private val waitingTime: Handler = Handler()
    /**
     * Three-state result of the last addPromo call. It holds "NONE" until a successful response
     * lists coupons, then "TRUE" if the entered code came back applied and "FALSE" otherwise.
     * Callers read it directly; it is not observable.
     */
    var invalidCode: String? = "NONE"
    /**
     * Uses the same "NONE"/"TRUE"/"FALSE" scheme for addReferralCode, set from the redemption flag
     * of the returned referral.
     */
    var invalidReferralCode: String = "NONE"
    /**
     * Points at localBasket after getSEProductsInBasket runs, so it is the same map object, not a
     * snapshot.
     */
    var cacheBasketItems: Map<String, SENBasketItem>? = null


    /**
     * Products added through addProduct, keyed by product id. getSEProductsInBasket writes it to
     * the cache and clearCart empties it.
     */
    var localBasket = mutableMapOf<String, SENBasketItem>()

    /**
     * Set to true when a promo request starts and to false after success. It is set to true again
     * after a failed response, so true alone does not mean loading.
     */
    var _addPromoProgress = MutableLiveData<Boolean>()
    var addPromoProgress: LiveData<Boolean> = _addPromoProgress

    /**
     * Follows the same convention as addPromoProgress: false only after a successful driver note
     * update.
     */
    var _driverNoteProgress = MutableLiveData<Boolean>()
    var driverNoteProgress: LiveData<Boolean> = _driverNoteProgress


    /**
     * Receives one Loading event and then Success or Error for each addDeliveryInstructionType
     * call that gets a response.
     */
    var _deliveryInstructionTypeProgress = MutableLiveData<Event<RequestResult>>()
    var deliveryInstructionTypeProgress: LiveData<Event<RequestResult>> =
        _deliveryInstructionTypeProgress

    /**
     * Follows the same true/false convention as addPromoProgress, for referral codes.
     */
    var _addReferralProgress = MutableLiveData<Boolean>()
    var addReferralProgress: LiveData<Boolean> = _addReferralProgress

    private val _melroNoItems = MutableLiveData<MelroNoItemsResponse>()

    val melroNoItems: LiveData<MelroNoItemsResponse>
        get() = _melroNoItems

    /**
     * A separate target for getDeliveryBasketETA, so an ETA refresh does not overwrite the main
     * basket LiveData.
     */
    private var _deliveryBasketEtaLiveData = MutableLiveData<DeliveryCartDBModel>()
    var deliveryBasketEtaLiveData: LiveData<DeliveryCartDBModel> = _deliveryBasketEtaLiveData


    var _preSelectedStore = MutableLiveData<Store>()
    var preSelectedStore: LiveData<Store> = _preSelectedStore

    var _selectedStore = MutableLiveData<Store>()
    var selectedStore: LiveData<Store> = _selectedStore

    var _patchShippingDetails = MutableLiveData<Event<PatchState>>()
    var patchShippingDetails: LiveData<Event<PatchState>> = _patchShippingDetails

    var _patchCallInProgress = MutableLiveData<Boolean>()
    var patchCallInProgress: LiveData<Boolean> = _patchCallInProgress

    private var _setModuleDataForStoreLocatorFlow = MutableLiveData<Event<StoreLocationPatch>>()
    var setModuleDataForStoreLocatorFlow: LiveData<Event<StoreLocationPatch>> =
        _setModuleDataForStoreLocatorFlow


    /**
     * Mirrors the utensil_required cache entry. It must stay declared above the init block, which
     * posts to it through isChecked().
     */
    private val _isChecked: MutableLiveData<Boolean> = MutableLiveData(false)

    var _patchShippingInAddressOptions = MutableLiveData<Boolean>()
    var patchShippingInAddressOptions: LiveData<Boolean> = _patchShippingInAddressOptions

    /**
     * Seeded through the shoppingMode getter during construction. That getter also writes the
     * delivery default to the cache when no mode is stored.
     */
    private val _preselectedShoppingMode = MutableLiveData(shoppingMode)
    var preselectedShoppingMode: LiveData<String> = _preselectedShoppingMode

    /**
     * Starts true. saveFiveMinutesToDataCache later posts whatever the cache returns for
     * is_five_minutes.
     */
    private val _isFiveMinutesFromLastCall: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Runs after the property initializers above, so _isChecked exists when the cached utensil
     * flag is posted. Every new instance resets is_five_minutes to true in the cache.
     */
    init {
        utensilRequiredFromCache()
        seDataCache.saveObjectToCache(
            "is_five_minutes",
            true
        )
    }

    /**
     * Reads the stored utensil choice and posts it, defaulting to false when nothing was cached.
     */
    private fun utensilRequiredFromCache() {
        val utensilRequiredFromCache: Boolean =
            seDataCache.getObjectFromCache(
                "utensil_required",
                object : TypeToken<Boolean>() {}) ?: false
        isChecked().postValue(utensilRequiredFromCache)
    }

    /**
     * Sends the utensil flag on the IO dispatcher, which is why only postValue is used. On success
     * the returned cart model replaces the basket LiveData.
     */
    fun addDeliveryInstructionType(utensil_required: Boolean) {
        _deliveryInstructionTypeProgress.postValue(Event(RequestResult.Loading))
        val addInstructionTypeRequest = DeliveryInstructionTypeRequest(utensil_required)
        viewModelScope.launch(Dispatchers.IO) {
            val deliveryBasketResponse =
                repository.updateInstructions(addInstructionTypeRequest)
            val deliveryCartResponse =
                (deliveryBasketResponse?.response as DeliveryCartResponse?)
            deliveryCartResponse?.let {
                if (deliveryCartResponse.isSuccessful) {
                    _deliveryInstructionTypeProgress.postValue(
                        Event(
                            RequestResult.Success
                        )
                    )
                    _deliveryBasketLiveData.postValue(deliveryBasketResponse.model)
                } else {
                    _deliveryInstructionTypeProgress.postValue(
                        Event(
                            RequestResult.Error
                        )
                    )
                }
            }
        }
    }

    /**
     * Wraps the note in ShippingX and sends it through updateDriverTip. A failed response posts
     * null to the basket LiveData and leaves the progress flag true.
     */
    fun addDriverNote(driverNote: String) {
        // Uses setValue, so callers must be on the main thread.
        _driverNoteProgress.value = true
        val shipping = ShippingX(driverNote)
        val addReferralRequest = DriverTipRequest(shipping)
        viewModelScope.launch {
            val deliveryBasketResponse =
                repository.updateDriverTip(addReferralRequest)
            val deliveryCartResponse =
                (deliveryBasketResponse?.response as DeliveryCartResponse?)
            deliveryCartResponse?.let {
                if (deliveryCartResponse.isSuccessful) {
                    _driverNoteProgress.postValue(false)
                    _deliveryBasketLiveData.postValue(deliveryBasketResponse.model)
                } else {
                    _deliveryBasketLiveData.postValue(null)
                    _driverNoteProgress.postValue(true)
                }
            }
        }
    }

    /**
     * Sends only this product, as a one-entry map, through makePatchCartAPI, then records it in
     * localBasket. A null product_id gives an empty map and nothing is stored locally.
     */
    fun addProduct(
        productDetails: SENProductDetails,
        quantity: Int,
    ) {
        // canAddItem returns true for every product, so this branch is always taken.
        if (canAddItem(productDetails)) {
            val seBasketItem =
                SENBasketItem().apply {
                    productID = productDetails.product_id
                    available = productDetails.available
                    count = quantity
                    this.productDetails = productDetails
                }
            val tempBasket = mutableMapOf<String, SENBasketItem>().apply {
                productDetails.product_id?.let {
                    put(
                        it,
                        seBasketItem
                    )
                }
            }
            makePatchCartAPI(tempBasket)
            productDetails.product_id?.let {
                localBasket.put(
                    it,
                    seBasketItem
                )
            }
        }
    }

    /**
     * Resets invalidCode to "NONE" before the request, so a result left over from an earlier code
     * is not read while this one is pending.
     */
    fun addPromo(promoRequest: String) {
        _addPromoProgress.value = true
        invalidCode = "NONE"
        val addPromoRequest = AddPromoRequest(listOf(promoRequest))
        viewModelScope.launch {
            val deliveryBasketResponse =
                repository.updatePromo(addPromoRequest)
            val deliveryCartResponse =
                (deliveryBasketResponse?.response as DeliveryCartResponse?)
            deliveryCartResponse?.let {
                if (deliveryCartResponse.isSuccessful) {
                    _addPromoProgress.postValue(false)
                    _deliveryBasketLiveData.postValue(deliveryBasketResponse.model)
                    val availablePromoCodes =
                        (deliveryBasketResponse.model as DeliveryCartDBModel?)?.coupon_code_response
                    availablePromoCodes?.let {
                        // Scans the returned coupons. An applied coupon whose name matches the
                        // input, ignoring case, sets "TRUE" and stops the scan; every other coupon
                        // sets "FALSE". Example: with coupons [SAVE5 applied, FREE1 not applied],
                        // input "save5" gives "TRUE" at the first entry and input "free1" ends at
                        // "FALSE". An empty or null list leaves "NONE".
                        for (promoCode in availablePromoCodes.indices) {
                            if (availablePromoCodes[promoCode].coupon_applied == true) {
                                if (availablePromoCodes[promoCode].coupon_name?.lowercase()
                                        .equals(promoRequest.lowercase())
                                ) {
                                    invalidCode = "TRUE"
                                    break
                                }
                            }
                            invalidCode = "FALSE"
                        }
                    }
                } else {
                    _deliveryBasketLiveData.postValue(null)
                    _addPromoProgress.postValue(true)
                }
            }
        }
    }

    /**
     * Follows the same flow as addPromo, but sends a ReferralCodeRequest through
     * updateReferralCode.
     */
    fun addReferralCode(promoRequest: String) {
        _addReferralProgress.value = true
        invalidReferralCode = "NONE"
        val referralCode = ReferralX(promoRequest)
        val addReferralRequest = ReferralCodeRequest(referralCode)
        viewModelScope.launch {
            val deliveryBasketResponse =
                repository.updateReferralCode(addReferralRequest)
            val deliveryCartResponse =
                (deliveryBasketResponse?.response as DeliveryCartResponse?)
            deliveryCartResponse?.let {
                if (deliveryCartResponse.isSuccessful) {
                    _addReferralProgress.postValue(false)
                    _deliveryBasketLiveData.postValue(deliveryBasketResponse.model)
                    val promoCode =
                        (deliveryBasketResponse.model as DeliveryCartDBModel?)?.referral
                    // A null referral or redemption_response counts as not redeemed and gives
                    // "FALSE".
                    if (promoCode?.redemption_response?.redeemed == true) {
                        invalidReferralCode = "TRUE"
                    } else {
                        invalidReferralCode = "FALSE"
                    }
                } else {
                    _deliveryBasketLiveData.postValue(null)
                    _addReferralProgress.postValue(true)
                }
            }
        }
    }

    /**
     * Appends to the shared requestList and schedules a debounced patch of that whole set, not
     * just this item.
     */
    fun addingProduct(
        productDetails: SENProductDetails,
        quantity: Int,
        showToast: Boolean = false
    ) {
        requestList.add(
            DeliveryCartRequest.Item(
                productDetails.product_id,
                quantity
            )
        )
        updateProductInCart(requestList, showToast)
    }

    /**
     * Returns the first basket entry, in map iteration order, whose product has a promo with
     * promo_type "one_free_item". Returns (false, null) when no entry matches or the basket
     * LiveData has no value.
     */
    fun checkFreeItemInBasket(): Pair<Boolean, SENBasketItem?> {
        basketItems.value?.forEach { (productID, productValue) ->
            if (productValue.productDetails?.promos?.isNotEmpty() == true) {
                productValue.productDetails?.promos?.forEach { promo ->
                    promo?.let {
                        if (it.promo_type == "one_free_item") {
                            return Pair(true, productValue)
                        }
                    }
                }
            }
        }
        return Pair(false, null)
    }

    /**
     * Both requests are built here, but only one is sent. With true, requestListUtensils is
     * patched with the flag through makePatchCartUtensils; with false, requestList goes through
     * makePatchCart. The choice is cached as utensil_required so a new ViewModel restores it.
     */
    fun checkoutWithUtensil(utensils: Boolean) {
        val requestUtensils =
            DeliveryCartRequestUtensils(
                requestListUtensils,
                ApplicationConstants.STORE_ID,
                utensils
            )
        val requestUtensil = DeliveryCartRequest(requestList, ApplicationConstants.STORE_ID)

        if (utensils) {
            seDataCache.saveObjectToCache("utensil_required", utensils)
            _isLoading.postValue(true)
            isChecked().postValue(utensils)
            // Cancels any pending cart patch, including one queued by updateProductInCart, before
            // scheduling this one.
            waitingTime.removeCallbacksAndMessages(null)
            waitingTime.postDelayed({ makePatchCartUtensils(requestUtensils) }, delay)
        } else {
            seDataCache.saveObjectToCache("utensil_required", utensils)
            _isLoading.postValue(true)
            isChecked().postValue(utensils)
            waitingTime.removeCallbacksAndMessages(null)
            waitingTime.postDelayed({ makePatchCart(requestUtensil) }, delay)
        }
    }

    /**
     * Sets every item count to zero, sends a quantity-0 patch for those items, then empties both
     * the basket map and localBasket.
     */
    fun clearCart() {
        if (_basketItems.value != null) {
            for (item in _basketItems.value!!) {
                item.value.count = 0
            }
        }
        // The clear request is built before the map is emptied below. Reversing the order would
        // send an empty item set.
        if (!_basketItems.value.isNullOrEmpty()) {
            makePatchCart(getClearCartRequest(_basketItems.value))
        }
        if (_basketItems.value != null) {
            // Mutating the map in place posts no new LiveData value, so observers see the change
            // only when another value is emitted.
            _basketItems.value?.clear()
        }
        localBasket.clear()
    }

    /**
     * Sends the profile request and clears _isLoading whatever the outcome. The returned cart
     * model is not posted.
     */
    fun getBasketCart(request: UserProfileRequest) {
        _isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val getBasketResponse = repository.updateBasketCart(request)
            val getBasketCartResponse = getBasketResponse?.response as DeliveryCartResponse?
            getBasketCartResponse?.let {
                if (getBasketCartResponse.isSuccessful) {
                    _isLoading.postValue(false)
                } else {
                    _isLoading.postValue(false)
                }
            }
        }
    }

    /**
     * The JVM name avoids a clash with the getter generated for the cacheBasketItems property,
     * which has the same signature. Java callers use loadCacheBasketItems.
     */
    @JvmName("loadCacheBasketItems")
    fun getCacheBasketItems(): MutableMap<String, SENBasketItem>? {
        // Called for its side effect of writing localBasket to the cache, so the value read back
        // reflects the current local basket.
        getSEProductsInBasket()
        return seDataCache.getObjectFromCache(
            "cache_basket_items_data", null
        )
    }

    /**
     * Does a full cart refresh: success posts the model, failure posts null, and _isLoading is
     * cleared either way.
     */
    fun getCart() {
        _isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val deliveryBasketResponse = repository.getCart()
            val deliveryCartResponse =
                (deliveryBasketResponse?.response as DeliveryCartResponse?)
            deliveryCartResponse?.let {
                if (deliveryCartResponse.isSuccessful) {
                    _isLoading.postValue(false)
                    _deliveryBasketLiveData.postValue(deliveryBasketResponse.model)
                } else {
                    _deliveryBasketLiveData.postValue(null)
                    _isLoading.postValue(false)
                }
            }
        }
    }

    /**
     * Turns every basket entry into a quantity-0 item whose product_oos_option is optionOOs, or
     * "REPLACE" when that is null. A null or empty map yields a request with no items.
     */
    fun getClearCartRequest(
        requestList: MutableMap<String, SENBasketItem>?,
        optionOOs: String? = null
    ): DeliveryCartRequest {
        val clearCartItemsList = mutableSetOf<DeliveryCartRequest.Item>()
        requestList?.entries?.forEach { pair ->
            clearCartItemsList.add(
                DeliveryCartRequest.Item(
                    product_id = pair.value.productID,
                    quantity = 0,
                    product_oos_option = optionOOs
                        ?: "REPLACE"
                )
            )
        }

        return DeliveryCartRequest(clearCartItemsList, ApplicationConstants.STORE_ID)
    }

    /**
     * Makes the same getCart call as getCart, but posts to the ETA LiveData and leaves _isLoading
     * untouched.
     */
    fun getDeliveryBasketETA() {
        viewModelScope.launch(Dispatchers.IO) {
            val deliveryBasketResponse = repository.getCart()
            val deliveryCartResponse =
                (deliveryBasketResponse?.response as DeliveryCartResponse?)
            deliveryCartResponse?.let {
                if (deliveryCartResponse.isSuccessful) {
                    _deliveryBasketEtaLiveData.postValue(deliveryBasketResponse.model)
                } else {
                    _deliveryBasketEtaLiveData.postValue(null)
                }
            }
        }
    }

    /**
     * Asks the API which free items apply to the given products under subscription subId. Nothing
     * is sent while STORE_ID is null.
     */
    fun getMelroNoFreeItems(subId: String, basketItems: List<SENProductDetails>) {
        _isLoading.postValue(true)

        val items = mutableListOf<MelroNoItemsRequest.Item>()
        for (item in basketItems) {
            items.add(
                MelroNoItemsRequest.Item(
                    product_id = item.product_id,
                    quantity = item.quantity
                )
            )
        }
        ApplicationConstants.STORE_ID?.let {
            val melroNoItemsRequest = MelroNoItemsRequest(items, it, subId)
            viewModelScope.launch(Dispatchers.IO) {
                // Reads the raw API response. A non-successful response or an empty body leaves
                // _melroNoItems unchanged.
                val deliveryBasketResponse = deliveryServices.getMelroNoItems(melroNoItemsRequest)
                if (deliveryBasketResponse.isSuccessful) {
                    deliveryBasketResponse.body()?.let {
                        setMelroNoItemsResponse(it)
                    }
                }
                // Cleared after the call returns, whether or not it succeeded.
                _isLoading.postValue(false)
            }
        }
    }


    /**
     * Reads the current value synchronously, so it can lag behind a postValue from
     * getMelroNoFreeItems that has not been delivered yet.
     */
    fun getMelroNoItemsResponse(): List<SENProductDetails>? {
        return _melroNoItems.value?.items
    }

    private val _deliveryOrderDetails = MutableLiveData<OrderDetailsResponse>()
    val deliveryOrderDetails: LiveData<OrderDetailsResponse> get() = _deliveryOrderDetails

    /**
     * Holds true while loading and after any failure; it becomes false only after a successful
     * response.
     */
    val deliveryOrderDetailsProgress: MutableLiveData<Boolean> = MutableLiveData()
    fun getOrderDetails(orderId: String) {
        deliveryOrderDetailsProgress.value = true
        viewModelScope.launch {
            val orderDetailsResponseResult = repository.getOrderDetails(orderId)
            val orderDetailsResponse =
                (orderDetailsResponseResult as OrderDetailsResponse?)
            orderDetailsResponse?.let {
                if (orderDetailsResponse.isSuccessful) {
                    deliveryOrderDetailsProgress.postValue(false)
                    _deliveryOrderDetails.postValue(orderDetailsResponse)
                } else {
                    deliveryOrderDetailsProgress.postValue(true)
                }
            } ?: deliveryOrderDetailsProgress.postValue(true)

        }
    }

    /**
     * Caches localBasket under cache_basket_items_data and returns its items as a list in map
     * order.
     */
    fun getSEProductsInBasket(): List<SENBasketItem> {
        localBasket?.let {
            cacheBasketItems = localBasket
            seDataCache.saveObjectToCache(
                "cache_basket_items_data",
                cacheBasketItems
            )
        }
        val items: MutableList<SENBasketItem> = mutableListOf()
        for (item in localBasket.entries.iterator()) {
            items.add(item.value)
        }
        return items
    }

    /**
     * Returns the cached mode. When none is stored it falls back to "delivery" and writes that
     * default to the cache, so the first read has a side effect.
     */
    val shoppingMode: String get() {
        val mode: String? = seDataCache.getObjectFromCache(
            "SHOPPING_MODE",
            object : TypeToken<String>() {})
        if (!mode.isNullOrBlank()) {
            return mode
        }
        setDeliveryMode()
        return SHOPPING_MODE.DELIVERY.mode
    }

    /**
     * Set to false after hasBasketUpdated gets a successful cart and to true after a failed one.
     */
    var compareProgressBar = MutableLiveData<Boolean>()

    /**
     * Fetches the cart and reports whether any item must change: unavailable, short of stock,
     * repriced, or alcoholic with a blacklisted address. Each change goes into
     * ApplicationConstants.productsBasketUpdated, which is cleared first. Returns false when the
     * call fails or returns null.
     */
    suspend fun hasBasketUpdated(alcoholBlacklistedAddress: Boolean?): Boolean {
        ApplicationConstants.productsBasketUpdated.clear()
        // Passing a new SupervisorJob makes that job, rather than viewModelScope's job, the parent
        // of this async.
        val scope = viewModelScope.async(SupervisorJob() + Dispatchers.IO) {
            var basketUpdated = false
            val result = repository.getCart()
            val getDeliveryResponse = result?.response as DeliveryCartResponse?
            getDeliveryResponse?.let {
                if (getDeliveryResponse.isSuccessful) {
                    compareProgressBar.postValue(false)
                    _deliveryBasketLiveData.postValue(result.model)
                    val items = (result.model as DeliveryCartDBModel?)?.items
                    items?.let { productDetails ->
                        for (database in productDetails) {
                            // An item whose availability is false or unknown adds a quantity-0
                            // entry for the server product.
                            if (database.available == false || database.available == null) {
                                ApplicationConstants.productsBasketUpdated.add(
                                    DeliveryCartRequest.Item(
                                        product_id = database.product_id,
                                        quantity = 0
                                    )
                                )
                                basketUpdated = true
                            }
                            // Compares against the snapshot saved by storeInLocal on the previous
                            // call. When that snapshot is null or empty, only availability is
                            // checked.
                            if (ApplicationConstants.localCopyBasket?.isNotEmpty() == true) {
                                for (seBasketItem in ApplicationConstants.localCopyBasket!!) {
                                    // Pairs where stock or price is missing on either side are
                                    // skipped.
                                    if (database.availableQuantity != null && seBasketItem.productDetails?.quantity != null && database.price != null && seBasketItem.productDetails?.price != null) {
                                        // One product can add up to three entries. Example: local
                                        // quantity 3, server availableQuantity 2, same price and a
                                        // non-blacklisted address add one entry with quantity 2.
                                        // If the price also differs, a second entry with quantity
                                        // 3 follows.
                                        if (database.product_id == seBasketItem.productID && (database.availableQuantity < seBasketItem.productDetails?.quantity!! || (database.price != seBasketItem.productDetails?.price) || (alcoholBlacklistedAddress == true))
                                        ) {
                                            if (database.availableQuantity < seBasketItem.productDetails?.quantity!!) {
                                                ApplicationConstants.productsBasketUpdated.add(
                                                    DeliveryCartRequest.Item(
                                                        product_id = seBasketItem.productDetails?.product_id,
                                                        quantity = database.availableQuantity
                                                    )
                                                )
                                                basketUpdated = true
                                            }
                                            if (database.price != seBasketItem.productDetails?.price) {
                                                ApplicationConstants.productsBasketUpdated.add(
                                                    DeliveryCartRequest.Item(
                                                        product_id = seBasketItem.productDetails?.product_id,
                                                        quantity = seBasketItem.productDetails?.quantity
                                                    )
                                                )
                                                basketUpdated = true
                                            }
                                            // Reached only when the outer condition holds; any
                                            // alcohol-tagged product then gets a quantity-0 entry.
                                            if (seBasketItem.productDetails != null && AlcoholViewHolder.hasAlcoholTags(
                                                    seBasketItem.productDetails!!
                                                )
                                            ) {
                                                ApplicationConstants.productsBasketUpdated.add(
                                                    DeliveryCartRequest.Item(
                                                        product_id = seBasketItem.productDetails?.product_id,
                                                        quantity = 0
                                                    )
                                                )
                                                basketUpdated = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Refreshes _basketItems and the snapshot from the response's items for
                        // the next comparison. This runs only when the model has a non-null item
                        // list.
                        storeInLocal(getDeliveryResponse.items)
                    }
                } else {
                    _deliveryBasketLiveData.postValue(null)
                    compareProgressBar.postValue(true)
                }
            }
            basketUpdated
        }
        return scope.await()
    }


    /**
     * Re-reads the cached mode into the preselected mode LiveData.
     */
    fun initializeDeliveryMode() {
        _preselectedShoppingMode.postValue(shoppingMode)
    }

    /**
     * Returns true when the basket holds at least one entry.
     */
    fun isBasketFull(): Boolean {
        val items: Map<String, SENBasketItem>? = basketItems.value
        return (items != null && items.entries.isNotEmpty())
    }

    fun isChecked() = _isChecked

    fun isFiveMinutesFromLastCall() = _isFiveMinutesFromLastCall

    /**
     * Patches the shipping address and store together with the current basket. Loading is posted
     * first. Progress is cleared on every outcome, and each failure posts Failed.
     */
    fun patchShippingDetails(
        userLocationPatch: UserLocationPatch?,
        storeLocationPatch: StoreLocationPatch
    ) {
        // Loading is queued with postValue while the progress flag below is set at once with
        // setValue, so this method must be called on the main thread.
        _patchShippingDetails.postValue(Event(PatchState.Loading))
        _patchCallInProgress.value = true

        viewModelScope.launch {
            val basketItems: MutableMap<String, SENBasketItem>? =
                _basketItems?.value
            val deliveryCartRequest =
                getPatchCartRequest(basketItems)
            val patchOrderResponse = repository.updateUserLocation(
                userLocationPatch,
                storeLocationPatch, deliveryCartRequest
            )
            val patchOrder =
                (patchOrderResponse?.response) as DeliveryCartResponse?

            if (patchOrderResponse != null && patchOrder != null) {
                if (patchOrder.isSuccessful) {
                    // Uses setValue rather than postValue, so the next line reads the new model
                    // immediately and passes its items to updateProducts.
                    _deliveryBasketLiveData.value = patchOrderResponse.model
                    val items = _deliveryBasketLiveData.value?.items
                    updateProducts(items)
                    _patchShippingDetails.postValue(Event(PatchState.Success))
                    _patchCallInProgress.value = false
                } else {
                    _patchCallInProgress.value = false
                    _patchShippingDetails.postValue(Event(PatchState.Failed))
                }
            } else {
                _patchCallInProgress.value = false
                // A null response also clears the basket LiveData; a failed response does not.
                _deliveryBasketLiveData.value = null
                _patchShippingDetails.postValue(Event(PatchState.Failed))
            }
        }
    }


    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun patchShippingDetailsInAddressOptions(postValue: Boolean) {
        _patchShippingInAddressOptions.value = postValue
    }

    /**
     * Adds a quantity-0 entry for each product to the shared requestList and schedules one
     * debounced patch for all of them.
     */
    fun removeProducts(productDetailsList: List<SENProductDetails>, showToast: Boolean = false) {
        productDetailsList.forEach {

            requestList.add(
                DeliveryCartRequest.Item(
                    it.product_id,
                    0
                )
            )
        }
        updateProductInCart(requestList, showToast)
    }

    /**
     * Posts the value read back from the cache rather than the argument, so the LiveData reflects
     * what the cache holds.
     */
    fun saveFiveMinutesToDataCache(isFiveMinutes: Boolean) {
        seDataCache.saveObjectToCache(
            "is_five_minutes",
            isFiveMinutes
        ) //saving for 5 minutes response in cache
        isFiveMinutesFromLastCall().postValue(
            seDataCache.getObjectFromCache(
                "is_five_minutes",
                null
            )
        )
    }

    /**
     * Only writes the cache; initializeDeliveryMode refreshes preselectedShoppingMode.
     */
    fun setDeliveryMode(mode: String = SHOPPING_MODE.DELIVERY.mode) {
        seDataCache.saveObjectToCache("SHOPPING_MODE", mode)
    }

    fun setMelroNoItemsResponse(response: MelroNoItemsResponse) {
        _melroNoItems.postValue(response)
    }

    fun setModuleDataForStoreLocatorFlow(
        storeLocationPatch: StoreLocationPatch
    ) {
        _setModuleDataForStoreLocatorFlow.value = Event(storeLocationPatch)
    }

    fun setPickUpAsPreselectedShoppingMode() {
        _preselectedShoppingMode.postValue(SHOPPING_MODE.PICKUP.mode)
    }

    /**
     * Toggles the mode: delivery becomes pickup, and pickup or no value becomes delivery. It reads
     * .value, which may not yet include a pending postValue.
     */
    fun setPreselectedDeliveryMode() {
        if (preselectedShoppingMode.value == SHOPPING_MODE.DELIVERY.mode) {
            _preselectedShoppingMode.postValue(SHOPPING_MODE.PICKUP.mode)
        } else {
            _preselectedShoppingMode.postValue(SHOPPING_MODE.DELIVERY.mode)
        }
    }

    fun setSelectedStore(selectedStore: Store) {
        _selectedStore.value = selectedStore
    }

    /**
     * Drops any pending patch and schedules makePatchCart for the whole set after delay, so calls
     * within 10 ms collapse into the last one. _isLoading is set now, before the patch runs.
     */
    fun updateProductInCart(
        requestList: MutableSet<DeliveryCartRequest.Item>,
        showToast: Boolean = false
    ) {
        val setItems: DeliveryCartRequest =
            DeliveryCartRequest(requestList, ApplicationConstants.STORE_ID)
        _isLoading.postValue(true)
        waitingTime.removeCallbacksAndMessages(null)
        waitingTime.postDelayed({ makePatchCart(setItems, showToast) }, delay)
    }

    /**
     * Rebuilds the basket from search results, keeping products that have both a quantity and an
     * id, and posts it as the whole basket. A null list posts an empty map.
     */
    fun updateSearchProduct(items: List<SENProductDetails>?) {
        val localCopySearchBasket: MutableMap<String, SENBasketItem> = mutableMapOf()
        localCopySearchBasket.clear()
        items?.let {
            for (product in items.indices) {
                if (items[product].quantity != null) {
                    val seBasketItem =
                        SENBasketItem().apply {
                            productID = items[product].product_id
                            available = items[product].available
                            count = items[product].quantity
                            productDetails = items[product]
                            isFreeItem = items[product].is_free_item
                        }
                    items[product].product_id?.let {
                        localCopySearchBasket.put(
                            it,
                            seBasketItem
                        )
                    }
                }
            }
        }
        _basketItems?.postValue(localCopySearchBasket)
    }

    /**
     * Keeps products that have a quantity and an id, posts them keyed by id as the basket, and
     * replaces ApplicationConstants.localCopyBasket with a new list for the next hasBasketUpdated.
     * An item without a quantity builds an empty SENBasketItem that is then dropped.
     */
    private fun storeInLocal(items: List<SENProductDetails>?) {
        val availableProduct: MutableList<SENBasketItem> = mutableListOf()
        val localCopyBasket: MutableMap<String, SENBasketItem> = mutableMapOf()
        availableProduct.clear()
        items?.let {
            for (product in items.indices) {
                val seBasketItem =
                    SENBasketItem().apply {
                        if (items[product].quantity != null) {
                            productID = items[product].product_id
                            count = items[product].quantity
                            productDetails = items[product]
                            isFreeItem = items[product].is_free_item
                            if (items[product].product_id != null) {
                                availableProduct.add(this)
                            }
                            items[product].product_id?.let {
                                localCopyBasket.put(
                                    it,
                                    this
                                )
                            }
                        }
                    }
            }
        }
        _basketItems?.postValue(localCopyBasket)
        // Clears the old list before the new one is assigned; the new list is a separate copy of
        // availableProduct.
        ApplicationConstants.localCopyBasket?.clear()
        ApplicationConstants.localCopyBasket = availableProduct.toMutableList()
    }

    private fun canAddItem(it: SENProductDetails): Boolean {
        return true
    }

    /**
     * shoppingMode and setDeliveryMode store these mode strings in the cache under SHOPPING_MODE.
     */
    enum class SHOPPING_MODE(val mode: String) {
        DELIVERY(
            "delivery"
        ),
        PICKUP(
            "pickup"
        ),
    }
}
