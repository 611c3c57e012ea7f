/*
 * Searches the current store's products and publishes the outcome in two LiveData values: the
 * matching items, and a flag that is true only when a successful search returned no items. Each
 * call clears both values, cancels any search still running and starts a new one on the IO
 * dispatcher. As a result, only the latest query normally posts results.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository3.ProductDetailsRepository
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SearchProductViewModel(private val productRepository: ProductDetailsRepository) : ViewModel() {
    val searchProduct = MutableLiveData<List<SENProductDetails>>()
    var emptyData = MutableLiveData<Boolean>(false)
    private var searchJob: Job? = null

    fun searchProduct(searchText: String?) {
        // setValue needs the main thread, so searchProduct must be called from it; clearing first
        // lets the UI drop old results before the new ones arrive.
        searchProduct.value = emptyList()
        emptyData.value = false
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val request = SearchProductPost(searchText)
            val storeId = ApplicationConstants.STORE_ID
            // Without a store id no search is made and the empty flag stays false, so the UI shows
            // neither results nor the empty state.
            if (storeId == null) {
                emptyData.postValue(false)
                return@launch
            }
            val model = productRepository.searchProducts(storeId, request)
            // A job cancelled during the suspending call, because a newer query started, stops
            // here so its stale results are not posted.
            if (!isActive) return@launch
            if (model == null) {
                emptyData.postValue(false)
                return@launch
            }
            when (model.isSuccessful) {
                true -> {
                    val items = model.Items
                    // A null or empty list leaves searchProduct at the empty list set at the start
                    // of the call.
                    if (!items.isNullOrEmpty()) {
                        searchProduct.postValue(items)
                    }
                    if (model.Items.isNullOrEmpty()) {
                        emptyData.postValue(true)
                    }
                    else{
                        emptyData.postValue(false)
                    }
                    return@launch
                }
                false -> {
                    emptyData.postValue(false)
                }
            }
        }
    }

}
