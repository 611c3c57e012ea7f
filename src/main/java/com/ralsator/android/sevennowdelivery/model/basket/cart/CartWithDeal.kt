/*
 * Holds one cart line as an immutable record, pairing its quantity, price, tax and mix-match
 * values with the list of deals applied to it.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

/**
 * As a data class it gets equals, hashCode, toString, copy and componentN from all these
 * constructor properties. None of them is nullable or has a default, so building an instance needs
 * every value. Deposit and Eco are List<Any>, so their elements have no declared type.
 */
data class CartWithDeal(
    val ActualTaxFlag: Int,
    val Deals: List<Deal>,
    val DepartmentFlag: Int,
    val DepartmentNo: String,
    val Deposit: List<Any>,
    val Description: String,
    val Eco: List<Any>,
    val IPQ: Int,
    val IsTaxable: Int,
    val ItemFlag: Int,
    val ItemType: Int,
    val MealTaxType: String,
    val MixMatchDiscountQuantityLeft: Int,
    val MixMatchGroup: List<Int>,
    val MixMatchGroupQuantity: List<Int>,
    val MixMatchId: Int,
    val MixMatchProductCode: String,
    val MixMatchQuantityLeft: Int,
    val MixMatchSeqFlags: Int,
    val MixMatchSeqQuantity: List<Int>,
    val MixMatchType: Int,
    val PPU: Int,
    val ParticipatedMealCode: String,
    val PriceOverrideUp: Int,
    val ProductType: Int,
    val Quantity: Int,
    val SizeFlags: Int,
    val SizeIndex: Int,
    val Slin: String,
    val SubTotal: Int,
    val Suiid: String,
    val TaxOverride: Int,
    val TaxRulesFlag: Int,
    val TaxSum: Int,
    val Total: Int,
    val TotalForTax: Int,
    val Upc: String
)
