/*
 * Holds one cart line's price, tax, size and mix-match values as a plain mutable class; every
 * property has a default, so it can be built with any subset of named arguments.
 */
package com.ralsator.android.mco.response

/**
 * Every property is var except UpdatedQuantity and DiscountedPrice, which are fixed at
 * construction; amounts are Int while PPU alone is Double, and the three MixMatch list fields
 * default to null rather than empty. As a non-data class, equals compares identity.
 */
class CartWithPromoItems(
    var PriceOverrideUp: Int = 0,
    var ParticipatedMealCode: String? = null,
    var Description: String? = null,
    var MixMatchSeqQuantity: List<Int>? = null,
    var DepartmentNo: String? = null,
    var DepartmentFlag: Int = 0,
    var ItemType: Int = 0,
    var ProductType: Int = 0,
    var Suiid: Int = 0,
    var IPQ: Int = 0,
    var SizeFlags: Int = 0,
    var SubTotal: Int = 0,
    var ActualTaxFlag: Int = 0,
    var TaxOverride: Int = 0,
    var MixMatchProductCode: String? = null,
    var PPU: Double = 0.0,
    var TaxRulesFlag: Int = 0,
    var MixMatchQuantityLeft: Int = 0,
    var IsTaxable: Int = 0,
    var SizeIndex: Int = 0,
    var Position: Int = 0,
    var TaxSum: Int = 0,
    var MealTaxType: String? = null,
    var MixMatchId: Int = 0,
    var MixMatchSeqFlags: Int = 0,
    var Quantity: Int = 0,
    val UpdatedQuantity: Int = 0,
    var MixMatchGroupQuantity: List<Int>? = null,
    var MixMatchGroup: List<Int>? = null,
    var MixMatchDiscountQuantityLeft: Int = 0,
    var MixMatchType: Int = 0,
    var Total: Int = 0,
    var Upc: String? = null,
    val DiscountedPrice: Int = 0,
    var TotalForTax: Int = 0,
    var ItemFlag: Int = 0,
)
