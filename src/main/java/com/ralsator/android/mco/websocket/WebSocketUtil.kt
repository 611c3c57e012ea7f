/*
 * Event markers that incoming socket messages are searched for, plus the outgoing confirm event
 * name.
 */
package com.ralsator.android.mco.websocket

object WebSocketUtil {

    const val DEVICE_CONNECTED = "device_connected"
    const val CONFIRM_ORDER = "confirm_order"
    const val TOTEL_VALIDATION_ENABLE = "totem_validation_enabled"
    const val CLOSE = "Close"
    const val ORDER_CONFIRMED_SUCCESS = "order_confirmed_success"
}
