package com.ralsator.android.sevennowdelivery.model.saveaddress

/**
 * Body of the save-address call: one address added to the customer's recent addresses. type is
 * "delivery" for a delivery address; latitude and longitude are sent as text.
 */
data class SaveAddressPost(
    val _id: String?,
    val address: String?,
    val apt: String?,
    val city: String?,
    val latitude: String?,
    val longitude: String?,
    val nickname: String?,
    val state: String?,
    val street: String?,
    val type: String?,
    val zip: String?
)
