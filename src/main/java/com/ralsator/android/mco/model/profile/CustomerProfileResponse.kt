/*
 * Wraps the customer profile, which sits under the single profile field.
 */
package com.ralsator.android.mco.model.profile

data class CustomerProfileResponse (
    val profile: Profile
)
