/*
 * One lookup result: address parts, formatted address, geometry, place id, plus code and type
 * labels, compared by value as a data class.
 */
package com.ralsator.android.sevennowdelivery.model.location

data class Result(
    val address_components: List<AddressComponent>,
    val formatted_address: String,
    val geometry: Geometry,
    val place_id: String,
    val plus_code: PlusCodeX,
    val types: List<String>
)
