/*
 * Shows a product search screen that filters a locally held product list as the user types.
 * Queries longer than three characters show the matches in a two-column grid, a query that matches
 * nothing shows category names instead, and shorter or cleared queries show popular searches. The
 * three adapters call back into this fragment through the search communicator interfaces to open
 * the add-to-basket sheet, change quantities or delete items, and each change goes through
 * subCategoriesViewModel. Results come back as LiveData events to observers that are registered in
 * onStart and removed in onStop. The bottom basket call-to-action shows a loader while a call is
 * in progress and is refreshed through updateTotalAmount.
 */
package com.ralsator.android.mco.view.searchproducts

import com.ralsator.android.mco.viewmodel.callCreateCartApi
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.mco.R
import com.ralsator.android.mco.adapter.searchproducts.FilteredProductAdapter
import com.ralsator.android.mco.adapter.searchproducts.NoSearchResultAdapter
import com.ralsator.android.mco.adapter.searchproducts.PopularSearchAdapter
import com.ralsator.android.mco.communicator.taptoadd.QNTYStepperSearchProductCommunicator2
import com.ralsator.android.mco.communicator.taptoadd.SearchProductCommunicator
import com.ralsator.android.mco.communicator.taptoadd.TTACommunicator
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO
import com.ralsator.android.mco.databinding.McoSearchScreenBinding
import com.ralsator.android.mco.helpers.DividerItemDecorator
import com.ralsator.android.mco.model.AddToBasketBottomSheetModel
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.subcategories.response.Subcategory
import com.ralsator.android.mco.response.ClearCartResponse
import com.ralsator.android.mco.response.CreateCartResponse
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.viewmodel.BaseCartViewModel
import com.ralsator.android.secommon.util.Event

import app.model.LocationPermission
import app.status.HttpStatus
import app.viewmodel.ScreenState

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlinx.coroutines.launch

import util.extensions.toArrayList

/**
 * Implements both search communicators, so each adapter built with `this` below calls straight
 * back into this fragment for selections, quantity changes and deletions.
 */
@AndroidEntryPoint
class SearchScreenResultFragmentFragment :
    Hilt_SearchScreenResultFragmentFragment<McoSearchScreenBinding>(),
    SearchProductCommunicator,
    QNTYStepperSearchProductCommunicator2 {
    /**
     * Assigned in onCreateView; any access before that, such as from an observer firing early,
     * throws because the property is lateinit.
     */
    internal lateinit var rootView: McoSearchScreenBinding
    /**
     * Set by deleteProduct and updateProductCount to the requested quantity just before they act
     * on the matching basket item.
     */
    internal var quantityCounter: Int = 0
    /**
     * Assigned in callProductSearchApi, deleteProduct and updateProductCount; each uses `!!` on
     * its source, so a product without details throws there.
     */
    internal lateinit var productDetails: ProductDetails
    /**
     * Bound to the main looper; showMaxItemReachedDialog uses it to cancel a pending
     * incrementDecrementRunnable.
     */
    internal val handler = Handler(Looper.getMainLooper())
    private var shouldShowBottomSheet = false
    /**
     * Both filled from the first categoriesLiveData value seen in onViewCreated, and only when
     * that response carries popular searches.
     */
    private var popularSearch: List<String> = emptyList()
    private var noSearchResult: List<Subcategory>? = emptyList()
    /**
     * Rebuilt by emptyData as subcategory names sorted by name; noSearchResults shows at most the
     * first five.
     */
    private var categoryList = ArrayList<String>()
    /**
     * The full product list searched by filterProducts, with duplicates removed through toSet in
     * onViewCreated.
     */
    private var searchProduct = ArrayList<ProductDetails>()
    private var ttaCommunicator: TTACommunicator? = null
    internal val buttonDelay = 700L
    private val popularAdapter = PopularSearchAdapter(this)
    internal val adapter = FilteredProductAdapter(this)
    private val noSearchAdapter = NoSearchResultAdapter(this)
    private var item: ProductDetails? = null
    /**
     * Cleared on every text change and refilled by filterProducts, so it only ever holds the
     * matches for the current query.
     */
    private val filteredList = ArrayList<ProductDetails>()
    /**
     * Built in delayedCartSync during onViewCreated; calling showMaxItemReachedDialog before that
     * throws because the property is lateinit.
     */
    internal lateinit var incrementDecrementRunnable: Runnable
    private var position: Int = 0
    private lateinit var basketList: List<BasketItem>
    /**
     * Holds the productID of the last item opened through showItemDetails; updateAdapter passes it
     * to updateItemAtIndex so only that grid cell is refreshed.
     */
    private var x_position: String = ""
    /**
     * contentIfNotHandled yields the payload only once, so a replayed event does not refresh the
     * adapter twice. The clear-cart observer is attached lazily on the first update event and
     * bound to the activity, and the hasObservers check keeps it from being added twice.
     */
    private val updateAdapterObserver =
        Observer<Event<CreateCartResponse>> { event: Event<CreateCartResponse>? ->
            event?.let {
                it.contentIfNotHandled?.let {
                    if (!handleIfNetWorkOffline()) updateErrorAdaptor(basketItem = it.basketItem)
                }
            }
            if (!subCategoriesViewModel.clearCartResponse.hasObservers()) {
                subCategoriesViewModel.clearCartResponse.observe(
                    requireActivity(),
                    clearCartResponseObserver
                )
            }
        }
    /**
     * Hands each unhandled clear-cart result to doAfterClearCartResponse, which runs the suspend
     * handler in lifecycleScope.
     */
    private val clearCartResponseObserver =
        Observer<Event<ClearCartResponse>> { event: Event<ClearCartResponse>? ->
            event?.let {
                it.contentIfNotHandled?.let {
                    doAfterClearCartResponse(it)
                }
            }
        }
    /**
     * `message` here is a member inherited by this class, not a parameter of this observer; a
     * false value shows nothing.
     */
    private val displayBasketAlertObserver = Observer<Boolean> {
        if (it) showAlert(
            getString(R.string.mco_max_basket_qty_reached),
            message
        )
    }
    /**
     * Reloads the basket, sets the refresh flag, updates the tapped cell, then posts false back to
     * updateUI. The false value fails the `if`, so resetting the flag does not loop back into this
     * observer.
     */
    private val refreshUIObserver = Observer<Boolean> {
        if (it) {
            getBasket()
            mNotifyDataSetChanged = true
            pushData("UPDATE_ADAPTER")
            subCategoriesViewModel.updateUI(false)
        }
    }
    /**
     * Failures are not reported when handleIfNetWorkOffline has already dealt with them or when
     * the response is marked as a store switch.
     */
    private val createCartErrorResponseObserver =
        Observer<Event<CreateCartResponse>> { event: Event<CreateCartResponse>? ->
            event?.let {
                it.contentIfNotHandled?.let {
                    if (!handleIfNetWorkOffline() && it.isStoreSwitch != true) {
                        alertOnCartApiFailure(it)
                    }
                }
            }
        }

    /**
     * These overrides are required by the base class; this screen does nothing for toolbar,
     * location or permission callbacks.
     */
    override fun configureToolbar(screenState: ScreenState?) {
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
    }

    override fun onLocationDisplacementExceedLimit() {
    }

    override fun onLocationPermissionStatus(status: LocationPermission) {
    }

    override fun displayAlert(isShown: Boolean) {
    }

    override fun onPermissionsResult(hasPermission: Boolean) {
    }

    /**
     * createCartResponseSuccess is a suspend function, so it is launched in lifecycleScope instead
     * of running inside the observer.
     */
    private val createCartResponseObserver =
        Observer<Event<CreateCartResponse>> { event: Event<CreateCartResponse>? ->
            event?.let {
                it.contentIfNotHandled?.let {
                    lifecycleScope.launch { createCartResponseSuccess(it) }
                }
            }
        }

    private val apiInProggressObserver = Observer<Boolean> { displayLoader(it) }

    /**
     * Refreshes the tapped cell when the item count changes; a false value is ignored.
     */
    private val updateItemCountObserver = Observer<Boolean> {
        if (it) {
            updateAdapter()
            pushData("UPDATE_ADAPTER")
        }
    }

    /**
     * Set to true by refreshUIObserver whenever the basket is reloaded after updateUI fires.
     */
    internal var mNotifyDataSetChanged = false
    lateinit var basketResponseCachedDAO: BasketResponseCachedDAO

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is not attached to the container here; the fragment framework adds the
        // returned root view itself.
        rootView = McoSearchScreenBinding.inflate(inflater, container, false)
        return rootView.root
    }

    /**
     * The communicator is read from the arguments before observers are attached. This runs on
     * every start and pairs with removeObservers in onStop, so observers exist only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        ttaCommunicator = arguments?.getParcelable("TTA_COMMUNICATOR_IMPL")
        registerViewModelProperties()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the basket view model's customer profile to subCategoriesViewModel both through
        // the setter and by direct assignment.
        subCategoriesViewModel.setCustomerProfile(basketViewModel.getCustomerProfile())
        subCategoriesViewModel.customerProfile = basketViewModel.getCustomerProfile()

        // Focus and the text watcher are set before anything else, so typing drives filtering
        // straight away.
        rootView.senowSearchProduct.requestFocus()
        rootView.senowSearchProduct.addTextChangedListener(mAddressChangeTextWatcher)

        // The keyboard is hidden before leaving the screen so it does not stay open over the
        // previous screen.
        rootView.senowCancelSearchBtn.setOnClickListener {
            hideSoftKeyboard()
            findNavController().navigateUp()
        }

        // Emptying the field fires the watcher's short-text branch, and getPopularSearches is also
        // called directly before focus and the keyboard are restored.
        rootView.senowCleanPickupSearch.setOnClickListener {
            rootView.senowCleanPickupSearch.visibility = View.GONE
            rootView.senowSearchProduct.setText("")
            getPopularSearches()
            rootView.senowSearchProduct.requestFocus()
            showKeyboard()
        }

        rootView.mcoLayoutBasketInfoCtaSearchTapToAdd.setOnClickListener {
            hideSoftKeyboard()
            findNavController().navigate(R.id.mco_navigate_to_basket)
        }

        // Any scroll state change, including the start of a drag, hides the keyboard so more
        // results are visible.
        rootView.senowSearchRecyclerviewContainer.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideSoftKeyboard()
            }
        })
        // Only the first categories value is used. When popularsearchs is null, both popularSearch
        // and noSearchResult keep their initial empty lists.
        subCategoriesViewModel.categoriesLiveData.observeOnce(viewLifecycleOwner) {
            it?.let { response ->
                if (response.popularsearchs != null) {
                    popularSearch = response.popularsearchs ?: emptyList()
                    noSearchResult = response.subcategory

                    getPopularSearches()
                }
            }
        }

        // Only the first items value is taken; toSet drops products that compare equal, so each is
        // listed once in the grid.
        subCategoriesViewModel.items.observeOnce(viewLifecycleOwner) {
            it?.let { items ->
                searchProduct = items.toSet().toArrayList()
            }
        }
        // Totals are drawn and the keyboard is shown first, then the basket is loaded into the
        // adapter, then the cart-sync runnable is built.
        updateTotalAmount()
        showKeyboard()
        pushData("PUSH_BASKET_DB_UPDATES_TO_ADAPTER")
        delayedCartSync()
    }

    /**
     * Only builds the runnable, which launches syncCartDelayed in lifecycleScope when run; nothing
     * here posts it to the handler.
     */
    private fun delayedCartSync() {
        incrementDecrementRunnable = Runnable {
            lifecycleScope.launch { syncCartDelayed() }
        }
    }

    /**
     * Filtering starts at four characters: "milk" (length 4) filters the products, while "mil"
     * (length 3) shows popular searches. A null Editable changes nothing on screen, but
     * filteredList has already been cleared by then.
     */
    private val mAddressChangeTextWatcher = object : TextWatcher {
        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable?) {
            filteredList.clear()
            with(rootView) {
                if (s != null) {
                    if (s.length > 3) {
                        senowCleanPickupSearch.visibility = View.VISIBLE
                        mcoResultFor.text =
                            "${resources.getString(R.string.mco_result_for)} \"${s}\""
                        senowNoResultComment.visibility = GONE
                        mcoLineTopDivider.visibility = VISIBLE
                        filterProducts(s.toString())
                    } else {
                        getPopularSearches()
                        senowCleanPickupSearch.visibility = GONE
                        mcoResultFor.text = resources.getString(R.string.mco_popular_searches)
                        senowNoResultComment.visibility = GONE
                        mcoLineTopDivider.visibility = VISIBLE
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Matching is a case-insensitive substring test on productName using the default locale; a
     * product with a null name never matches. Matches are appended to filteredList, which the
     * watcher has just cleared.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun filterProducts(searchQuery: String) {
        searchProduct.forEach { products ->
            val nameFilter = products.productName?.lowercase(Locale.getDefault())
                ?.contains(searchQuery.lowercase(Locale.getDefault())) ?: false
            if (nameFilter) filteredList.add(products)
        }

        // Switches the shared recycler to a two-column grid with the product adapter, replacing
        // the linear layout used for popular searches.
        rootView.senowSearchRecyclerviewContainer.layoutManager = GridLayoutManager(context, 2)
        rootView.senowSearchRecyclerviewContainer.adapter = adapter
        // percentage is 0, so px is 0 and the grid gets no side margins, unlike the 19dp used by
        // the list views.
        val percentage = 0
        val px: Int = percentage * 1
        (rootView.senowSearchRecyclerviewContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            px,
            0,
            px,
            0
        )

        // With no matches, emptyData switches the recycler to the linear category list before the
        // remaining steps run.
        if (filteredList.isEmpty()) emptyData()

        getBasket()

        // The search event is recorded with the query and the match count, counted before
        // duplicates are removed.
        subCategoriesViewModel.recordSearchEvent(searchQuery, filteredList.size)
        adapter.addProductSearches(filteredList.toSet().toArrayList())
        adapter.notifyDataSetChanged()
    }

    /**
     * Dispatches on a command string; any string other than the two handled here does nothing.
     */
    fun pushData(condition: String) {

        when (condition) {

            "PUSH_BASKET_DB_UPDATES_TO_ADAPTER" -> {
                getBasket()
            }

            "UPDATE_ADAPTER" -> {
                updateAdapter()
            }


        }

    }

    /**
     * Old observers are removed before re-observing, so repeated calls do not stack
     * BasketItemsUpdateCallback instances. getBasketLiveData() is a call that is distinct from the
     * getBasketLiveData property observed afterwards.
     */
    private fun getBasket(){
        lifecycleScope.launch {
            subCategoriesViewModel.getBasketLiveData.removeObservers(viewLifecycleOwner)
            subCategoriesViewModel.getBasketLiveData()
            subCategoriesViewModel.getBasketLiveData.observe(viewLifecycleOwner, Observer(BasketItemsUpdateCallback(this@SearchScreenResultFragmentFragment)))
        }
    }

    /**
     * 19dp is converted to pixels for the side margins, for example 38px at density 2.0.
     */
    @SuppressLint("SetTextI18n")
    private fun getPopularSearches() {
        val px: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            19f,
            resources.displayMetrics
        ).toInt()
        (rootView.senowSearchRecyclerviewContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            px,
            0,
            px,
            0
        )

        rootView.senowSearchRecyclerviewContainer.layoutManager = LinearLayoutManager(context)
        val decorator = DividerItemDecorator(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.mco_popular_search_divider
            )
        )
        // Every existing decoration is removed before one divider is added, so switching views
        // repeatedly does not draw stacked dividers.
        while (rootView.senowSearchRecyclerviewContainer.itemDecorationCount > 0) rootView.senowSearchRecyclerviewContainer.removeItemDecorationAt(0)
        rootView.senowSearchRecyclerviewContainer.addItemDecoration(decorator)
        rootView.senowSearchRecyclerviewContainer.adapter = popularAdapter
        popularAdapter.getInfo(popularSearch)
        popularAdapter.notifyDataSetChanged()
        rootView.mcoLineTopDivider.visibility = GONE
        with(rootView.mcoResultFor) {
            // Popular searches restyle the header text to a fixed gray at 13sp.
            setTextColor(Color.parseColor("#605E63"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }

    }

    /**
     * Follows the same layout steps as getPopularSearches, but binds the category adapter to at
     * most five names from categoryList and takes the header color from resources.
     */
    private fun noSearchResults() {
        val px: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            19f,
            resources.displayMetrics
        ).toInt()
        (rootView.senowSearchRecyclerviewContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            px,
            0,
            px,
            0
        )

        rootView.senowSearchRecyclerviewContainer.layoutManager = LinearLayoutManager(context)
        val decorator = DividerItemDecorator(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.mco_popular_search_divider
            )
        )
        while (rootView.senowSearchRecyclerviewContainer.itemDecorationCount > 0) rootView.senowSearchRecyclerviewContainer.removeItemDecorationAt(0)
        rootView.senowSearchRecyclerviewContainer.addItemDecoration(decorator)
        rootView.senowSearchRecyclerviewContainer.adapter = noSearchAdapter
        noSearchAdapter.getInfo(categoryList.take(5))
        noSearchAdapter.notifyDataSetChanged()
        rootView.mcoLineTopDivider.visibility = GONE
        with(rootView.mcoResultFor) {
            setTextColor(resources.getColor(R.color.mco_neutral_gray))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }

    }

    // Delivers the first value to the observer, then stops observing.
    private fun <T : Any> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
        // If the owner is destroyed before any value arrives, LiveData drops this wrapper without
        // calling the observer.
        observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                removeObserver(this)
            }
        })
    }


    /**
     * For Alert Dialog***********************************
     */

    private fun onAlertDialogShow() {
        // Posting true to updateUI makes refreshUIObserver reload the basket and refresh the
        // tapped cell before the dialog appears.
        subCategoriesViewModel.updateUI(true)
    }

    private fun onAlertDialogDismissed() {

    }


    /**
     * All showAlert overloads end in the four-argument version; this one adds a dismiss listener
     * that does nothing, and the next adds an empty options map.
     */
    private fun showAlert(title: String, message: String) {
        showAlert(
            title,
            message,
            DialogInterface.OnDismissListener { onAlertDialogDismissed() })
    }

    private fun showAlert(
        title: String,
        message: String,
        dismissListener: DialogInterface.OnDismissListener,
    ) {
        showAlert(title, message, dismissListener, mapOf())
    }

    private fun showAlert(
        title: String,
        message: String,
        dismissListener: DialogInterface.OnDismissListener,
        options: Map<String, Boolean>,
    ) {
        // The refresh is triggered before showing the dialog. The cast to AppCompatActivity throws
        // if the host activity is any other type.
        onAlertDialogShow()
        alertDialogManager.showAlertDialog(
            requireActivity() as AppCompatActivity,
            title,
            message,
            dismissListener,
            options
        )
    }


    @SuppressLint("SetTextI18n")
    override fun findCategory(item: String?) {
        // Setting the text fires the watcher, so a popular term longer than three characters
        // filters at once. A null item is recorded as "", and the cursor is moved to the end of
        // the text.
        rootView.senowSearchProduct.setText(item)
        subCategoriesViewModel.recordPopularSearchItemSelected(item ?: "")
        rootView.senowSearchProduct.setSelection(rootView.senowSearchProduct.text.length)
    }

    /**
     * Shows the no-results header and comment, then rebuilds categoryList from noSearchResult
     * sorted by name. When noSearchResult is null the list stays empty.
     */
    override fun emptyData() {
        rootView.mcoResultFor.text = resources.getString(R.string.mco_popular_no_searches)
        rootView.senowNoResultComment.visibility = VISIBLE
        rootView.mcoLineTopDivider.visibility = GONE
        categoryList.clear()
        noSearchResult?.sortedBy { it.name }?.forEach {
            categoryList.add(it.name)
        }
        noSearchResults()
    }

    /**
     * Passes a 1-based position (catItemPosition 0 becomes counter 1) and navigates back to the
     * category screen. Nothing happens when categoryList is empty.
     */
    override fun redirectToSubCategory(name: String?, catItemPosition: Int) {
        with(rootView) {
            if (categoryList.isNotEmpty()) {
                subCategoriesViewModel.setFromCategorySearch(true)
                subCategoriesViewModel.setSubcategoryCounter(catItemPosition + 1)
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Records the tapped item's position and productID, which updateAdapter later uses, then
     * forces the bottom-sheet path by passing true.
     */
    override fun showItemDetails(
        item: ProductDetails,
        position: Int,
        bottomSheetModel: AddToBasketBottomSheetModel,
    ) {
        shouldShowBottomSheet = true
        this.position = position
        x_position = item.productID
        callProductSearchApi(x_position, true, item, bottomSheetModel)
    }

    /**
     * A basket item matches when its productID equals upc or its product's productID contains upc;
     * only the first match is deleted. With a null basket nothing happens.
     */
    override fun deleteProduct(upc: String, quantity: Int) {
        lifecycleScope.launch {
            subCategoriesViewModel.getBasketItems()?.let { basketItems ->
                for (item in basketItems) {
                    if (item.productID != upc && item.productDetails?.productID?.contains(upc) != true) continue
                    quantityCounter = quantity
                    productDetails = item.productDetails!!
                    deleteSearchedItemsAndSyncWithCart(item)
                    break
                }
            }
        }
    }

    /**
     * When the basket holds one item or fewer, or the list is null, the whole cart is cleared.
     * Otherwise only this item is removed and the cart is recreated through callCreateCartApi.
     */
    private suspend fun deleteSearchedItemsAndSyncWithCart(item: BasketItem) {
        subCategoriesViewModel.getBasketItems()?.let { basketItemList ->
            if (basketItemList.size <= 1) {
                subCategoriesViewModel.clearCart("deleteCart", item)
            } else {
                subCategoriesViewModel.deleteBasketItem(item)
                subCategoriesViewModel.callCreateCartApi(null, false)
            }
        } ?: subCategoriesViewModel.clearCart("deleteCart", item)
    }

    /**
     * Uses the same matching rule as deleteProduct, including the substring test, and applies the
     * new quantity to the first matching item only.
     */
    override fun updateProductCount(
        upc: String,
        quantity: Int,
    ) {
        lifecycleScope.launch {
            subCategoriesViewModel.getBasketItems()?.let { basketItems ->
                for (item in basketItems) {
                    if (item.productID == upc || (item.productDetails?.productID?.contains(upc) == true)) {
                        quantityCounter = quantity
                        productDetails = item.productDetails!!
                        onQuantityIncreased(item, quantity)
                        break
                    }
                }
            }
        }
    }

    private fun doAfterClearCartResponse(response: ClearCartResponse) {
        lifecycleScope.launch {
            afterClearCartResponse(response)
        }
    }

    /**
     * Redraws the whole grid when the given item, including a null one, is not in the current
     * basket; a null basket list skips the redraw.
     */
    fun updateErrorAdaptor(basketItem: BasketItem?) {
        lifecycleScope.launch {
            val items = subCategoriesViewModel.getBasketItems()
            val basketItemSet = items?.toSet()?.toArrayList()
            basketItemSet?.let {
                if (!it.contains(basketItem)) adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Refreshes only the cell for x_position using the deduplicated basket; a null basket leaves
     * the adapter unchanged.
     */
    fun updateAdapter() {
        lifecycleScope.launch {
            subCategoriesViewModel.getBasketItems()?.toSet()?.toArrayList()?.let {
                adapter.updateItemAtIndex(x_position, it)
            }
        }
    }

    private fun onQuantityIncreased(basketItem: BasketItem, quantity: Int) {
        lifecycleScope.launch { increaseQuantity(basketItem, quantity) }
    }

    private fun alertOnCartApiFailure(createCartResponse: CreateCartResponse) {
        var errorMessage = ""
        var message = ""
        if (createCartResponse.response?.errorResponse?.message != null) {
            errorMessage =
                createCartResponse.response?.errorResponse?.message.toString()
        }
        if (createCartResponse.response?.errorResponse?.message != null) {
            message =
                createCartResponse.response?.errorResponse?.message.toString()
        }
        // A null responseCode shows nothing. Locked and service-unavailable codes are silent, 419
        // and 418 dismiss any open sheet and show limit dialogs, and every other code shows a
        // toast.
        createCartResponse.responseCode?.let { responseCode ->
            when (responseCode) {
                HttpStatus.locked, HttpStatus.serviceUnavailable -> {
                }

                419 -> {
                    hideSoftKeyboard()

                    if (isBottomSheetInitalized()) {
                        addToBasketBottomSheet.dismiss()
                    }

                    showCustomDialog(
                        getString(R.string.mco_basket_limit_reached),
                        getString(R.string.mco_item_count_limit_message),
                        getString(R.string.mco_positive_button_text)
                    )
                }

                418 -> {
                    hideSoftKeyboard()

                    if (isBottomSheetInitalized()) {
                        addToBasketBottomSheet.dismiss()
                    }

                    showCustomDialog(
                        getString(R.string.mco_basket_limit_exceeded),
                        getString(R.string.mco_item_amount_limit_message),
                        getString(R.string.mco_positive_button_text)
                    )
                }

                else -> {
                    hideSoftKeyboard()
                    showCustomToast(
                        Toast(requireActivity()),
                        getString(R.string.mco_unable_to_process),
                        requireActivity()
                    )

                    // Restores the open sheet's add button and steppers and hides its progress bar
                    // so the user can retry; without a sheet, the totals are redrawn.
                    if (isBottomSheetInitalized()) {
                        addToBasketBottomSheet.binding.addToBasketProgressbarLayout.visibility =
                            View.GONE
                        addToBasketBottomSheet.binding.addToBasketBtn.visibility =
                            View.VISIBLE
                        addToBasketBottomSheet.binding.incrementOptionBtn.isEnabled =
                            true
                        addToBasketBottomSheet.binding.decrementOptionBtn.isEnabled =
                            true
                    } else {
                        updateTotalAmount()
                    }
                }
            }
        }

    }

    /**
     * Only cancels any pending run of incrementDecrementRunnable; the message argument does not
     * affect this.
     */
    private fun showMaxItemReachedDialog(errorMessage: String?) {
        handler.removeCallbacks(incrementDecrementRunnable)
    }

    override fun callProductSearchApi(
        id: String?,
        isFromSearch: Boolean,
        item: ProductDetails?,
        bottomSheetModel: AddToBasketBottomSheetModel,
    ) {
        // bottomSheetModel.product must be non-null, because the `!!` throws before the null check
        // that follows.
        shouldShowBottomSheet = bottomSheetModel.showBottomSheet
        productDetails = bottomSheetModel.product!!
        if (bottomSheetModel.product != null) {
            this.item = bottomSheetModel.product
        }

        // A null id sends nothing. When the sheet is requested, it is shown with the product and
        // analytics are recorded, and the flag is reset so the next call takes the direct path
        // unless it asks again.
        if (id != null) {
            lifecycleScope.launch {
                if (shouldShowBottomSheet) {
                    updateTotalAmount()
                    shouldShowBottomSheet = false
                    bottomSheetModel.product?.let {
                        showAddToBasketBottomsheet(
                            it,
                            UpdateTotalAmountCallback(this@SearchScreenResultFragmentFragment),
                            true,
                            subCategoriesViewModel as BaseCartViewModel
                        )
                        subCategoriesViewModel.captureProductAdded(
                            "self checkout",
                            it.productName.toString(),
                            it.productID, it.upc.toString(), it.productID,
                            "search results", it.quantity.toString(),
                            "search results", 0
                        )
                    }
                } else {
                    // The direct path copies the current basket into basketList, saves the
                    // previous counter, and requests a cart with quantity 1. A null basket skips
                    // all three steps.
                    subCategoriesViewModel.getBasketItems()?.let { basketItems ->
                        basketList = ArrayList()
                        for (item in basketItems) {
                            (basketList as ArrayList<BasketItem>).add(item)
                        }
                        subCategoriesViewModel.savePreviousProductCounter(productDetails)
                        subCategoriesViewModel.callCreateCart(productDetails, 1, false)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showKeyboard() {
        // The fragment must be attached: with a null activity the cast to InputMethodManager
        // throws.
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(
            rootView.senowSearchProduct,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    internal fun updateTotalAmount() {
        // The basket call-to-action layout is passed for both the container and the final view
        // argument.
        updateTotalAmountBaseFragment(
            rootView.mcoNumberCounterSearchTapToAdd,
            rootView.mcoLayoutBasketInfoCtaSearchTapToAdd,
            rootView.itemSubTotalTextSearchTapToAdd,
            rootView.mcoLayoutBasketInfoCtaSearchTapToAdd
        )
    }

    private fun displayLoader(show: Boolean) {
        // The call-to-action is disabled while loading and always made visible. The count, label
        // and subtotal are swapped for the progress indicator, and swapped back when loading ends.
        rootView.mcoLayoutBasketInfoCtaSearchTapToAdd.isEnabled = !show

        if (rootView.mcoLayoutBasketInfoCtaSearchTapToAdd.visibility != View.VISIBLE) {
            rootView.mcoLayoutBasketInfoCtaSearchTapToAdd.visibility = View.VISIBLE
        }

        if (show) {
            rootView.mcoNumberCounterSearchTapToAdd.visibility = View.GONE
            rootView.mcoCheckBasketButtonTextSearchTapToAdd.visibility = View.GONE
            rootView.itemSubTotalTextSearchTapToAdd.visibility = View.GONE

            rootView.vbctaBtnProgress.visibility = View.VISIBLE
        } else {
            rootView.mcoNumberCounterSearchTapToAdd.visibility = View.VISIBLE
            rootView.mcoCheckBasketButtonTextSearchTapToAdd.visibility = View.VISIBLE
            rootView.itemSubTotalTextSearchTapToAdd.visibility = View.VISIBLE

            rootView.vbctaBtnProgress.visibility = View.GONE
        }
    }

    /**
     * Null fields reach analytics as the text "null", because toString is called on each nullable
     * value; for example, a missing basketItem gives productName "null".
     */
    internal fun trackMixpanelProductConfirm(response: CreateCartResponse) {
        val basketItem = response.basketItem
        val productName = basketItem?.productDetails?.productName.toString()
        subCategoriesViewModel.captureProductConfirmed(
            "self checkout",
            productName,
            basketItem?.productID.toString(),
            basketItem?.upc.toString(),
            basketItem?.productID.toString(),
            "search result",
            basketItem?.counter.toString(),
            "search result"
        )
    }

    private fun registerViewModelProperties() {
        // Skipped when the fragment is not attached. Each hasObservers check prevents duplicate
        // registration, but it also skips a LiveData that already has an observer from elsewhere.
        if (!isAdded) return

        if (!subCategoriesViewModel.updateUI.hasObservers()) {
            subCategoriesViewModel.updateUI.observe(viewLifecycleOwner, refreshUIObserver)
        }

        // Observers tied to the activity would outlive this view, so removeObservers in onStop is
        // what detaches them.
        if (!subCategoriesViewModel.displayBasketAlert.hasObservers()) {
            subCategoriesViewModel.displayBasketAlert.observe(
                requireActivity(),
                displayBasketAlertObserver
            )
        }

        if (!subCategoriesViewModel.displayLoaderLiveData.hasObservers()) {
            subCategoriesViewModel.displayLoaderLiveData.observe(
                requireActivity(),
                apiInProggressObserver
            )
        }

        if (!subCategoriesViewModel.updateItemCount.hasObservers()) {
            subCategoriesViewModel.updateItemCount.observe(
                viewLifecycleOwner,
                updateItemCountObserver
            )
        }

        if (!subCategoriesViewModel.createCartResponseModel.hasObservers()) {
            subCategoriesViewModel.createCartResponseModel.observe(
                requireActivity(),
                createCartResponseObserver
            )
        }

        if (!subCategoriesViewModel.createCartErrorResponseModel.hasObservers()) {
            subCategoriesViewModel.createCartErrorResponseModel.observe(
                requireActivity(),
                createCartErrorResponseObserver
            )
        }

        if (!subCategoriesViewModel.updateAdapter.hasObservers()) {
            subCategoriesViewModel.updateAdapter.observe(
                viewLifecycleOwner,
                updateAdapterObserver
            )
        }
    }

    /**
     * Also detaches the clear-cart observer that updateAdapterObserver adds lazily, so the next
     * onStart starts with no observers from this screen.
     */
    private fun removeObservers() {
        subCategoriesViewModel.updateUI.removeObserver(refreshUIObserver)
        subCategoriesViewModel.createCartResponseModel.removeObserver(createCartResponseObserver)
        subCategoriesViewModel.clearCartResponse.removeObserver(clearCartResponseObserver)
        subCategoriesViewModel.createCartErrorResponseModel.removeObserver(
            createCartErrorResponseObserver
        )
        subCategoriesViewModel.updateItemCount.removeObserver(updateItemCountObserver)
        subCategoriesViewModel.displayLoaderLiveData.removeObserver(apiInProggressObserver)
        subCategoriesViewModel.displayBasketAlert.removeObserver(displayBasketAlertObserver)
        subCategoriesViewModel.updateAdapter.removeObserver(updateAdapterObserver)
    }
}
