/*
 * Pairs a required profile with untyped lists of recent addresses, saved addresses and stores.
 */
package com.ralsator.android.sevennowdelivery.model.profiles

data class ProfileDBModel(
    val profile: Profile,
    val recent_address: List<Any?>,
    val saved_address: List<Any?>,
    val stores: List<Any?>
)
