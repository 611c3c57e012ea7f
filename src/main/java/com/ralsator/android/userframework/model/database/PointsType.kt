/*
 * Declares five points categories, the last of which is UNKNOWN.
 */
package com.ralsator.android.userframework.model.database

enum class PointsType {
    EARNED,
    REDEEMED,
    EXPIRED,
    REFUND,
    UNKNOWN
}
