/*
 * Wraps a single UserProfileX as its non-null user_profile field.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class UserProfileRequest(
    val user_profile: UserProfileX
)
