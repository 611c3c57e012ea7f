/*
 * Top-level lookup data: one plus code, a list of results and a status string.
 */
package com.ralsator.android.sevennowdelivery.model.location

data class LocationDBModel(
    val plus_code: PlusCode,
    val results: List<Result>,
    val status: String
)
