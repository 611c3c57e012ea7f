/*
 * Describes one tip choice; every data field is nullable, and tip and tip_fee are typed Any.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

data class TipOption(
    val default_checkout_tip: Boolean?,
    val display_on_screen: Boolean?,
    val display_order_total: String?,
    val display_tip: String?,
    val display_tip_fee: String?,
    val order_total: Int?,
    val tip: Any?,
    val tip_fee: Any?,
    var marginLeft:Int = 8,
    var marginRight:Int = 8
)
