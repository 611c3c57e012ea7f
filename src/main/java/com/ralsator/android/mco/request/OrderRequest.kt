/*
 * Order payload covering the store, customer profile, integer totals, payment model, beacon data,
 * and device and app details. Callers fill it by setting its mutable properties one at a time.
 * Apart from the IP address, the fixed app type and the zero or false defaults, every property
 * starts null, so any field a caller skips stays null.
 */
package com.ralsator.android.mco.request

import com.ralsator.android.mco.utils.Utils
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

class OrderRequest{

    var store_id: String? = null
    var user_profile: UserProfile? = null
    var customer_local_time: String? = null
    /**
     * Amounts here are integers, while BasketResponse reports Doubles; this class does no
     * conversion between them.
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
     * Evaluated once per instance at construction, so it holds the address from the moment the
     * OrderRequest was created unless reassigned.
     */
    var customer_ip_address: String? = Utils.getIPAddress()
    var device_unique_identifier: String? = null
    var trainingMode = false
    var last_updated: String? = null
    /**
     * Read-only and identical on every instance; toString below leaves it out.
     */
    val app_type = "oneapp"
    override fun toString(): String {
        return "OrderRequest(" +
                "store_id=$store_id, " +
                "user_profile=$user_profile, " +
                "customer_local_time=$customer_local_time, " +
                "subtotal=$subtotal, " +
                "totalsavings=$totalsavings, " +
                "tax=$tax, " +
                "total=$total, " +
                "app_name=$app_name, " +
                "payment=$payment, " +
                "order_type=$order_type, " +
                "beacon_data=$beacon_data, " +
                "delivery_flag=$delivery_flag, " +
                "app_version=$app_version, " +
                "device=$device, " +
                "os_version=$os_version, " +
                "customer_ip_address=$customer_ip_address, " +
                "device_unique_identifier=$device_unique_identifier, " +
                "trainingMode=$trainingMode, " +
                "last_updated=$last_updated" +
                ")"
    }
}
