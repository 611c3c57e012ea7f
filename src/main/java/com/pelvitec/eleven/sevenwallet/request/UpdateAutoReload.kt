package com.pelvitec.eleven.sevenwallet.request

/**
 * Representation of an AutoReload object
 */
data class UpdateAutoReload(val amount: Int, val threshold: Int, val paymentCardId: String?, val paymentCustomerId: String?)
