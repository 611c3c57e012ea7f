/*
 * Holds one basket line item as an immutable data class with no behavior of its own, so equality,
 * hashing, copy and toString come from the generated members over every property.
 */
package com.ralsator.android.sevennowdelivery.model.basket.basket

/**
 * All properties are non-null; MealTaxType is typed Any, so it accepts a value of any type.
 */
data class ItemX(
    val ActualTaxFlag: Int,
    val DepartmentFlag: Int,
    val DepartmentNo: String,
    val DepartmentProductCode: String,
    val Description: String,
    val ExciseTaxAmount: Int,
    val Ipq: Int,
    val IsTaxable: Int,
    val ItemFlag: Int,
    val ItemType: Int,
    val MealTaxType: Any,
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
    val Position: Int,
    val PriceOverrideUp: Int,
    val Quantity: Int,
    val SizeFlags: Int,
    val SizeIndex: Int,
    val SubTotal: Int,
    val TaxOverride: Int,
    val TaxRulesFlag: Int,
    val TaxSum: Int,
    val Total: Int,
    val TotalForTax: Int,
    val suiid: String
)
