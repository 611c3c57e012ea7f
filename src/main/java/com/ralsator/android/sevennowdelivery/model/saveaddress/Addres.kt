package com.ralsator.android.sevennowdelivery.model.saveaddress

/**
 * One saved address of the customer, in the same shape as the posted SaveAddressPost.
 */
data class Addres(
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
