/*
 * Holds the state of a product-detail screen. It loads one product's details from the repository
 * on an IO coroutine and publishes the result and a loading flag through LiveData. It also groups
 * that product's related items by flavor and then size, keeping only the items still allowed once
 * basket counts are taken into account. Every update is posted, so observers get it later on the
 * main thread.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository3.ProductDetailsRepository
import app.ui2.AlcoholViewHolder
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductsViewModel(private val productRepository: ProductDetailsRepository) :
    ViewModel() {

    companion object {
        /**
         * Map keys used by prepareRelatedItems when an item's flavor or size is null or empty.
         */
        const val NO_FLAVOR = "NO_FLAVOR"
        const val NO_SIZE = "NO_SIZE"
    }

    private val _productdetailsResponse = MutableLiveData<SENProductDetails?>()
    val productdetailsResponse: LiveData<SENProductDetails?> get() = _productdetailsResponse
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    fun clearProductDetailsData() {
        _productdetailsResponse.postValue(null)
    }

    fun getProductDetails(pid: String?, storeId: String?) {
        // Clearing first means observers see null before any new result, even when the ids are
        // missing.
        clearProductDetailsData()
        // With a missing id, the result stays null and isLoading is not changed.
        if (pid == null || storeId == null)
            return
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            val response = productRepository.getProductDetails(
                storeId,
                pid
            )
            // A null or unsuccessful response only ends loading, leaving the result null.
            if (response != null) {
                if (response.isSuccessful) {
                    _productdetailsResponse.postValue(response)
                    _isLoading.postValue(false)
                } else {
                    _isLoading.postValue(false)

                }
            } else {
                _isLoading.postValue(false)
            }
        }
    }


    /**
     * Returns flavor to size to item, or null when related_items is null or empty. For example,
     * (Mint, 500ml) and (null, 1L) give {"Mint": {"500ml"}, "NO_FLAVOR": {"1L"}}.
     */
    fun prepareRelatedItems(
        response: SENProductDetails?,
        inCartItemsMap: MutableMap<String, SENBasketItem>?
    ): HashMap<String, HashMap<String, SENProductDetails>>? {
        val relatedItems = response?.related_items
        relatedItems?.let { items ->
            if (items.isEmpty()) return null
            val flavorsMap = HashMap<String, HashMap<String, SENProductDetails>>()
            for (item in items) {
                item?.let {
                    val flavorName = item.flavor_name?.ifEmpty { NO_FLAVOR } ?: NO_FLAVOR
                    val sizeName = item.size_value?.ifEmpty { NO_SIZE } ?: NO_SIZE

                    val sizeMap = flavorsMap[flavorName] ?: HashMap()
                    // The flavor entry is stored before the availability check, so a flavor can
                    // map to an empty size map.
                    flavorsMap[flavorName] = sizeMap

                    // Uses the basket count for this product id, or 0 if the product is not in the
                    // basket. Only the first value of computeLimit's pair decides whether the item
                    // is kept.
                    val buyLimitCount = inCartItemsMap?.get(item.product_id)?.count ?: 0
                    val isItemAvailable = AlcoholViewHolder.computeLimit(
                        item.available,
                        item.limit_per_order,
                        item.availableQuantity,
                        buyLimitCount
                    ).first
                    if (isItemAvailable)
                        // A later item with the same flavor and size replaces the earlier one.
                        sizeMap[sizeName] = item
                }
            }
            return flavorsMap
        }
        return null
    }

}
