/*
 * Extends BaseCartViewModel for the subcategory screens. getCategories loads the menu through
 * SubCategoriesRepository, shows and hides a loader around the load, and either publishes the
 * result or raises the failure flag. The cart hooks from the base class are overridden to post
 * results as Event-wrapped LiveData, along with flags that make the screens refresh counts or
 * reload the basket. The capture and record methods pass screen events on to the analytics and
 * event-tracking managers, both of which must be assigned before use.
 */
package com.ralsator.android.mco.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.TokenManager
import cache2.SecureObjectCache
import com.ralsator.android.mco.constants.STORE_ID
import com.ralsator.android.mco.manager.MCOAnalyticsManager
import com.ralsator.android.mco.model.AccountDAO
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.subcategories.post.CategoriesPost
import com.ralsator.android.mco.model.subcategories.response.SubCategoriesDBModel
import com.ralsator.android.mco.model.subcategories.response.Subcategory
import com.ralsator.android.mco.repository.IBasketRepository
import com.ralsator.android.mco.repository.ISCOConfigRepository
import com.ralsator.android.mco.repository.SubCategoriesRepository
import com.ralsator.android.mco.response.CartResponse
import com.ralsator.android.mco.response.ClearCartResponse
import com.ralsator.android.mco.response.CreateCartResponse
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.secommon.util.Event
import kotlinx.coroutines.launch
import permission.PermissionHelper

/** The tap-to-add menu (facet) the subcategory screens load. */
private const val FACET_URL = "now/inventory/digital/v3/mco/facet"

/**
 * The cart as the tap-to-add and search screens see it: the menu of subcategories and their
 * products, the basket behind the tile counters, and the cart results as events.
 */
class SubCategoriesViewModel(
    private val repository: SubCategoriesRepository,
    basketRepository: IBasketRepository?,
    tokenManager: TokenManager,
    accountDAO: AccountDAO,
    scoConfigRepository: ISCOConfigRepository?,
    seDataCache: SecureObjectCache
) : BaseCartViewModel(basketRepository, tokenManager, accountDAO, scoConfigRepository, seDataCache) {

    /**
     * Must be set before any capture method is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mcoAnalyticsManager: MCOAnalyticsManager

    /** Set when the search screen opens a category, so the tabs jump to it once. */
    @JvmField
    var fromCategorySearch = false

    private val _categoriesLiveData = MutableLiveData<SubCategoriesDBModel>()
    val categoriesLiveData: LiveData<SubCategoriesDBModel> get() = _categoriesLiveData

    /** The subcategory shown in the product grid. */
    val subacategoriesLiveData = MutableLiveData<Subcategory?>()

    /** Every product of the menu, for the search screen. */
    val items = MutableLiveData<ArrayList<ProductDetails>>()

    private val _getBasketLiveData = MutableLiveData<List<BasketItem>>()
    val getBasketLiveData: LiveData<List<BasketItem>> get() = _getBasketLiveData

    private val _subCategoryCounter = MutableLiveData<Int>()
    val subCategoryCounter: LiveData<Int> get() = _subCategoryCounter

    /**
     * Set true by a failed or empty menu load. It is exposed as mutable through isTTAFailure() and
     * never reset here, so observers must clear it themselves.
     */
    private val _isTTAFailure = MutableLiveData(false)

    private val _displayLoaderLiveData = MutableLiveData(false)
    val displayLoaderLiveData: LiveData<Boolean> get() = _displayLoaderLiveData

    private val _updateUI = MutableLiveData(false)
    val updateUI: LiveData<Boolean> get() = _updateUI

    private val _updateItemCount = MutableLiveData(false)
    val updateItemCount: LiveData<Boolean> get() = _updateItemCount

    private val _updateAdapter = MutableLiveData<Event<CreateCartResponse>>()
    val updateAdapter: LiveData<Event<CreateCartResponse>> get() = _updateAdapter

    private val _createCartResponse = MutableLiveData<Event<CreateCartResponse>>()
    val createCartResponseModel: LiveData<Event<CreateCartResponse>> get() = _createCartResponse

    private val _createCartErrorResponse = MutableLiveData<Event<CreateCartResponse>>()
    val createCartErrorResponseModel: LiveData<Event<CreateCartResponse>> get() = _createCartErrorResponse

    private val _clearCartResponse = MutableLiveData<Event<ClearCartResponse>>()
    val clearCartResponse: LiveData<Event<ClearCartResponse>> get() = _clearCartResponse

    /**
     * Returns the mutable holder itself, not a read-only view.
     */
    fun isTTAFailure(): MutableLiveData<Boolean> = _isTTAFailure

    fun setFromCategorySearch(value: Boolean) {
        fromCategorySearch = value
    }

    fun setSubcategoryCounter(counter: Int) {
        // Uses setValue, so this must be called on the main thread.
        _subCategoryCounter.value = counter
    }

    /** Asks the basket to be reloaded (true) or marks the reload done (false). */
    fun updateUI(value: Boolean) {
        // Main thread only. The clear-cart hook also sets this to true, using postValue.
        _updateUI.value = value
    }

    /**
     * Loads the menu: from the cache while it is fresh, otherwise from the server (which also
     * caches it). A failed load raises the tap-to-add failure flag.
     */
    fun getCategories(payload: CategoriesPost) {
        // The loader is shown before the coroutine starts, and the finally block hides it on
        // success, on failure and when an exception is thrown.
        _displayLoaderLiveData.value = true
        viewModelScope.launch {
            try {
                val model = if (repository.isSubcategoriesCacheValid()) {
                    repository.getSubcategoriesCacheModel()
                } else {
                    repository.getCategories(FACET_URL, payload, STORE_ID).model
                }
                // A null model or an empty subcategory list counts as a failure and leaves
                // categoriesLiveData unchanged.
                if (model?.subcategory.isNullOrEmpty()) {
                    _isTTAFailure.value = true
                } else {
                    // If mcoEventTrackingManager was never assigned, the exception is caught below
                    // and reported as a menu load failure.
                    mcoEventTrackingManager.recordTTAFetchedEvent(true)
                    _categoriesLiveData.value = model
                }
            } catch (e: Exception) {
                _isTTAFailure.value = true
            } finally {
                _displayLoaderLiveData.value = false
            }
        }
    }

    suspend fun getBasketLiveData() {
        // With no repository this publishes an empty list. It uses setValue, so the caller must be
        // on the main thread.
        _getBasketLiveData.value = getBasketItems() ?: emptyList()
    }

    /**
     * postValue may be called from any thread; several posts made before the main thread runs
     * collapse into the last one.
     */
    override fun setCreateCartResponse(value: CreateCartResponse) {
        _createCartResponse.postValue(Event(value))
        _updateItemCount.postValue(true)
    }

    override fun setCreateCartErrorResponse(value: CreateCartResponse) {
        _createCartErrorResponse.postValue(Event(value))
        // The same event goes to two streams, so both the error observer and the adapter receive
        // it.
        _updateAdapter.postValue(Event(value))
    }

    /**
     * A successful clear also asks for a basket reload. Failures go to the base class's empty
     * hook, so nothing is posted for them.
     */
    override fun setClearCartResponse(value: ClearCartResponse) {
        _clearCartResponse.postValue(Event(value))
        _updateUI.postValue(true)
    }

    /**
     * Overrides the base hook. It shares its name with updateUI(Boolean) but only flags an item
     * count refresh.
     */
    override fun updateUI(cartResponse: CartResponse) {
        _updateItemCount.postValue(true)
    }

    // Analytics

    fun captureProductAdded(
        channel: String,
        productName: String,
        productId: String?,
        productUpc: String,
        productSku: String?,
        productAddMethod: String,
        productQuantity: String,
        screenName: String,
        timeToScan: Int
    ) {
        // A null id or sku is sent as an empty string.
        mcoAnalyticsManager.trackProductAdded(channel, productName, productId ?: "", productUpc,
            productSku ?: "", productAddMethod, productQuantity, screenName, timeToScan)
    }

    fun captureProductConfirmed(
        channel: String,
        productName: String,
        productId: String,
        productUpc: String,
        productSku: String,
        productAddMethod: String,
        productQuantity: String,
        screenName: String
    ) {
        mcoAnalyticsManager.trackProductConfirmed(channel, productName, productId, productUpc,
            productSku, productAddMethod, productQuantity, screenName)
    }

    fun captureTTACategorySelected(context: Context, categoryName: String, connectedVia: String?, locationAccuracy: Double) {
        // Bluetooth permission is checked at the moment of the call, not cached.
        mcoAnalyticsManager.trackTTACategorySelected(categoryName,
            PermissionHelper.hasBluetoothPermissions(context), connectedVia, locationAccuracy)
    }

    fun recordTTATabSwitched(selectedTab: String, source: String) {
        mcoEventTrackingManager.recordTTATabSwitchedEvent(selectedTab, source)
    }

    fun recordSearchEvent(searchText: String, resultsCount: Int) {
        mcoEventTrackingManager.recordSearchEvent(searchText, resultsCount)
    }

    fun recordPopularSearchItemSelected(selectedItem: String) {
        mcoEventTrackingManager.recordPopularSearchItemSelected(selectedItem)
    }
}
