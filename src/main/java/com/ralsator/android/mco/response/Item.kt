/*
 * A product entry whose bundle and UPC lists stay null when absent, while carry_status and rank
 * default to zero.
 */
package com.ralsator.android.mco.response

class Item(
    val bundles: List<Int>? = null,
    val carry_status: Int = 0,
    val name: String? = null,
    val product_description: String? = null,
    val product_id: String? = null,
    val rank: Int = 0,
    val thumbnail: String? = null,
    val upcs: List<String>? = null
)
