/*
 * Immutable advert with an image, info text and title, all required.
 */
package com.ralsator.android.sevennowdelivery.model

data class Advert(
    val image: String,
    val info: String,
    val title: String
)
