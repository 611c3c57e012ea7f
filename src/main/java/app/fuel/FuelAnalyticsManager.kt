/*
 * Sends product-analytics events for the fuel and car wash screens and transactions. Each public
 * method builds one TrackingData through its builder, sets an event name from the private
 * constants, attaches its arguments as attributes under fixed property keys, and passes the result
 * to the inherited track method. The methods keep no mutable state, so they can be called in any
 * order and any number of times, and each call sends exactly one event. The string values, not the
 * constant names, are what get recorded, so changing a string changes the name used by every later
 * event.
 */
package app.fuel

import android.content.Context
import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseAnalyticsManager

/**
 * The Context is used only for the BaseAnalyticsManager constructor. The class itself holds
 * nothing but the constants below.
 */
class FuelAnalyticsManager(context: Context) : BaseAnalyticsManager(context) {
    /**
     * The event names and most property keys are private. The offer keys and the lock expiry key
     * are internal, so other code in this module can build attributes under the same keys these
     * events use.
     */
    companion object {
        /* Fuel & Car Wash Entry Point Events */
        private const val EVENT_FUEL_HUB_VIEWED = "fuel hub viewed"
        private const val EVENT_FUELING_OFFERS_VIEWED = "fueling offers viewed"
        private const val EVENT_PAY_FOR_FUEL_CLICKED = "pay for fuel clicked"
        private const val EVENT_CAR_WASH_HUB_VIEWED = "car wash hub viewed"
        private const val EVENT_CAR_WASH_OFFERS_VIEWED = "car wash offers viewed"
        private const val EVENT_START_WASH_CLICKED = "start wash cta clicked"
        /* Fuel Flow Events */
        private const val EVENT_SAVING_INFO_CLICKED = "saving info clicked"
        private const val EVENT_PRICE_LOCK_STARTED = "price lock started"
        private const val EVENT_PRICE_LOCK_COMPLETED = "price lock completed"
        private const val EVENT_PRICE_UNLOCK_STARTED = "price unlock started"
        private const val EVENT_PRICE_UNLOCK_COMPLETED = "price unlock completed"
        private const val EVENT_CAR_WASH_STARTED = "car wash started"
        private const val EVENT_CAR_WASH_STATUS = "car wash status"
        private const val EVENT_CAR_WASH_TRANSACTION_COMPLETED = "car wash transaction completed"
        /* Fuel Flow Events */
        private const val EVENT_FUEL_TRANSACTION_AUTHORIZATION = "fuel transaction authorization"
        private const val EVENT_FUEL_TRANSACTION_COMPLETED = "fuel transaction completed"
        private const val EVENT_FUEL_TRANSACTION_STARTED = "fuel transaction started"
        /* Event Props */
        private const val PROP_CURRENT_LOCAL_TIME = "current local time"
        private const val PROP_DISCOUNT_APPLIED = "discount applied"
        private const val PROP_FREE_WASH = "free wash"
        private const val PROP_FUEL_GRADE = "fuel grade"
        /**
         * The constant name mentions the fuel amount, but the key sent is the preset dollar amount
         * string. Both the authorization and the completed fuel events put the caller's preset
         * amount under it.
         */
        private const val PROP_FUEL_AMOUNT_SELECTED = "preset dollar amount selected"
        private const val PROP_FUEL_LOCK_APPLIED = "fuel lock applied"
        private const val PROP_FUEL_LOCK_GRADE = "fuel lock grade"
        private const val PROP_FUEL_LOCK_PRICE = "fuel lock price"
        private const val PROP_FUEL_STORE_PRICE = "store price per gallon"
        private const val PROP_IN_CAR_WASH_ZONE = "in car wash region"
        private const val PROP_IN_FUEL_ZONE = "in fuel region"
        private const val PROP_NUMBER_OF_OFFERS = "number of offers available"
        private const val PROP_CAR_WASH_STORE_DISTANCE = "car wash store proximity"
        private const val PROP_FUEL_STORE_DISTANCE = "fuel store proximity"
        private const val PROP_ORDER_ID = "order id"
        private const val PROP_PAYMENT_TYPE = "payment type"
        private const val PROP_POINTS_AWARDED = "points awarded"
        private const val PROP_PRICE_DIFFERENCE = "price difference"
        private const val PROP_PUMP_NUMBER = "pump number"
        private const val PROP_TIME_TO_AUTHORIZE_PUMP = "time to authorize pump"
        private const val PROP_TOTAL_AMOUNT = "total amount"
        private const val PROP_TRANSACTION_ID = "transaction id"
        private const val PROP_CAR_WASH_OPTIONS_SELECTED = "car wash options"
        private const val PROP_CAR_WASH_AMOUNT_SELECTED = "car wash amount selected"
        private const val PROP_PAYMENT_METHOD_SELECTED = "payment method selected"
        private const val PROP_GALLONS = "gallons"
        private const val PROP_PRICE_PER_GALLON = "price per gallon"
        private const val PROP_TOTAL_SAVINGS = "total savings"
        private const val PROP_WASH_BAY = "wash bay"
        private const val PROP_WASH_STATUS = "wash status"
        internal const val PROP_OFFER_INDEX = "offer index"
        internal const val PROP_DETAIL = "offer detail"
        internal const val PROP_NAME = "offer name"
        internal const val PROP_OFFER_ID = "offer id"
        internal const val PROP_OFFER_CATEGORY = "offer category"
        internal const val PROP_DAYS_ACTIVE = "days active"
        internal const val PROP_EXP_DATE = "expire date"
        internal const val PROP_LOCK_EXP_DATE = "lock expiry date"
    }

    /***********************************************/
    /** Fuel & Car Wash Entry Point Begin        **/
    /*********************************************/
    fun trackFuelHubViewed(isInFuelRegion: Boolean, proximity: Any) {
        // The hub view records whether the user is inside the fuel region and how near the store
        // is. Proximity is typed Any, so whatever number or label the caller holds goes to
        // putAttribute unchanged.
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_FUEL_HUB_VIEWED)
            .putAttribute(PROP_IN_FUEL_ZONE, isInFuelRegion)
            .putAttribute(PROP_FUEL_STORE_DISTANCE, proximity)
            .build()
        // Nothing is sent until this inherited call, and the built TrackingData is not kept
        // afterwards.
        track(trackingData)
    }

    /**
     * The Boolean argument is stored under the car wash region key, not under the fuel region key
     * that trackFuelHubViewed uses.
     */
    fun trackCarWashHubViewed(isInFuelRegion: Boolean, carWashStoreProximity: Any) {
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_CAR_WASH_HUB_VIEWED)
            .putAttribute(PROP_IN_CAR_WASH_ZONE, isInFuelRegion)
            .putAttribute(PROP_CAR_WASH_STORE_DISTANCE, carWashStoreProximity)
            .build()
        track(trackingData)
    }

    /**
     * Sends one event per viewed offer, with seven attributes. It uses the same keys as
     * trackFuelingOffersViewed, so the two are told apart only by event name. The index is sent
     * exactly as given, so whether it counts from zero depends on the caller.
     */
    fun trackCarWashOffersViewed(
        carWashOfferListIndex: Int,
        offerName: String,
        offerTitleDescription: String,
        offerId: String,
        offerCategory: String,
        carWashOfferActDays: Int,
        expireDate: String,
    ) {
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_CAR_WASH_OFFERS_VIEWED)
            .putAttribute(PROP_OFFER_INDEX, carWashOfferListIndex)
            .putAttribute(PROP_NAME, offerName)
            .putAttribute(PROP_DETAIL, offerTitleDescription)
            .putAttribute(PROP_OFFER_ID, offerId)
            .putAttribute(PROP_OFFER_CATEGORY, offerCategory)
            .putAttribute(PROP_DAYS_ACTIVE, carWashOfferActDays)
            .putAttribute(PROP_EXP_DATE, expireDate)
            .build()
        track(trackingData)
    }

    /**
     * Has the same attribute layout as the car wash offers event but a different event name. When
     * a key is added to one of these two methods, add it to the other as well so reports can
     * compare them field by field.
     */
    fun trackFuelingOffersViewed(
        fuelingOfferListIndex: Int,
        offerName: String,
        offerTitleDescription: String,
        offerId: String,
        offerCategory: String,
        fuelingOfferActDays: Int,
        expireDate: String,
    ) {
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_FUELING_OFFERS_VIEWED)
            .putAttribute(PROP_OFFER_INDEX, fuelingOfferListIndex)
            .putAttribute(PROP_NAME, offerName)
            .putAttribute(PROP_DETAIL, offerTitleDescription)
            .putAttribute(PROP_OFFER_ID, offerId)
            .putAttribute(PROP_OFFER_CATEGORY, offerCategory)
            .putAttribute(PROP_DAYS_ACTIVE, fuelingOfferActDays)
            .putAttribute(PROP_EXP_DATE, expireDate)
            .build()
        track(trackingData)
    }

    /**
     * Sends only the event name, with no attributes.
     */
    fun trackPayForFuelClicked() {
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_PAY_FOR_FUEL_CLICKED)
            .build()
        track(trackingData)
    }

    /**
     * The amount and the payment method come in as strings and are sent as strings, not as
     * numbers.
     */
    fun trackStartWashClicked(carWashAmount: String, paymentMethodSelected: String) {
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_START_WASH_CLICKED)
            .putAttribute(PROP_CAR_WASH_AMOUNT_SELECTED, carWashAmount)
            .putAttribute(PROP_PAYMENT_METHOD_SELECTED, paymentMethodSelected)
            .build()
        track(trackingData)
    }

    /***********************************************/
    /** Fuel & Car Wash Entry Point End          **/
    /*********************************************/

    /***********************************************/
    /** Fuel Flow Begin Here                    **/
    /*********************************************/
    fun trackSavingInfoClicked() {
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_SAVING_INFO_CLICKED)
            .build()
        track(trackingData)
    }

    /**
     * Marks only the start of a lock. The grade, price and expiry are attached only by
     * trackPriceLockCompleted.
     */
    fun trackPriceLockStarted() {
        val trackData = TrackingData.Builder()
            .setEventName(EVENT_PRICE_LOCK_STARTED)
            .build()
        track(trackData)
    }

    /**
     * Sends the locked grade, price and expiry. The expiry goes under the internal lock expiry
     * key, not under the expire date key that the offer events use.
     */
    fun trackPriceLockCompleted(fuelLockGrade: String, fuelLockPrice: Any, lockPriceExpiry: String) {
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_PRICE_LOCK_COMPLETED)
            .putAttribute(PROP_FUEL_LOCK_GRADE, fuelLockGrade)
            .putAttribute(PROP_FUEL_LOCK_PRICE, fuelLockPrice)
            .putAttribute(PROP_LOCK_EXP_DATE, lockPriceExpiry)
            .build()
        track(trackingData)
    }

    /**
     * The start and completion of an unlock carry the same two attributes, so the two events can
     * be matched on grade and price.
     */
    fun trackPriceUnlockStarted(fuelLockGrade: String, fuelLockPrice: Any) {
        val trackData = TrackingData.Builder()
            .setEventName(EVENT_PRICE_UNLOCK_STARTED)
            .putAttribute(PROP_FUEL_LOCK_GRADE, fuelLockGrade)
            .putAttribute(PROP_FUEL_LOCK_PRICE, fuelLockPrice)
            .build()
        track(trackData)
    }

    /**
     * Has the same layout as trackPriceUnlockStarted; only the event name differs.
     */
    fun trackPriceUnlockCompleted(fuelLockGrade: String, fuelLockPrice: Any) {
        val trackData = TrackingData.Builder()
            .setEventName(EVENT_PRICE_UNLOCK_COMPLETED)
            .putAttribute(PROP_FUEL_LOCK_GRADE, fuelLockGrade)
            .putAttribute(PROP_FUEL_LOCK_PRICE, fuelLockPrice)
            .build()
        track(trackData)
    }

    /***********************************************/
    /** Fuel Flow                                **/
    /*********************************************/

    fun trackFuelTransactionAuthorization(
        transactionId: String,
        pumpNumber: Int,
        timeToAuthorizePump: Any,
        presetDollarAmountSelected: String,
    ) {
        // Sends the pump authorization event. timeToAuthorizePump is typed Any, so its unit and
        // form are whatever the caller measured.
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_FUEL_TRANSACTION_AUTHORIZATION)
            .putAttribute(PROP_TRANSACTION_ID, transactionId)
            .putAttribute(PROP_PUMP_NUMBER, pumpNumber)
            .putAttribute(PROP_TIME_TO_AUTHORIZE_PUMP, timeToAuthorizePump)
            .putAttribute(PROP_FUEL_AMOUNT_SELECTED, presetDollarAmountSelected)
            .build()
        track(trackingData)
    }

    /**
     * Sends the event with no attributes. Within the fuel events, the transaction id is sent only
     * by the authorization event.
     */
    fun trackFuelTransactionStarted() {
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_FUEL_TRANSACTION_STARTED)
            .build()
        track(trackingData)
    }

    /**
     * Sixteen parameters map one to one onto sixteen attributes. None is nullable, so callers must
     * pass a value for each, including the lock price and price difference when no lock was
     * applied.
     */
    fun trackFuelTransactionCompleted(
        paymentType: String,
        orderId: String,
        discountApplied: Boolean,
        pointsAwarded: Any,
        totalAmount: Double,
        currentLocalTime: String,
        pumpNumber: Int,
        isFuelLockApplied: Boolean,
        fuelLockPrice: Any,
        priceDifference: Any,
        fuelGrade: String,
        gallons: Double,
        fuelStorePrice: Double,
        fuelPricePerGallons: Double,
        noOfOffersAvailable: Int,
        presetDollarAmountSelected: String,
    ) {
        // Payment type, order id, discount, points, total amount and local time use the same keys
        // as the car wash completion event, so both transaction kinds share those fields. The
        // store price and the paid price per gallon go under separate keys. The price difference
        // is taken from the caller and not computed here.
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_FUEL_TRANSACTION_COMPLETED)
            .putAttribute(PROP_PAYMENT_TYPE, paymentType)
            .putAttribute(PROP_ORDER_ID, orderId)
            .putAttribute(PROP_DISCOUNT_APPLIED, discountApplied)
            .putAttribute(PROP_POINTS_AWARDED, pointsAwarded)
            .putAttribute(PROP_TOTAL_AMOUNT, totalAmount)
            .putAttribute(PROP_CURRENT_LOCAL_TIME, currentLocalTime)
            .putAttribute(PROP_PUMP_NUMBER, pumpNumber)
            .putAttribute(PROP_FUEL_LOCK_APPLIED, isFuelLockApplied)
            .putAttribute(PROP_FUEL_LOCK_PRICE, fuelLockPrice)
            .putAttribute(PROP_PRICE_DIFFERENCE, priceDifference)
            .putAttribute(PROP_FUEL_GRADE, fuelGrade)
            .putAttribute(PROP_GALLONS, gallons)
            .putAttribute(PROP_FUEL_STORE_PRICE, fuelStorePrice)
            .putAttribute(PROP_PRICE_PER_GALLON, fuelPricePerGallons)
            .putAttribute(PROP_NUMBER_OF_OFFERS, noOfOffersAvailable)
            .putAttribute(PROP_FUEL_AMOUNT_SELECTED, presetDollarAmountSelected)
            .build()
        track(trackingData)
    }

    /***********************************************/
    /** Car Wash Flow                            **/
    /*********************************************/

    fun trackCarWashStatus(carWashStatus: String) {
        // Sends whatever status string the caller received. Repeating the same status produces
        // repeated events, because nothing here filters duplicates.
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_CAR_WASH_STATUS)
            .putAttribute(PROP_WASH_STATUS, carWashStatus)
            .build()
        track(trackingData)
    }

    /**
     * Sends only the event name, with no attributes.
     */
    fun trackCarWashStarted() {
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_CAR_WASH_STARTED)
            .build()
        track(trackingData)
    }

    /**
     * Sends twelve attributes. Here the transaction id is sent next to the order id, while the
     * fuel completion event sends only the order id. totalSavings is a String and totalAmount is a
     * Double, so the two values go out with different types.
     */
    fun trackCarWashTransactionCompleted(
        paymentType: String,
        orderId: String,
        discountApplied: Boolean,
        pointsAwarded: Any,
        totalAmount: Double,
        currentLocalTime: String,
        transactionId: String,
        totalSavings: String,
        carWashOptions: String,
        washBay: String,
        isFreeWash: Boolean,
        noOfOffersAvailable: Int,
    ) {
        val trackingData = TrackingData.Builder()
            .setEventName(EVENT_CAR_WASH_TRANSACTION_COMPLETED)
            .putAttribute(PROP_PAYMENT_TYPE, paymentType)
            .putAttribute(PROP_ORDER_ID, orderId)
            .putAttribute(PROP_DISCOUNT_APPLIED, discountApplied)
            .putAttribute(PROP_POINTS_AWARDED, pointsAwarded)
            .putAttribute(PROP_TOTAL_AMOUNT, totalAmount)
            .putAttribute(PROP_CURRENT_LOCAL_TIME, currentLocalTime)
            .putAttribute(PROP_TRANSACTION_ID, transactionId)
            .putAttribute(PROP_TOTAL_SAVINGS, totalSavings)
            .putAttribute(PROP_NUMBER_OF_OFFERS, noOfOffersAvailable)
            .putAttribute(PROP_CAR_WASH_OPTIONS_SELECTED, carWashOptions)
            .putAttribute(PROP_WASH_BAY, washBay)
            .putAttribute(PROP_FREE_WASH, isFreeWash)
            .build()
        track(trackingData)
    }
}
