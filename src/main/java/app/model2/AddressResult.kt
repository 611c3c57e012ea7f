/*
 * Holds one address lookup result; only placeId is fixed and non-null.
 */
package app.model2

data class AddressResult(
    var fullAddress: String?,
    var place: String?,
    var secondaryPlace: String?,
    val placeId: String
)
