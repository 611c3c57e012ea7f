/*
 * Turns app activity such as basket views, product additions, checkout, purchase completion,
 * scanner use and tap-to-add menu use into named analytics events. Each public method creates a
 * fresh TrackingData builder, sets one event name from the companion constants, adds one attribute
 * per argument under a fixed key, builds it and passes the result to the inherited track method.
 * No state is kept between calls, so the methods can be called in any order and any number of
 * times. The one extra step is in trackCameraScan, which also writes a people property through the
 * inherited setPeopleProperties before tracking its event.
 */
package com.ralsator.android.mco.manager

import android.content.Context
import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseAnalyticsManager

class MCOAnalyticsManager(context: Context): BaseAnalyticsManager(context) {
    /**
     * The strings below are the exact event names and attribute keys that go out with the data, so
     * renaming a constant is harmless but editing a string value changes what is recorded.
     */
    companion object {
        /**
         * Used only by setCameraScanEnabled, where it keys a people property rather than an event
         * attribute.
         */
        private const val USER_PROPERTY_KEY_CAMERA_ENABLED = "camera enabled"
        /**
         * Holds the same string as USER_PROPERTY_KEY_CAMERA_ENABLED, so the property and the event
         * attribute share one key text.
         */
        private const val EVENT_PROPERTY_KEY_CAMERA_ENABLED =
            "camera enabled"
        private const val EVENT_PROPERTY_KEY_CATEGORY_SELECTED = "category selected"
        private const val EVENT_PROPERTY_KEY_CHANNEL = "channel"
        /**
         * Only added by the scanner and tap-to-add methods, and only when their connectedVia
         * argument is not null.
         */
        private const val EVENT_PROPERTY_KEY_CONNECTED_VIA = "connected via"
        private const val EVENT_PROPERTY_KEY_CURRENT_LOCAL_TIME = "current local time"
        private const val EVENT_PROPERTY_KEY_DEFAULT_PAYMENT_METHOD =
            "default payment method"
        private const val EVENT_PROPERTY_KEY_DISCOUNT_APPLIED = "discount applied"
        private const val EVENT_PROPERTY_KEY_ADDITIONAL_FEES = "additional fees"
        private const val EVENT_PROPERTY_KEY_IS_AGE_RESTRICTED = "is age restricted"
        /**
         * The value under this key is a Double passed straight through from the caller, with no
         * rounding or unit conversion here.
         */
        private const val EVENT_PROPERTY_KEY_LOCATION_ACCURACY = "location accuracy"
        private const val EVENT_PROPERTY_KEY_ORDER_ID = "order id"
        private const val EVENT_PROPERTY_KEY_PAYMENT_SUCCESS = "payment success"
        private const val EVENT_PROPERTY_KEY_PAYMENT_ADDED = "payment added"
        private const val EVENT_PROPERTY_KEY_BASKET_SIZE = "basket size"
        private const val EVENT_PROPERTY_KEY_BASKET_VALUE = "basket value"
        private const val EVENT_PROPERTY_KEY_PAYMENT_TYPE = "payment type"
        private const val EVENT_PROPERTY_KEY_PRODUCT_NAME = "product name"
        /**
         * Same text as EVENT_NAME_PRODUCT_ADDED, but here it keys a Boolean attribute on the
         * scanner exited event.
         */
        private const val EVENT_PROPERTY_KEY_PRODUCT_ADDED = "product added"
        private const val EVENT_PROPERTY_KEY_PRODUCT_ID = "product id"
        private const val EVENT_PROPERTY_KEY_PRODUCT_UPC = "product upc"
        private const val EVENT_PROPERTY_KEY_PRODUCT_SKU = "product sku"
        private const val EVENT_PROPERTY_KEY_PRODUCT_ADD_METHOD =
            "product add method"
        private const val EVENT_PROPERTY_KEY_PRODUCT_QUANTITY = "product quantity"
        private const val EVENT_PROPERTY_KEY_QUANTITY_UPDATED = "quantity updated"
        private const val EVENT_PROPERTY_KEY_TAX = "tax"
        /**
         * Filled from an Int in trackTransactionReceiptViewed, and TIME_TO_SCAN below is filled
         * from an Int in trackProductAdded; the unit is whatever the caller measures.
         */
        private const val EVENT_PROPERTY_KEY_TIME_TO_CONFIRM = "time to confirm"
        private const val EVENT_PROPERTY_KEY_SCREEN_NAME = "screen name"
        private const val EVENT_PROPERTY_KEY_BLUETOOTH_ENABLED = "bluetooth enabled"
        private const val EVENT_PROPERTY_KEY_TIME_TO_SCAN = "time to scan"
        private const val EVENT_PROPERTY_KEY_SUBTOTAL = "subtotal"
        private const val EVENT_PROPERTY_KEY_TOTAL_COST = "total cost"
        private const val EVENT_PROPERTY_KEY_TRANSACTION_AMOUNT = "transaction amount"

        /**
         * Event names follow. Their strings do not always match the constant names: for example,
         * EVENT_NAME_SCANNER_SCREEN_EXITED sends "scanner exited".
         */
        private const val EVENT_NAME_BASKET_VIEWED = "basket viewed"
        private const val EVENT_NAME_CAMERA_SCAN_ENABLED = "camera scan enabled"
        private const val EVENT_NAME_CHECKOUT_VIEWED = "checkout viewed"
        private const val EVENT_NAME_PRODUCT_ADDED = "product added"
        private const val EVENT_NAME_PRODUCT_CONFIRMED = "product confirmed"
        /**
         * Sent by trackProductConfirmedBasket, which is the only method that uses this name.
         */
        private const val EVENT_NAME_PRODUCT_QUANTITY_UPDATED = "product quantity updated"
        private const val EVENT_NAME_COMPLETE_PURCHASE = "complete purchase"
        private const val EVENT_NAME_TRANSACTION_RECEIPT_VIEWED = "transaction receipt viewed"
        private const val EVENT_NAME_QR_CONFIRMATION_VIEWED = "qr confirmation viewed"
        private const val EVENT_NAME_SCANNER_SCREEN_EXITED = "scanner exited"
        private const val EVENT_NAME_SCANNER_SCREEN_VIEWED = "scanner screen viewed"
        private const val EVENT_NAME_TAP_TO_ADD_MENU_VIEWED = "tap to add menu viewed"
        private const val EVENT_NAME_TAP_TO_ADD_MENU_CATEGORY_SELECTED = "tap to add menu category selected"
    }

    /**
     * Private helper that is reached only through trackCameraScan. It builds its own TrackingData
     * with the same event name as the tracked event, but hands it to setPeopleProperties instead
     * of track.
     */
    private fun setCameraScanEnabled(enabled: Boolean) {
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_CAMERA_SCAN_ENABLED)
            putAttribute(USER_PROPERTY_KEY_CAMERA_ENABLED, enabled)
        }.build().run {
            setPeopleProperties(this)
        }
    }

    /**
     * All three values are Strings formatted by the caller, so basket value and size arrive in
     * whatever text form the caller chose.
     */
    fun trackBasketViewed(channel: String, basketValue: String, basketSize: String) {
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_BASKET_VIEWED)
            putAttribute(EVENT_PROPERTY_KEY_CHANNEL, channel)
            putAttribute(EVENT_PROPERTY_KEY_BASKET_VALUE, basketValue)
            putAttribute(EVENT_PROPERTY_KEY_BASKET_SIZE, basketSize)
        }.build().run {
            track(this)
        }
    }

    /**
     * Makes two calls into the base class for one user action. The people property is written
     * first, then the event is tracked. Both carry the same enabled flag under the same key text.
     */
    fun trackCameraScan(enabled: Boolean) {
        setCameraScanEnabled(enabled)
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_CAMERA_SCAN_ENABLED)
            putAttribute(EVENT_PROPERTY_KEY_CAMERA_ENABLED, enabled)
        }.build().run {
            track(this)
        }
    }

    /**
     * Sends five attributes: the three basket view fields plus payment added and payment type, all
     * as caller-supplied Strings.
     */
    fun trackCheckoutViewed(
        channel: String,
        basketValue: String,
        basketSize: String,
        paymentAdded: String,
        paymentType: String
    ) {
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_CHECKOUT_VIEWED)
            putAttribute(EVENT_PROPERTY_KEY_CHANNEL, channel)
            putAttribute(EVENT_PROPERTY_KEY_BASKET_VALUE, basketValue)
            putAttribute(EVENT_PROPERTY_KEY_BASKET_SIZE, basketSize)
            putAttribute(EVENT_PROPERTY_KEY_PAYMENT_ADDED, paymentAdded)
            putAttribute(EVENT_PROPERTY_KEY_PAYMENT_TYPE, paymentType)

        }.build().run {
            track(this)
        }
    }

    /**
     * Sends nine attributes. Quantity arrives as a String and timeToScan as an Int, so callers
     * must convert numbers to text themselves, except for the scan time.
     */
    fun trackProductAdded(
        channel: String,
        productName: String,
        productId: String,
        productUpc: String,
        productSku: String,
        productAddMethod: String,
        productQuantity: String,
        screenName: String,
        timeToScan: Int
    ) {
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_PRODUCT_ADDED)
            putAttribute(EVENT_PROPERTY_KEY_CHANNEL, channel)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_NAME, productName)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_ID, productId)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_UPC, productUpc)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_SKU, productSku)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_ADD_METHOD, productAddMethod)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_QUANTITY, productQuantity)
            putAttribute(EVENT_PROPERTY_KEY_SCREEN_NAME, screenName)
            // The only attribute here that is not a String. It is the only attribute this event
            // has beyond those of trackProductConfirmed.
            putAttribute(EVENT_PROPERTY_KEY_TIME_TO_SCAN, timeToScan)
        }.build().run {
            track(this)
        }
    }

    /**
     * Takes the same first eight arguments as trackProductAdded, without timeToScan, and sends
     * them under identical keys but with the product confirmed event name.
     */
    fun trackProductConfirmed(
        channel: String,
        productName: String,
        productId: String,
        productUpc: String,
        productSku: String,
        productAddMethod: String,
        productQuantity: String,
        screenName: String
    ) {
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_PRODUCT_CONFIRMED)
            putAttribute(EVENT_PROPERTY_KEY_CHANNEL, channel)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_NAME, productName)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_ID, productId)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_UPC, productUpc)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_SKU, productSku)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_ADD_METHOD, productAddMethod)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_QUANTITY, productQuantity)
            putAttribute(EVENT_PROPERTY_KEY_SCREEN_NAME, screenName)
        }.build().run {
            track(this)
        }
    }

    /**
     * Despite the method name, it sends EVENT_NAME_PRODUCT_QUANTITY_UPDATED. It carries the eight
     * product confirmed attributes plus quantityUpdated, which is nine in all.
     */
    fun trackProductConfirmedBasket(
        channel: String,
        productName: String,
        productId: String,
        productUpc: String,
        productSku: String,
        productAddMethod: String,
        productQuantity: String,
        screenName: String,
        quantityUpdated: String
    ) {
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_PRODUCT_QUANTITY_UPDATED)
            putAttribute(EVENT_PROPERTY_KEY_CHANNEL, channel)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_NAME, productName)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_ID, productId)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_UPC, productUpc)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_SKU, productSku)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_ADD_METHOD, productAddMethod)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_QUANTITY, productQuantity)
            putAttribute(EVENT_PROPERTY_KEY_SCREEN_NAME, screenName)
            putAttribute(EVENT_PROPERTY_KEY_QUANTITY_UPDATED, quantityUpdated)
        }.build().run {
            track(this)
        }
    }

    /**
     * Maps each of its fifteen arguments to exactly one attribute, giving fifteen attributes in
     * all. The four Boolean arguments go out as Booleans, and every amount, the local time and the
     * basket fields go out as caller-formatted Strings.
     */
    fun trackPurchaseComplete(
        channel: String,
        paymentType: String,
        isDefaultPaymentMethod: Boolean,
        isPaymentSuccess: Boolean,
        orderId: String,
        transactionAmount: String,
        isDiscountApplied: Boolean,
        totalCost: String,
        subTotal: String,
        tax: String,
        localTime: String,
        basketSize: String,
        basketValue: String,
        additionalFees: String,
        isAgeRestricted: Boolean
    ) {
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_COMPLETE_PURCHASE)
            putAttribute(EVENT_PROPERTY_KEY_CHANNEL, channel)
            putAttribute(EVENT_PROPERTY_KEY_PAYMENT_TYPE, paymentType)
            putAttribute(EVENT_PROPERTY_KEY_DEFAULT_PAYMENT_METHOD, isDefaultPaymentMethod)
            putAttribute(EVENT_PROPERTY_KEY_PAYMENT_SUCCESS, isPaymentSuccess)
            putAttribute(EVENT_PROPERTY_KEY_ORDER_ID, orderId)
            putAttribute(EVENT_PROPERTY_KEY_TRANSACTION_AMOUNT, transactionAmount)
            putAttribute(EVENT_PROPERTY_KEY_DISCOUNT_APPLIED, isDiscountApplied)
            putAttribute(EVENT_PROPERTY_KEY_TOTAL_COST, totalCost)
            putAttribute(EVENT_PROPERTY_KEY_SUBTOTAL, subTotal)
            putAttribute(EVENT_PROPERTY_KEY_TAX, tax)
            // The local time is not computed here, so the value is only as current as the moment
            // the caller formatted it.
            putAttribute(EVENT_PROPERTY_KEY_CURRENT_LOCAL_TIME, localTime)
            putAttribute(EVENT_PROPERTY_KEY_BASKET_SIZE, basketSize)
            putAttribute(EVENT_PROPERTY_KEY_BASKET_VALUE, basketValue)
            putAttribute(EVENT_PROPERTY_KEY_ADDITIONAL_FEES, additionalFees)
            putAttribute(EVENT_PROPERTY_KEY_IS_AGE_RESTRICTED, isAgeRestricted)
        }.build().run {
            track(this)
        }
    }

    /**
     * Sends only the event name, with no attributes, so each call records that the confirmation
     * was seen and nothing else.
     */
    fun trackQrConfirmationViewed() {
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_QR_CONFIRMATION_VIEWED)
        }.build().run {
            track(this)
        }
    }

    /**
     * Shares the bluetooth, connection and location accuracy trio with trackScannerViewed and the
     * two tap-to-add methods, and adds whether a product was added.
     */
    fun trackScannerExited(
        productAdded: Boolean,
        bluetoothEnabled: Boolean,
        connectedVia: String?,
        locationAccuracy: Double
    ) {
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_SCANNER_SCREEN_EXITED)
            putAttribute(EVENT_PROPERTY_KEY_PRODUCT_ADDED, productAdded)
            putAttribute(EVENT_PROPERTY_KEY_BLUETOOTH_ENABLED, bluetoothEnabled)
            // When connectedVia is null, the key is left out entirely rather than sent with an
            // empty value, so the event then has one attribute fewer. For example, (true, false,
            // null, 12.5) yields three attributes.
            if (connectedVia != null) putAttribute(EVENT_PROPERTY_KEY_CONNECTED_VIA, connectedVia)
            putAttribute(EVENT_PROPERTY_KEY_LOCATION_ACCURACY, locationAccuracy)
        }.build().run {
            track(this)
        }
    }

    /**
     * The same as trackScannerExited without the product added flag, so it carries two or three
     * attributes depending on whether connectedVia is null.
     */
    fun trackScannerViewed(
        bluetoothEnabled: Boolean,
        connectedVia: String?,
        locationAccuracy: Double
    ) {
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_SCANNER_SCREEN_VIEWED)
            putAttribute(EVENT_PROPERTY_KEY_BLUETOOTH_ENABLED, bluetoothEnabled)
            if (connectedVia != null) putAttribute(EVENT_PROPERTY_KEY_CONNECTED_VIA, connectedVia)
            putAttribute(EVENT_PROPERTY_KEY_LOCATION_ACCURACY, locationAccuracy)
        }.build().run {
            track(this)
        }
    }

    /**
     * The category name is sent as given under the category selected key, followed by the same
     * optional connection handling as the scanner events.
     */
    fun trackTTACategorySelected(
        categoryName: String,
        bluetoothEnabled: Boolean,
        connectedVia: String?,
        locationAccuracy: Double
    ) {
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_TAP_TO_ADD_MENU_CATEGORY_SELECTED)
            putAttribute(EVENT_PROPERTY_KEY_CATEGORY_SELECTED, categoryName)
            putAttribute(EVENT_PROPERTY_KEY_BLUETOOTH_ENABLED, bluetoothEnabled)
            if (connectedVia != null) putAttribute(EVENT_PROPERTY_KEY_CONNECTED_VIA, connectedVia)
            putAttribute(EVENT_PROPERTY_KEY_LOCATION_ACCURACY, locationAccuracy)
        }.build().run {
            track(this)
        }
    }

    /**
     * Carries the same attributes as trackScannerViewed, under the tap-to-add menu viewed event
     * name.
     */
    fun trackTTAMenuViewed(
        bluetoothEnabled: Boolean,
        connectedVia: String?,
        locationAccuracy: Double
    ) {
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_TAP_TO_ADD_MENU_VIEWED)
            putAttribute(EVENT_PROPERTY_KEY_BLUETOOTH_ENABLED, bluetoothEnabled)
            if (connectedVia != null) putAttribute(EVENT_PROPERTY_KEY_CONNECTED_VIA, connectedVia)
            putAttribute(EVENT_PROPERTY_KEY_LOCATION_ACCURACY, locationAccuracy)
        }.build().run {
            track(this)
        }
    }

    /**
     * Sends a single Int attribute, so the receipt event holds only the time to confirm value
     * supplied by the caller.
     */
    fun trackTransactionReceiptViewed(timeToConfirm: Int) {
        TrackingData.Builder().apply {
            setEventName(EVENT_NAME_TRANSACTION_RECEIPT_VIEWED)
            putAttribute(EVENT_PROPERTY_KEY_TIME_TO_CONFIRM, timeToConfirm)
        }.build().run {
            track(this)
        }
    }
}
