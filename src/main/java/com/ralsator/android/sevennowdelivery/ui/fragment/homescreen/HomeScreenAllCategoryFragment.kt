/*
 * Shows a two-column grid of products taken from a home-page section, from one banner's deals
 * inside that section, or from a named sub-category, and keeps each product's basket count and a
 * basket summary in step with the delivery basket view model. onViewCreated registers the cart
 * observer, builds the adapter, resolves the product list from the arguments and then registers
 * the loading observer. Each cart emission builds a product-id map of basket items, rebinds the
 * adapter, and shows or hides the title, count and subtotal views. Add requests from the adapter
 * pass through basketItemUpdate, which refreshes the cached basket lists and asks a limit checker
 * before anything reaches the view model.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.homescreen

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryBaseScreen as BaseFragment2
import app.injection.OrderStatusDirections as NavigationDirections
import app.basket.BasketLimitChecker
import app.basket.PriceFormatter
import app.databinding2.ListScreenBinding
import app.homepage.ProductAdapter
import app.resources.ViewIds
import app.viewmodel.ScreenState
import app.model.LocationPermission
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants

class HomeScreenAllCategoryFragment : BaseFragment2<ListScreenBinding>(), ISENBasketManager
{
    // variable declaration
    private var products: List<SENProductDetails>? = null
    // Assigned in onViewCreated after the cart observer is registered, so it must be set before
    // the first cart emission reaches the observer.
    lateinit var adapter: ProductAdapter
    // Rebuilt by getBasketItems and passed to BasketLimitChecker, so it reflects the basket only
    // as of the last getBasketItems call.
    private var basketItems = mutableListOf<SENBasketItem>()
    private var basketProductDetails = mutableListOf<SENProductDetails>()

    // for getting the basket cart count and subtotal and setting to item product adapter
    @SuppressLint("NotifyDataSetChanged")
    fun observeDeliveryCart()
    {
        val binding = mViewDataBinding
        val basketViewModel = deliveryBasketViewModel
        // Fetch initial cart contents
        basketViewModel.getCart()

        // Observe LiveData updates for future cart changes
        basketViewModel.deliveryBasketLiveData.observe(viewLifecycleOwner) { cart ->
            // Update product details and basket items
            basketViewModel.updateProducts(cart?.items)
            // Layout manager and adapter are set again on every emission rather than once.
            binding.listView.layoutManager = GridLayoutManager(context, 2)
            binding.listView.adapter = adapter
            // Keyed by product_id, so a second cart line with the same id replaces the first.
            // Lines with a null quantity or null product_id are skipped: items A (quantity 2) and
            // B (quantity null) give {A -> count 2}.
            val itemMap = mutableMapOf<String, SENBasketItem>()
            cart?.items?.forEach { prod ->
                prod.quantity?.let {
                    val basketItem = SENBasketItem().apply {
                        productID = prod.product_id
                        available = prod.available
                        count = it
                        productDetails = prod
                        isFreeItem = prod.is_free_item
                    }
                    prod.product_id?.let { it1 -> itemMap[it1] = basketItem }
                }
            }

            adapter.setBasketItems(itemMap)
            adapter.setItems(products)
            adapter.notifyDataSetChanged()

            // Update UI visibility and subtotal
            if (cart?.items.isNullOrEmpty()) {
                binding.actionLayout.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.loadingBar.visibility = View.GONE
                binding.emptyText.visibility = View.GONE
            } else {
                // Every item with a quantity writes the same text: the sum of all quantities with
                // null counted as 0, so quantities 2, null and 3 show "5".
                cart?.items?.forEach { item ->
                    item.quantity?.let { quantity ->
                        binding.subtitleText.text =
                            cart?.items?.sumOf { it.quantity ?: 0 }.toString()
                    }
                }
                binding.titleText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.actionLayout.visibility = View.VISIBLE
                binding.emptyText.visibility = View.VISIBLE
                // Subtotal is scaled by 0.01 before formatting, so 1250 becomes 12.5; a null
                // subtotal formats 0.
                val subTotal = cart?.subtotal?.times(0.01) ?: 0
                binding.emptyText.text = PriceFormatter().formatPrice(subTotal.toDouble())
            }
        }
    }

    // observing loader for basket
    fun observeLoading()
    {
        val binding = mViewDataBinding
        // Shows the loader straight away; it stays visible until isLoading emits false.
        binding.actionLayout.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.VISIBLE
        val basketViewModel = deliveryBasketViewModel
        basketViewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.loadingBar.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.emptyText.visibility = View.GONE
            } else {
                binding.loadingBar.visibility = View.GONE
            }
        }
    }

    /**
     * method to get the basket items
     */
    override fun getBasketItems(): List<SENProductDetails> {
        // Both lists are cleared first so repeated calls do not pile up entries. The returned list
        // is the same mutable instance, so its contents change on the next call.
        basketItems.clear()
        basketProductDetails.clear()
        val itemCount = deliveryBasketViewModel.basketItems.value

        if (itemCount != null) {
            for ((_, item) in itemCount) {
                basketItems.add(item)
                item.productDetails?.let { basketProductDetails.add(it) }

            }
        }
        return basketProductDetails

    }

    /**
     * calling productDetailes api
     */
    override fun navigateToProductDetails(productId: String?) {
        // Stores the id in the shared constant before requesting details, then navigates without
        // waiting for the request.
        ApplicationConstants.PRODUCT_ID=productId
        productsViewModel.getProductDetails(productId, ApplicationConstants.STORE_ID)
        findNavController().navigate(NavigationDirections.actionToProductDetails())
    }

    /**
     * method to configure Tool bar
     */
    override fun configureToolbar(state: ScreenState?) {
        // Resets the shared toolbar state and hides it for this screen.
        state?.reset()
        state?.visible?.set(false)
    }

    /** DataBinding mechanism **/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is discarded; this fragment's own binding becomes the root view.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment
        mViewDataBinding = ListScreenBinding.inflate(inflater, container, false)
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
      {
        super.onViewCreated(view, savedInstanceState)
        observeDeliveryCart()
        adapter = ProductAdapter(false, this, deliveryBasketViewModel.shoppingMode, true)
        mViewDataBinding.apply {
            footerLayout.setOnClickListener {
                onBackClicked()
            }
            actionLayout.setOnClickListener {
                onSearchClicked()
            }
        }
        arguments?.apply {
            // A sectionIndex other than 999 selects a home-page section, and a bannerContentIndex
            // other than 999 then narrows it to that banner's items under the title "Deals". For
            // example, sectionIndex 2 with bannerContentIndex 999 lists section 2's content under
            // its display_name. Otherwise the list falls back to the sub-category named by
            // sectionName.
            val sectionIndex = getInt("sectionIndex")
            val sectionName = getString("sectionName")
            val bannerContentIndex = getInt("bannerContentIndex")
            if (sectionIndex != null && sectionIndex != 999)
            {
                products = senHomeScreenViewModel.appLicationHomePageDBModel?.sections?.get(sectionIndex)?.content
                mViewDataBinding.countText.text = senHomeScreenViewModel.appLicationHomePageDBModel?.sections?.get(sectionIndex)?.display_name
                if (bannerContentIndex != null && bannerContentIndex != 999)
                {
                    products = senHomeScreenViewModel.appLicationHomePageDBModel?.sections?.get(sectionIndex)?.content?.get(bannerContentIndex)?.items
                    mViewDataBinding.countText.text = "Deals"
                }
            }
            else if (sectionName != null)
            {
                // A name missing from the map leaves products null.
                products = subCategoriesViewModel.subCategoriesMap[sectionName]
                mViewDataBinding.countText.text = sectionName
            }
        }

        // Registered after the product list is resolved.
        observeLoading()
    }

    private fun onBackClicked() {
        findNavController().navigateUp()
    }

    private fun onSearchClicked() {
        hideSoftKeyboard()
        findNavController().navigate(ViewIds.search)
    }



    override fun onLocationPermissionStatus(status: LocationPermission) {
        //not in use
    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {
        //not in use
    }

    override fun onLocationDisplacementExceedLimit() {
        //not in use
    }

    // Shows the loader at once; the isLoading observer hides it when the view model finishes.
    override fun addProduct(productDetails: SENProductDetails, maxCount: Int) {
        val basketManager = deliveryBasketViewModel
        basketManager.addingProduct(productDetails, maxCount)
        val binding = mViewDataBinding
        binding.actionLayout.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun basketItemUpdate(
        product: SENProductDetails,
        defiableMaxItemCount: Int,
        syncType: String?
    ) {
        // Refreshes basketItems so the limit check sees the current basket.
        getBasketItems()
        val limitChecker = BasketLimitChecker(basketItems, configViewModel, activity,
            alertDialogManager, deliveryBasketViewModel.shoppingMode)
        val canAddProduct =
            limitChecker.canAddProduct(product, syncType, defiableMaxItemCount)
        // Only the first value of the checker's result decides whether the add goes through.
        when (canAddProduct.first) {
            true -> {
                addProduct(product, defiableMaxItemCount)
            }
            false -> {
                // Redraws every row from the adapter's current basket map and leaves the basket
                // unchanged.
                adapter.notifyDataSetChanged()
            }
        }
    }

}
