/*
 * Extension helpers that turn transaction-history models into display decisions: string and color
 * resource ids, yes/no checks on points, deals, savings and receipt items, and the mapping of raw
 * type strings to TransactionType and PointsType. toItemType drives isPointsType and isWalletType,
 * and pointsType drives displayPointsColor. The JvmName sets the facade class name that Java
 * callers use.
 */
@file:JvmName("TransactionHistoryDBModelKt")

package com.ralsator.android.userframework.model.database

import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import com.ralsator.android.views.transaction_history.TransactionHistoryHelper
import androidx.annotation.StringRes

import com.ralsator.android.userframework.model.server.response.TransactionHistoryItemResponse

import java.util.Locale

import app.fuel.res.ColorIds
import app.resources.StringIds

/**
 * Only a count of exactly 1 picks the singular string. A count of 0, 2 or null picks the plural.
 */
@StringRes
fun Deals.toSubTitleResource(): Int {
    return if (count == 1) StringIds.dealsSubtitleSingular else StringIds.dealsSubtitlePlural
}

/**
 * The inner return leaves the whole function. An amount of 5 gives true, 0 gives false, and null
 * gives true.
 */
fun Points.hasValidPoints(): Boolean {
    return amount?.let {
        return it != 0
    } ?: true
}

/**
 * This works the same way as hasValidPoints: a null count counts as valid, and only 0 is invalid.
 */
fun Deals.hasValidDeals(): Boolean {
    return count?.let {
        return it != 0
    } ?: true
}

/**
 * Unlike the two checks above, a null amount here means no savings. An amount of 0.0 gives false,
 * and 2.5 gives true.
 */
fun Savings.haveSavings(): Boolean {
    return amount?.let {
        return it != 0.0
    } ?: false
}

/**
 * A receipt line with no quantity is treated as a fee.
 */
fun ReceiptItem.hasFee(): Boolean {
    return quantity == null
}

/**
 * The amount is a string, so the sign comes from its first character. "-1.50" gives true, "1.50"
 * gives false, and null gives false.
 */
fun ReceiptItem.hasNegativeAmount(): Boolean {
    return amount?.startsWith("-") ?: false
}

/**
 * Only the pair type "instore" with subtype "refund" is merged into one string. Any other pair
 * returns type unchanged, null included.
 */
fun TransactionHistoryItemResponse.formatTypeWithSubtype(): String? {
    return if (type == "instore" && subtype == "refund") {
        "instore-refund"
    } else {
        type
    }
}

/**
 * The lowercase call uses Locale.ENGLISH so the match does not depend on the device's language.
 * For example, in a Turkish locale "MOBILE" would lowercase with a dotless i and fail to match.
 */
fun TransactionItem.isMobileType(): Boolean {
    return receipt?.entryType?.let {
        it.lowercase(Locale.ENGLISH) == "mobile"
    } ?: false
}

/** The older history item's form of the same check. */
fun TransactionItemDBModel.isMobileType(): Boolean = TransactionHistoryHelper.isMobileType(this)

fun TransactionItem.isPointsType(): Boolean {
    return toItemType() == TransactionType.POINTS
}

fun TransactionItem.isWalletType(): Boolean {
    return toItemType() == TransactionType.WALLET
}

/**
 * The match is exact and case-sensitive. A null type or an unlisted string gives UNKNOWN.
 */
fun TransactionItem.toItemType(): TransactionType {
    return type?.let {
        when (it) {
            "points" -> TransactionType.POINTS
            "wallet" -> TransactionType.WALLET
            "mco" -> TransactionType.MCO
            "7now" -> TransactionType.SEVEN_NOW
            "fuel" -> TransactionType.FUEL
            "carwash" -> TransactionType.CARWASH
            "instore" -> TransactionType.IN_STORE
            else -> TransactionType.UNKNOWN
        }
    } ?: TransactionType.UNKNOWN
}

/**
 * This reads the item's own subtype. pointsSubtype below reads points?.subtype instead and also
 * recognises "refund".
 */
fun TransactionItem.pointsType(): PointsType {
    return subtype?.let {
        when (it) {
            "earned" -> PointsType.EARNED
            "expired" -> PointsType.EXPIRED
            "redeemed" -> PointsType.REDEEMED
            else -> PointsType.UNKNOWN
        }
    } ?: PointsType.UNKNOWN
}

fun TransactionItem.pointsSubtype(): PointsType {
    return points?.subtype?.let {
        when (it) {
            "earned" -> PointsType.EARNED
            "redeemed" -> PointsType.REDEEMED
            "expired" -> PointsType.EXPIRED
            "refund" -> PointsType.REFUND
            else -> PointsType.UNKNOWN
        }
    } ?: PointsType.UNKNOWN
}

/**
 * The color comes from the item-level pointsType, so a "refund" subtype held only on points never
 * affects it. REDEEMED and any unknown value share the default color.
 */
fun TransactionItem.displayPointsColor(): Int {
    return when (pointsType()) {
        PointsType.REDEEMED -> ColorIds.defaultPointsColor
        PointsType.EARNED -> ColorIds.earnedPointsColor
        PointsType.EXPIRED -> ColorIds.expiredPointsColor
        else -> ColorIds.defaultPointsColor
    }
}
