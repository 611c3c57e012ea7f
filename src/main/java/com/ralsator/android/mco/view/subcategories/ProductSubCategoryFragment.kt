/*
 * Shows products of a sub-category in a two-column grid, marks each with its basket quantity, and
 * hands quantity, delete, search and alert actions to the injected TTACommunicator. When the view
 * is created, the shared adapter is filled with placeholder items from the bundled
 * subcategories.json in loading state. The basket is then read once and the view model's
 * sub-category data is observed to replace the placeholders. View-model flags observed from
 * onStart to onStop trigger a basket reload, a per-item refresh keyed by x_position (set in
 * showItemDetails), or a full rebind when a cart response's item is missing from the basket.
 */
package com.ralsator.android.mco.view.subcategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.location.LocationAvailability
import com.google.gson.GsonBuilder
import com.ralsator.android.mco.adapter.productsubcategory.ProductSubCategoryAdapter
import com.ralsator.android.mco.communicator.taptoadd.QNTYStepperSearchProductCommunicator2
import com.ralsator.android.mco.communicator.taptoadd.TTACommunicator
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO
import com.ralsator.android.mco.databinding.McoProductSubcategoryLayoutBinding
import com.ralsator.android.mco.model.AddToBasketBottomSheetModel
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.subcategories.response.SubCategoriesDBModel
import com.ralsator.android.mco.response.CreateCartResponse
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.secommon.util.Event
import app.model.LocationPermission
import app.viewmodel.ScreenState
import dagger.hilt.android.AndroidEntryPoint
import util.extensions.toArrayList
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductSubCategoryFragment(private val ttaCommunicator: TTACommunicator) :
    Hilt_ProductSubCategoryFragment<McoProductSubcategoryLayoutBinding>(), QNTYStepperSearchProductCommunicator2{
    /**
     * Assigned in onCreateView, so every member that touches views must run after it.
     */
    lateinit var rootView: McoProductSubcategoryLayoutBinding
    lateinit var basketResponseCachedDAO: BasketResponseCachedDAO
    private var position = 0
    /**
     * Holds the productID of the last tapped product and stays empty until showItemDetails runs;
     * updateAdapter refreshes only the adapter entry matching it.
     */
    private var x_position = ""
    /**
     * One adapter instance serves both the placeholder load and the real data, with this fragment
     * as its stepper communicator.
     */
    val adapter = ProductSubCategoryAdapter(this)
    private fun getBasket() {
        lifecycleScope.launch {
            subCategoriesViewModel.getBasketLiveData()
            // Only the first basket emission is used, so later basket changes reach the grid only
            // when getBasket runs again.
            subCategoriesViewModel.getBasketLiveData.observeOnce(viewLifecycleOwner) { basketItems ->
                getInfo(basketItems)
            }
        }
    }

    private fun getInfo(basketItems: List<BasketItem>) {
        val rootView = rootView
        // getInfo runs again on every reload and error refresh, so old observers are cleared
        // first; otherwise each would stay registered with its own older basket list and rebind
        // the grid.
        subCategoriesViewModel.subacategoriesLiveData.removeObservers(viewLifecycleOwner)
        subCategoriesViewModel.subacategoriesLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Turning off loading before the new items arrive switches the adapter from
                // placeholder display to real items.
                adapter.loading = false
                rootView.senowProductSubcategoryRecycler.adapter = adapter
                adapter.getInfo(it.items, basketItems)
                adapter.notifyDataSetChanged()
            }
        }
        // RecyclerView.Adapter.setHasStableIds may only be called while no observer is registered,
        // and attaching the adapter to a RecyclerView registers one.
        if (!adapter.hasObservers()) adapter.setHasStableIds(true)
    }

    /**
     * Wraps the observer so it removes itself after the first delivered value; a value already
     * held by the LiveData is delivered as soon as the owner is active.
     */
    private fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
        observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                removeObserver(this)
            }
        })
    }

    private val refreshUIObserver = Observer<Boolean> { value ->
        if (value) {
            getBasket()
            // Resets the flag after reloading, because LiveData hands its latest value to each new
            // observer and the next onStart would otherwise reload again.
            subCategoriesViewModel.updateUI(false)
        }
    }

    private val updateItemCountObserver = Observer<Boolean> { value ->
        if (value) {
            updateAdapter()
        }
    }
    // Loader updates are not shown by this fragment.
    private val displayLoaderObserver = Observer<Boolean> { }

    private val updateAdapterObserver = Observer<Event<CreateCartResponse>> { value ->
        val data = value?.contentIfNotHandled
        if (data != null && !handleIfNetWorkOffline()) {
            updateErrorAdaptor(data.basketItem)
        }
    }

    private fun displayLoader(value: Boolean) {
        if(value)
        rootView.flProgress.visibility=View.VISIBLE
        else
        rootView.flProgress.visibility=View.GONE
    }

    private fun preload() {
        val rootView = rootView

        // use closes the reader; without a context the string is null.
        val jsonFileString = context?.assets?.open("subcategories.json")?.bufferedReader().use { it?.readText() }
        val gson = GsonBuilder().create()
        val data = gson.fromJson(jsonFileString, SubCategoriesDBModel::class.java)
        // Only the first sub-category's items serve as placeholders.
        data.subcategory?.get(0)?.let { adapter.getLoad(it.items) }
        rootView.senowProductSubcategoryRecycler.adapter = adapter
        adapter.loading = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = McoProductSubcategoryLayoutBinding.inflate(inflater, container, false)
        return rootView.root
    }

    override fun onStart() {
        super.onStart()
        // Registration happens on every start because onStop removes these observers.
        registerViewModelProperties()
    }

    override fun onStop() {
        super.onStop()
        subCategoriesViewModel.updateUI.removeObserver(refreshUIObserver)
        subCategoriesViewModel.displayLoaderLiveData.removeObserver(displayLoaderObserver)
        subCategoriesViewModel.updateItemCount.removeObserver(updateItemCountObserver)
        subCategoriesViewModel.updateAdapter.removeObserver(updateAdapterObserver)
    }

    private fun registerViewModelProperties() = with(subCategoriesViewModel) {
        updateUI.observe(viewLifecycleOwner, refreshUIObserver)
        updateItemCount.observe(viewLifecycleOwner, updateItemCountObserver)
        displayLoaderLiveData.observe(viewLifecycleOwner, displayLoaderObserver)
        updateAdapter.observe(viewLifecycleOwner, updateAdapterObserver)
    }

    override fun configureToolbar(state: ScreenState?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView.senowProductSubcategoryRecycler.layoutManager = GridLayoutManager(rootView.root.context, 2)
        preload()
        // Starts the basket read that feeds getInfo and replaces the placeholders.
        pushData("PUSH_BASKET_DB_UPDATES_TO_ADAPTER")
    }

    /**
     * Strings other than the two handled ones are ignored.
     */
    fun pushData(condition: String) {
        if (condition == "PUSH_BASKET_DB_UPDATES_TO_ADAPTER") {
            getBasket()
        } else if (condition == "UPDATE_ADAPTER") {
            updateAdapter()
        }
    }

    override fun callProductSearchApi(
        upc: String?,
        flagToClearProductWithPartialResult: Boolean,
        productDetails: ProductDetails?,
        bottomSheetModel: AddToBasketBottomSheetModel) {
        ttaCommunicator.tta_communicator_callProductSearchApi(
            upc,
            flagToClearProductWithPartialResult,
            productDetails,
            bottomSheetModel
        )
    }

    override fun showItemDetails(
        productDetails: ProductDetails,
        position: Int,
        bottomSheetModel: AddToBasketBottomSheetModel
    ) {
        x_position = productDetails.productID
        // The product ID is passed as the UPC, with the flag to clear partial results set.
        callProductSearchApi(x_position, true, productDetails, bottomSheetModel)

    }

    fun updateAdapter() {
        lifecycleScope.launch {
            val basketItemsList = subCategoriesViewModel.getBasketItems()
            if (basketItemsList != null) {
                // Converting to a set drops duplicates by equals while keeping first-seen order,
                // e.g. [a, a, b] becomes [a, b].
                val basketItems = basketItemsList.toSet().toArrayList()
                adapter.updateItemAtIndex(x_position, basketItems, )
            }
        }
    }

    fun updateErrorAdaptor(basketItem: BasketItem?) {
        lifecycleScope.launch {
            val basketItemsList = subCategoriesViewModel.getBasketItems()
            if (basketItemsList != null) {
                val basketItems = basketItemsList.toSet().toArrayList()
                // If the item from the cart response is not in the stored basket, the whole grid
                // is rebound from the current basket instead of a single entry.
                if (!basketItems.contains(basketItem)) {
                    getInfo(basketItems)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Quantity changes and deletes from the adapter's stepper are passed straight to the
     * communicator.
     */
    override fun updateProductCount(upc: String, newQuantity: Int) {
        ttaCommunicator.tta_communicator_updateProductCount(upc, newQuantity)
    }

    override fun deleteProduct(upc: String, newQuantity: Int) {
        ttaCommunicator.tta_communicator_deleteProduct(upc, newQuantity)
    }

    /**
     * Location and permission callbacks take no action in this fragment.
     */
    override fun onLocationDisplacementExceedLimit() {

    }

    override fun onLocationPermissionStatus(permissionStatus: LocationPermission) {

    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {

    }

    override fun onPermissionsResult(permitted: Boolean) {

    }

    override fun displayAlert(flag: Boolean) {
        ttaCommunicator.tta_displayAlert(flag)
    }

}
