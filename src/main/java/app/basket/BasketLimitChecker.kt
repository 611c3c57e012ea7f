/*
 * Decides whether a product may be incremented in the basket by running checks in a fixed order.
 * For delivery only, alcohol authorization and sell hours come first, then availability, total
 * order price, distinct items, total quantity and the per-product purchase limit. Each check that
 * fails shows an alert dialog through the bridge and returns Pair(false, reason), so the first
 * failing check decides the result. The limits are read from the "basket" configuration when the
 * checker is built, with fixed fallbacks. While a dialog is open, later alerts are suppressed
 * until it is dismissed.
 */
package app.basket

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dialog.AlertDialogBridge
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.deliveryStore.AlcoholRestriction
import com.ralsator.android.sevennowdelivery.viewmodel.ConfigViewModel
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class BasketLimitChecker(
    var basketItems: List<SENBasketItem>?,
    var configViewModel: ConfigViewModel?,
    var fragmentManager: FragmentActivity?,
    val alertDialogManager: AlertDialogBridge,
    val fulfillmentType: String?
) {
    /**
     * These initializers run once, at construction, after the constructor properties are set. A
     * later change to configViewModel does not refresh the three limits.
     */
    var maxItemsQty: Double = getBasketLimit("basket_max_items_qty")
    var orderLimit: Double = getBasketLimit("basket_order_limit")
    var uniqueItemsLimit: Double = getBasketLimit("basket_unique_items_limit")
    /**
     * This is false while a dialog from this checker is open. Only the dismiss callback in
     * showAlert sets it back to true.
     */
    private var canShowDialog = true
    var activeDialog: DialogFragment? = null
    fun canAddProduct(
        product: SENProductDetails,
        flag: String?,
        outOfStockQty: Int
    ): Pair<Boolean, String> {
        val purchaseLimit = product.limit_per_order
        val availableQty = product.availableQuantity
        val ignoreQuantity = product.ignore_quantity
        val productPrice = (product.price ?: 0)
        var currentQty = 0
        // Success is the default result; every failure returns a copy with first set to false.
        val result = Pair(true, "")
        val ALCOHOL_SELLABLE_HOURS = ApplicationConstants.ALCOHOL_SELLABLE_HOURS
        val alcoholDMAModel = ApplicationConstants.alcoholDma
        val isDelivery = fulfillmentType == "delivery"
        // When the product carries no quantity, the quantity comes from the basket entry with the
        // same product_id. If several entries match, the last one wins; if none match, it stays 0.
        if (product.quantity == null)
            basketItems?.forEach {
                if (it.productDetails?.product_id == product.product_id) {
                    currentQty = it.productDetails?.quantity!!
                }
            }
        else {
            currentQty = product.quantity!!
        }
        // This is computed before the flag test but is read only by the final purchase-limit
        // check.
        val purchaseLimitEffective = effectiveQuantityLimit(
            purchaseLimit,
            availableQty,
            product.available,
            ignoreQuantity
        )
        // Only the "INCREMENT" flag is checked. Any other flag, including null, returns (true,
        // "").
        if (flag != "INCREMENT")
            return result
        // Because of the else-if order, a product tagged both beer and wine is tested only against
        // beer_off_premises. When alcoholDma is null, the authorization tests are skipped but the
        // sell-hour test still runs.
        if (isAlcoholProduct(product) && isDelivery) {
            if (alcoholDMAModel != null) {
                if (isBeer(product)) {
                    if (alcoholDMAModel.alcohol_blacklisted_address || alcoholDMAModel.beer_off_premises != "authorized") {
                        showAlert("UNAUTHORIZED", ApplicationConstants.ALCOHOL_RESTRICTED)
                        return result.copy(first = false, second = ApplicationConstants.ALCOHOL_RESTRICTED)
                    }
                } else if (isWine(product)) {
                    if (alcoholDMAModel.alcohol_blacklisted_address || alcoholDMAModel.wine_off_premises != "authorized") {
                        showAlert("UNAUTHORIZED", ApplicationConstants.ALCOHOL_RESTRICTED)
                        return result.copy(first = false, second = ApplicationConstants.ALCOHOL_RESTRICTED)
                    }
                } else if (isLiquor(product)) {
                    if (alcoholDMAModel.alcohol_blacklisted_address || alcoholDMAModel.liquor_off_premises != "authorized") {
                        showAlert("UNAUTHORIZED", ApplicationConstants.ALCOHOL_RESTRICTED)
                        return result.copy(
                            first = false,
                            second = ApplicationConstants.ALCOHOL_RESTRICTED
                        )
                    }
                }

            }
            // Fails when today has no configured window, when no restriction data exists, or when
            // the current time falls outside the first window.
            if (!isWithinSellHours(ALCOHOL_SELLABLE_HOURS)
            ) {
                showAlert("UNAUTHORIZED SELL HOURS", ApplicationConstants.ALCOHOL_RESTRICTED)
                return result.copy(
                    first = false,
                    second = ApplicationConstants.PRODUCT_UNAVAILABLE
                )
            }
        }
        // A null availability counts as unavailable.
        if (product.available == null || product.available == false) {
            showAlert(ApplicationConstants.PRODUCT_UNAVAILABLE, "Product is not available for now")
            return result.copy(
                first = false,
                second = ApplicationConstants.PRODUCT_UNAVAILABLE
            )
        }
        // This is the number of units being added. For example, with outOfStockQty 3 and
        // currentQty 1, the next checks test 2 more units.
        val effectiveQty = outOfStockQty - currentQty
        // Example: orderLimit 2000, basket total 1500, price 300 and 2 units give 1500 + 600 =
        // 2100, which exceeds 2000 and fails. The message divides by 100 and shows $20.
        if (!fitsOrderLimit(productPrice, effectiveQty)) {
            showAlert(
                "Basket Limit Exceed",
                "Total Basket limit is $${orderLimit.toInt() / 100}. Remove 1 or more items from Basket to add this item."
            )
            return result.copy(first = false, second = "Basket Limit Exceed")
        }
        if (hasTooManyUniqueItems(product)) {
            showAlert("Basket Limit Reached", "Remove an item from Basket to add a new one.")
            return result.copy(first = false, second = "")
        }
        // Example: with a limit of 10, a basket total of 8 and 3 units added, 11 exceeds 10 and
        // fails.
        if (!fitsItemLimit(effectiveQty)) {
            showAlert(
                "Basket Limit Reached",
                "Limit is ${maxItemsQty.toInt()} total items. Remove an item from Basket to add a new one."
            )
            return result.copy(first = false, second = "")
        }
        // This applies only when the product carries its own quantity. For example, a limit of 4
        // with quantity 5 fails.
        if (product.quantity != null && purchaseLimitEffective < product.quantity!!) {
            showAlert(
                "Purchase Limit Reached",
                "Because of supply issues, each customer can only buy a limited number of this item."
            )
            return result.copy(first = false, second = "Purchase Limit Reached")
        }

        return result
    }

    /**
     * Turns "0930" into "09:30". Input that is not in four-digit HHmm form throws
     * DateTimeParseException.
     */
    private fun formatTime(time: String): String {
        val inputFormatter = DateTimeFormatter.ofPattern("HHmm")
        val outputFormatter = DateTimeFormatter.ofPattern("HH:mm")

        return LocalTime.parse(time, inputFormatter).format(outputFormatter)
    }

    /**
     * The first property with a matching id inside a "basket" feature wins. The cast throws
     * ClassCastException when current_value is not a Double, for example an Integer.
     */
    private fun getBasketLimit(key: String) : Double
    {
        configViewModel?.getConfigData()?.value?.configurations?.forEach { configuration ->
            if (configuration.feature == "basket") {
                configuration.properties?.forEach { property ->
                    if (property.id == key) {
                        return property.current_value as Double
                    }
                }
            }
        }
        return when (key) {
            "basket_max_items_qty" -> 10.0
            "basket_unique_items_limit" -> 5.0
            "basket_order_limit" -> 2000.0
            else -> 999.0
        }
    }

    /**
     * The base is the larger of the two numbers, or 0 when both are null; an available product may
     * then override it. Example: purchaseLimit 2 and availableQty 10 give 10 when ignoreQty is
     * false, 2 when it is true, and 10 when available is not true.
     */
    private fun effectiveQuantityLimit(purchaseLimit: Int?, availableQty: Int?, available: Boolean?, ignoreQty: Boolean?): Int {
        return when {
            purchaseLimit != null && availableQty != null -> {
                if (purchaseLimit > availableQty) purchaseLimit else availableQty
            }
            purchaseLimit != null && availableQty == null -> purchaseLimit
            availableQty != null && purchaseLimit == null -> availableQty
            else -> 0
        }.let { baseLimit ->
            when {
                available == true && ignoreQty != null && ignoreQty -> {
                    if (purchaseLimit != null && purchaseLimit > 0) purchaseLimit else baseLimit
                }
                available == true && ignoreQty != null && !ignoreQty -> {
                    if (availableQty != null) availableQty else baseLimit
                }
                else -> baseLimit
            }
        }
    }

    /**
     * meta_tags take precedence; tags are used only when meta_tags is null or empty.
     */
    private fun getProductTags(product: SENProductDetails): List<String> {
        return if (!product.meta_tags.isNullOrEmpty()) {
            product.meta_tags!!
        } else if (!product.tags.isNullOrEmpty()) {
            product.tags!!
        } else {
            emptyList()
        }
    }

    /**
     * Tags must equal a keyword exactly, with case counting. Since the first keyword decides, a
     * product is alcohol only when its tags contain "alcohol".
     */
    fun isAlcoholProduct(product: SENProductDetails): Boolean {
        val alcoholKeywords =
            listOf("alcohol", "beer", "wine", "liquor", "abv_under_51")
        val productTags = getProductTags(product)
        if (productTags.isNotEmpty()) {
            // The result is decided by the first keyword alone
            alcoholKeywords.forEach { keyword ->
                return productTags.firstOrNull { it == keyword }?.isNotBlank() == true
            }
        }
        return false
    }

    /**
     * The isNotBlank test always holds for the matched literal, so this amounts to an exact "wine"
     * tag lookup.
     */
    private fun isWine(product: SENProductDetails) : Boolean
    {
        val productTags = getProductTags(product)
        if(productTags.isNotEmpty())
            return productTags.firstOrNull { it == "wine" }?.isNotBlank() == true
        return  false
    }

    private fun isBeer(product: SENProductDetails) : Boolean
    {
        val productTags = getProductTags(product)
        if(productTags.isNotEmpty())
            return (productTags.firstOrNull { it == "beer" }?.isNotBlank()) == true
        return  false
    }

    private fun isLiquor(product: SENProductDetails): Boolean {
        val productTags = getProductTags(product)
        if (productTags.isNotEmpty())
            return (productTags.firstOrNull { it == "liquor" }?.isNotBlank()) == true
        return false
    }

    /**
     * The day name, in the default locale, is compared case-insensitively with the configured day.
     * Both bounds are exclusive: for a window from 0900 to 2100, 09:00 gives false and 12:00 gives
     * true. A null allowedHours or no matching day gives false.
     */
    private fun isWithinSellHours(allowedHours: AlcoholRestriction?): Boolean {
        val zoneId = ZoneId.systemDefault()
        val currentDay = ZonedDateTime.now(zoneId)
            .dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        val now = LocalTime.now(zoneId)
        allowedHours?.time?.forEach { allowedSellTimeDay ->
            if (allowedSellTimeDay?.day?.lowercase(Locale.ROOT) == currentDay.lowercase(Locale.ROOT)) {
                // Only the first sale hour of the first matching day with sale hours is checked
                allowedSellTimeDay?.sale_hours?.forEach { allowedSellTime ->
                    val startTime = LocalTime.parse(
                        allowedSellTime?.start_time?.let { formatTime(it) },
                        DateTimeFormatter.ofPattern("HH:mm")
                    )
                    val endTime = LocalTime.parse(
                        allowedSellTime?.end_time?.let { formatTime(it) },
                        DateTimeFormatter.ofPattern("HH:mm")
                    )
                    return now.isAfter(startTime) && now.isBefore(endTime)
                }
            }
        }
        return false
    }

    /**
     * This needs a non-null basket in which every item has details and a quantity; otherwise the
     * !! throws NullPointerException.
     */
    private fun fitsItemLimit(effectiveQty: Int): Boolean {
        val currentTotalQty = basketItems!!.sumOf { it.productDetails!!.quantity!! }
        return maxItemsQty >= currentTotalQty + effectiveQty
    }

    /**
     * Items without a price count as 0. Price and quantity are Int, so their product is computed
     * in Int before the Double comparison.
     */
    private fun fitsOrderLimit(price: Int,effectiveQty: Int): Boolean {
        val currentTotalPrice = basketItems!!.sumOf { it.productDetails?.price?.times(it.productDetails!!.quantity!!) ?: 0 }
        return orderLimit >= currentTotalPrice + (price * effectiveQty)
    }

    /**
     * Counts distinct matching_ids across the basket plus the product. Example with a limit of 5:
     * basket ids {a,b,c,d,e} and product {f} give 6, which is too many; product {a} keeps the
     * count at 5, which passes.
     */
    private fun hasTooManyUniqueItems(product: SENProductDetails): Boolean {
        val uniqueTags = mutableSetOf<String>()

        basketItems?.forEach { item ->
            item.productDetails?.matching_ids?.takeIf { it.isNotEmpty() }
                ?.let { uniqueTags.addAll(it) }
        }
        product.matching_ids?.let { uniqueTags.addAll(it) }

        return uniqueTags.size > uniqueItemsLimit
    }

    /**
     * When the gate is closed or no activity is set, nothing is shown, but the caller still
     * returns false. The "Got It" callback clears activeDialog and reopens the gate.
     */
    private fun showAlert(title: String, message: String) {
        if (canShowDialog && fragmentManager != null)  {
            canShowDialog = false
            activeDialog = alertDialogManager.showDialog(
                fragmentManager!!,
                title,
                message,
                false,
                "Got It",
                {
                    activeDialog=null
                    canShowDialog = true
                }, null, null, null,
                null, isCancelableOnOutsideTouch = true
            )
        }
    }

}
