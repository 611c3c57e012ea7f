/*
 * Holds the request's app version, customer IP address and local time, device, hash, payment
 * transaction model and tip details; every field is nullable and can be reassigned after
 * construction.
 */
package com.ralsator.android.sevennowdelivery.model.orders

import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

data class OrdersRequest(
    var app_version: String?,
    var customer_ip_address: String?,
    var customer_local_time: String?,
    var device: String?,
    var hash: String?,
    var payment_details: PaymentTransactionRequestModel?,
    var tip_details: TipDetailsX?
)
