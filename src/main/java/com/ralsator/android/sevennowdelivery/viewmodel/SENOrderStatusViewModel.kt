/*
 * Loads one order's details through the basket repository and turns the response into many
 * read-only StateFlows that a status screen observes. These flows hold titles, address, times,
 * driver data, map positions and a progress count. `getOrders` does all the work in one coroutine.
 * It reads the raw status and order type first, optionally fetches courier data, and then derives
 * every text and position from those two values. `pollForOrder` repeats `getOrders` every ten
 * seconds until a terminal status is reported. `cancelOrder` sends back the self-cancel values
 * stored by the latest `getOrders`, so it only carries server data after at least one load.
 * `mapLatLng` is shared mutable state that each load may overwrite before it is copied into the
 * map flows.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository3.BasketRepository2
import com.google.android.gms.maps.model.LatLng
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.sevennowdelivery.model.CancelOrderPutBody
import com.ralsator.android.sevennowdelivery.model.DriverHistory
import com.ralsator.android.sevennowdelivery.model.DriverLocation
import com.ralsator.android.sevennowdelivery.model.OrderDetailsResponse
import com.ralsator.android.sevennowdelivery.model.Store
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isCancelled
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isDelivered
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isFailed
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isInProgress
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isOutForDelivery
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isPickUpReady
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isPickedUp
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isReady
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isSubmitted
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusType.Companion.isDelivery
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusType.Companion.isPickUp
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SENOrderStatusViewModel(private val basketRepository: BasketRepository2) : ViewModel() {


    /**
     * Maps the server's order status strings to enum values. The CANCELLED string is "canceled",
     * the same value `cancelOrder` sends as its status.
     */
    enum class OrderStatusEnum(val status: String) {
        SUBMITTED("submitted"),
        IN_PROGRESSED("in_progress"),
        READY("ready"),
        PICKUP_READY("pick_up_ready"),
        DELIVERED("delivered"),
        PICKED_UP("picked_up"),
        OUT_FOR_DELIVERY("out_for_delivery"),
        CANCELLED("canceled"),
        FAILED("failed"),
        NOT_STARTED("not_started");

        companion object {

            /**
             * These extension checks live in the companion object, so callers must import them, as
             * this file does at the top, to use them as member-like calls.
             */
            fun OrderStatusEnum.isSubmitted() : Boolean = this == SUBMITTED

            fun OrderStatusEnum.isInProgress() : Boolean = this == IN_PROGRESSED

            fun OrderStatusEnum.isReady() : Boolean = this == READY

            fun OrderStatusEnum.isPickUpReady() = this == PICKUP_READY

            fun OrderStatusEnum.isDelivered() = this == DELIVERED

            fun OrderStatusEnum.isOutForDelivery() = this == OUT_FOR_DELIVERY

            fun OrderStatusEnum.isCancelled() = this == CANCELLED

            fun OrderStatusEnum.isFailed() = this == FAILED

            fun OrderStatusEnum.isPickedUp() = this == PICKED_UP

            fun OrderStatusEnum.isNotStarted() = this == NOT_STARTED

            /**
             * Scans every value for an exact, case-sensitive match on `status`. Any unknown string
             * falls back to NOT_STARTED, so "Delivered" with a capital D becomes NOT_STARTED.
             */
            fun getOrderStatus(orderStatus: String): OrderStatusEnum {
                values().forEach {
                    if (it.status == orderStatus)  return it
                }
                return NOT_STARTED
            }
        }
    }

    /**
     * Maps the server's order type string to pickup or delivery. NONE means neither check below
     * returns true.
     */
    enum class OrderStatusType(val type: String) {
        PICK_UP("pickup"),
        DELIVERY("delivery"),
        NONE("none");

        companion object {
            fun OrderStatusType.isDelivery() = this == DELIVERY
            fun OrderStatusType.isPickUp() = this == PICK_UP
            /**
             * Uses the same exact-match scan as `getOrderStatus` and returns NONE for unmatched
             * input. A NONE type then takes the non-pickup branches later, such as "Delivery to"
             * and the delivery branch of `getTime`.
             */
            fun getOrderType(type: String) : OrderStatusType {
                values().forEach { orderType ->
                    if (orderType.type == type) return orderType
                }
                return NONE
            }
        }
    }

    /**
     * Stays null until a load, then takes `response?.storeDetails` on every load, so a load that
     * returns no response resets it to null.
     */
    private val _uiOrderStatusStoreModel: MutableStateFlow<Store?> = MutableStateFlow(null)
    val uiOrderStatusStoreModel = _uiOrderStatusStoreModel.asStateFlow()

    private val _uiOrderStatusType: MutableStateFlow<OrderStatusType> = MutableStateFlow(OrderStatusType.NONE)
    val uiOrderStatusType = _uiOrderStatusType.asStateFlow()

    private val _uiOrderStatusId: MutableStateFlow<String> = MutableStateFlow("")
    val uiOrderStatusId = _uiOrderStatusId.asStateFlow()

    private val _uiOrderStatusGetByTitle: MutableStateFlow<String> = MutableStateFlow("")
    val uiOrderStatusGetByTitle = _uiOrderStatusGetByTitle.asStateFlow()

    private val _uiOrderStatusSubTitle: MutableStateFlow<String> = MutableStateFlow("")
    val uiOrderStatusSubTitle = _uiOrderStatusSubTitle.asStateFlow()

    private val _uiDeliveryAddress: MutableStateFlow<String> = MutableStateFlow("")
    val uiDeliveryAddress = _uiDeliveryAddress.asStateFlow()

    private val _uiOrderStatusGetByTime: MutableStateFlow<String> = MutableStateFlow("")
    val uiOrderStatusGetByTime = _uiOrderStatusGetByTime.asStateFlow()

    /**
     * Holds the last four characters of the order id, which `getOrders` cuts out.
     */
    private val _uiOrderStatusPickUpCode: MutableStateFlow<String> = MutableStateFlow("")
    val uiOrderStatusPickUpCode = _uiOrderStatusPickUpCode.asStateFlow()

    private val _uiOrderStatus : MutableStateFlow<OrderStatusEnum> = MutableStateFlow(OrderStatusEnum.NOT_STARTED)
    val uiOrderStatus = _uiOrderStatus.asStateFlow()

    /**
     * Progress step count for the UI, derived from the raw status at the end of `getOrders`.
     */
    private val _uiOrderStatusNumberOfChecks : MutableStateFlow<Int> = MutableStateFlow(0)
    val uiOrderStatusNumberOfChecks = _uiOrderStatusNumberOfChecks.asStateFlow()

    private val _uiOrderDeliveryDriverName: MutableStateFlow<String> = MutableStateFlow("")
    val uiOrderDeliveryDriverName = _uiOrderDeliveryDriverName.asStateFlow()

    private val _uiOrderDeliveryDriverImage: MutableStateFlow<String> = MutableStateFlow("")
    val uiOrderDeliveryDriverImage = _uiOrderDeliveryDriverImage.asStateFlow()

    private val _uiOrderDeliveryDriverNumber: MutableStateFlow<String> = MutableStateFlow("")
    val uiOrderDeliveryDriverNumber = _uiOrderDeliveryDriverNumber.asStateFlow()

    private val _uiOrderDeliveryDriverProvider: MutableStateFlow<String> = MutableStateFlow("")
    val uiOrderDeliveryDriverProvider = _uiOrderDeliveryDriverProvider.asStateFlow()

    private val _uiOrderDeliveryDriverHistory : MutableStateFlow<List<DriverHistory>> = MutableStateFlow(emptyList())
    val uiOrderDeliveryDriverHistory = _uiOrderDeliveryDriverHistory.asStateFlow()

    private val _uiOrderDeliveryDriverLocation: MutableStateFlow<DriverLocation> = MutableStateFlow(DriverLocation())
    val uiOrderDeliveryDriverLocation = _uiOrderDeliveryDriverLocation.asStateFlow()

    /**
     * The self-cancel flows are overwritten only when the response carries a non-null value, so a
     * missing field keeps the value from an earlier load.
     */
    private val _uiOrderCustomerSelfCancelType: MutableStateFlow<String> = MutableStateFlow("")
    val uiOrderCustomerSelfCancelType = _uiOrderCustomerSelfCancelType.asStateFlow()

    private val _uiOrderCustomerSelfOrderCancelEligibilityReason: MutableStateFlow<String> = MutableStateFlow("")
    val uiOrderCustomerSelfOrderCancelEligibilityReason = _uiOrderCustomerSelfOrderCancelEligibilityReason.asStateFlow()

    private val _uiOrderCustomerSelfCancelMessage: MutableStateFlow<String> = MutableStateFlow("")
    val uiOrderCustomerSelfCancelMessage = _uiOrderCustomerSelfCancelMessage.asStateFlow()

    private val _uiOrderCustomerSelfCancelMessageCode: MutableStateFlow<String> = MutableStateFlow("")
    val uiOrderCustomerSelfCancelMessageCode = _uiOrderCustomerSelfCancelMessageCode.asStateFlow()

    private val _uiOrderCustomerSelfCancelHoldPayment: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val uiOrderCustomerSelfCancelHoldPayment = _uiOrderCustomerSelfCancelHoldPayment.asStateFlow()

    /**
     * Seeded once from the location manager's last known position when the ViewModel is built.
     * `getOrders` reassigns it and then copies it into the flows below.
     */
    var mapLatLng : LatLng = LatLng(SELocationManager.lastKnownLocation.latitude, SELocationManager.lastKnownLocation.longitude)


    /**
     * Public and mutable, so the screen can also move the camera. Each load that has coordinates
     * writes it again.
     */
    val mapCameraPosition: MutableStateFlow<LatLng> = MutableStateFlow(mapLatLng)

    private val _uiOrderDeliveryLocation: MutableStateFlow<LatLng> = MutableStateFlow(mapLatLng)
    val uiOrderDeliveryLocation: StateFlow<LatLng> = _uiOrderDeliveryLocation

    /**
     * Same as `uiOrderStatus`, except READY is split by order type. Ready pickups become
     * PICKUP_READY, and this value, not the raw status, drives `getTime`.
     */
    private val _orderProgressStatus = MutableStateFlow(OrderStatusEnum.NOT_STARTED)
    val orderProgressStatus = _orderProgressStatus.asStateFlow()

    /**
     * Set to true at the end of every `getOrders` and never set back to false here.
     */
    private val _finishLoading = MutableStateFlow(false)
    val finishLoading = _finishLoading.asStateFlow()



    /**
     * Builds a window of plus and minus `duration` minutes around the timestamp, using the offset
     * in the string itself. Only the end time carries AM/PM; with 10:30 and duration 5 it gives
     * "10:25 - 10:35 AM".
     */
    private fun convertTimeDurationNoTimeZoneString(timeString: String?, duration: Long) : String? {
        if (timeString.isNullOrEmpty()) return null
        val time = ZonedDateTime.parse(timeString)
        val ETAmz = time.minusMinutes(duration)
        val ETAmr = time.plusMinutes(duration)
        val formaterMZ = DateTimeFormatter.ofPattern("h:mm")
        val formaterMR = DateTimeFormatter.ofPattern("h:mm a")
        return "${ETAmz.format(formaterMZ)} - ${ETAmr.format(formaterMR)}"
    }

    /**
     * Same window, but both ends are shown in the device's default zone. For example, 14:00Z on a
     * UTC device with duration 5 gives "1:55 - 2:05 PM". A string that ZonedDateTime cannot parse
     * raises a parse exception inside the calling coroutine.
     */
    private fun convertTimeDurationString(timeString: String?, duration: Long) : String? {
        if (timeString.isNullOrEmpty()) return null
        val time = ZonedDateTime.parse(timeString)
        val ETAmz = time.minusMinutes(duration)
        val ETAmr = time.plusMinutes(duration)
        val formaterMZ = DateTimeFormatter.ofPattern("h:mm").withZone(ZoneId.systemDefault());
        val formaterMR = DateTimeFormatter.ofPattern("h:mm a").withZone(ZoneId.systemDefault());
        return "${ETAmz.format(formaterMZ)} - ${ETAmr.format(formaterMR)}"
    }

    /**
     * Picks which timestamp the screen shows and formats it. Pickup orders use the pickup ETA
     * window, the expiration time when ready, or the history time of the pick-up or cancel. Other
     * types use the delivery or cancel history time, or else a window around the estimated
     * drop-off.
     */
    private fun getTime(
        orderStatus: OrderStatusEnum,
        orderDetailsResponse: OrderDetailsResponse?,
        orderType: OrderStatusType
    ) : String {
        var strTime : String? = if (orderType.isPickUp()) {
            when {
                orderStatus.isSubmitted() -> { convertTimeDurationString(orderDetailsResponse?.pickUpEta, 5) }
                // Takes the first history entry whose status string equals the enum's, then
                // formats its `modified_at`; no matching entry gives null.
                orderStatus.isPickedUp() -> { orderDetailsResponse?.orderHistory?.firstOrNull { it.order_status == OrderStatusEnum.PICKED_UP.status }?.modified_at.prepareToLocalTime() }
                orderStatus.isPickUpReady() -> { orderDetailsResponse?.orderExpirationTime.prepareToLocalTime() }
                orderStatus.isCancelled() -> {  orderDetailsResponse?.orderHistory?.firstOrNull { it.order_status == OrderStatusEnum.CANCELLED.status }?.modified_at.prepareToLocalTime() }
                else -> convertTimeDurationString(orderDetailsResponse?.pickUpEta, 5)
            }
        } else {
            when {
                orderStatus.isDelivered() -> {  orderDetailsResponse?.orderHistory?.firstOrNull { it.order_status == OrderStatusEnum.DELIVERED.status }?.modified_at.prepareToLocalTime() }
                orderStatus.isCancelled() ->  {  orderDetailsResponse?.orderHistory?.firstOrNull { it.order_status == OrderStatusEnum.CANCELLED.status }?.modified_at.prepareToLocalTime() }
                else -> {
                    convertTimeDurationString(orderDetailsResponse?.shipping?.quote?.estimatedDropoffTime, 5)
                }
            }
        }
        // Any missing or empty source timestamp ends up as an empty string, not null.
        return strTime ?: ""
    }

    /**
     * Formats a single time as "h:mm a" in the device's default zone; null or empty input returns
     * null.
     */
    private fun String?.prepareToLocalTime() : String? {
        if(this.isNullOrEmpty()) return null
        val time = ZonedDateTime.parse(this)
        val formattedTime = DateTimeFormatter.ofPattern("h:mm a").withZone(ZoneId.systemDefault());
        return time.format(formattedTime)
    }

    /**
     * Formats a single time as "h:mm a" in the offset parsed from the string, with no conversion
     * to the device zone.
     */
    private fun String?.prepareToZuluTime() : String? {
        if(this.isNullOrEmpty()) return null
        val time = ZonedDateTime.parse(this)
        val formattedTime = DateTimeFormatter.ofPattern("h:mm a");
        return time.format(formattedTime)
    }

    /**
     * Returns the Job, so the caller can stop polling. `getOrders` launches its own coroutine and
     * returns at once, so a request starts every ten seconds whether or not the previous one has
     * finished. The `cancel()` in the callback targets this polling scope and ends the loop once a
     * terminal status arrives.
     */
    fun pollForOrder(orderId: String) = viewModelScope.launch {
        while (isActive) {
            getOrders(orderId) { if (it) cancel() }; delay(10_000)
        }
    }

    /**
     * Fire-and-forget: the repository result is not read and no flows are refreshed afterwards.
     * Calling `getOrders` again is what shows the new state.
     */
    fun cancelOrder(orderId: String, reason : String) {
        val body = CancelOrderPutBody().apply {
            cancelTriggeredBy = "Customer"
            this.reason= reason
            status = "canceled"
            customerSelfCancelMessage = uiOrderCustomerSelfCancelMessage.value
            customerSelfCancelType = uiOrderCustomerSelfCancelType.value
            customerSelfOrderCancelEligibilityReason = uiOrderCustomerSelfOrderCancelEligibilityReason.value
            customerSelfCancelMessageCode = uiOrderCustomerSelfCancelMessageCode.value
            customerSelfOrderCancelHoldPayment = uiOrderCustomerSelfCancelHoldPayment.value
        }
        viewModelScope.launch {
            basketRepository.cancelOrder(orderId, body)
        }
    }

    /**
     * Lowercases the whole string, then title-cases only the first character, so "eXPRESS" becomes
     * "Express".
     */
    fun String.capitalized() = this.lowercase().replaceFirstChar { it.titlecase() }

    /**
     * Runs one full load in a new coroutine. Every derived value reads `uiOrderStatus` and
     * `uiOrderStatusType`, so those two must be set before anything that uses them.
     */
    fun getOrders(orderId: String, pollingAllowed: ((Boolean) -> Unit)? = null) { viewModelScope.launch {

        val response: OrderDetailsResponse? = basketRepository.getOrderDetails(orderId)?.also {
            // Self-cancel details and order type from the order response
            it.customerSelfCancelMessage?.let { msg ->
                _uiOrderCustomerSelfCancelMessage.value = msg
            }
            it.customerSelfCancelType?.let { selfCancelType ->
                _uiOrderCustomerSelfCancelType.value = selfCancelType
            }
            it.customerSelfCancelMessageCode?.let {
                _uiOrderCustomerSelfCancelMessageCode.value = it
            }
            it.customerSelfOrderCancelEligibilityReason?.let {
                _uiOrderCustomerSelfOrderCancelEligibilityReason.value = it
            }
            // There is no safe call here, so the hold-payment flag is copied on every response,
            // unlike the nullable self-cancel fields above.
            it.customerSelfOrderCancelHoldPayment.let {
                _uiOrderCustomerSelfCancelHoldPayment.value = it
            }
            it.orderType?.let { orderType ->
                    _uiOrderStatusType.value = OrderStatusType.getOrderType(orderType)
            }
        }
        // If the status is missing, the status flows keep their previous values and the rest of
        // the load still derives text from that old status.
        response?.orderStatus?.let {
            _uiOrderStatus.value = OrderStatusEnum.getOrderStatus(it)
            // Courier data is fetched only when the order is out for delivery, or ready as a
            // delivery. A null reply resets every driver field to empty or default.
            if (uiOrderStatus.value.isOutForDelivery() ||
                (uiOrderStatus.value.isReady() && uiOrderStatusType.value.isDelivery())) {
                basketRepository.getOrderDeliveryDetails(orderId).also {
                    _uiOrderDeliveryDriverName.value                = it?.courierInfo?.courierName ?: ""
                    _uiOrderDeliveryDriverImage.value               = it?.courierInfo?.courierImage ?: ""
                    _uiOrderDeliveryDriverNumber.value              = it?.courierInfo?.courierPhone ?: ""
                    _uiOrderDeliveryDriverProvider.value            = it?.courierInfo?.provider?.let { provider -> provider.capitalized() } ?: ""
                    _uiOrderDeliveryDriverHistory.value             = it?.history ?: emptyList()
                    _uiOrderDeliveryDriverLocation.value            = it?.location ?: DriverLocation()
                }
            }
        }

        // Any type other than pickup, including NONE, gets the "Delivery to" label.
        val getPickUpAddressTitle = if (uiOrderStatusType.value.isPickUp()) "Pickup at" else "Delivery to"

        val pickupAddressInfo = response?.shipping?.pickup?.street ?: ""
        // Keeps only the part before the first comma, so "12 Main St, Springfield" becomes "12
        // Main St"; a street with no comma is kept whole.
        val deliveryAddressInfo = response?.shipping?.dropoff?.street?.substringBefore(",") ?: ""

        _uiDeliveryAddress.value = "$getPickUpAddressTitle ${
            if (uiOrderStatusType.value.isPickUp()) pickupAddressInfo else deliveryAddressInfo
        }"

        _uiOrderStatusStoreModel.value = response?.storeDetails

        _uiOrderStatusGetByTitle.value = when {
            uiOrderStatus.value.isSubmitted() -> {
                "Your order has been received"
            }
            uiOrderStatus.value.isInProgress() -> {
                "We are gathering your items."
            }
            uiOrderStatus.value.isReady() -> {
                if (uiOrderStatusType.value.isDelivery())
                    "Waiting for driver to pickup your items"
                else
                    "Your order is ready for pickup!"
            }
            // Uses the driver name fetched earlier in this same load, so an empty name falls back
            // to the generic message.
            uiOrderStatus.value.isOutForDelivery() -> {
                if (uiOrderDeliveryDriverName.value == "")
                    "Your driver is on the way!"
                else
                    "${uiOrderDeliveryDriverName.value} from ${uiOrderDeliveryDriverProvider.value} is on the way with your order."
            }
            uiOrderStatus.value.isPickUpReady() -> {
                "Your order is ready for pickup!"
            }
            uiOrderStatus.value.isDelivered() -> {
                "Order Delivered!"
            }
            uiOrderStatus.value.isPickedUp() -> {
                "Order Completed!"
            }
            uiOrderStatus.value.isCancelled() -> {
                "This order has been cancelled"
            }
            else -> { "" }
        }

        // The four terminal-style statuses get fixed text. All others depend on the type: delivery
        // gets "delivered by", ready pickup gets "available until", and everything else gets
        // "ready to pick up by".
        _uiOrderStatusSubTitle.value = when(uiOrderStatus.value) {
            OrderStatusEnum.PICKUP_READY -> { "Your order will be available to pickup until" }
            OrderStatusEnum.DELIVERED -> { "Your order was delivered at" }
            OrderStatusEnum.PICKED_UP -> { "Your order was picked up at" }
            OrderStatusEnum.CANCELLED -> { "Order Cancelled at" }
            else -> {
                if (uiOrderStatusType.value.isDelivery()) "Your order will be delivered by" else if (uiOrderStatus.value.isReady() && uiOrderStatusType.value.isPickUp()) "Your order will be available to pickup until" else "Your order will be ready to pick up by"
            }
        }
        // If either drop-off coordinate is null, `mapLatLng` keeps its earlier value, but that
        // value is still pushed to both map flows.
        if (uiOrderStatusType.value.isDelivery()) {
            response?.shipping?.dropoff?.let {
                it.latitude?.let { latitude ->
                    it.longitude?.let { longitude ->
                        mapLatLng = LatLng(latitude, longitude)
                    }
                }
                _uiOrderDeliveryLocation.value = mapLatLng
                mapCameraPosition.value = mapLatLng
            }
        }
        // Pickup coordinates are used without null checks, so the pickup point always replaces
        // `mapLatLng` when a pickup section exists.
        if (uiOrderStatusType.value.isPickUp()) {
            response?.shipping?.pickup?.let {
                mapLatLng = LatLng(it.latitude, it.longitude)
                _uiOrderDeliveryLocation.value = mapLatLng
                mapCameraPosition.value = mapLatLng
            }
        }
        response?.orderId?.let { orderId ->
            _uiOrderStatusId.value = "Order #  $orderId"
            // Expects an id of at least four characters; "A1B2C3" gives "B2C3".
            _uiOrderStatusPickUpCode.value = orderId.run {
                substring(length - 4, length)
            }
        }

        // Must run before `getTime` below, which reads this value.
        _orderProgressStatus.value =
            if (uiOrderStatus.value.isReady() && uiOrderStatusType.value.isPickUp()) {
                OrderStatusEnum.PICKUP_READY
            } else if (uiOrderStatus.value.isReady() && uiOrderStatusType.value.isDelivery()) {
                OrderStatusEnum.READY
            } else {
                uiOrderStatus.value
            }

        // For pickup orders, the store's coordinates then override the camera.
        // `uiOrderDeliveryLocation` keeps the pickup address set above.
        response?.storeDetails?.let {
            if(uiOrderStatusType.value.isPickUp()) {
                mapLatLng = LatLng(it.lat, it.lon)
                mapCameraPosition.value = mapLatLng
            }
        }

        // Pickup orders end at step 3 when picked up, while delivery orders reach 4. A cancelled
        // order uses the history length minus two, so five history entries give 3.
        _uiOrderStatusNumberOfChecks.value = when {
            uiOrderStatus.value.isSubmitted() -> 0
            uiOrderStatus.value.isInProgress() -> 1
            uiOrderStatus.value.isReady() -> 2
            uiOrderStatus.value.isOutForDelivery() -> 3
            uiOrderStatus.value.isDelivered() -> 4
            uiOrderStatus.value.isPickedUp() -> 3
            uiOrderStatus.value.isCancelled() -> {
                val historySize = response?.orderHistory?.size ?: 0
                if (historySize != 0) {
                    historySize - 2
                } else {
                    0
                }
            }
            else -> 0
        }

        _uiOrderStatusGetByTime.value = getTime(orderProgressStatus.value, response, uiOrderStatusType.value)
        // Reports true for delivered, cancelled, picked up or failed, which is the signal that
        // `pollForOrder` uses to stop. The callback also runs when the response is null, using
        // whatever status was last stored.
        pollingAllowed?.invoke(uiOrderStatus.value.isDelivered() || uiOrderStatus.value.isCancelled() || uiOrderStatus.value.isPickedUp() || uiOrderStatus.value.isFailed())

        // Marks that at least one load has completed, whether or not it returned data.
        _finishLoading.value = true
    } }
}
