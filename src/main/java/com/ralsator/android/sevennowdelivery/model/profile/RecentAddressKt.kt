/*
 * Builds a one-line summary of a RecentAddress from its city, state and zip.
 */
@file:JvmName("RecentAddressKt")

package com.ralsator.android.sevennowdelivery.model.profile

fun RecentAddress.formattedDescription(): String {
    val addressParts = mutableListOf<String>()

    if (city.isNotEmpty()) addressParts.add(city)
    if (state.isNotEmpty()) addressParts.add(state)

    var address = addressParts.joinToString(", ")
    if (zip.isNotEmpty()) {
        // A space goes before zip only when city or state is present, e.g. "Austin, TX 78701";
        // with both empty it is just "78701".
        address += if (address.isNotEmpty()) " $zip" else zip
    }
    return address
}
