/*
 * Holds a gateway, payment mode and method id, all required and mutable.
 */
package com.ralsator.android.garretec.wallet.models

class PaymentMethodDefaultInfo(var gateway: String, var paymentMode: String, var paymentMethodId: String)
