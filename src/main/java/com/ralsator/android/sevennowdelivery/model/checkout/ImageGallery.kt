/*
 * Immutable named list of image strings, with equality by content.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

data class ImageGallery constructor(
    val images: List<String>,
    val name: String
)
