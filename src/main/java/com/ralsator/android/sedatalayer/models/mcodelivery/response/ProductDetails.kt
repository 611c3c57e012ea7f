package com.ralsator.android.sedatalayer.models.mcodelivery.response

/**
 * A delivery catalogue product as the product-details binding shows it: only its image URL is read.
 */
data class ProductDetails(
    val image: String? = null
)
