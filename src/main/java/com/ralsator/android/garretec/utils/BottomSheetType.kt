/*
 * Names two bottom-sheet kinds, each paired with a string key.
 */
package com.ralsator.android.garretec.utils

enum class BottomSheetType(val bottomSheetType: String) {
    CHOOSE_DEFAULT_PAYMENT("defaultPayment"),
    PAYMENT_METHOD("paymentMethod"),
}
