/*
 * Holds one cart line item with its pricing, tax and mix-and-match promotion values as immutable
 * properties, with no behaviour of its own. Every property is non-nullable, so building an
 * instance needs a value for each one.
 */
package com.ralsator.android.sevennowdelivery.model.basket.cart

/**
 * As a data class, equality, hashCode and copy cover all forty properties. The list properties are
 * compared by their contents, so two items with equal mix-and-match lists and upcs count as equal.
 */
data class CartWithPromoItem(
    val ActualTaxFlag: Int,
    val DepartmentFlag: Int,
    val DepartmentNo: String,
    val Description: String,
    val IPQ: Int,
    val IsTaxable: Int,
    val ItemFlag: Int,
    val ItemType: Int,
    val MealTaxType: Int,
    val MixMatchDiscountQuantityLeft: Int,
    val MixMatchGroup: List<Int>,
    val MixMatchGroupQuantity: List<Int>,
    val MixMatchId: Int,
    val MixMatchProductCode: Int,
    val MixMatchQuantityLeft: Int,
    val MixMatchSeqFlags: Int,
    val MixMatchSeqQuantity: List<Int>,
    val MixMatchType: Int,
    val PPU: Int,
    val ParticipatedMealCode: String,
    val Position: Int,
    val PriceOverrideUp: Int,
    val ProductType: Int,
    val Quantity: Int,
    val SizeFlags: Int,
    val SizeIndex: Int,
    val Slin: String,
    val SubTotal: Int,
    val Suiid: Int,
    val TaxOverride: Int,
    val TaxRulesFlag: Int,
    val TaxSum: Int,
    val Total: Int,
    val TotalForTax: Int,
    val Upc: String,
    val dept_prod_code: String,
    val offerSlin: String,
    val upcs: List<String>,
    val vendor_funded: Boolean
)
