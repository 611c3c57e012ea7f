/*
 * Bundles one Profile with lists of recent addresses, saved addresses and stores.
 */
package com.ralsator.android.sevennowdelivery.model.profile

data class ProfileResponse(
    val profile: Profile,
    val recent_address: List<RecentAddress>,
    val saved_address: List<SavedAddres>,
    val stores: List<Store>
)
