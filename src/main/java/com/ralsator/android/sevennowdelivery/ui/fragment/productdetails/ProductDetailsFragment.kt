/*
 * Shows one product's details and lets the user pick a quantity, flavor and size before adding it
 * to the basket. When productsViewModel publishes details, bindProductDetails fills availability,
 * image, name, prices, ingredients, nutrition and promos, then sets the quantity limits.
 * loadFlavorsAndSizes builds flavorMap (flavor to size to variant details) on a background
 * coroutine and then draws the flavor and size choices. Picking a flavor or size looks up
 * flavorMap[flavor][size] and binds that variant. The fields quantity, maxQuantity, basketCount,
 * addEnabled and incrementEnabled are shared state: resetQuantity clears them, later steps narrow
 * them, and updateQuantityControls applies them to the buttons.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.productdetails

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import nutrients.ui.NutrientsAdapter
import app.fragment.HiltProductDetailsFragment
import app.bindings.setFontSize
import app.bindings.setFontType
import com.ralsator.android.secommon.util.FontsManager
import com.ralsator.android.secommon.util.convertDpToPixel
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.Nutrient
import com.ralsator.android.sevennowdelivery.model.NutritionFacts
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Promos
import com.ralsator.android.sevennowdelivery.viewmodel.ConfigViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.ProductsViewModel
import com.ralsator.android.sevennowdelivery.viewstate.PatchState
import databinding.ProductDetailsBinding
import app.dialog.AlertDialogBridge
import util.extensions.toArrayList
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.basket.BasketLimitChecker
import app.basket.PriceFormatter
import app.basket.ProductImageLoader
import app.viewmodel.ScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.LayoutIds
import app.res.ResColors
import app.resources.StringIds
import app.resources.ViewIds
import androidx.core.view.ViewCompat
import app.ui2.AlcoholViewHolder
import java.util.Locale

class ProductDetailsFragment : HiltProductDetailsFragment<ProductDetailsBinding>(),
    ISENBasketManager {

    /**
     * Activity-scoped config; its only use here is being passed to BasketLimitChecker when adding
     * to the basket.
     */
    private val configViewModel: ConfigViewModel by activityViewModels()

    /**
     * Selected amount shown in quantityText. The click handlers change it freely and
     * updateQuantityControls then clamps it to the range 1..maxQuantity.
     */
    var quantity = 0
    /**
     * Upper bound for quantity, taken from the second value of AlcoholViewHolder.computeLimit in
     * bindProductDetails.
     */
    var maxQuantity = 0
    /**
     * Variant currently on screen. The add button adds this one, and flavor or size picks replace
     * it with the matching entry of flavorMap.
     */
    var productDetails: SENProductDetails? = null
    /**
     * Current flavor and size are the two keys into flavorMap; loadFlavorsAndSizes sets
     * "NO_FLAVOR" or "NO_SIZE" when the details lack them.
     */
    var flavor: String? = null
    var size: String? = null
    /**
     * Outer key is flavor, inner key is size, value is that variant's details. It stays null until
     * the background job in loadFlavorsAndSizes finishes, so earlier picks rebind nothing and only
     * hide the progress dialog.
     */
    var flavorMap: HashMap<String, HashMap<String, SENProductDetails>>? = null
    /**
     * Must be assigned before addToBasket runs; reading a lateinit before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alertDialogManager: AlertDialogBridge
    private val deliveryBasketViewModel: DeliveryBasketViewModel by activityViewModels()
    private val productsViewModel :ProductsViewModel by activityViewModels()

    /**
     * Copies the basket map's values into a new list for BasketLimitChecker; a null map gives an
     * empty list.
     */
    private fun basketItemList(): List<SENBasketItem> {
        val headerItemList: MutableList<SENBasketItem> = ArrayList()
        val basketItem : Map<String, SENBasketItem>? = deliveryBasketViewModel.basketItems.value
        basketItem?.let {
            for (cartItem in it){
                headerItemList.add(cartItem.value)
            }
        }
        return headerItemList
    }

    override fun addProduct(productDetails: SENProductDetails, quantity: Int) {

    }
    override fun basketItemUpdate(item: SENProductDetails, maxQuantity: Int, actionType: String?) {

    }

    override fun configureToolbar(screenState: ScreenState?) {

    }
    override fun navigateToProductDetails(imageUrl: String?) {

    }

    private val handler = Handler()
    /**
     * -1 means the product was not found in the basket; otherwise it is the basket's count for
     * this product, set by setBasketCount.
     */
    var basketCount = -1
    /**
     * When false, updateQuantityControls hides the add button. It is cleared for a missing name,
     * blocked alcohol or an out-of-stock product.
     */
    var addEnabled = true
    /**
     * Controls whether both increment and decrement can be clicked; it is false only for an
     * out-of-stock product.
     */
    var incrementEnabled = true

    /**
     * Inflates the binding into mViewDataBinding, which every other method here reads, so no view
     * is touched before this returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mViewDataBinding = ProductDetailsBinding.inflate(inflater, container, false)
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each header tap toggles its section between VISIBLE and GONE, keeping whatever state the
        // bind methods left.
        mViewDataBinding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        mViewDataBinding.flavorHeader.setOnClickListener {
            if (mViewDataBinding.flavorRadioGroup.visibility == View.VISIBLE) mViewDataBinding.flavorRadioGroup.visibility =
                View.GONE else mViewDataBinding.flavorRadioGroup.visibility = View.VISIBLE
        }
        mViewDataBinding.sizeHeader.setOnClickListener {
            if (mViewDataBinding.sizeContainer.visibility == View.VISIBLE) mViewDataBinding.sizeContainer.visibility =
                View.GONE else mViewDataBinding.sizeContainer.visibility = View.VISIBLE
        }
        mViewDataBinding.nutritionHeader.setOnClickListener {
            if (mViewDataBinding.nutritionRecyclerView.visibility == View.VISIBLE) mViewDataBinding.nutritionRecyclerView.visibility =
                View.GONE else mViewDataBinding.nutritionRecyclerView.visibility = View.VISIBLE
        }
        mViewDataBinding.ingredientsHeader.setOnClickListener {
            if (mViewDataBinding.ingredientsText.visibility == View.VISIBLE) mViewDataBinding.ingredientsText.visibility =
                View.GONE else mViewDataBinding.ingredientsText.visibility = View.VISIBLE
        }
        mViewDataBinding.promoDetailsHeader.setOnClickListener {
            if (mViewDataBinding.promoLongDescText.visibility == View.VISIBLE) mViewDataBinding.promoLongDescText.visibility =
                View.GONE else mViewDataBinding.promoLongDescText.visibility = View.VISIBLE
        }

        // Quantity increment
        mViewDataBinding.btnIncrement.setOnClickListener {
            // The value is not bounded here. Example: with quantity 3 and maxQuantity 3, a tap
            // makes it 4, then updateQuantityControls sets it back to 3 and disables the button.
            quantity++
            updateQuantityControls()
        }

        // Quantity decrement
        mViewDataBinding.btnDecrement.setOnClickListener {
            // May drop to 0 here; updateQuantityControls raises it back to 1 and disables
            // decrement.
            quantity--
            updateQuantityControls()
        }


        // Add to cart
        mViewDataBinding.btnAddToCart.setOnClickListener {
            productDetails?.let { product ->
                mViewDataBinding.btnAddToCart.showProgress()
                handler.removeCallbacksAndMessages(null)
                // Reads the count from the label rather than the field. The label holds the value
                // updateQuantityControls last wrote.
                val quantity = mViewDataBinding.quantityText.text.toString().toInt()
                // "INCREMENT" is the action type BasketLimitChecker receives for this add.
                addToBasket(product, quantity, "INCREMENT")
            }
        }
        // Observers are registered after the listeners, so the first details binding finds every
        // click handler in place.
        observeViewModels()
    }

    /**
     * The pair is computeLimit's result. (false, -1) counts as unavailable: a non-empty message
     * other than "Available" is shown, otherwise "Unavailable". In any other case a non-null
     * message that is not "Available" (any case) is shown as is, and otherwise the label is
     * hidden. Example: (false, -1) with message "Available" shows "Unavailable".
     */
    private fun updateAvailability(availabilityInfo : Pair<Boolean, Int>, availabilityMessage: String?){
        if (!availabilityInfo.first && availabilityInfo.second == -1){
            mViewDataBinding.availabilityText.visibility = View.VISIBLE
            mViewDataBinding.availabilityText.text =
                if (availabilityMessage != null && !availabilityMessage.isEmpty() && !availabilityMessage.equals("Available",
                        ignoreCase = true
                    ))
                    availabilityMessage else "Unavailable"
        } else if (availabilityMessage != null &&  !availabilityMessage.equals("Available",
                ignoreCase = true)){
            mViewDataBinding.availabilityText.visibility = View.VISIBLE
            mViewDataBinding.availabilityText.text = availabilityMessage
        }else{
            mViewDataBinding.availabilityText.visibility = View.GONE
        }
    }

    private fun updateCalories(size_value: String?){
        if (size_value?.isNotEmpty() == true){
            // Replaces every "Cal" in the value, so "240Cal" is shown as "240 cals".
            mViewDataBinding.caloriesText.text = size_value.replace("Cal"," cals")
            mViewDataBinding.caloriesText.visibility = View.VISIBLE
        } else {
            mViewDataBinding.caloriesText.visibility = View.GONE
        }
    }

    /**
     * Must run before setBasketCount. That method only writes basketCount when it finds a match,
     * so without the reset a previous variant's count would carry over.
     */
    private fun resetQuantity(){
        basketCount = -1
        quantity = 0
        addEnabled = true
        incrementEnabled = true
    }

    private fun setNameAndDescription(productName: String?, productDescription: String?){
        if(productName?.isNotEmpty() == true){
            mViewDataBinding.productNameLayout.visibility = View.VISIBLE
            mViewDataBinding.productNameText.text = productName
            mViewDataBinding.priceText.visibility = View.VISIBLE
        } else {
            mViewDataBinding.productNameLayout.visibility = View.GONE
            mViewDataBinding.priceText.visibility = View.GONE
            // With no name, the price is hidden too and adding is disabled for this bind.
            addEnabled = false
        }
        mViewDataBinding.descriptionText.text = productDescription
    }

    /**
     * Prices arrive as integer cents and are divided by 100 before formatting. A formatted value
     * equal to either resource string for a null or zero price counts as no price. Example: price
     * 399 with promo 299 shows the formatted 2.99 as the price and 3.99 struck through. With no
     * promo, or a promo of 0, only the regular price shows. Hidden prices use INVISIBLE, so they
     * keep their space.
     */
    private fun setPrices(product_price: Int?, promo_price: Int?){


        val strEmpty: String = resources.getString(StringIds.senow_null_price)
        val strZero: String = resources.getString(StringIds.senow_nu_price)
        val strProductPrice: String = if (product_price != null) PriceFormatter().formatPrice(product_price.toDouble() / 100) else ""
        val strPromoPrice: String = if (promo_price != null && promo_price > 0) PriceFormatter().formatPrice(promo_price.toDouble() / 100) else ""

        if (strPromoPrice.isNotEmpty() && strPromoPrice != strEmpty && strPromoPrice != strZero) {
            mViewDataBinding.priceText.text = strPromoPrice
            mViewDataBinding.priceText.visibility = View.VISIBLE
            if (strProductPrice.isNotEmpty() && strProductPrice != strEmpty && strProductPrice != strZero) {
                mViewDataBinding.originalPriceText.text = strProductPrice
                // ORs in the strike-through flag, keeping the label's other paint flags.
                mViewDataBinding.originalPriceText.paintFlags = mViewDataBinding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mViewDataBinding.originalPriceText.visibility = View.VISIBLE
            } else {
                mViewDataBinding.originalPriceText.visibility = View.INVISIBLE
            }
        } else {
            if (strProductPrice.isNotEmpty() && strProductPrice != strEmpty && strProductPrice != strZero)    {
                mViewDataBinding.priceText.text = strProductPrice
                mViewDataBinding.priceText.visibility = View.VISIBLE
                mViewDataBinding.originalPriceText.visibility = View.INVISIBLE
            } else {
                mViewDataBinding.originalPriceText.visibility = View.INVISIBLE
                mViewDataBinding.priceText.visibility = View.INVISIBLE
            }
        }
    }

    private fun setIngredients(ingredientData: Any?){

        // Convert the List or String to a String value
        val ingredientsString = when (ingredientData) {
            is List<*> -> ingredientData.filterIsInstance<String>().joinToString()
            is String -> ingredientData
            else -> null
        }

        // Check if string is empty or not
        if (ingredientsString.isNullOrEmpty()) {
            // Hide views if there are no ingredients
            mViewDataBinding.ingredientsHeader.visibility = View.GONE
            mViewDataBinding.ingredientsDivider.visibility = View.GONE
        } else {
            // Show views and bind the string value
            mViewDataBinding.ingredientsHeader.visibility = View.VISIBLE
            mViewDataBinding.ingredientsDivider.visibility = View.VISIBLE
            // Lowercases the whole text, then capitalizes the first character of each
            // space-separated word. Example: "WATER, CANE SUGAR" becomes "Water, Cane Sugar". The
            // ingredientsText visibility is left to the header toggle.
            mViewDataBinding.ingredientsText.text = ingredientsString.lowercase(Locale.ROOT).split(' ').joinToString(" ") { word ->
                word.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }
        }
    }

    private fun setNutrition(nutritionFacts: NutritionFacts?){

        // Copies the first variant's nutrient list. It is null when there is no variant or that
        // variant has no nutrients.
        val nutrientsData : ArrayList<Nutrient>? = nutritionFacts?.variant?.firstOrNull()?.nutrient?.toArrayList()

        // Both adds are safe calls on nutrientsData, so their arguments, including variant.get(0),
        // are evaluated only when that list exists. Each row goes in at index 0, so the final
        // order is servings per container, serving size, then the nutrients.
        nutrientsData?.add(0, Nutrient("", "Serving size", "",
            nutritionFacts?.variant?.get(0)?.servingSizeText + " " + nutritionFacts?.variant?.get(0)?.servingSizeUOM, ""))
        nutrientsData?.add(0, Nutrient("", "Serving per Container", "", nutritionFacts?.variant?.get(0)?.servingsPerContainer, ""))

        // After the two inserts a non-null list has at least two rows, so only a null list hides
        // the section.
        if (nutrientsData.isNullOrEmpty()){
            // Hide views if there are no nutrition facts
            mViewDataBinding.nutritionHeader.visibility = View.GONE
            mViewDataBinding.nutritionDivider.visibility = View.GONE
        } else {
            // Show views and bind the nutrients list
            mViewDataBinding.nutritionHeader.visibility = View.VISIBLE
            mViewDataBinding.nutritionDivider.visibility = View.VISIBLE
            mViewDataBinding.nutritionRecyclerView.adapter = NutrientsAdapter(nutrientsData)
        }

    }

    /**
     * Order matters. The quantity state is reset and the basket count found before computeLimit
     * uses basketCount. Content is bound next, then the alcohol and stock rules narrow addEnabled
     * and incrementEnabled. maxQuantity is set last so updateQuantityControls clamps against this
     * variant's limit.
     */
    private fun bindProductDetails(details: SENProductDetails) {
        resetQuantity()
        setBasketCount(details.product_id)

        val updatedQuantity = AlcoholViewHolder.computeLimit(details.available , details.limit_per_order,
            details.availableQuantity, basketCount)
        updateAvailability(updatedQuantity, details.availabilityMessage)

        loadProductImage(details.thumbnail)
        setNameAndDescription(details.name, details.long_desc)
        updateCalories(details.size_value)
        setPrices(details.price, details.promos?.firstOrNull()?.promo_price )
        setIngredients(details.ingredients?.Ingredient)
        setNutrition(details.nutritionFacts)
        setPromo(details.promos)

        // Handle alcohol products based on availability and restriction logic
        if (updatedQuantity.first || updatedQuantity.second != -1) {
            if (AlcoholViewHolder.hasAlcoholTags(details) && deliveryBasketViewModel.shoppingMode != "pickup"){
                if (AlcoholViewHolder.isAlcoholBlacklisted(ApplicationConstants.alcoholDma) || !AlcoholViewHolder.isWithinSaleHours(ApplicationConstants.ALCOHOL_SELLABLE_HOURS)) {
                    mViewDataBinding.addToCartLayout.visibility = View.GONE
                    addEnabled = false
                } else {
                    mViewDataBinding.addToCartLayout.visibility = View.VISIBLE
                }
            } else {
                mViewDataBinding.addToCartLayout.visibility = View.VISIBLE
            }
        } else {
            // Product OOS
            mViewDataBinding.addToCartLayout.visibility = View.VISIBLE
            incrementEnabled = false
            addEnabled = false
        }
        maxQuantity = updatedQuantity.second
        updateQuantityControls()
    }

    /**
     * Loads an empty URL and then the real URL into the same view. With no URL the view is made
     * INVISIBLE so the layout keeps its space.
     */
    private fun loadProductImage(img: String?){
        if (img != null && (img.isNotEmpty()) && (img.length > 0)) {
            ProductImageLoader.loadImageInBackground(requireContext(), "", mViewDataBinding.senowProductImage)
            mViewDataBinding.senowProductImage.visibility = View.VISIBLE
            ProductImageLoader.loadImageInBackground(requireContext(), img, mViewDataBinding.senowProductImage)
        } else {
            mViewDataBinding.senowProductImage.visibility = View.INVISIBLE
        }
    }

    /**
     * Only the first promo is used. The short description drives its own layout; the long
     * description only shows its header and divider, and the text follows the header toggle.
     */
    private fun  setPromo(promos: Promos?){
        val promoItem = promos?.firstOrNull()

        if (promoItem?.promo_short_desc == null || promoItem.promo_short_desc.isEmpty()) {
            mViewDataBinding.promoShortLayout.visibility = View.GONE
        } else {
            mViewDataBinding.promoShortLayout.visibility = View.VISIBLE
            mViewDataBinding.promoShortDescText.text = promoItem.promo_short_desc
        }

        if (promoItem?.promo_long_desc == null || promoItem.promo_long_desc.isEmpty()) {
            mViewDataBinding.promoDetailsHeader.visibility = View.GONE
            mViewDataBinding.promoDetailsDivider.visibility = View.GONE
            mViewDataBinding.promoLongDescText.visibility = View.GONE
        } else {
            mViewDataBinding.promoLongDescText.text = promoItem.promo_long_desc
            mViewDataBinding.promoDetailsHeader.visibility = View.VISIBLE
            mViewDataBinding.promoDetailsDivider.visibility = View.VISIBLE
        }
    }

    /**
     * Clickability is reset from incrementEnabled on every call. The maximum is applied before the
     * minimum, so the minimum wins: with maxQuantity -1, quantity goes to -1 and then to 1.
     */
    private fun updateQuantityControls() {
        mViewDataBinding.btnIncrement.isClickable = incrementEnabled
        mViewDataBinding.btnDecrement.isClickable = incrementEnabled

        if (quantity >= maxQuantity) {
            quantity = maxQuantity
            mViewDataBinding.btnIncrement.isClickable = false
        }

        if (quantity <= 1) {
            quantity = 1
            mViewDataBinding.btnDecrement.isClickable = false
        }

        mViewDataBinding.quantityText.text = quantity.toString()
        // Hide the add button when the cart already holds the selected quantity or adding is disabled
        mViewDataBinding.btnAddToCart.visibility = if ((basketCount != -1 && (basketCount <= 0 || quantity == basketCount)) || !addEnabled) View.GONE
        else View.VISIBLE
    }

    /**
     * Checks limits against the current basket using the first value of canAddProduct's pair. If
     * allowed, it hands off to addingProduct and the click's progress stays shown; here only a
     * refusal hides it, and otherwise the patchCartResultFromAgeRestricted observer does.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addToBasket(item: SENProductDetails, quantity: Int, actionType: String) {
        val canAdd = BasketLimitChecker(basketItemList(), configViewModel, activity, alertDialogManager, deliveryBasketViewModel.shoppingMode)
            .canAddProduct( item, actionType, quantity).first
        if (canAdd as Boolean) {
            deliveryBasketViewModel.addingProduct(item, quantity, true)
        } else {
            mViewDataBinding.btnAddToCart.hideProgress()
        }
    }

    /**
     * Scans every basket entry, and the last one whose productID matches wins. When the count is
     * positive it presets quantity, shows the in-cart count and relabels the button as an update.
     * A null id keeps the -1 set by resetQuantity.
     */
    private fun setBasketCount(productId: String?) {
        if (productId != null){
            val basketItem : Map<String, SENBasketItem>? = deliveryBasketViewModel.basketItems.value
            basketItem?.let {
                for (cartItem in it){
                    if (cartItem.value.productID == productId){
                        basketCount = cartItem.value.count
                    }
                }
            }
        }
        if (basketCount > 0) {
            quantity = basketCount
            mViewDataBinding.inCartCountText.visibility = View.VISIBLE
            mViewDataBinding.inCartCountText.text = getString(StringIds.item_in_cart, basketCount)
            mViewDataBinding.btnAddToCart.setText(getString(StringIds.update_cart_txt))
        } else {
            mViewDataBinding.inCartCountText.visibility = View.GONE
            mViewDataBinding.btnAddToCart.setText(getString(StringIds.addToCart))
        }
    }

    // Flavors and Sizes


    /**
    Load flavors and sizes ui
    params : SENProductDetails -> Product details API response
     */
    private fun loadFlavorsAndSizes(details: SENProductDetails) {
        // prepareRelatedItems runs on Dispatchers.Default, and the view work switches to Main. The
        // coroutine belongs to the view lifecycle, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {

            flavorMap = productsViewModel.prepareRelatedItems(details , deliveryBasketViewModel.basketItems.value)
            withContext(Dispatchers.Main) {
                flavor = details.flavor_name ?:  "NO_FLAVOR"
                size = details.size_value ?: "NO_SIZE"
                setupFlavors(details, flavorMap)
                // Sizes are enabled against the current flavor's inner map, which is null when
                // that flavor has no entry.
                setupSizes(details.related_size_value_choice, flavorMap?.get(flavor))
            }
        }
    }

    /**
     * Adds one radio button per related flavor that has a non-empty entry in flavorMap. The button
     * matching the current flavor is checked and bold. The change listener is attached after all
     * buttons are added, so the initial check does not call selectFlavor.
     */
    private fun setupFlavors(details: SENProductDetails, flavorMap: HashMap<String, HashMap<String, SENProductDetails>>?) {
        // Initialize the ref to 0 (not selected initially)
        var selFlavorViewId : Int = 0
        // Check for flavors
        if (!details.related_flavor_choice.isNullOrEmpty()) {

            mViewDataBinding.flavorHeader.visibility = View.VISIBLE
            mViewDataBinding.flavorRadioGroup.visibility = View.VISIBLE
            mViewDataBinding.flavorDivider.visibility = View.VISIBLE
            // Clears the buttons from any earlier bind before rebuilding.
            mViewDataBinding.flavorRadioGroup.removeAllViews()

            val padding = convertDpToPixel(16, requireContext())
            val topPadding = convertDpToPixel(18, requireContext())

            for (flavor in details.related_flavor_choice!!) {
                val items = flavorMap?.get(flavor)
                if (!items.isNullOrEmpty()) {
                    val radioButton = RadioButton(requireContext()).apply {
                        id = ViewCompat.generateViewId()
                        text = flavor
                        tag = flavor
                        buttonTintList = ContextCompat.getColorStateList(requireContext(), ResColors.md_theme_light_primary)
                        setTextColor(ContextCompat.getColorStateList(requireContext(), ResColors.md_theme_light_primary))
                        compoundDrawablePadding = padding
                        this.setFontSize(16f)
                        setPadding(padding, topPadding, 0, topPadding)
                        if (flavor.equals(this@ProductDetailsFragment.flavor, ignoreCase = true)) {
                            isChecked = true
                            // Stores the generated id so the listener can set that button back to
                            // regular weight later; 0 means no button was preselected.
                            selFlavorViewId = id
                            this.setFontType(FontsManager.FontsNames.BASIS_GROTESQUE, FontsManager.FontsWeight.BOLD)
                        } else {
                            this.setFontType(FontsManager.FontsNames.BASIS_GROTESQUE, FontsManager.FontsWeight.REGULAR)
                        }
                    }

                    mViewDataBinding.flavorRadioGroup.addView(radioButton, RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT))
                }
            }

            // Unbolds the previously selected button, bolds the new one, records its id and passes
            // its tag, the flavor name, to selectFlavor.
            mViewDataBinding.flavorRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                if (selFlavorViewId > 0) {
                    val previousRb = group.findViewById<RadioButton>(selFlavorViewId)
                    previousRb.setFontType(FontsManager.FontsNames.BASIS_GROTESQUE, FontsManager.FontsWeight.REGULAR)
                }
                selFlavorViewId = checkedId
                val selRbFlavor = group.findViewById<RadioButton>(checkedId)
                selRbFlavor.setFontType(FontsManager.FontsNames.BASIS_GROTESQUE, FontsManager.FontsWeight.BOLD)
                selectFlavor(selRbFlavor.tag as String)
            }

        } else {
            mViewDataBinding.flavorHeader.visibility = View.GONE
            mViewDataBinding.flavorRadioGroup.visibility = View.GONE
            mViewDataBinding.flavorDivider.visibility = View.GONE
        }
    }

    /**
     * Inflates one row per size name. A row is enabled only when the flavor's size map has that
     * size; otherwise it is greyed and shows the out-of-stock label. The row matching the current
     * size is checked and bold before its listener is attached, so that check does not rebind.
     */
    private fun setupSizes(related_size_value_choice: List<String>?, selectSizesMap: HashMap<String, SENProductDetails>?) {
        if (related_size_value_choice?.isNotEmpty() == true) {

            mViewDataBinding.sizeHeader.visibility = View.VISIBLE
            mViewDataBinding.sizeContainer.visibility = View.VISIBLE
            mViewDataBinding.sizeDivider.visibility = View.VISIBLE
            mViewDataBinding.sizeContainer.removeAllViews()

            val layoutInflater = LayoutInflater.from(requireContext())

            for (size in related_size_value_choice) {
                val view = layoutInflater.inflate(LayoutIds.item_flavor_size, null)

                (view.findViewById<RadioButton>(ViewIds.rb_flavor_size)).text = size
                (view.findViewById<RadioButton>(ViewIds.rb_flavor_size)).tag = size

                if (size.equals(this@ProductDetailsFragment.size, ignoreCase = true)) {
                    (view.findViewById<RadioButton>(ViewIds.rb_flavor_size)).isChecked = true
                    view.findViewById<TextView>(ViewIds.rb_flavor_size).setFontType(FontsManager.FontsNames.BASIS_GROTESQUE, FontsManager.FontsWeight.BOLD)
                } else {
                    (view.findViewById<RadioButton>(ViewIds.rb_flavor_size)).isChecked = false
                    view.findViewById<TextView>(ViewIds.rb_flavor_size).setFontType(FontsManager.FontsNames.BASIS_GROTESQUE, FontsManager.FontsWeight.REGULAR)
                }

                if (selectSizesMap != null && selectSizesMap.containsKey(size)) {
                    (view.findViewById<RadioButton>(ViewIds.rb_flavor_size)).setTextColor(resources.getColor(ResColors.md_theme_light_primary))
                    (view.findViewById<RadioButton>(ViewIds.rb_flavor_size)).isEnabled = true
                    (view.findViewById<TextView>(ViewIds.tv_out_of_stock)).visibility = View.GONE
                } else {
                    (view.findViewById<RadioButton>(ViewIds.rb_flavor_size)).isEnabled = false
                    (view.findViewById<TextView>(ViewIds.tv_out_of_stock)).visibility = View.VISIBLE
                    view.findViewById<TextView>(ViewIds.rb_flavor_size).setFontType(FontsManager.FontsNames.BASIS_GROTESQUE, FontsManager.FontsWeight.REGULAR)
                    (view.findViewById<RadioButton>(ViewIds.rb_flavor_size)).setTextColor(resources.getColor(ResColors.colorNA))
                }

                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                mViewDataBinding.sizeContainer.addView(view, LinearLayout.LayoutParams(-1, -2))

                (view.findViewById<RadioButton>(ViewIds.rb_flavor_size)).setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        // The rows are not in a RadioGroup, so this loop keeps one row checked. It
                        // unchecks the others, and their listeners then see isChecked false and do
                        // nothing.
                        for (i in 0 until mViewDataBinding.sizeContainer.childCount) {
                            val button = mViewDataBinding.sizeContainer.getChildAt(i).findViewById<RadioButton>(ViewIds.rb_flavor_size)
                            if (buttonView == button) {
                                this@ProductDetailsFragment.size = button.tag as String
                                button.setFontType(FontsManager.FontsNames.BASIS_GROTESQUE, FontsManager.FontsWeight.BOLD)
                            } else {
                                button.isChecked = false
                                button.setFontType(FontsManager.FontsNames.BASIS_GROTESQUE, FontsManager.FontsWeight.REGULAR)
                            }
                        }
                        // Update UI with new product details
                        showProgressDialog()
                        // After a 200 ms delay on the main thread it binds
                        // flavorMap[flavor][size]. When that entry is missing, nothing is rebound,
                        // but the dialog is still hidden.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(200)
                            productDetails = flavorMap?.get(flavor)?.get(size)
                            productDetails?.let {
                                bindProductDetails(it)
                            }
                            hideProgressDialog()
                        }
                    }
                }
            }
        } else {
            mViewDataBinding.sizeHeader.visibility = View.GONE
            mViewDataBinding.sizeContainer.visibility = View.GONE
            mViewDataBinding.sizeDivider.visibility = View.GONE
        }
    }

    /**
     * Returns each basket entry's product details, skipping entries whose details are null.
     */
    override fun getBasketItems() : List<SENProductDetails> {
        val basketItems = ArrayList<SENProductDetails>()
        val deliveryBasket : Map<String, SENBasketItem>? = deliveryBasketViewModel.basketItems.value
        deliveryBasket?.let {
            for (cartItem in it){
                cartItem.value.productDetails?.let { it1 -> basketItems.add(it1) }
            }
        }
        return basketItems
    }

    /**
     * Returns null when the size section is hidden. Otherwise it enables each row available in the
     * new flavor. If the current size is not available, it checks the first enabled row and
     * returns true, and that row's listener sets size and rebinds. It returns false when the
     * current size is still available or no row is enabled. Example: A has sizes S and M and B has
     * only M; with S selected, picking B disables S, checks M and returns true.
     */
    private fun updateFlavorSelection(relatedSizeFlavors: HashMap<String, SENProductDetails>) : Boolean? {
        if (mViewDataBinding.sizeContainer.visibility == View.VISIBLE) {
            var flag = false;
            for (i in 0 until mViewDataBinding.sizeContainer.childCount) {
                val radioButton = mViewDataBinding.sizeContainer.getChildAt(i).findViewById<RadioButton>(ViewIds.rb_flavor_size)
                val tvOOS = mViewDataBinding.sizeContainer.getChildAt(i).findViewById<TextView>(ViewIds.tv_out_of_stock)
                if (relatedSizeFlavors.containsKey(radioButton.tag as String)) {
                    radioButton.setTextColor(resources.getColor(ResColors.md_theme_light_primary))
                    radioButton.isEnabled = true
                    tvOOS.visibility = View.GONE
                } else {
                    radioButton.isEnabled = false
                    radioButton.setTextColor(resources.getColor(ResColors.colorNA))
                    tvOOS.visibility = View.VISIBLE
                    if (radioButton.tag.toString().equals(size, ignoreCase = true)) flag = true
                }
            }
            if (flag) {
                for (i in 0 until mViewDataBinding.sizeContainer.childCount) {
                    val radioButton = mViewDataBinding.sizeContainer.getChildAt(i).findViewById<RadioButton>(ViewIds.rb_flavor_size)
                    if (radioButton.isEnabled) {
                        radioButton.isChecked = true;
                        return true;
                    }
                }
            }
            return false;
        }
        return null
    }

    /**
     * After a 200 ms delay it records the flavor and updates the size rows. Only a false result
     * rebinds here, using the current size in the new flavor's map. A true result leaves rebinding
     * to the size row's listener. Every path hides the progress dialog shown at the start.
     */
    private fun selectFlavor(flavor: String){

        showProgressDialog()

        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            this@ProductDetailsFragment.flavor = flavor
            flavorMap?.let { map ->
                map[flavor]?.let { m ->
                    val value = updateFlavorSelection(m)
                    if (value != null && value == false) {
                        m[size]?.let {
                            productDetails = it
                            bindProductDetails(it)
                            hideProgressDialog()
                        } ?: run {
                            hideProgressDialog()
                        }
                    } else hideProgressDialog()
                } ?: run {
                    hideProgressDialog()
                }
            } ?: run {
                hideProgressDialog()
            }
        }

    }

    private fun observeViewModels(){

        // While loading, the content is hidden and the progress dialog shown; both are reversed
        // when loading ends.
        productsViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading){
                showProgressDialog()
                mViewDataBinding.contentLayout.visibility = View.GONE
            } else {
                hideProgressDialog()
                mViewDataBinding.contentLayout.visibility = View.VISIBLE
            }
        }

        productsViewModel.productdetailsResponse.observe(viewLifecycleOwner) { productDetails ->
            if(productDetails != null){
                showProgressDialog()
                this.productDetails = productDetails
                bindProductDetails(productDetails)
                // loadFlavorsAndSizes only starts a coroutine, so the dialog is hidden before the
                // flavor and size sections are filled.
                loadFlavorsAndSizes(productDetails)
                hideProgressDialog()
            }
        }

        deliveryBasketViewModel.patchCartResultFromAgeRestricted.observe(viewLifecycleOwner) {
            // Acts only when contentIfNotHandled yields a status. Every status hides the add
            // button's progress, and Success also leaves the screen.
            it.contentIfNotHandled?.let { patchStatus ->
                if(patchStatus == PatchState.Success){
                    mViewDataBinding.btnAddToCart.hideProgress()
                    findNavController().popBackStack()
                }else{
                    mViewDataBinding.btnAddToCart.hideProgress()
                }
            }
        }
    }



}
