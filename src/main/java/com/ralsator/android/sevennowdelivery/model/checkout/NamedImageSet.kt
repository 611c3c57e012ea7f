/*
 * Pairs a name with image strings; toString prints a fixed label in place of NamedImageSet.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

data class NamedImageSet(
    val images: List<String>,
    val name: String
) {
    override fun toString(): String = "X10901(images=$images, name=$name)"
}
