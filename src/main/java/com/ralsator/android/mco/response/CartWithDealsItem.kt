/*
 * Holds one cart entry with its deals, deposits and eco fees.
 */
package com.ralsator.android.mco.response

/**
 * Not a data class, so equality is by identity; six of its fields are reassignable.
 */
class CartWithDealsItem(
    var Suiid: Int = 0,
    var Deals: List<DealsItem>? = null,
    var Deposit: List<DepositItem>? = null,
    var Eco: List<EcoFeeItem>? = null,
    var upc: String? = null,
    var DiscountedPrice: Int = 0,
    val ProductId: String? = null,
    val Total: Int = 0
)
