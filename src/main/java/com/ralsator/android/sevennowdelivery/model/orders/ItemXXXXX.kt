/*
 * Immutable per-item record of quantity, unit price and tax flags; ExciseTaxTables is typed Any,
 * so readers must check its type.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class ItemXXXXX(
    val DcaptFlag: Int,
    val DepartmentFlag: Int,
    val ExciseAmount: Int,
    val ExciseTaxTables: Any,
    val Ipq: String,
    val IsTaxable: Int,
    val Quantity: Int,
    val TaxFlag: Int,
    val TaxOverride: Int,
    val UnitPrice: Int,
    val suiid: String
)
