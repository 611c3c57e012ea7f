/*
 * Mutable holder for product search results, in which every field defaults to null.
 */
package com.ralsator.android.mco.response

class ProductSearchResponse (
    var upcs: String? = null,
    var isStoreSwitch: Boolean? = null,
    var responseCode: Int? = null,
    var productDetails: ArrayList<ProductDetails>? = null,
    var productQuantity: Int? = null,
    var bundles: ArrayList<String>? = null
)
