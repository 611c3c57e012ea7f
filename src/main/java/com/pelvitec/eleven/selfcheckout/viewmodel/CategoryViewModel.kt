/*
 * Loads the tap-to-add subcategory list from the server and reports the outcome either through
 * LiveData or through DataCache. fetchTapToAddData builds a request from the cached store id and
 * the config's category id, logs the request parameters, marks SelfCheckoutAPI as loading and
 * enqueues the call. The callback sorts the result into token expiry, failure or success. Where
 * results go depends on SelfCheckoutAPI.useDataCache, which both the success path and
 * onTapToAddDataLoadingFailed check.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call as ApiCall
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResponse
import com.pelvitec.eleven.selfcheckout.model.SubCategoryItemDataModel
import com.pelvitec.eleven.selfcheckout.model.server.CategoryResponseSM
import com.pelvitec.eleven.selfcheckout.request.CategoryRequest
import com.pelvitec.eleven.sevenwallet.modules.ApplicationReferenceModule
import com.pelvitec.eleven.selfcheckout.DateConverter
import analytics.AnalyticsTracker
import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI
import com.pelvitec.eleven.sevenwallet.data.DataCache
import java.io.IOException
import javax.inject.Inject

class CategoryViewModel : ViewModel() {

    /**
     * Starts null and holds the last successful category response when results are not kept in
     * DataCache.
     */
    private val _categoryResponse = MutableLiveData<CategoryResponseSM?>(null)
    private val _categoryErrorResponse = MutableLiveData(false)
    private val _onSubCategoryItemClicked = MutableLiveData<SubCategoryItemDataModel?>(null)
    /**
     * Becomes true when a response comes back with status 401 or 403.
     */
    private val _isTokenExpired = MutableLiveData(false)


    val categoryResponse: LiveData<CategoryResponseSM?> get() = _categoryResponse
    val categoryErrorResponse: LiveData<Boolean> get() = _categoryErrorResponse
    val onSubCategoryItemClickedModel: LiveData<SubCategoryItemDataModel?> get() = _onSubCategoryItemClicked
    val isTokenExpired: LiveData<Boolean> get() = _isTokenExpired

    /**
     * Set by the injection in init, so it is ready before any fetch.
     */
    @Inject
    lateinit var phoenixAPIClient: PhoenixApiClient

    init {
        DateConverter.getComponent().inject(this)
    }

    companion object {
        /**
         * Facet level sent in every category request and in its analytics log.
         */
        private const val FACET_LEVEL = "subcategory"

        private val TAG = CategoryViewModel::class.java.simpleName
    }

    fun onSubCategoryItemClicked(itemDataModel: SubCategoryItemDataModel) {
        _onSubCategoryItemClicked.value = itemDataModel
    }

    fun setCategoryResponseEventTriggerComplete(value: CategoryResponseSM?) {
        // postValue lets the network callback publish without being on the main thread.
        _categoryResponse.postValue(value)
    }

    fun setCategoryErrorResponseEventTriggerComplete(value: Boolean) {
        _categoryErrorResponse.postValue(value)
    }

    fun fetchTapToAddData() {
        val application = ApplicationReferenceModule.getApplication()
        val context = application.applicationContext
        val dataCache = DataCache.getDataCache(context)
        val config = dataCache.selfCheckoutConfig
        // Without a cached config, the request is sent with category id 0.
        val categoryId = config?.categoryId ?: 0
        val categoryRequest = CategoryRequest(FACET_LEVEL, dataCache.storeId, categoryId)
        val categoryCall = phoenixAPIClient.fetchCategory(categoryRequest)

        // track api request params status
        trackTapToAddApiRequestParamsStatus(categoryId, dataCache.storeId)

        // Cleared on failure and on any response that is not 401 or 403.
        SelfCheckoutAPI.isLoadingCategories = true
        categoryCall.enqueue(object : ApiCallback<CategoryResponseSM> {
            override fun onFailure(call: ApiCall<CategoryResponseSM>, exception: Throwable) {
                val sessionError = exception is IOException
                SelfCheckoutAPI.isLoadingCategories = false
                onTapToAddDataLoadingFailed(dataCache)
            }

            override fun onResponse(call: ApiCall<CategoryResponseSM>, h: ApiResponse<CategoryResponseSM>?) {
                // A 401 or 403 skips all handling below and goes to the token-expired event.
                if (!isTokenExpired(h)) {
                    SelfCheckoutAPI.isLoadingCategories = false
                    // A null response or one with an error body counts as a failure; there is no
                    // retry.
                    if (h == null || h.errorBody() != null) {
                        onTapToAddDataLoadingFailed(dataCache)
                        return
                    }
                    val categoryResponse = h.body()
                    if (categoryResponse == null) {
                        onTapToAddDataLoadingFailed(dataCache)
                        return
                    }
                    // Clears any earlier fetch error before the new data is stored.
                    dataCache.setFetchError(false)
                    // Success goes to exactly one place: into DataCache, or out through
                    // categoryResponse.
                    if (SelfCheckoutAPI.useDataCache) {
                        // Set category responses in dataCache instance
                        dataCache.setSubCategories(categoryResponse.subCategories)
                    } else {
                        setCategoryResponseEventTriggerComplete(categoryResponse)
                    }
                    if (h != null) {
                        return
                    }
                }
                // Reached only when isTokenExpired returned true, since every other path above
                // returns first.
                setTokenExpiredEventTriggerComplete(true)
            }
        })

    }

    /**
     * Failures follow the same switch as success: a flag in DataCache, or the
     * categoryErrorResponse event.
     */
    private fun onTapToAddDataLoadingFailed(dataCache: DataCache) {
        if (SelfCheckoutAPI.useDataCache) {
           dataCache.setFetchError(true)
        } else {
            setCategoryErrorResponseEventTriggerComplete(true)
        }
    }

    fun setTokenExpiredEventTriggerComplete(value: Boolean) {
        // Assigns value directly, so it must be called on the main thread.
        _isTokenExpired.value = value
    }

    /**
     * Returns true only for status 401 or 403. In that case it first logs the code with the
     * customer and store ids and clears the cached access token. Example: 403 gives true and
     * clears the token. A 500 or a null response gives false with no side effects.
     */
    fun isTokenExpired(h: ApiResponse<*>?): Boolean {
        if (h != null && (h.code() == 401 || h.code() == 403)) {
            val application = ApplicationReferenceModule.getApplication()
            val context = application.applicationContext
            val dataCache = DataCache.getDataCache(context)
            AnalyticsTracker.logEvent(AnalyticsTracker.TOKEN_EXPIRED_EVENT, AnalyticsTracker.buildLogMessage("token expire", h.code(), dataCache.customerProfile.customerId, dataCache.storeId))
            // Clear cached credentials
            dataCache.clearAccessToken(null)
            return true
        }
        return false
    }

    private fun trackTapToAddApiRequestParamsStatus(categoryId: Int, storeId: String) {
        // track api request params status
        AnalyticsTracker.logApiRequest(AnalyticsTracker.TAP_TO_ADD_REQUEST, categoryId, FACET_LEVEL, storeId)
    }
}
