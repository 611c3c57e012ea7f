/*
 * Redraws the delivery basket screen from the cart model and keeps its checkout button in step
 * with loading and alerts. BasketModelObserver does most of the work: it hands the model to
 * callUpdateDelivery, then, only for the app's own store, fills the promo and referral rows, the
 * item list, the subscription savings, the summary lines and the checkout button. It reaches the
 * screen's binding, cart and view model through getBinding, getDeliveryCart and
 * getDeliveryViewModel. The smaller observers turn the button's spinner on or off, undo the button
 * state after an alert is dismissed, or pass on a single LiveData value and then detach.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.basket.NavigationHelper
import app.basket.PriceFormatter
import app.basket.UsdPriceFormatter
import app.bindings.setVisibleOrGone
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartDBModel
import app.databinding2.DeliveryBasketBaseBinding
import app.resources.DimenIds
import app.res.ResColors
import app.resources.StringIds
import app.resources.ViewIds
import java.util.Calendar
import app.res.ColorDimens
import androidx.core.content.ContextCompat

class BasketScreen {

    /**
     * Re-runs callObserveDeliveryBasket on the given screen.
     */
    private fun compareLocalFallback(liveVar: BasketScreen) {
        liveVar.callObserveDeliveryBasket()
    }

    /**
     * Locks the checkout button for the whole load: spinner on and disabled while loading, spinner
     * off and enabled afterwards.
     */
    class CheckoutLoadingObserver(val binding: DeliveryBasketBaseBinding) :
        (Boolean) -> Unit {
        override fun invoke(isLoading: Boolean) {
            val binding = binding
            if (isLoading) {
                binding.checkoutButton.startLoading()
                binding.checkoutButton.setEnabled(false)
            } else {
                binding.checkoutButton.stopLoading()
                binding.checkoutButton.setEnabled(true)
            }
        }
    }

    /**
     * Runs when the basket alert closes. It re-enables the checkout button and the screen, and
     * clears screen.alertFragment.
     */
    class AlertDismissAction(
        private val binding: DeliveryBasketBaseBinding,
        private val screen: BasketScreen
    ) : () -> Unit {
        override fun invoke() {
            val binding = binding
            binding.checkoutButton.setEnabled(true)
            binding.checkoutButton.stopLoading()
            // Asks the view model to refresh the cart with the productsBasketUpdated flag, so the
            // basket is reloaded after the alert.
            getDeliveryViewModel(screen).updateProductInCart(
                ApplicationConstants.productsBasketUpdated
            )
            screen.alertFragment = null
            screen.setScreenEnabled(true)
        }
    }

    /**
     * Each cart emission redraws the whole basket section by section. Later sections can override
     * earlier ones: the horizon check near the end hides rows that were shown earlier.
     */
    class BasketModelObserver(private val screen: BasketScreen) : (DeliveryCartDBModel?) -> Unit {
        override fun invoke(dbModel: DeliveryCartDBModel?) {
            val model = dbModel
            val screen = screen
            // callUpdateDelivery runs for every model. The store check below reads the screen's
            // cart, not the incoming model, and gates everything else.
            screen.callUpdateDelivery(model)
            if (getDeliveryCart(screen)?.store_id == ApplicationConstants.STORE_ID) {
                val binding = getBinding(screen)
                setVisibleOrGone(binding.preloadLayout.root, false)
                if (model?.coupon_code_response != null) {
                    // Walks the coupon responses in order. Each response not applied resets the
                    // row to plain "Promo Code"; the first applied one fills the row and breaks.
                    // For example, [false, true] ends applied, and [true, false] stops at the
                    // first entry. An empty list leaves the row as it was.
                    model.coupon_code_response?.let { responses ->
                        for (i in responses.indices) {
                            if (responses[i].coupon_applied == true) {
                                binding.shippingText.text = "Promo Code Applied!"
                                binding.chevronIcon.visibility = View.VISIBLE
                                binding.promoText.visibility = View.VISIBLE
                                val promoName = responses[i].coupon_name
                                val successMsg = responses[i].coupon_succesful_message
                                binding.promoText.text = "$promoName - $successMsg"
                                break
                            } else {
                                binding.shippingText.text = "Promo Code"
                                binding.chevronIcon.visibility = View.GONE
                                binding.promoText.visibility = View.GONE
                                binding.sectionTextFive.visibility = View.GONE
                                binding.sectionTextSix.visibility = View.GONE
                                binding.divider.visibility = View.GONE
                            }
                        }
                    }
                }
                // A redeemed referral blocks basket changes and shows "code - status". Without
                // one, the entry row shows only when the model has no signup_referrer_code;
                // otherwise the whole row is hidden.
                if (model?.referral?.redemption_response?.redeemed == true) {
                    setAllowBasketChange(screen, false)
                    binding.labelTwo.text = "Referral Code Applied!"
                    binding.labelOne.text = "${model?.referral?.referral_code} - ${model?.referral?.redemption_response?.status}"
                    binding.infoIconTwo.visibility = View.VISIBLE
                    binding.closeIcon.visibility = View.GONE
                    binding.labelOne.visibility = View.VISIBLE
                    binding.closeIcon.visibility = View.GONE
                } else if (model?.signup_referrer_code.isNullOrEmpty()) {
                    binding.labelTwo.text = "Referral Code"
                    binding.infoIconTwo.visibility = View.GONE
                    binding.closeIcon.visibility = View.VISIBLE
                    binding.labelOne.visibility = View.GONE
                    binding.closeIcon.visibility = View.VISIBLE
                } else {
                    binding.rowLayoutTwo.visibility = View.GONE
                }
                // The utensils checkbox and its separator show only when the cart feature is on
                // and the screen's cart is utensils_eligible.
                if (screen.checkCartFeatureEnabled()) {
                    if (getDeliveryCart(screen)?.utensils_eligible == true) {
                        binding.termsCheckBox.visibility = View.VISIBLE
                        binding.separatorThree.visibility = View.VISIBLE
                    } else {
                        binding.termsCheckBox.visibility = View.GONE
                        binding.separatorThree.visibility = View.GONE
                    }
                } else {
                    binding.termsCheckBox.visibility = View.GONE
                    binding.separatorThree.visibility = View.GONE
                }
                // The view model gets the raw items. The screen gets SENBasketItem wrappers; a
                // null quantity counts as 1, and quantity 3 gives count 3.
                getDeliveryViewModel(screen).updateProducts(model?.items)
                val updatedItems = mutableListOf<SENBasketItem>()
                model?.items?.forEach { item ->
                    val basketItem = SENBasketItem().apply {
                        this.productID = item.product_id
                        this.available = item.available
                        this.count = item.quantity?.toInt() ?: 1
                        this.productDetails = item
                        this.isFreeItem = item.is_free_item
                    }
                    updatedItems.add(basketItem)
                }
                screen.setBasketItemsList(updatedItems)
                if (model != null) {
                    model?.total_before_tax?.let { total ->
                        val amountInDollars = total.toInt() / 100.0
                        binding.checkoutButton.setRightText(PriceFormatter().formatPrice(amountInDollars))
                    }
                    val navController = Navigation.findNavController(binding.root)
                    // A null or empty item list moves to the empty-basket destination when it
                    // exists. The rest of this method still runs.
                    if (model?.items.isNullOrEmpty()) {
                        NavigationHelper.instance.navigateIfDestinationExists(navController, ViewIds.emptyBasket, null, screen.context)
                    }
                    // The subscription section needs both a non-empty subscription_status and a
                    // non-empty subscription_id. A non-null discount shows middleLayout; the
                    // saving text is set only when the discount is above zero, so 299 cents gives
                    // "Saving $2.99 with Gold Pass".
                    if (!model?.subscription_status.isNullOrEmpty() && !model?.subscription_id.isNullOrEmpty()) {
                        if (model?.subscription_discount_amount != null) {
                            binding.middleLayout.visibility = View.VISIBLE
                            val discountAmount = model.subscription_discount_amount?.toInt()?.div(100.0)
                            if (discountAmount != null && discountAmount > 0) {
                                val formattedDiscount = PriceFormatter().formatPrice(discountAmount)
                                binding.labelThree.text = "Saving $formattedDiscount with Gold Pass"
                            }
                        }
                        // Any item with a one_free_item promo, or with promo_source
                        // "subscription", switches the subtitle from the offered text to the
                        // applied text.
                        var shouldShowFreePromo = false
                        model?.items?.forEach { item ->
                            item.promos?.forEach { promo ->
                                if (promo?.promo_type == "one_free_item") {
                                    shouldShowFreePromo = true
                                }
                            }
                            if (item.promo_source == "subscription") {
                                shouldShowFreePromo = true
                            }
                        }
                        if (shouldShowFreePromo) {
                            binding.sectionTextFour.text = screen.resources.getString(StringIds.freeItemPromoApplied)
                        } else {
                            binding.sectionTextFour.text = screen.resources.getString(StringIds.freeItemPromoOffered)
                        }
                        binding.discountText.text = model?.subscription_promo_item_banner
                    } else {
                        binding.middleLayout.visibility = View.GONE
                        binding.detailsLayout.visibility = View.GONE
                    }
                    // Only the five known summary keys change the view; any other key is skipped.
                    model?.basket_summary?.forEach { summaryItem ->
                        when (summaryItem.key) {
                            "subtotal" -> {
                                binding.priceText.text = summaryItem.display_name
                                binding.totalText.text = summaryItem.display_value
                                // The subtotal is in cents and must be strictly above $10 to
                                // enable the free item. For example, 1001 gives 10.01 and enables
                                // it, while 1000 gives 10.0 and does not. When eligible, the
                                // banner text is made invisible and the subtitle takes the
                                // eligible colour.
                                val amount = summaryItem.value.toDouble() / 100.0
                                if (amount > 10.0) {
                                    binding.discountText.visibility = View.INVISIBLE
                                    val subtitleColor = ContextCompat.getColor(screen.requireContext(), ColorDimens.melroNoEligibleText)
                                    binding.sectionTextFour.setTextColor(subtitleColor)
                                    screen.setMelroNoEnabled(true)
                                } else {
                                    binding.discountText.visibility = View.VISIBLE
                                    val subtitleColor = ContextCompat.getColor(screen.requireContext(), ColorDimens.melroNoIneligibleText)
                                    binding.sectionTextFour.setTextColor(subtitleColor)
                                    screen.setMelroNoEnabled(false)
                                }
                            }
                            "total_before_tax" -> {
                                binding.totalBeforeTaxLabel.text = summaryItem.display_name
                                binding.totalBeforeTaxValue.text = summaryItem.display_value
                            }
                            "fee_items" -> {
                                binding.labelFour.text = summaryItem.display_name
                                binding.labelFive.text = summaryItem.display_value
                                binding.setTotalFees(summaryItem.value)
                                if (model?.basket_fee_banner?.length ?: 0 > 0) {
                                    // Highlights characters 3 to 10 of the fee banner, end
                                    // exclusive, with both ends clamped to the text length. A
                                    // 6-character banner highlights 3 to 6, and one shorter than 3
                                    // gets an empty span.
                                    val spannableText = SpannableString(model?.basket_fee_banner)
                                    spannableText.setSpan(
                                        ForegroundColorSpan(screen.resources.getColor(ResColors.feeBannerHighlight, null)),
                                        minOf(3, spannableText.length), minOf(10, spannableText.length),
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                    )
                                    binding.sectionTextSeven.visibility = View.VISIBLE
                                    binding.sectionTextSeven.text = spannableText
                                } else {
                                    binding.sectionTextSeven.visibility = View.GONE
                                }
                            }
                            "delivery_fee" -> {
                                binding.titleText.text = summaryItem.display_name
                                binding.subtitleText.text = summaryItem.display_value
                                // With a subscription discount, the fee shows "$0.00" and the
                                // discount in cents appears struck through beside it. Without one,
                                // the server's display_value stays.
                                model?.subscription_discount_amount?.let { discountAmount ->
                                    binding.subtitleText.text = "$0.00"
                                    binding.titleText.text = summaryItem.display_name
                                    binding.vatText.visibility = View.VISIBLE
                                    binding.vatText.paintFlags =
                                        binding.vatText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    val usdPrice = UsdPriceFormatter().formatCentsValue(discountAmount.toInt())
                                    binding.vatText.text = usdPrice
                                    binding.iconTwo.visibility = View.VISIBLE
                                } ?: run {
                                    binding.subtitleText.text = summaryItem.display_value
                                }
                                binding.titleText.visibility = View.VISIBLE
                                binding.subtitleText.visibility = View.VISIBLE
                                binding.separatorTwo.visibility = View.VISIBLE
                            }
                            "order_promo" -> {
                                // Shows the same order-promo rows that the coupon loop hides when
                                // no coupon is applied.
                                binding.sectionTextFive.visibility = View.VISIBLE
                                binding.sectionTextSix.visibility = View.VISIBLE
                                binding.divider.visibility = View.VISIBLE
                                binding.sectionTextFive.text = summaryItem.display_name
                                binding.sectionTextSix.text = summaryItem.display_value
                            }
                        }
                    }
                    // A horizon store hides the referral, promo and subscription sections. This
                    // runs after they are filled, so it always wins.
                    if (model?.store_category == "horizon") {
                        binding.rowLayout.visibility = View.GONE
                        binding.rowLayoutTwo.visibility = View.GONE
                        binding.separatorFive.visibility = View.GONE
                        binding.separatorFour.visibility = View.GONE
                        binding.middleLayout.visibility = View.GONE
                        binding.detailsLayout.visibility = View.GONE
                    }
                }
                // Sets the info icon's listener again on every emission; a tap opens the fee
                // dialog.
                getBinding(screen).iconFour.setOnClickListener { view ->
                    BasketModelObserver.showInfoDialog(screen, view)
                }
                // The checkout is ready when the model's status is "ready" or the screen's cart
                // status is "checkout". In that case the button is fully enabled and the current
                // time is stored.
                if (model?.status == "ready" ||
                    getDeliveryCart(screen)?.status == "checkout"
                ) {
                    getBinding(screen).checkoutButton.visibility = View.VISIBLE
                    val calendar = Calendar.getInstance()
                    screen.setStoredCalendar(calendar)
                    binding.checkoutButton.alpha = 1.0f
                    binding.statusIcon.visibility = View.VISIBLE
                    binding.checkoutButton.visibility = View.VISIBLE
                    binding.checkoutButton.setEnabled(true)
                    // Bottom padding keeps room under the content for the button;
                    // setClipToPadding(false) lets the content scroll through that padding.
                    val minBottomInset = screen.activity?.resources?.getDimension(DimenIds.checkoutBottomPadding)?.toInt()
                    minBottomInset?.let {
                        binding.scrollView.setPadding(0, 0, 0, it)
                        binding.scrollView.setClipToPadding(false)
                    }
                    // The cart is passed to callSetDeliveryCart only after the age check has
                    // passed.
                    if (screen.isAgeRestrictionVerified()) {
                        screen.callSetDeliveryCart(getDeliveryCart(screen))
                    }
                } else {
                    // Not ready: the spinner stops and the button is enabled, but its visibility
                    // is left unchanged.
                    getBinding(screen).checkoutButton.stopLoading()
                    getBinding(screen).checkoutButton.setEnabled(true)
                }
            }
        }
        companion object {
            /**
             * Shows the fee info dialog on the parent fragment manager with an empty tag.
             */
            fun showInfoDialog(screen: BasketScreen, view: View) {
                val screenVar = screen
                getInfoFeeDialog(screenVar).show(screenVar.getParentFragmentManager(), "")
            }
        }
    }

    class ObserveOnceObserver(
        private val observer: Observer<Any>,
        private val liveData: LiveData<Any>
    ) : Observer<Any> {
        // Forwards the first value, then stops observing
        override fun onChanged(value: Any?) {
            this.observer.onChanged(value)
            // Removal comes after forwarding, so if the wrapped observer throws, this observer
            // stays registered. liveData must be the one this observer was added to.
            this.liveData.removeObserver(this)
        }
    }

    /**
     * Unlike CheckoutLoadingObserver, this only toggles the spinner and never changes whether the
     * button is enabled.
     */
    class LoadingStateObserver(private val screen: BasketScreen) : (Boolean) -> Unit {
        override fun invoke(isLoading: Boolean) {
            val screen = screen
            if (isLoading) {
                getBinding(screen).checkoutButton.startLoading()
            } else {
                getBinding(screen).checkoutButton.stopLoading()
            }
        }
    }

    /**
     * Restores the checkout button first, then shows the basket-changed alert.
     */
    private fun compareLocalCoroutine(liveVar: BasketScreen) {
        getBinding(liveVar).checkoutButton.setEnabled(true)
        getBinding(liveVar).checkoutButton.stopLoading()
        val screenVar = liveVar
        val str1: String = screenVar.getString(StringIds.basketHaveChanged)
        val str2: String = screenVar.getString(StringIds.basketHasBeenUpdated)
        liveVar.callShowAlertDialog(str1, str2, false, null, null)
    }

    /**
     * Shows the same basket-changed alert, then asks the view model to refresh the cart with
     * productsBasketUpdated. The checkout button is left as it is.
     */
    private fun compareAgainCoroutine(liveVar: BasketScreen) {
        val screenVar = liveVar
        val str1: String = screenVar.getString(StringIds.basketHaveChanged)
        val str2: String = screenVar.getString(StringIds.basketHasBeenUpdated)
        liveVar.callShowAlertDialog(str1, str2, false, null, null)
        getDeliveryViewModel(liveVar).updateProductInCart(ApplicationConstants.productsBasketUpdated)
    }
}
