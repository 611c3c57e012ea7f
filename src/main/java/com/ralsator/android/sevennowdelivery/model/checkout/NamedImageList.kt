/*
 * Pairs a name with image strings; toString prints a fixed label in place of NamedImageList.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

data class NamedImageList(
    val images: List<String>,
    val name: String
) {
    override fun toString(): String = "X10151(images=$images, name=$name)"
}
