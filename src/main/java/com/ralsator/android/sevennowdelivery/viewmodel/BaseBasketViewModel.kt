/*
 * Holds the delivery basket as LiveData and sends cart updates to the basket repository. Callers
 * build a DeliveryCartRequest from a map of basket items with getPatchCartRequest, then pass it to
 * makePatchCart or makePatchCart2. These run the repository call on the IO dispatcher and, back in
 * viewModelScope, publish the server's cart model, the loading flag and a PatchState. On a
 * successful cart patch, updateProducts rebuilds the basket map from the returned items, so the
 * server's list replaces the local contents. Both patch variants share _patchCartResult and
 * _isLoading and differ only in which age-restricted event stream gets the feedback.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository3.BasketRepository2
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartDBModel
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartRequestUtensils
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartResponse
import com.ralsator.android.sevennowdelivery.viewstate.PatchState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply only the repository. The setters write LiveData.value directly, which LiveData
 * allows only on the main thread, so callers must invoke them from there.
 */
abstract class BaseBasketViewModel(private val basketRepository: BasketRepository2
) : ViewModel() {

    // init cart items
    val _basketItems =
        MutableLiveData<MutableMap<String, SENBasketItem>>(null)
    /**
     * Starts as null, not an empty map, until setBasketItems or updateProducts assigns a map.
     */
    val basketItems: LiveData<MutableMap<String, SENBasketItem>> = _basketItems

    // show spinner on API call
    val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Starts at Default. The three patch methods overwrite it with Success or Failed, and
     * setPatchState can put any state back.
     */
    var _patchCartResult: MutableLiveData<PatchState> = MutableLiveData(PatchState.Default)
    var patchCartResult: LiveData<PatchState> = _patchCartResult

    /**
     * Has no initial value, so observers receive nothing until makePatchCart runs with
     * sendFeedbackBack set. The Event wrapper lets each result be consumed once.
     */
    var _patchCartResultFromAgeRestricted: MutableLiveData<Event<PatchState>> =
        MutableLiveData()
    var patchCartResultFromAgeRestricted: LiveData<Event<PatchState>> =
        _patchCartResultFromAgeRestricted

    /**
     * The same as the stream above, but written only by makePatchCart2.
     */
    var _patchCartResultFromAgeRestricted2: MutableLiveData<Event<PatchState>> =
        MutableLiveData()
    var patchCartResultFromAgeRestricted2: LiveData<Event<PatchState>> =
        _patchCartResultFromAgeRestricted2

    /**
     * Starts as Event(false) and becomes Event(true) only after a successful cart patch. A failed
     * patch does not set it back to false.
     */
    val _isPatchCartSuccess: MutableLiveData<Event<Boolean>> = MutableLiveData(Event(false))
    val isPatchCartSuccess: LiveData<Event<Boolean>> = _isPatchCartSuccess

    /**
     * Holds the cart model returned by the server. It is set to null whenever a patch fails or the
     * response is missing.
     */
    var _deliveryBasketLiveData: MutableLiveData<DeliveryCartDBModel> = MutableLiveData()
    var deliveryBasketLiveData: LiveData<DeliveryCartDBModel> = _deliveryBasketLiveData
    /**
     * Moves the repository call onto the IO dispatcher. If the result is null, the caller's
     * ?.apply skips its whole block and no LiveData changes.
     */
    private suspend fun doPatchCart(request: DeliveryCartRequest): DataResult<DeliveryCartDBModel, DeliveryCartResponse>? {
        return withContext(Dispatchers.IO) {
            basketRepository.updateCart(request)
        }
    }


    /**
     * The utensils counterpart of doPatchCart, with the same IO switch and the same nullable
     * result.
     */
    private suspend fun doPatchCartUtensils(request: DeliveryCartRequestUtensils): DataResult<DeliveryCartDBModel, DeliveryCartResponse>? {
        return withContext(Dispatchers.IO) {
            basketRepository.updateUtensils(request)
        }
    }


    /**
     * Cleared after each successful cart or utensils patch. Nothing in this class adds entries to
     * it.
     */
    val requestList =
        mutableSetOf<DeliveryCartRequest.Item>()
    val requestListUtensils = mutableSetOf<DeliveryCartRequestUtensils.Item>()
    /**
     * Creates one request item per map entry, copying productID and count, with the out-of-stock
     * option defaulting to "REPLACE". For example, {"A": count 2, "B": count 0} with no oosOption
     * gives two items, quantities 2 and 0, both "REPLACE". A null map gives a request with no
     * items.
     */
    fun getPatchCartRequest(
        basketItems: MutableMap<String, SENBasketItem>?,
        oosOption: String? = null
    ): DeliveryCartRequest {
        val stores_items = mutableSetOf<DeliveryCartRequest.Item>()

        if (basketItems != null) {
            for (eachProduct in basketItems) {
                val item = DeliveryCartRequest.Item()
                item.product_id = eachProduct.value.productID
                item.quantity = eachProduct.value.count
                item.product_oos_option = oosOption ?: "REPLACE"
                stores_items.add(item)
            }
        }

        // Every request is tied to the single store ID from ApplicationConstants.
        return DeliveryCartRequest(stores_items, ApplicationConstants.STORE_ID)
    }

    /**
     * The loading flag is raised before the coroutine starts, so the spinner appears at once. The
     * outcome is one of three cases: a successful response, an unsuccessful response, or a missing
     * response.
     */
    fun makePatchCart(
        request: DeliveryCartRequest,
        sendFeedbackBack: Boolean = false
    ) {
        _isLoading.value = true
        this@BaseBasketViewModel.viewModelScope.launch {
            // The result label lets the inner block read the DataResult's model while this refers
            // to the response.
            doPatchCart(request)?.apply result@{
                this.response?.apply {
                    if (this.isSuccessful) {
                        _isLoading.value = false
                        // The model is stored before updateProducts reads its items back from
                        // _deliveryBasketLiveData, so this order must be kept.
                        _deliveryBasketLiveData.value = this@result.model
                        updateProducts(
                            _deliveryBasketLiveData.value?.items
                        )
                        _patchCartResult.value =
                            PatchState.Success
                        _isPatchCartSuccess.value = Event(true)
                        requestList.clear() // Clear the request list after success

                        // Only patches sent with sendFeedbackBack notify the age-restricted
                        // observers, for success and failure alike.
                        if (sendFeedbackBack) {
                            _patchCartResultFromAgeRestricted.value =
                                Event(PatchState.Success)
                        }
                    } else {
                        // An unsuccessful response clears the stored cart model but leaves
                        // basketItems as it was.
                        _deliveryBasketLiveData.value = null
                        _isLoading.value = false
                        _patchCartResult.value = PatchState.Failed

                        if (sendFeedbackBack) {
                            _patchCartResultFromAgeRestricted.value =
                                Event(PatchState.Failed)
                        }
                    }
                } ?: kotlin.run {
                    // A missing response is handled exactly like an unsuccessful one.
                    _deliveryBasketLiveData.value = null
                    _isLoading.value = false
                    _patchCartResult.value = PatchState.Failed

                    if (sendFeedbackBack) {
                        _patchCartResultFromAgeRestricted.value =
                            Event(PatchState.Failed)
                    }
                }
            }
        }
    }

    /**
     * Same flow as makePatchCart, except that feedback goes to _patchCartResultFromAgeRestricted2,
     * so only observers of that second stream hear it.
     */
    fun makePatchCart2(
        request: DeliveryCartRequest,
        sendFeedbackBack: Boolean = false
    ) {
        _isLoading.value = true
        this@BaseBasketViewModel.viewModelScope.launch {
            doPatchCart(request)?.apply result@{
                this.response?.apply {
                    if (this.isSuccessful) {
                        _isLoading.value = false
                        _deliveryBasketLiveData.value = this@result.model
                        updateProducts(
                            _deliveryBasketLiveData.value?.items
                        )
                        _patchCartResult.value =
                            PatchState.Success
                        _isPatchCartSuccess.value = Event(true)
                        requestList.clear() // Clear the request list after success

                        if (sendFeedbackBack) {
                            _patchCartResultFromAgeRestricted2.value =
                                Event(PatchState.Success)
                        }
                    } else {
                        _deliveryBasketLiveData.value = null
                        _isLoading.value = false
                        _patchCartResult.value = PatchState.Failed

                        if (sendFeedbackBack) {
                            _patchCartResultFromAgeRestricted2.value =
                                Event(PatchState.Failed)
                        }
                    }
                } ?: kotlin.run {
                    _deliveryBasketLiveData.value = null
                    _isLoading.value = false
                    _patchCartResult.value = PatchState.Failed

                    if (sendFeedbackBack) {
                        _patchCartResultFromAgeRestricted2.value =
                            Event(PatchState.Failed)
                    }
                }
            }
        }
    }

    /**
     * Scans the current basketItems, not the items argument, for any product that has a promo of
     * type "one_free_item". The last such product found is added to items with count 0, replacing
     * any entry under the same key. For example, if the basket holds P1 with that promo and items
     * is {"P2": 1}, the request sends P2 with quantity 1 and P1 with quantity 0.
     */
    fun makePatchCartAPI(items: MutableMap<String, SENBasketItem>?) {
        val freeItem = SENBasketItem()
        for (item in basketItems.value.orEmpty()) {
            if (item.value.productDetails?.promos != null && item.value.productDetails?.promos!!.isNotEmpty()) {
                if (item.value.productDetails?.promos != null) {
                    for (promo in item.value.productDetails?.promos!!) {
                        if (promo != null && promo.promo_type == "one_free_item") {
                            freeItem.productID = item.value.productID
                            freeItem.count = 0
                            freeItem.productDetails = item.value.productDetails
                        }
                    }
                }

            }
        }

        if (items != null) {
            // productID stays null when no promo matched, so nothing is added. A null items map
            // skips this step and produces an empty request.
            freeItem.productID?.let { items[it] = freeItem }
        }
        makePatchCart(getPatchCartRequest(items))
    }

    /**
     * Resends the whole current basket and asks for age-restricted feedback on the first stream.
     */
    fun makePatchCartOnAddressChange() {
        makePatchCart(getPatchCartRequest(_basketItems.value), true)
    }

    /**
     * Same as above, but the feedback goes to the second stream.
     */
    fun makePatchCartOnAddressChange2() {
        makePatchCart2(getPatchCartRequest(_basketItems.value), true)
    }


    /**
     * Unlike the cart patches, this neither rebuilds basketItems nor sets isPatchCartSuccess. It
     * updates the stored model, the loading flag and patchCartResult.
     */
    fun makePatchCartUtensils(
        request: DeliveryCartRequestUtensils,
    ) {
        _isLoading.value = true
        this@BaseBasketViewModel.viewModelScope.launch {
            doPatchCartUtensils(request)?.apply result@{
                this.response?.apply {
                    if (this.isSuccessful) {
                        _isLoading.value = false
                        _deliveryBasketLiveData.value = this@result.model
                        _patchCartResult.value =
                            PatchState.Success
                        requestList.clear() // Clear the request list after success
                    } else {
                        _deliveryBasketLiveData.value = null
                        _isLoading.value = false
                        _patchCartResult.value = PatchState.Failed
                    }
                } ?: kotlin.run {
                    _deliveryBasketLiveData.value = null
                    _isLoading.value = false
                    _patchCartResult.value = PatchState.Failed
                }
            }
        }
    }

    // to set deliveryBasketLiveData
    fun setDeliveryBasket(deliveryCartDBModel: DeliveryCartDBModel?) {
        _deliveryBasketLiveData.value = deliveryCartDBModel
    }

    // set the basket items
    fun setBasketItems(basketItems: MutableMap<String, SENBasketItem>?) {
        _basketItems.value = basketItems
    }

    /* Setting the value of the patchCart to the value of the patchState. */
    fun setPatchState(patchState: PatchState) {
        _patchCartResult.value = patchState
    }

    // update the products
    fun updateProducts(productDetailsList: List<SENProductDetails>?) {
        this@BaseBasketViewModel.viewModelScope.launch {
            val newBasket = mutableMapOf<String, SENBasketItem>()
            (_basketItems.value as? MutableMap)?.clear()
            newBasket.clear()

            if (productDetailsList != null) {
                for (productDetails in productDetailsList) {
                    val item = SENBasketItem()
                    item.productID = productDetails.product_id
                    // A null quantity is logged and then stored as 0, so the item stays in the
                    // basket.
                    if (productDetails.quantity == null) {
                        Log.w("BaseBasketViewModel", "received quantity as null")
                    }
                    item.count = productDetails.quantity ?: 0
                    item.productDetails = productDetails
                    item.isFreeItem = productDetails.is_free_item
                    val key = productDetails.product_id
                    // Products without a product_id are dropped, and a repeated id keeps the last
                    // one. For example, [A qty 2, no id, A qty 3] becomes {"A": count 3}.
                    if (key != null) {
                        newBasket[key] = item
                    }
                }
            }
            // A null product list still publishes an empty map, not null.
            _basketItems.value = newBasket // Trigger UI update
        }
    }

    var substitutionsUpdated: Boolean = false

}
