/*
 * Turns each self checkout moment the app reports, such as a scan, a cart update, a payment step
 * or a socket state, into one named analytics event. Every record method follows the same path: it
 * builds a TrackingData with an event name from the companion object, attaches its arguments as
 * attributes under the companion's key strings, and hands the built object to track. Booleans and
 * most numbers go in as their toString text. Nullable strings become empty text or an omitted key,
 * and cart and response objects become Gson JSON. The class keeps no state of its own beyond these
 * constants.
 */
package com.ralsator.android.mco.manager

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralsator.android.core.managers.BaseEventTrackingManager
import app.metrics.TrackingData

@Instrumented
class MCOEventTrackingManager : BaseEventTrackingManager() {

    /**
     * Supplies the fixed CHANNEL constant through the base manager's getChannel override, so every
     * instance returns the same value.
     */
    override fun getChannel(): String {
        return CHANNEL
    }

    /**
     * Records the "EVENT_BARCODE_SCANNED" with the necessary tracking data.
     */
    fun recordBarcodeScannedEvent(barcodeValue: String) {
        // The scanned value is sent exactly as given under barcodeValue, with no trimming or
        // checking.
        val trackingData = TrackingData.Builder().setEventName(EVENT_BARCODE_SCANNED)
            .putAttribute(KEY_BARCODE_VALUE, barcodeValue).build()

        track(trackingData)
    }

    /**
     * Records the "Fees Opened" with the necessary tracking data.
     */
    fun recordFeesOpenedEvent(hasBottleFee: Boolean, hasEcoFee: Boolean) {
        // Each flag becomes the text "true" or "false"; for example hasBottleFee = true and
        // hasEcoFee = false send hasBottleFee "true" and hasEcoFee "false".
        val trackingData = TrackingData.Builder().setEventName(EVENT_FEES_OPENED)
            .putAttribute(KEY_HAS_BOTTLE_FEE, hasBottleFee.toString())
            .putAttribute(KEY_HAS_ECO_FEE, hasEcoFee.toString()).build()

        track(trackingData)
    }

    /**
     * Records the "Item Added" with the necessary tracking data.
     */
    fun recordItemAddedEvent(productId: String, quantity: Int) {
        // quantity is handed to putAttribute as an Int rather than through toString like the other
        // numeric attributes, so it goes through the putAttribute overload that takes an Int.
        val trackingData = TrackingData.Builder().setEventName(EVENT_ITEM_ADDED)
            .putAttribute(KEY_PRODUCT_ID, productId).putAttribute(KEY_QUANTITY, quantity)
            .build()

        track(trackingData)
    }

    /**
     * Records the "EVENT_ITEM_UPDATE_FAILED" with the necessary tracking data.
     */
    fun recordItemUpdateFailedEvent(
        requestedCartList: List<TrackRequestedCart>,
        responseText: TrackResponseText,
        responseCode: Int,
        isApiRequest: Boolean
    ) {
        // Gson writes the list as a JSON array of objects keyed by the TrackRequestedCart property
        // names; one line with productId "12", quantity 2 and productName "Milk" becomes
        // [{"productId":"12","quantity":2,"productName":"Milk"}], and an empty list becomes [].
        val requestedCart = GsonInstrumentation.toJson(Gson(), requestedCartList)
        // The response wrapper serializes to a one-field object, for example {"message":"Out of
        // stock"}.
        val responseTextJson = GsonInstrumentation.toJson(Gson(), responseText)
        // responseCode goes in as text, so 409 is sent as "409", next to the two JSON strings and
        // the API flag.
        val trackingData = TrackingData.Builder().setEventName(EVENT_ITEM_UPDATE_FAILED)
            .putAttribute(KEY_REQUESTED_CART, requestedCart)
            .putAttribute(KEY_RESPONSE_TEXT, responseTextJson)
            .putAttribute(KEY_RESPONSE_CODE, responseCode.toString())
            .putAttribute(KEY_IS_API_REQUEST, isApiRequest.toString()).build()

        track(trackingData)
    }

    /**
     * Records the "EVENT_ITEM_UPDATED" with the necessary tracking data.
     */
    fun recordItemUpdatedEvent(
        requestedCartList: List<TrackRequestedCart>,
        isApiRequest: Boolean,
        hasFees: Boolean
    ) {
        // The cart is serialized the same way as in recordItemUpdateFailedEvent, so both events
        // carry requestedCart in one format.
        val requestedCart = GsonInstrumentation.toJson(Gson(), requestedCartList)
        val trackingData = TrackingData.Builder().setEventName(EVENT_ITEM_UPDATED)
            .putAttribute(KEY_REQUESTED_CART, requestedCart)
            .putAttribute(KEY_IS_API_REQUEST, isApiRequest.toString())
            .putAttribute(KEY_HAS_FEES, hasFees.toString()).build()

        track(trackingData)
    }

    /**
     * Records the "MCO Launched" with the necessary tracking data.
     */
    fun recordMCOLaunchedEvent(nextScreen: String, hasBagFee: Boolean, storeId: String?) {
        // A null storeId is sent as an empty string, so the storeId key is present on every launch
        // event whether or not a store is known.
        val trackingData = TrackingData.Builder().setEventName(EVENT_MCO_LAUNCHED)
            .putAttribute(KEY_NEXT_SCREEN, nextScreen)
            .putAttribute(KEY_HAS_BAG_FEE, hasBagFee.toString())
            .putAttribute(KEY_STORE_ID, storeId ?: "").build()

        track(trackingData)
    }

    /**
     * Records the "EVENT_ORDER_PLACED" with the necessary tracking data.
     */
    fun recordOrderPlacedEvent(
        orderId: String,
        localDateTime: String,
        utcDateTime: String,
        isApiRequest: Boolean
    ) {
        // Both timestamps arrive as preformatted strings and pass through unchanged; this method
        // does no date parsing or time zone conversion.
        val trackingData = TrackingData.Builder().setEventName(EVENT_ORDER_PLACED)
            .putAttribute(KEY_ORDER_ID, orderId).putAttribute(KEY_LOCAL_DATE_TIME, localDateTime)
            .putAttribute(KEY_UTC_DATE_TIME, utcDateTime)
            .putAttribute(KEY_IS_API_REQUEST, isApiRequest.toString()).build()

        track(trackingData)
    }

    /**
     * Records the "EVENT_PAYMENT_CHANGED" with the necessary tracking data.
     */
    fun recordPaymentChangedEvent(newPaymentMethod: String) {
        // The payment method text is attached as given under newPaymentMethod.
        val trackingData = TrackingData.Builder().setEventName(EVENT_PAYMENT_CHANGED)
            .putAttribute(KEY_NEW_PAYMENT_METHOD, newPaymentMethod).build()

        track(trackingData)
    }

    /**
     * Records the "EVENT_PAYMENT_FETCH_FAILED" with the necessary tracking data.
     */
    fun recordPaymentFetchFailedEvent(isApiRequest: Boolean) {
        // Only the isApiRequest flag is attached, so this event carries no error detail.
        val trackingData = TrackingData.Builder().setEventName(EVENT_PAYMENT_FETCH_FAILED)
            .putAttribute(KEY_IS_API_REQUEST, isApiRequest.toString()).build()

        track(trackingData)
    }

    /**
     * Records the "Payment Loaded" with the necessary tracking data.
     */
    fun recordPaymentLoadedEvent(hasPayment: Boolean, defaultPaymentMethod: String) {
        // hasPayment and defaultPaymentMethod are taken independently; nothing here checks that
        // they agree.
        val trackingData = TrackingData.Builder().setEventName(EVENT_PAYMENT_LOADED)
            .putAttribute(KEY_HAS_PAYMENT, hasPayment.toString())
            .putAttribute(KEY_DEFAULT_PAYMENT_METHOD, defaultPaymentMethod).build()

        track(trackingData)
    }

    /**
     * Records the "EVENT_POPULAR_SEARCH_ITEM_SELECTED" with the necessary tracking data.
     */
    fun recordPopularSearchItemSelected(selectedItem: String) {
        val trackingData = TrackingData.Builder().setEventName(EVENT_POPULAR_SEARCH_ITEM_SELECTED)
            .putAttribute(KEY_SELECTED_ITEM, selectedItem).build()

        track(trackingData)
    }

    /**
     * Records the "EVENT_PRODUCT_FETCH_FAILED" with the necessary tracking data.
     */
    fun recordProductFetchFailedEvent(barcodeValue: String, isApiRequest: Boolean) {
        // Uses the same barcodeValue key as recordBarcodeScannedEvent, so both events share that
        // attribute.
        val trackingData = TrackingData.Builder().setEventName(EVENT_PRODUCT_FETCH_FAILED)
            .putAttribute(KEY_BARCODE_VALUE, barcodeValue)
            .putAttribute(KEY_IS_API_REQUEST, isApiRequest.toString()).build()

        track(trackingData)
    }

    /**
     * Records the "EVENT_PRODUCT_FETCHED_FROM_BARCODE" with the necessary tracking data.
     */
    fun recordProductFetchedFromBarcodeEvent(
        barcodeValue: String,
        productName: String,
        productSlin: String,
        productId: String,
        hasProductImage: Boolean,
        isApiRequest: Boolean
    ) {
        // Sends six attributes, the most of any event here: the barcode, the product's name,
        // productSlin and id, whether it has an image, and the API flag.
        val trackingData = TrackingData.Builder().setEventName(EVENT_PRODUCT_FETCHED_FROM_BARCODE)
            .putAttribute(KEY_BARCODE_VALUE, barcodeValue)
            .putAttribute(KEY_PRODUCT_NAME, productName)
            .putAttribute(KEY_PRODUCT_SLIN, productSlin).putAttribute(KEY_PRODUCT_ID, productId)
            .putAttribute(KEY_HAS_PRODUCT_IMAGE, hasProductImage.toString())
            .putAttribute(KEY_IS_API_REQUEST, isApiRequest.toString()).build()

        track(trackingData)
    }

    /**
     * Records the "Profile Fetched" with the necessary tracking data.
     */
    fun recordProfileFetchedEvent(
        country: String?,
        mcoProfileLoyaltyId: String?,
        existingMcoUser: Boolean,
        totalMcoOrders: Int,
        isApiRequest: Boolean
    ) {
        // country and mcoProfileLoyaltyId fall back to empty strings when null; a totalMcoOrders
        // of 3 is sent as "3" and existingMcoUser as "true" or "false".
        val trackingData = TrackingData.Builder().setEventName(EVENT_PROFILE_FETCHED)
            .putAttribute(KEY_COUNTRY, country ?: "")
            .putAttribute(KEY_MCO_PROFILE_LOYALTY_ID, mcoProfileLoyaltyId ?: "")
            .putAttribute(KEY_EXISTING_MCO_USER, existingMcoUser.toString())
            .putAttribute(KEY_TOTAL_MCO_ORDERS, totalMcoOrders.toString())
            .putAttribute(KEY_IS_API_REQUEST, isApiRequest.toString()).build()

        track(trackingData)
    }

    /**
     * Records the "QRCode" with the necessary tracking data.
     */
    fun recordQRCodeEvent(inputText: String) {
        // This one-argument form attaches only InputString and never OrderId.
        val trackingData = TrackingData.Builder().setEventName(EVENT_NAME_QR_CODE)
            .putAttribute(KEY_INPUT_STRING, inputText).build()

        track(trackingData)
    }

    /**
     * Records the "QRCode" with the necessary tracking data.
     */
    fun recordQRCodeEvent(inputText: String, orderId: String?) {
        val trackingDataBuilder =
            TrackingData.Builder().setEventName(EVENT_NAME_QR_CODE).putAttribute(KEY_INPUT_STRING, inputText)
        // The order id is added only when it is non-null: ("abc", null) sends InputString alone,
        // while ("abc", "42") also sends OrderId "42".
        orderId?.let { trackingDataBuilder.putAttribute(KEY_ORDER_ID, orderId) }
        val trackingData = trackingDataBuilder.build()

        track(trackingData)
    }

    /**
     * Records the "Receipt Shown" with the necessary tracking data.
     */
    fun recordReceiptShownEvent(orderId: String) {
        // Uses the same OrderId key as the order placed, QR code and web socket not connected
        // events.
        val trackingData = TrackingData.Builder().setEventName(EVENT_RECEIPT_SHOWN)
            .putAttribute(KEY_ORDER_ID, orderId).build()

        track(trackingData)
    }

    /**
     * Records the "Search" with the necessary tracking data.
     */
    fun recordSearchEvent(searchText: String, resultsCount: Int) {
        // resultsCount is converted to text, so a search with no results is reported as "0".
        val trackingData = TrackingData.Builder().setEventName(EVENT_SEARCH)
            .putAttribute(KEY_SEARCH_TEXT, searchText)
            .putAttribute(KEY_RESULTS_COUNT, resultsCount.toString()).build()

        track(trackingData)
    }

    /**
     * Records the "Store Switched" with the necessary tracking data.
     */
    fun recordStoreSwitchedEvent(
        previousStoreId: String,
        newStoreId: String,
        reasonForSwitch: String
    ) {
        // Both store ids and the reason are non-null strings and are sent unchanged.
        val trackingData = TrackingData.Builder().setEventName(EVENT_STORE_SWITCHED)
            .putAttribute(KEY_PREVIOUS_STORE_ID, previousStoreId)
            .putAttribute(KEY_NEW_STORE_ID, newStoreId)
            .putAttribute(KEY_REASON_FOR_SWITCH, reasonForSwitch).build()

        track(trackingData)
    }

    /**
     * Records the "EVENT_TTA_FETCHED" with the necessary tracking data.
     */
    fun recordTTAFetchedEvent(isApiRequest: Boolean) {
        // Like the payment fetch failure and web socket connected events, this one carries only
        // the isApiRequest flag.
        val trackingData = TrackingData.Builder().setEventName(EVENT_TTA_FETCHED)
            .putAttribute(KEY_IS_API_REQUEST, isApiRequest.toString()).build()

        track(trackingData)
    }

    /**
     * Records the "TTA Tab Switched" with the necessary tracking data.
     */
    fun recordTTATabSwitchedEvent(selectedTab: String, source: String) {
        // selectedTab and source are passed through as given.
        val trackingData = TrackingData.Builder().setEventName(EVENT_TTA_TAB_SWITCHED)
            .putAttribute(KEY_SELECTED_TAB, selectedTab).putAttribute(KEY_SOURCE, source).build()

        track(trackingData)
    }

    /**
     * Records the "Web Socket Connected" with the necessary tracking data.
     */
    fun recordWebSocketConnectedEvent(isApiRequest: Boolean) {
        val trackingData = TrackingData.Builder().setEventName(EVENT_WEBSOCKET_CONNECTED)
            .putAttribute(KEY_IS_API_REQUEST, isApiRequest.toString()).build()

        track(trackingData)
    }

    /**
     * Records the "Web Socket Not Connected" with the necessary tracking data.
     */
    fun recordWebSocketNotConnected(orderId: String, errorReason: String) {
        // errorReason is free text from the caller, sent together with orderId.
        val trackingData = TrackingData.Builder().setEventName(EVENT_WEBSOCKET_NOT_CONNECTED)
            .putAttribute(KEY_ORDER_ID, orderId).putAttribute(KEY_ERROR_REASON, errorReason).build()

        track(trackingData)
    }

    /**
     * Event names and attribute keys are compile-time constants, so these strings are exactly what
     * reaches TrackingData. Renaming a value changes the data sent; renaming a constant does not.
     */
    companion object {
        /**
         * The value getChannel returns for this manager.
         */
        const val CHANNEL = "selfcheckout"
        const val TAG = "MCOEventTrackingManager"

        ////////////////////////////////////////////////////////////////
        /////////////////// event names start /////////////////////////
        ///////////////////////////////////////////////////////////////
        const val EVENT_NAME_QR_CODE = "QRCode"

        /**
         * These event names are phrases with spaces, unlike the single token used for
         * EVENT_NAME_QR_CODE.
         */
        const val EVENT_BARCODE_SCANNED = "Barcode Scanned"
        const val EVENT_ITEM_ADDED = "Item Added"
        const val EVENT_ITEM_UPDATED = "Item Updated"
        const val EVENT_ITEM_UPDATE_FAILED = "Item Update Failed"
        const val EVENT_ORDER_PLACED = "Order Placed"
        const val EVENT_MCO_LAUNCHED = "MCO Launched"
        const val EVENT_PRODUCT_FETCHED_FROM_BARCODE = "Product Fetched From Barcode"
        const val EVENT_PRODUCT_FETCH_FAILED = "Product Fetch Failed"
        const val EVENT_TTA_FETCHED = "TTA Fetched"
        const val EVENT_TTA_TAB_SWITCHED = "TTA Tab Switched"
        const val EVENT_STORE_SWITCHED = "Store Switched"
        const val EVENT_FEES_OPENED = "Fees Opened"
        const val EVENT_PROFILE_FETCHED = "Profile Fetched"
        const val EVENT_WEBSOCKET_CONNECTED = "Web Socket Connected"
        const val EVENT_WEBSOCKET_NOT_CONNECTED = "Web Socket Not Connected"
        const val EVENT_RECEIPT_SHOWN = "Receipt Shown"
        const val EVENT_SEARCH = "Search"
        const val EVENT_POPULAR_SEARCH_ITEM_SELECTED = "Popular Search Item Selected"
        const val EVENT_PAYMENT_CHANGED = "Payment Changed"
        const val EVENT_PAYMENT_FETCH_FAILED = "Payment Fetch Failed"
        const val EVENT_PAYMENT_LOADED = "Payment Loaded"


        ////////////////////////////////////////////////////////////////
        /////////////////// event names end /////////////////////////
        ///////////////////////////////////////////////////////////////


        ////////////////////////////////////////////////////////////////
        /////////////////// event keys start /////////////////////////
        ///////////////////////////////////////////////////////////////
        const val KEY_BARCODE_VALUE = "barcodeValue"
        /**
         * Keys are camelCase except KEY_INPUT_STRING and KEY_ORDER_ID, whose values start with a
         * capital letter; the exact case is what gets sent.
         */
        const val KEY_COUNTRY = "country"
        const val KEY_ERROR_REASON = "errorReason"
        const val KEY_EXISTING_MCO_USER = "existingMcoUser"
        const val KEY_HAS_BAG_FEE = "hasBagFee"
        const val KEY_HAS_BOTTLE_FEE = "hasBottleFee"
        const val KEY_HAS_ECO_FEE = "hasEcoFee"
        const val KEY_HAS_FEES = "hasFees"
        const val KEY_HAS_PRODUCT_IMAGE = "hasProductImage"
        const val KEY_HAS_PAYMENT = "hasPayment"
        const val KEY_DEFAULT_PAYMENT_METHOD = "defaultPaymentMethod"
        /**
         * Shared by nine record methods: both item update events, order placed, payment and
         * product fetch failures, product fetched, profile fetched, TTA fetched and web socket
         * connected.
         */
        const val KEY_IS_API_REQUEST = "isApiRequest"
        const val KEY_LOCAL_DATE_TIME = "localDateTime"
        const val KEY_MCO_PROFILE_LOYALTY_ID = "mcoProfileLoyaltyId"
        const val KEY_NEXT_SCREEN = "nextScreen"
        const val KEY_NEW_STORE_ID = "newStoreId"
        const val KEY_NEW_PAYMENT_METHOD = "newPaymentMethod"
        const val KEY_INPUT_STRING = "InputString"
        /**
         * Used by the order placed, both QR code, receipt shown and web socket not connected
         * events.
         */
        const val KEY_ORDER_ID = "OrderId"
        const val KEY_STORE_ID = "storeId"
        const val KEY_PREVIOUS_STORE_ID = "previousStoreId"
        const val KEY_PRODUCT_ID = "productId"
        const val KEY_PRODUCT_NAME = "productName"
        const val KEY_PRODUCT_SLIN = "productSlin"
        const val KEY_QUANTITY = "quantity"
        const val KEY_REASON_FOR_SWITCH = "reasonForSwitch"
        /**
         * requestedCart and responseText hold JSON text rather than single values.
         */
        const val KEY_REQUESTED_CART = "requestedCart"
        const val KEY_RESPONSE_CODE = "responseCode"
        const val KEY_RESPONSE_TEXT = "responseText"
        const val KEY_RESULTS_COUNT = "resultsCount"
        const val KEY_SEARCH_TEXT = "searchText"
        const val KEY_SELECTED_ITEM = "selectedItem"
        const val KEY_SELECTED_TAB = "selectedTab"
        const val KEY_SOURCE = "source"
        const val KEY_TOTAL_MCO_ORDERS = "totalMcoOrders"
        /**
         * localDateTime and utcDateTime are set only by recordOrderPlacedEvent.
         */
        const val KEY_UTC_DATE_TIME = "utcDateTime"

        ////////////////////////////////////////////////////////////////
        /////////////////// event keys end /////////////////////////
        ///////////////////////////////////////////////////////////////
    }
}
