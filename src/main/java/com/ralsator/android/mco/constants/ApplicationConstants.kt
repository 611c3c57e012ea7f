/*
 * Holds app-wide compile-time constants plus several top-level var flags and counters. These vars
 * are process-wide mutable state that any caller can read and write directly.
 */
package com.ralsator.android.mco.constants

/** This file contains project specific constants */

const val APP_VERSION = "1.0.0"
const val CATEGORY_ID = 48423
const val PRODUCT_TYPE_VALUE_FOR_BOTTLE_DEPOSIT = 61
const val PRODUCT_TYPE_VALUE_FOR_ECO_FEE = 62
const val DEVICE = "A"
const val UPDATE_PRODUCT_DETAILS_FOR_BASKET = "updateProductDetailsForBasket"
const val ALERT_DIALOG_TAG: String = "AlertDialog"
/**
 * Mutable global that keeps its value until it is reassigned, and starts as false again only in a
 * new process.
 */
var SCANNER_SCREEN = false

const val BASKET_LIMIT_BY_PRICE_ERROR_CODE = 418
const val BASKET_LIMIT_BY_QUANTITY_ERROR_CODE = 419
const val MAX_BASKET_AMOUNT = 100
const val DELETE_CART_ITEMS = "deleteCart"

const val UNITED_STATES_STORE_COUNTRY_CODE = "US"
const val CANADA_STORE_COUNTRY_CODE = "CA"
const val CURRENCY_US = "USD"
const val CURRENCY_CA = "CAD"
/**
 * Pattern with a quoted literal T, milliseconds and no zone field, so parsing uses the time zone
 * set on the formatter.
 */
const val SERVER_RECEIVED_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
/**
 * Output pattern with an abbreviated month, a literal period, a 12-hour clock and an AM/PM marker.
 */
const val DESIRED_DATE_FORMAT_WITH_TIME = "MMM. dd, yyyy hh:mm a"

const val BASKET_ITEM_DECREMENT_CLICKED = "decrement"
const val BASKET_ITEM_INCREMENT_CLICKED = "increment"
const val BASKET_ITEM_DELETE_CLICKED = "delete"
const val PUSH_BASKET_DB_UPDATES_TO_ADAPTER = "PUSH_BASKET_DB_UPDATES_TO_ADAPTER"
const val ON_CREATE_CART_FAILURE = "onCreateCartFailure"
const val KEY_CREATE_CART_RESPONSE_FEES_DATA = "fees_data"
const val KEY_CREATE_CART_RESPONSE_GRAND_TOTAL = "grand_total"
const val KEY_SCANNER_SCREEN_TOOLTIP_STATE = "tooltip_state"
var RETRY_BUTTON_COUNT = 0
/**
 * McoServices sends this as the app_name header value. DEFAULT_ORDER_TYPE_FOR_MCO and
 * VIDEOQRPLAYED hold the same string.
 */
const val APP_NAME = "selfcheckout"
const val UPDATE_ADAPTER = "UPDATE_ADAPTER"
const val COMPANY_ID = "71101"
const val DELIVERY_FLAG = "S"
const val UPC_PAPER_BAG = "00052548501938"
const val TAP_TO_ADD_BARCODE = "sei-hot-food-123456"
const val FACET_LEVEL = "subcategory"
var IS_COMING_FROM_ERROR: Boolean = false
var IS_COMING_FROM_TTA: Boolean = false
const val MSP = "/ws/msp/"
const val DEFAULT_ORDER_TYPE_FOR_MCO = "selfcheckout"
const val KEY_SCO_CONFIG_DATA = "sco_config_data"
const val DEFAULT_MAX_QUANTITY_SELECTOR_TOOLTIP_SHOW_COUNT = 2
const val DEFAULT_SAMPLE_ORDER_ID = "12345678901234567"
const val DEFAULT_SAMPLE_ORDER_STATUS = "Complete"
const val DEFAULT_MAX_INDIVIDUAL_QUANTITY = 10
const val DEFAULT_QUANTITY_INCREMENTER = 1
const val DEFAULT_BARCODE_LENGTH = 12
const val DEFAULT_MAX_BASKET_ITEMS = 100
const val DEFAULT_MSP_UPSELL_VALUE = false
/**
 * Nullable, so readers must handle null separately from false.
 */
var MSP_BAG_PAYMENT_REQUIRED : Boolean? = false
/**
 * Declaring this as val fixes only the reference, so the ArrayList itself can still change at
 * runtime. Its second entry equals UPC_PAPER_BAG.
 */
val BAG_UPCS = arrayListOf<String>("00052548559069","00052548501938")
const val TTA_COMMUNICATOR_IMPL = "TTA_COMMUNICATOR_IMPL"
const val VIDEOQRPLAYED = "selfcheckout"
var MCO_ONBOARDING_VIEWED: Boolean = false
var IS_NETWORK_ERROR: Boolean = false
var STORE_ID = ""
