package com.ralsator.android.models.view

/**
 * The pump (or wash) status shown on a receipt. A receipt's total comes as text such as "12.5";
 * the screens show its whole dollars and its cents apart.
 */
class FuelPumpStatusVM {

    companion object {

        /** The dollars of a total such as "12.50": "12"; null when there is no total. */
        @JvmStatic
        fun getTotalWholeNumber(total: String?): String? =
            total?.trim()?.takeIf { it.isNotEmpty() }?.substringBefore('.')

        /** The cents of a total, always two digits: "12.5" gives "50", "12" gives "00". */
        @JvmStatic
        fun getTotalFraction(total: String?): String? =
            total?.trim()?.takeIf { it.isNotEmpty() }
                ?.let { if (it.contains('.')) it.substringAfter('.') else "" }
                ?.padEnd(2, '0')?.take(2)
    }
}
