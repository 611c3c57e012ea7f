/*
 * Shows product subcategories in a RecyclerView. A bundled JSON asset fills the list first, and
 * the view model's categories data replaces it when that data arrives. Basket items are read from
 * the view model inside coroutines and passed to the adapter so rows can match the basket. Search,
 * count, delete and alert actions from rows go straight to the injected TTACommunicator.
 * onCreateView must inflate the binding before onViewCreated builds the adapter, and the five
 * observers registered in onStart all depend on both.
 */
package com.ralsator.android.mco.view.subcategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.model.LocationPermission
import app.viewmodel.ScreenState
import com.google.android.gms.location.LocationAvailability
import com.google.gson.GsonBuilder
import com.ralsator.android.mco.adapter.deliverysubcategories.CategoriesAdapter
import com.ralsator.android.mco.communicator.taptoadd.QNTYStepperSearchProductCommunicator2
import com.ralsator.android.mco.communicator.taptoadd.SubCategoryCommunicator
import com.ralsator.android.mco.communicator.taptoadd.TTACommunicator
import com.ralsator.android.mco.communicator.taptoadd.ViewAllCommunicator
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO
import com.ralsator.android.mco.databinding.McoSubcategoryRecyclerContainerLayoutBinding
import com.ralsator.android.mco.model.AddToBasketBottomSheetModel
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.subcategories.response.SubCategoriesDBModel
import com.ralsator.android.mco.model.subcategories.response.Subcategory
import com.ralsator.android.mco.response.CreateCartResponse
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.secommon.util.Event
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.extensions.toArrayList

@AndroidEntryPoint
class SubCategoryFragment(
    private val subCategoryCommunicator: SubCategoryCommunicator,
    private val ttaCommunicator: TTACommunicator
) :
    Hilt_SubCategoryFragment<McoSubcategoryRecyclerContainerLayoutBinding>(),
    QNTYStepperSearchProductCommunicator2, SubCategoryCommunicator, ViewAllCommunicator {

    lateinit var adapter: CategoriesAdapter
    /**
     * Replaced on each categories emission with the list sorted by name; becomes null when the
     * response has no subcategory list.
     */
    var subcategoryList: List<Subcategory>? = listOf()
    lateinit var basketResponseCachedDAO: BasketResponseCachedDAO

    private lateinit var rootView: McoSubcategoryRecyclerContainerLayoutBinding

    // Product id of the item last opened
    private var x_position: String? = null
    /**
     * Flat list of every item in every subcategory. It is cleared before each rebuild so repeated
     * emissions do not append duplicates.
     */
    private var products = ArrayList<ProductDetails>()

    private val TAG = "SUB CAT FRAGMENT"

    /**
     * When true, the basket is reloaded and false is sent back to the view model, so a later true
     * can start a new refresh.
     */
    private val refreshUIObserver =
        Observer<Boolean> {
            if (it) {
                getBasket()
                subCategoriesViewModel.updateUI(false)
            }
        }

    private val updateItemCountObserver = Observer<Boolean> {
        if (it) {
            updateAdapter()
        }
    }

    /**
     * Acts only when contentIfNotHandled yields a response and handleIfNetWorkOffline returns
     * false.
     */
    private val updateAdapterObserver = Observer<Event<CreateCartResponse>> { data ->
        data?.let {
            it.contentIfNotHandled?.let { it1 ->
                if (!handleIfNetWorkOffline()) {
                    updateErrorAdaptor(it1.basketItem)
                }
            }
        }
    }

    /**
     * Refreshes the row for the given item's productID only when that item is not among the
     * current basket items.
     */
    private fun updateErrorAdaptor(item: BasketItem?) {

        lifecycleScope.launch {
            // toSet drops duplicate entries and keeps first-seen order; a null anywhere in the
            // chain skips the update.
            subCategoriesViewModel.getBasketItems()?.toSet()?.toArrayList()
                ?.let { itemsList ->
                    if (!itemsList.contains(item)) {
                        adapter.updateItemAtIndex(item?.productID, itemsList)
                    }
                }
        }
    }

    /**
     * Swaps the preloaded asset data for live data and clears the loading flag set by preload.
     */
    private val categoriesLiveDataObserver =
        Observer<SubCategoriesDBModel> {
            it?.let { response ->
                products.clear()
                adapter.loading = false
                rootView.senowCategoryRecycler.adapter = adapter

                // Only the adapter's list is sorted by name: for example, "Fruit" then "Bakery"
                // becomes "Bakery" then "Fruit".
                subcategoryList = response.subcategory?.sortedBy { it.name }
                adapter.getItem(subcategoryList)
                // Stable ids can only be set while the adapter has no observers
                if (!adapter.hasObservers()) {
                    adapter.setHasStableIds(true)
                }
                adapter.loading = false
                // Reads the unsorted response, so products follow the response order, not the
                // alphabetical order shown in the adapter.
                response.subcategory?.forEach { sub ->
                    sub.items.forEach { item ->
                        products.add(item)
                    }
                }
                // postValue publishes the shared products list instance, which the next emission
                // clears and refills.
                subCategoriesViewModel.items.postValue(products)
                adapter.notifyDataSetChanged()
            }
        }

    private val displayLoaderObserver = Observer<Boolean> { }

    private fun displayLoader(show: Boolean) {
        if (show) {
            rootView.flProgress.visibility = View.VISIBLE
        } else {
            rootView.flProgress.visibility = View.GONE
        }
    }

    override fun callProductSearchApi(
        searchString: String?,
        _boolean: Boolean,
        product: ProductDetails?,
        bottomSheetModel: AddToBasketBottomSheetModel
    ) {
        ttaCommunicator.tta_communicator_callProductSearchApi(
            searchString,
            _boolean,
            product,
            bottomSheetModel
        )
    }

    /**
     * The productID is stored in x_position so that updateAdapter can later refresh this product's
     * row.
     */
    override fun showItemDetails(
        item: ProductDetails,
        _position: Int,
        bottomSheetModel: AddToBasketBottomSheetModel
    ) {
        x_position = item.productID
        // The product id is sent as the search string, with true, to the communicator.
        callProductSearchApi(x_position, true, item, bottomSheetModel)
    }

    /**
     * Passes the items to the adapter's view-all update.
     */
    override fun categoryPosition(items: List<ProductDetails>) {
        adapter.updateItemAtIndexViewAll(items)
    }

    override fun launchProductSubcategory(
        subcategory: Subcategory?,
        position: Int,
        source: String
    ) {
    }

    override fun updateProductCount(upc: String, qty: Int) {
        ttaCommunicator.tta_communicator_updateProductCount(upc, qty)
    }

    override fun deleteProduct(upc: String, position: Int) {
        ttaCommunicator.tta_communicator_deleteProduct(upc, position)
    }

    /**
     * Runs when updateItemCount becomes true. It refreshes only the row of the last opened
     * product, so a null x_position reaches the adapter as null.
     */
    fun updateAdapter() {
        lifecycleScope.launch {
            subCategoriesViewModel.getBasketItems()?.toSet()?.toArrayList()
                ?.let { itemsList ->
                    adapter.updateItemAtIndex(x_position, itemsList)
                }
        }
    }

    /**
     * Gives the adapter the deduplicated basket items and redraws every row.
     */
    private fun getBasket() {
        lifecycleScope.launch {
            subCategoriesViewModel.getBasketItems()?.toSet()?.toArrayList()
                ?.let { itemsList ->
                    adapter.getInfo(itemsList)
                    adapter.notifyDataSetChanged()
                }
        }
        // Stable ids can only be set while the adapter has no observers
        if (!adapter.hasObservers()) {
            adapter.setHasStableIds(true)
        }
    }

    override fun configureToolbar(screenState: ScreenState?) {}

    /**
     * onStart follows onViewCreated, so the adapter and binding exist before any observer can
     * fire.
     */
    override fun onStart() {
        super.onStart()
        registerViewModelProperties()
    }

    /**
     * Removing the observers means the next onStart registers them again. LiveData then sends each
     * current value again, so the categories list is rebuilt every time the screen starts.
     */
    override fun onStop() {
        super.onStop()
        subCategoriesViewModel.displayLoaderLiveData.removeObserver(
            displayLoaderObserver
        )
        subCategoriesViewModel.categoriesLiveData.removeObserver(
            categoriesLiveDataObserver
        )
        subCategoriesViewModel.updateItemCount.removeObserver(
            updateItemCountObserver
        )
        subCategoriesViewModel.updateAdapter.removeObserver(
            updateAdapterObserver
        )
        subCategoriesViewModel.updateUI.removeObserver(
            refreshUIObserver
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        rootView = McoSubcategoryRecyclerContainerLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        return rootView.root
    }

    private fun registerViewModelProperties() {
        subCategoriesViewModel.updateUI.observe(
            viewLifecycleOwner, refreshUIObserver
        )
        subCategoriesViewModel.updateItemCount.observe(
            viewLifecycleOwner, updateItemCountObserver
        )
        subCategoriesViewModel.updateAdapter.observe(
            viewLifecycleOwner, updateAdapterObserver
        )
        subCategoriesViewModel.displayLoaderLiveData.observe(
            viewLifecycleOwner, displayLoaderObserver
        )
        subCategoriesViewModel.categoriesLiveData.observe(
            viewLifecycleOwner, categoriesLiveDataObserver
        )
    }

    override fun displayAlert(alert: Boolean) {
        ttaCommunicator.tta_displayAlert(alert)
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
    }

    override fun onLocationDisplacementExceedLimit() {
    }

    override fun onPermissionsResult(areAllGranted: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is passed twice, once for each row callback interface it implements,
        // together with the injected subcategory communicator and the binding.
        adapter = CategoriesAdapter(this, subCategoryCommunicator, this, rootView)
        // Copies the basket view model's profile into the subcategories view model before any
        // basket lookup.
        subCategoriesViewModel.customerProfile = basketViewModel.customerProfile
        // The asset list appears at once; getBasket then adds basket state to those rows.
        preload()
        getBasket()
    }

    /**
     * Reads subcategories.json from assets with Gson. The stream is closed by use after reading.
     */
    private fun preload() {
        val json = context?.assets?.open("subcategories.json")?.bufferedReader()?.use { it.readText() }
        val data = GsonBuilder().create().fromJson(json, SubCategoriesDBModel::class.java)
        // Sorted by name, the same way as the live data in categoriesLiveDataObserver, so rows
        // keep their order when the data is replaced.
        adapter.getItem(data.subcategory?.sortedBy { it.name })
        rootView.senowCategoryRecycler.adapter = adapter
        // Marks the shown rows as placeholder content until categoriesLiveDataObserver sets
        // loading back to false.
        adapter.loading = true
    }
}
