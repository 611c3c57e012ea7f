/*
 * Distinguishes the two auto-reload amounts: minimum balance and reload amount.
 */
package com.ralsator.android.garretec.utils

enum class AutoReloadBalanceType {
    MINIMUM_BALANCE,
    RELOAD_AMOUNT
}
