/*
 * Names four points kinds: earned, redeemed, expired and unknown.
 */
package com.ralsator.android.models.database.transaction_history

enum class PointsType {
    EARNED,
    REDEEMED,
    EXPIRED,
    UNKNOWN;
}
