/*
 * Records operational fuel events on the "Fuel" channel through BaseEventTrackingManager:
 * completion, cancellation, pump and transaction failures, and price lock changes. Each method
 * builds one TrackingData, fills its attributes from models or arguments, and calls the inherited
 * track. Nullable inputs are handled in two ways: identifiers and prices fall back to emptyValue
 * so their key is always present, while error details are added only when non-null.
 * trackFuelComplete also calls the private trackPriceLockRedeemed, so one completion can emit two
 * events.
 */
package app.fuel

import api.model.ErrorResponse
import app.fuel.state.FuelErrorDetailsModel
import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseEventTrackingManager
import com.ralsator.android.fuel.model.database.ReceiptDBModel
import com.ralsator.android.fuel.model.responses.FuelPumpReservationResponse

class FuelEventTrackingManager : BaseEventTrackingManager() {

    /**
     * Returns the channel name to the base class. Every event from this manager is sent under that
     * channel.
     */
    override fun getChannel(): String {
        return "Fuel"
    }

    companion object {
        private const val EVENT_FUEL_COMPLETE = "Fuel Complete"
        private const val EVENT_PUMP_AUTH_FAILURE = "PumpAuthTransactionFailure"
        private const val EVENT_TRANSACTION_STATE_ERROR = "TransactionStateError"
        private const val EVENT_CANCEL_TRANSACTION = "Cancel Transaction"
        private const val EVENT_PUMP_RESERVATION_FAILURE = "PumpReservationFailure"
        private const val EVENT_PRICE_LOCK_REMOVED = "Price Lock Removed"
        private const val EVENT_PRICE_LOCKED = "Price Locked"
        private const val EVENT_PRICE_LOCK_REDEEMED = "Price Lock Redeemed"

        private const val EVENT_PROP_FUEL_TRANSACTION_ID = "FuelTransactionId"
        private const val EVENT_PROP_FUEL_TRANSACTION_STATE_ERROR_STRING = "FuelTransactionStateErrorString"
        private const val EVENT_PROP_ORDER_ID = "OrderId"
        private const val EVENT_PROP_LOCKED_PRICE = "LockedPrice"
        private const val EVENT_PROP_STORE_ID = "StoreId"
        private const val EVENT_PROP_PUMP_NUMBER = "PumpNumber"
        private const val EVENT_PROP_PUMP_RESERVATION_RESPONSE_STATUS_CODE = "PumpReservationResponseStatusCode"
        private const val EVENT_PROP_PUMP_RESERVATION_RESPONSE_ERROR = "PumpReservationResponseError"

        private const val EVENT_PROP_ERROR = "error"
        private const val EVENT_PROP_ERROR_DESCRIPTION = "error_description"
    }

    /**
     * Used in place of null ids and prices, so the attribute key is still sent when the value is
     * missing.
     */
    private val emptyValue = ""

    /**
     * Sends the completion event first. It then sends the price lock redeemed event, but only if
     * the receipt shows a locked price.
     */
    fun trackFuelComplete(receiptDBModel: ReceiptDBModel) {
        val trackingBuilder = TrackingData
            .Builder()
            .setEventName(EVENT_FUEL_COMPLETE)
            .putAttribute(EVENT_PROP_FUEL_TRANSACTION_ID, receiptDBModel.fuelTransactionId ?: emptyValue)
            .putAttribute(EVENT_PROP_ORDER_ID, receiptDBModel.orderId ?: emptyValue)
            .putAttribute(EVENT_PROP_STORE_ID, receiptDBModel.storeId ?: emptyValue)
        track(trackingBuilder.build())

        trackPriceLockRedeemed(receiptDBModel)
    }

    fun trackTransactionStateError(error: FuelErrorDetailsModel) {
        val trackingBuilder = TrackingData
            .Builder()
            .setEventName(EVENT_TRANSACTION_STATE_ERROR)

        // If there is no error string, the event is still sent, with no attributes.
        error.errorString?.let {
            trackingBuilder.putAttribute(EVENT_PROP_FUEL_TRANSACTION_STATE_ERROR_STRING, it)
        }

        track(trackingBuilder.build())
    }

    fun trackPumpAuthTransactionFailure(errorResponse: ErrorResponse?) {
        val trackingBuilder = TrackingData
            .Builder()
            .setEventName(EVENT_PUMP_AUTH_FAILURE)

        // A null response sends the bare event. The error code is added only when it is present,
        // but the description key is put for every non-null response.
        errorResponse?.let { error ->
            error.error?.let {
                trackingBuilder.putAttribute(EVENT_PROP_ERROR, it)
            }
            trackingBuilder.putAttribute(EVENT_PROP_ERROR_DESCRIPTION, error.message)
        }

        track(trackingBuilder.build())
    }

    /**
     * The store id attribute is an Int when one is given and emptyValue when it is null, so its
     * value type varies from event to event.
     */
    fun trackCancelTransaction(fuelTransactionId: String?, storeId: Int?, pumpNumber: String?) {
        val trackingDataBuilder = TrackingData
            .Builder()
            .setEventName(EVENT_CANCEL_TRANSACTION)
            .putAttribute(EVENT_PROP_FUEL_TRANSACTION_ID, fuelTransactionId ?: emptyValue)
            .putAttribute(EVENT_PROP_STORE_ID, storeId ?: emptyValue)
            .putAttribute(EVENT_PROP_PUMP_NUMBER, pumpNumber ?: emptyValue)
        track(trackingDataBuilder.build())
    }

    fun trackPumpReservationFailure(response: FuelPumpReservationResponse?) {
        val trackingDataBuilder = TrackingData
            .Builder()
            .setEventName(EVENT_PUMP_RESERVATION_FAILURE)

        // For a non-null response, the status code is always added. The transaction id and the
        // nested error code are each added only when present.
        response?.let { reservationResponse ->
            trackingDataBuilder.putAttribute(EVENT_PROP_PUMP_RESERVATION_RESPONSE_STATUS_CODE, reservationResponse.statusCode)
            reservationResponse.fuelTransactionId?.let {
                trackingDataBuilder.putAttribute(EVENT_PROP_FUEL_TRANSACTION_ID, it)
            }
            reservationResponse.errorResponse?.let { error ->
                error.error?.let {
                    trackingDataBuilder.putAttribute(EVENT_PROP_PUMP_RESERVATION_RESPONSE_ERROR, it)
                }
            }
        }

        track(trackingDataBuilder.build())
    }

    /**
     * Private, and called only from trackFuelComplete. When the receipt is not price-locked, it
     * sends nothing.
     */
    private fun trackPriceLockRedeemed(receiptDBModel: ReceiptDBModel) {
        if (receiptDBModel.isFuelPriceLocked) {
            val trackingBuilder = TrackingData
                .Builder()
                .setEventName(EVENT_PRICE_LOCK_REDEEMED)
                .putAttribute(EVENT_PROP_LOCKED_PRICE, receiptDBModel.priceLockLockedPrice ?: emptyValue)
                .putAttribute(EVENT_PROP_STORE_ID, receiptDBModel.storeId ?: emptyValue)
            track(trackingBuilder.build())
        }
    }

    /**
     * Sends the same two attributes as trackPriceLockRemoved; only the event name differs.
     */
    fun trackPriceLocked(storeId: Int?, lockedPrice: String?) {
        val trackingDataBuilder = TrackingData
            .Builder()
            .setEventName(EVENT_PRICE_LOCKED)
            .putAttribute(EVENT_PROP_LOCKED_PRICE, lockedPrice ?: emptyValue)
            .putAttribute(EVENT_PROP_STORE_ID, storeId ?: emptyValue)
        track(trackingDataBuilder.build())
    }

    fun trackPriceLockRemoved(storeId: Int?, lockedPrice: String?) {
        val trackingDataBuilder = TrackingData
            .Builder()
            .setEventName(EVENT_PRICE_LOCK_REMOVED)
            .putAttribute(EVENT_PROP_LOCKED_PRICE, lockedPrice ?: emptyValue)
            .putAttribute(EVENT_PROP_STORE_ID, storeId ?: emptyValue)
        track(trackingDataBuilder.build())
    }
}
