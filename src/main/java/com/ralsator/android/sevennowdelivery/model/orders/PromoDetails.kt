/*
 * Bundles a Pmb, promotions and a token; promos elements are untyped Any.
 */
package com.ralsator.android.sevennowdelivery.model.orders

data class PromoDetails(
    val pmb: Pmb,
    val promos: List<Any>,
    val promosV2: PromosV2,
    val token: String
)
