/*
 * Pairs a name with image strings; toString prints a fixed label, not the class name.
 */
package com.ralsator.android.sevennowdelivery.model.checkout

data class NamedImageBatch(
    val images: List<String>,
    val name: String
) {
    override fun toString(): String = "X5561(images=$images, name=$name)"
}
