/*
 * Gathers app-wide values in one singleton object: compile-time keys, codes and limits, plus
 * mutable vars holding shared store, order, location, category, tip and basket state. Because one
 * object holds the vars, an assignment anywhere changes what every reader sees, and values last
 * until reassigned or the process ends.
 */
package com.ralsator.android.sevennowdelivery.constants

import androidx.annotation.Keep
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.model.alcohol.AlcoholModel
import com.ralsator.android.sevennowdelivery.model.deliveryStore.AlcoholRestriction
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartRequest

@Keep
object ApplicationConstants {

    const val DELIVERY_MODE = "delivery"
    const val PICKUP_MODE = "pickup"
    const val DEVICE = "A"
    /**
     * Both substitution codes are strings, so any caller that needs a numeric code must convert
     * the request code "100".
     */
    const val RESULT_SUBUSTITUTION_CODE: String = "result_substitution_code"
    const val REQUEST_SUBUSTITUTION_CODE: String = "100"
    /**
     * Null until some code assigns a store, so readers must handle that case, as with the other
     * nullable vars here.
     */
    var STORE_ID: String? = null
    var ADDRESS_CHANGED_IN_CHECKOUT: Boolean = false
    var CHECKOUT: Boolean = false
    var ORDER_ID: String? = null
    var PREVIOUS_ADDRESS: String? = null
    var STORE_CHANGED: Boolean = false
    var CATEGORY_ID: HashMap<String, String> = HashMap()

    var PRODUCT_ID: String? = null
    var ALCOHOL_SELLABLE_HOURS: AlcoholRestriction? = null
    var alcoholDma: AlcoholModel? = null

    const val PROMO_TYPE_FREE_ITEM = "one_free_item"

    const val CACHE_HOME_DATA = "cache_home_data"
    const val CACHE_BASKET_ITEMS = "cache_basket_items_data"
    const val CACHE_TIMER = 60L
    const val UTENSIL_REQUIRED = "utensil_required"
    var currentLatitude: Double? = null
    var currentLongitude: Double? = null

    var isComingFromSearch: Boolean = false

    var recentLatitude: Double? = null
    var recentLongitude: Double? = null

    var SECTION: String = "Delivery"
    var CATEGORY_HOMEPAGE_POSITION: Int? = 0
    var CATEGORY_HOMEPAGE: String? = ""
    /**
     * These are read-only but not const, so unlike the const entries they cannot serve as
     * annotation arguments.
     */
    val FILTERED = "filtered"
    val POPULAR = "popular"
    val PRELOAD = "preload"
    val CATEGORY = "category"

    var categoryList: MutableMap<String, String>? = mutableMapOf()

    const val UNAVAILABLE_STR = "Unavailable"
    const val AVAILABLE_STR = "Available"
    val PRODUCT_UNAVAILABLE = "Product Unavailable"

    val ALCOHOL_RESTRICTED = "Alcohol Restricted"

    var CUSTOM_TIMER: Long = 60
    var REFRESH_CONTENT_TIME: Double = 300000.0 // 5 mins
    const val timeDelay: Long = 60
    var CHECKOUT_DRIVER_TIP_SELECTED: Boolean = false
    var CHECKTIPPOSITION: Int = -1
    /**
     * The "$" stays literal because a digit follows it, so the default is the text "$0.00" and not
     * a template.
     */
    var DRIVER_TIP: String = "$0.00"
    var TOTAL_PRICE: String = ""
    var DRIVER_TIP_PRICE: String = ""

    var tip: String = ""
    /**
     * Nullable even though it starts as an empty list, so readers must allow for null.
     */
    var localCopyBasket: MutableList<SENBasketItem>? = mutableListOf()
    /**
     * The reference is fixed while the contents change, and as a set it keeps one copy of items
     * that compare equal.
     */
    val productsBasketUpdated: MutableSet<DeliveryCartRequest.Item> = mutableSetOf()

    const val IS_FIVE_MINUTES: String = "is_five_minutes"

    const val CANADA_STORE_COUNTRY_CODE = "CA"
    const val UNITED_STATES_STORE_COUNTRY_CODE="US"


    var BASCKETCOMPARE: Boolean = false
    var USER_PROFILE_COUNTRY: String? = null

    /**
     * constant to define shopping mode
     */
    const val SHOPPINGMODE = "SHOPPING_MODE"

    /**
     * Default number of times the max quantity selector tooltip is shown.
     */
    const val DEFAULT_MAX_QUANTITY_SELECTOR_TOOLTIP_SHOW_COUNT: Int = 2

    /**
     * Default Minimum Basket Total for Gold Pass.
     */
    const val MIN_BASKET_TOTAL_GOLD_PASS: Double = 10.0

    const val PICKUP_STORE = "PICKUP_STORE"

}
