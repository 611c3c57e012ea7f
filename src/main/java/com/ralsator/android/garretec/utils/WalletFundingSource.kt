/*
 * Each funding source is paired with its string value.
 */
package com.ralsator.android.garretec.utils

enum class WalletFundingSource(val source: String) {
    GIFT_CARD("giftCard"),
    CASH("cash"),
    CARD("card")
}
