/*
 * Wraps one required ReferralX under the property referral.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class ReferralCodeRequest(
    val referral: ReferralX
)
