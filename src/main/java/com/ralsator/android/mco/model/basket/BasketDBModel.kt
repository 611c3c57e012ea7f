/*
 * Immutable record of a stored basket, holding its items, store id, tax details, and subtotal,
 * tax, deposit, fee, discount and savings totals as whole-number Int values.
 */
package com.ralsator.android.mco.model.basket

/**
 * As a data class, equals and hashCode compare all sixteen fields, and copy() keeps nested items
 * and tax details by reference rather than duplicating them.
 */
data class BasketDBModel(
    val bottle_deposit_name: String,
    val couponSuiids: List<Any>,
    val items: List<Item>,
    val store_id: String,
    val subtotal: Int,
    val subtotal_without_deposit: Int,
    val tax: Int,
    val tax_details: TaxDetails,
    val tax_engine_source: String,
    val tax_flags_source: String,
    val total: Int,
    val totalBasketDiscount: Int,
    val totalItemsDiscount: Int,
    val total_deposit_amount: Int,
    val total_linked_item_fee: Int,
    val totalsavings: Int
)
