/*
 * Runs a product search screen. Text in the input field moves the screen between four states, all
 * set by updateUi through view visibility: popular search terms, a preloaded product grid read
 * from a bundled asset, filtered search results, and a category fallback list. Each edit clears
 * the shared handler and posts a SearchDebounceRunnable, so only the last edit in a burst reaches
 * searchProducts after searchDelayMillis. Basket LiveData from deliveryBasketViewModel feeds the
 * adapter's basket items, the quantity badge, the subtotal footer and the result grid's bottom
 * padding. Adapters call back into the CategoryListener and ISENBasketManager overrides here, and
 * basket updates must pass a limit check before they reach the view model.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.searchproducts

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationAvailability
import com.google.gson.GsonBuilder
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.config.ConfigDBModel
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductDBModel
import app.databinding2.ScreenContentBinding
import app.homepage.ProductAdapter
import app.viewmodel.ScreenState
import app.basket.BasketLimitChecker
import app.basket.DividerItemDecoration as DrawableDividerDecoration
import app.basket.PriceFormatter
import app.basket.Result2 as ResultState
import app.model.LocationPermission
import navigation.CategoryListener
import ui.basket.CategoryAdapter
import ui.basket.InfoAdapter
import app.basket.ui.ProductListAdapter as PreloadProductAdapter
import util.extensions.toArrayList
import app.resources.DimenIds
import app.res.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryBaseScreen as BaseFragment
import app.injection.OrderStatusDirections as ProductDirections

/**
 * Passes itself as the listener to searchTermsAdapter, categoryAdapter and filterAdapter, so taps
 * in any of those lists come back to findCategory, showCategory, basketItemUpdate or
 * navigateToProductDetails below.
 */
class SearchProductContainer : BaseFragment<ScreenContentBinding>() , CategoryListener,ISENBasketManager {

    /**
     * Handler() with no argument binds to the looper of the thread that creates the fragment.
     * Every debounce runnable is posted here, and all of them are dropped together by
     * removeCallbacksAndMessages(null) on each edit and in onDestroyView.
     */
    private val handler = Handler()
    private val searchTermsAdapter = InfoAdapter(this)
    private val categoryAdapter = CategoryAdapter(this)
    private val productAdapter = PreloadProductAdapter()
    /**
     * Assigned in onViewCreated. getBasket, updateUi's FILTERED branch and basketItemUpdate all
     * use it, so none of them may run before that point.
     */
    lateinit var filterAdapter: ProductAdapter
    /**
     * Filled only by emptyData. The title tap handler uses its emptiness to tell whether the
     * category fallback has been shown.
     */
    private val categoryNames = ArrayList<String>()
    /**
     * A set, so a name that matches more than once still reaches categoryAdapter only once. Its
     * insertion order is kept.
     */
    private val selectedCategories = mutableSetOf<String>()
    private var searchDelayMillis: Long = 1000 // 1 second debounce delay
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is handed to initView. The view returned is mViewDataBinding.root,
        // which is the binding every other method here reads.
        val binding = ScreenContentBinding.inflate(inflater)
        initView(binding)
        dashboardSharedViewModel.clearRefresh()
        return mViewDataBinding.root
    }
    override fun onLocationDisplacementExceedLimit() {
        Log.d("CART SCRN", "LOCATION DISPLACEMENT EXCEEDED")
        // A location change beyond the limit triggers a reload of services through the shared
        // dashboard view model.
        dashboardSharedViewModel.loadServices()
    }
    override fun onDestroyView() {
        // Pending debounce runnables are removed before the view goes away. Otherwise
        // searchProducts could run later and call observe on viewLifecycleOwner after the view
        // lifecycle has ended.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here rather than as a field initializer because it needs the view model's
        // shoppingMode and this fragment as its listener.
        filterAdapter =ProductAdapter(false,this,deliveryBasketViewModel.shoppingMode, hasPadding = true)

        mViewDataBinding.apply {
            // SetFocus and Move Cursor to the end
            focusAndMoveCursorToEnd(inputField)

            recyclerView.adapter = filterAdapter
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            historyView.adapter = productAdapter
            historyView.layoutManager = GridLayoutManager(context, 2)
            // The screen starts in the POPULAR state, which shows gridView filled from the config
            // search terms.
            updateUi(ApplicationConstants.POPULAR,null,null)
            inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Example: typing "mi" and then "mil" within a second. The second call removes the
                // runnable posted by the first and posts a new one, so only "mil" is searched, one
                // second after the last keystroke. The PRELOAD grid appears at once on every
                // keystroke. The runnable keeps the Editable itself and reads its text only when
                // it runs.
                override fun afterTextChanged(editable: Editable?) {
                    // Remove any pending callbacks
                    handler.removeCallbacksAndMessages(null)
                    // Clearing the field posts no runnable. It hides the clear icon and goes back
                    // to popular terms.
                    if (editable.isNullOrEmpty()) {
                        imageView.visibility = View.GONE
                        updateUi(ApplicationConstants.POPULAR,null,null)
                    } else {
                        // Every non-empty edit asks for the cart again. The basket observer below
                        // then pushes the basket items into filterAdapter.
                        deliveryBasketViewModel.getCart()
                        imageView.visibility = View.VISIBLE
                        updateUi(ApplicationConstants.PRELOAD, editable.toString(),null)
                        handler.postDelayed(
                            SearchDebounceRunnable(editable, this@SearchProductContainer),
                            searchDelayMillis
                        )
                    }
                }
            })

            // Clear icon. setText("") also fires the watcher's empty branch. The basket bar is
            // hidden until the next basket emission shows it again.
            imageView.setOnClickListener {
                contentLayout.visibility = View.GONE
                inputField.setText("")
                // SetFocus and Move Cursor to the end
                focusAndMoveCursorToEnd(inputField)
                showKeyboard()
                updateUi(ApplicationConstants.POPULAR,null,null)
            }
            // Tapping the basket bar sets BASCKETCOMPARE before it opens the basket screen.
            contentLayout.setOnClickListener {
                hideSoftKeyboard()
                ApplicationConstants.BASCKETCOMPARE = true
                findNavController().navigate(ViewIds.basketScreen)
            }
            // The title acts as back. If the category fallback has been shown, it first hands
            // CATEGORY_HOMEPAGE to subCategoriesViewModel and sets isComingFromSearch before
            // popping.
            titleText.setOnClickListener {
                ApplicationConstants.BASCKETCOMPARE = true
                if (categoryNames.isNotEmpty()){
                    subCategoriesViewModel.setSubcategoryString(ApplicationConstants.CATEGORY_HOMEPAGE)
                    ApplicationConstants.isComingFromSearch = true
                    findNavController().popBackStack()
                }else{
                    findNavController().popBackStack()
                }

            }
            // Any scroll state change in any of the four lists hides the keyboard.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    hideSoftKeyboard()
                }
            })
            gridView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    hideSoftKeyboard()
                }
            })
            historyView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    hideSoftKeyboard()
                }
            })
            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    hideSoftKeyboard()
                }
            })


        }
        // Only a successful patch whose event has not yet been handled reattaches filterAdapter
        // and reloads the cart, which in turn refreshes the basket observer below.
        deliveryBasketViewModel.isPatchCartSuccess.observe(viewLifecycleOwner) { event ->
            val success = event.getContentIfNotHandled()
            if (success == true) {
                mViewDataBinding.recyclerView.adapter = filterAdapter
                deliveryBasketViewModel.getCart()
            }
        }
        deliveryBasketViewModel.deliveryBasketLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Search products are updated from the basket lines before getBasket copies the
                // basket map into filterAdapter.
                deliveryBasketViewModel.updateSearchProduct(it.items)
                getBasket()
                val items = it.items
                if (!items.isNullOrEmpty()) {
                        // Null quantities are skipped. The caption is rewritten inside the loop
                        // and ends at the total. Example: quantities 2, null, 3 set the caption to
                        // "2" and then "5".
                        var TotalQuantity = 0
                        for (item in items) {
                            item.quantity?.let { quantity ->
                                TotalQuantity += quantity
                                mViewDataBinding.captionText.text = TotalQuantity.toString()
                            }
                        }
                        mViewDataBinding.contentLayout.visibility = View.VISIBLE
                        // The subtotal is scaled by 0.01 before formatting, and a null subtotal
                        // counts as 0. Example: 1250 gives 12.5 to PriceFormatter.
                        val priceDouble = (it?.subtotal ?: 0).times(0.01)
                        val formattedPrice = PriceFormatter().formatPrice(priceDouble)
                        mViewDataBinding.footerText.text = formattedPrice

                        val recyclerView = mViewDataBinding.recyclerView

                        // With items in the basket the grid gets basketBottomPadding. Setting
                        // clipToPadding to false lets items scroll into that padded area instead
                        // of being clipped at it.
                        activity?.resources?.getDimension(DimenIds.basketBottomPadding)?.toInt()
                            ?.let { bottomPaddingPx ->
                            recyclerView.setPadding(0, 0, 0, bottomPaddingPx)
                            recyclerView.clipToPadding =
                                false
                        }
                } else {
                        // With an empty or null item list the basket bar is hidden, the smaller
                        // bottomPadding is used and clipping at the padding comes back.
                        mViewDataBinding.contentLayout.visibility = View.GONE
                        mViewDataBinding.contentLayout.visibility = View.GONE
                        val recyclerView = mViewDataBinding.recyclerView

                        activity?.resources?.getDimension(DimenIds.bottomPadding)?.toInt()
                            ?.let { bottomPaddingPx ->
                            recyclerView.setPadding(0, 0, 0, bottomPaddingPx)
                            recyclerView.clipToPadding = true
                        }
                }
            }
        }
        // Initial call to fetch and update data
        observeLoadingState()
        observeConfigLiveData()
        applySearchTermFromArgs()
    }

    private fun observeLoadingState() {
        // While loading, the basket bar shows only the progress bar. When loading ends, the count,
        // subtitle and footer return.
        deliveryBasketViewModel.isLoading.observe(viewLifecycleOwner, LoadingVisibilityObserver(mViewDataBinding))
    }

    /**
     * A null basket map leaves the adapter's earlier basket items unchanged.
     */
    private fun getBasket() {
        val basketItems = deliveryBasketViewModel.basketItems.value
        if (basketItems != null) {
            filterAdapter.setBasketItems(basketItems)
            filterAdapter.notifyDataSetChanged()
        }
    }

    private fun observeConfigLiveData() {
        // updateUi(POPULAR) calls this on every visit. Removing the old observers first keeps
        // exactly one SearchTermsConfigHandler attached instead of adding another each time.
        configViewModel.getConfigData().removeObservers(viewLifecycleOwner)
        configViewModel.getConfigData().observe(
            viewLifecycleOwner,
            SearchTermsConfigHandler(mViewDataBinding, this)
        )
    }

    /**
     * Scans every configuration whose feature contains "home_page" for properties whose id
     * contains "search_terms"; each match replaces the grid's layout manager and adds a
     * divider decoration when the grid has none.
     */
    private class SearchTermsConfigHandler(
        private val binding: ScreenContentBinding,
        private val container: SearchProductContainer
    ) : (ConfigDBModel?) -> Unit {

        override fun invoke(data: ConfigDBModel?) {
            applySearchTerms(data)
        }

        private fun applySearchTerms(data: ConfigDBModel?) {
            data?.configurations?.forEach { config ->
                if (config.feature?.contains("home_page") == true) {
                    config.properties?.forEach { property ->
                        if (property.id?.contains("search_terms") == true && property.current_value is List<*>) {
                            val searchTerms = (property.current_value as List<*>)
                                .filterIsInstance<String>()

                            binding.gridView.layoutManager =
                                LinearLayoutManager(container.context)
                            // The count check stops repeated config emissions from stacking one
                            // divider per emission.
                            if (binding.gridView.itemDecorationCount == 0) binding.gridView.addItemDecoration(
                                DrawableDividerDecoration(
                                    ContextCompat.getDrawable(
                                        container.requireContext(),
                                        DrawableIds.divider
                                    )
                                )
                            )
                            binding.gridView.adapter = container.searchTermsAdapter
                            // A fresh ArrayList copy of the filtered terms is handed to the
                            // adapter.
                            container.searchTermsAdapter.getInfo(ArrayList(searchTerms))
                            container.searchTermsAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
    /**
     * Maps the loading flag onto the basket bar. INVISIBLE after loading keeps the bar's layout
     * space. The basket observer sets VISIBLE or GONE on its own emissions.
     */
    private class LoadingVisibilityObserver(private val binding: ScreenContentBinding) : (Boolean) -> Unit {
        override fun invoke(isLoading: Boolean) {
            if (isLoading) {
                binding.contentLayout.visibility = View.VISIBLE
                binding.captionText.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                binding.footerText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.contentLayout.visibility = View.INVISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.captionText.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.footerText.visibility = View.VISIBLE
            }
        }
    }



    // Function to apply term from arguments and set the cursor at the end
    private fun applySearchTermFromArgs() {
        // setText fires the text watcher. A "TERM" argument therefore starts the preload grid and
        // the debounced search exactly as typing would.
        arguments?.getString("TERM")?.let { term ->
            mViewDataBinding.inputField.setText(term)
            // SetFocus and Move Cursor to the end
            focusAndMoveCursorToEnd(mViewDataBinding.inputField)
        }
    }

    /**
     * state picks one of four layouts, and a state not listed changes nothing. msg is shown only
     * by PRELOAD and FILTERED, which every caller gives a non-null query.
     */
    private fun updateUi(state: String, txtInputField : String?,products: List<SENProductDetails>?) {
        val msg = resources.getString(StringIds.searchResultsTitle) + " " + txtInputField
        mViewDataBinding.apply {
            when (state) {
                ApplicationConstants.POPULAR -> {
                    // Re-observing the config refills gridView with search terms and restores its
                    // linear layout and divider.
                    observeConfigLiveData()
                    buttonBar.visibility = View.VISIBLE
                    gridView.visibility = View.VISIBLE
                    scrollView.visibility = View.GONE
                    historyView.visibility = View.GONE
                    panelLayout.visibility = View.GONE
                    listView.visibility = View.GONE
                    toolbarLayout.visibility =View.GONE
                }
                ApplicationConstants.PRELOAD -> {
                    // The asset file is read and parsed again on every PRELOAD entry, which means
                    // once per non-empty keystroke.
                    preload()
                    historyView.visibility = View.VISIBLE
                    panelLayout.visibility = View.VISIBLE
                    hintText.text = msg
                    buttonBar.visibility = View.GONE
                    gridView.visibility = View.GONE
                    scrollView.visibility = View.GONE
                    listView.visibility = View.GONE
                    toolbarLayout.visibility =View.GONE
                }
                ApplicationConstants.FILTERED -> {
                    scrollView.visibility = View.VISIBLE
                    historyView.visibility = View.GONE
                    panelLayout.visibility = View.VISIBLE
                    hintText.text = msg
                    // The adapter is reattached before setItems because a successful patch may
                    // have just reset recyclerView's adapter.
                    recyclerView.adapter = filterAdapter
                    filterAdapter.setItems(products)
                    buttonBar.visibility = View.GONE
                    gridView.visibility = View.GONE
                    listView.visibility = View.GONE
                    toolbarLayout.visibility =View.GONE

                }

                // The CATEGORY branch changes only the views named here. gridView, scrollView and
                // buttonBar keep whatever visibility the previous state left.
                ApplicationConstants.CATEGORY -> {
                    emptyData()
                    toolbarLayout.visibility = View.VISIBLE
                    listView.visibility = View.VISIBLE
                    historyView.visibility = View.GONE
                    panelLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun findCategory(categoryName: String?) {
        mViewDataBinding.apply {
            // Filling the field fires the text watcher, so a tapped term or category is searched
            // like typed text.
            inputField.setText(categoryName)
                // SetFocus and Move Cursor to the end
                focusAndMoveCursorToEnd(inputField)
        }
    }

    /**
     * CATEGORY_HOMEPAGE is the map value stored under categoryName. The position is where
     * categoryName appears among the map's values in iteration order. A name that is absent gives
     * null and -1; a null map gives null for both.
     */
    override fun showCategory(categoryName: String?) {
        subCategoriesViewModel.categoriesLiveData.value = ResultState.Loading
        val categoryHashMap = ApplicationConstants.categoryList
        val categoryList = categoryHashMap?.values?.toArrayList()
        ApplicationConstants.CATEGORY_HOMEPAGE = categoryHashMap?.get(categoryName)
        ApplicationConstants.CATEGORY_HOMEPAGE_POSITION = categoryList?.indexOf(categoryName)
        findNavController().navigate(ViewIds.categoryScreen)
    }

    override fun addProduct(
        productDetails: SENProductDetails,
        quantity: Int
    ) {

        deliveryBasketViewModel.addingProduct(productDetails, quantity)

    }

    @SuppressLint("NotifyDataSetChanged")
    override  fun basketItemUpdate(productDetails: SENProductDetails, quantity: Int,fulfillmenttype : String?) {
        // The checker sees the current basket lines, and only the Boolean half of its pair is
        // used. If the item is refused, filterAdapter is refreshed instead, so its rows are
        // redrawn from the basket items it already holds.
        val checkLimitBasketStatus = BasketLimitChecker(collectBasketItems(),configViewModel,activity, alertDialogManager,deliveryBasketViewModel.shoppingMode).canAddProduct(productDetails,fulfillmenttype,quantity).first
        if (checkLimitBasketStatus){
        addProduct(productDetails, quantity)
        }else{
            filterAdapter.notifyDataSetChanged()
        }
    }
    override fun navigateToProductDetails(productId: String?) {
        // Product details are requested for the fixed STORE_ID before the detail screen is opened.
        productsViewModel.getProductDetails(
            productId,
            ApplicationConstants.STORE_ID
        )
        findNavController().navigate(ProductDirections.actionToProductDetails())
    }

    /**
     * Keeps only those of the five fixed names that appear among categoryList's values, in the
     * order listed. Example: if the values include "Snacks" and "Beer", the adapter gets [Beer,
     * Snacks].
     */
    private fun emptyData() {
        Log.d("TAG", "emptyData: categoryList: ${ApplicationConstants.categoryList}")
        Log.d("TAG", "emptyData: CATEGORY_ID: ${ApplicationConstants.CATEGORY_ID}")
        mViewDataBinding.apply {
            categoryNames.add("Fresh Food")
            categoryNames.add("Beer")
            categoryNames.add("Snacks")
            categoryNames.add("Drinks")
            categoryNames.add("Ice Cream")
            for (item in categoryNames) {
                if (ApplicationConstants.categoryList?.values?.contains(item) == true) {
                    selectedCategories.add(item)
                }
            }

            // The count check keeps repeated CATEGORY entries from adding more dividers.
            if (listView.itemDecorationCount == 0) listView.addItemDecoration(
                DrawableDividerDecoration(
                    ContextCompat.getDrawable(
                        requireContext(),
                        DrawableIds.divider
                    )
                )
            )
            listView.adapter = categoryAdapter
            categoryAdapter.getInfo(selectedCategories.toList())
            categoryAdapter.notifyDataSetChanged()
        }
    }
    fun preload(){
        mViewDataBinding.apply {
            // Reads the whole asset file as text, and use closes the reader afterwards. The result
            // is parsed with Gson into SearchProductDBModel.
            val jsonString = context?.assets?.open("search.json")?.bufferedReader().use { it?.readText() }
            val catgoryDbModel = GsonBuilder().create().fromJson(jsonString, SearchProductDBModel::class.java)
            historyView.adapter = productAdapter
            // A null Items list becomes an empty product list.
            productAdapter.setProducts(catgoryDbModel.Items.orEmpty())
            productAdapter.notifyDataSetChanged()
        }
    }

    override fun configureToolbar(screenState: ScreenState?) {
        // The toolbar is reset and then hidden for this screen.
        screenState?.apply {
            reset()
        visible.set(false)
       }
    }
    private class SearchDebounceRunnable(
        private val editable: Editable?,
        private val container: SearchProductContainer
    ) : Runnable {
        override fun run() {
            // The text is checked again at run time. If the field was emptied after posting, no
            // search is made.
            if (!editable.isNullOrEmpty()) {
                container.searchProducts(editable.toString())
            }
        }
    }
    private fun focusAndMoveCursorToEnd( text:EditText){
        text.requestFocus()
        // Places the cursor after the last character. For "milk" the selection goes to index 4.
        text.setSelection(text.length())
    }
    /**
     * Starts the search, then replaces the observers on both LiveData, so only the ones that
     * captured the newest query stay attached. Non-empty results show FILTERED. Null or empty
     * results keep PRELOAD with the query in the title. emptyData true switches to the category
     * list.
     */
    private fun searchProducts(query: String) {
        searchProductViewModel.searchProduct(query)
        searchProductViewModel.searchProduct.removeObservers(viewLifecycleOwner)
        searchProductViewModel.emptyData.removeObservers(viewLifecycleOwner)
        searchProductViewModel.searchProduct.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                updateUi(ApplicationConstants.FILTERED, query,it)
            } else {
                updateUi(ApplicationConstants.PRELOAD, query,null)
            }
        }
        searchProductViewModel.emptyData.observe(viewLifecycleOwner) {
            if (it == true) {
                updateUi(ApplicationConstants.CATEGORY, query,null)
            }
        }
    }
    fun showKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks the input method to show the keyboard for the input field as an
        // implicit request.
        imm.showSoftInput(mViewDataBinding.inputField, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Returns the values of the basket map in the map's iteration order. The list is empty when
     * the map is null.
     */
    private fun collectBasketItems():List<SENBasketItem>{
        val basketLines: MutableList<SENBasketItem> = mutableListOf()
        val basketItemsMap = deliveryBasketViewModel.basketItems.value

        basketItemsMap?.forEach { (_, basketItem) ->
            basketLines.add(basketItem)
        }
        return basketLines
    }

    /**
     * Like collectBasketItems, but it returns only product details and skips lines whose details
     * are null.
     */
    override fun getBasketItems(): List<SENProductDetails> {
        val basketProducts: MutableList<SENProductDetails> = mutableListOf()
        val basketItemsMap = deliveryBasketViewModel.basketItems.value

        basketItemsMap?.forEach { (_, basketItem) ->
            basketItem.productDetails?.let { productDetails ->
                basketProducts.add(productDetails)
            }
        }

        return basketProducts
    }

    /**
     * Location permission and availability changes are ignored on this screen.
     */
    override fun onLocationPermissionStatus(permissionStatus: LocationPermission) {}
    override fun onLocationBecomesAvailable(availability: LocationAvailability) {}
}
