/*
 * Collects the store, customer, amount, payment, beacon and device details of an order. Most
 * properties are mutable and start as null, 0 or false, so callers fill them in before use.
 */
package com.ralsator.android.sevennowdelivery.request

import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import com.ralsator.android.mco.utils.Utils

public class OrderRequest {
    var store_id: String? = null
    var user_profile: UserProfile? = null
    var customer_local_time: String? = null
    /**
     * Subtotal, savings, tax and total are Ints that start at 0, and they are not checked against
     * each other here.
     */
    var subtotal = 0
    var totalsavings = 0
    var tax = 0
    var total = 0
    var app_name: String? = null
    var payment: PaymentTransactionRequestModel? = null
    var order_type: String? = null
    var beacon_data: BeaconData? = null
    var delivery_flag: String? = null
    var app_version: String? = null
    var device: String? = null
    var os_version: String? = null
    /**
     * Evaluated once when each instance is constructed, so a later change of address is not
     * reflected.
     */
    var customer_ip_address: String? = Utils.getIPAddress()
    /**
     * This is a val, so every request carries the same fixed app type.
     */
    val app_type: String = "oneapp"
    var device_unique_identifier: String? = null
    var trainingMode: Boolean = false
    var last_updated: String? = null

    /**
     * Includes every property except app_type. UserProfile and BeaconData do not override
     * toString, so they print only as a class name and hash.
     */
    override fun toString(): String {
        return "OrderRequest(store_id=$store_id, user_profile=$user_profile, customer_local_time=$customer_local_time, subtotal=$subtotal, totalsavings=$totalsavings, tax=$tax, total=$total, app_name=$app_name, payment=$payment, order_type=$order_type, beacon_data=$beacon_data, delivery_flag=$delivery_flag, app_version=$app_version, device=$device, os_version=$os_version, customer_ip_address=$customer_ip_address, device_unique_identifier=$device_unique_identifier, trainingMode=$trainingMode, last_updated=$last_updated)"
    }
}
