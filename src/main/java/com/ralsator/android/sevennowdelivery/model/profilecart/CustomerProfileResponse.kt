/*
 * Wraps exactly one Profile as the top-level object of a customer-profile response.
 */
package com.ralsator.android.sevennowdelivery.model.profilecart

data class CustomerProfileResponse(val profile: Profile)
