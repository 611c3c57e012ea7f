/*
 * Lists the transaction kinds, each paired with its lowercase string value.
 */
package com.ralsator.android.models.database.transaction_history

enum class TransactionType(val value: String) {
    UNKNOWN("unknown"),
    FUEL("fuel"),
    IN_STORE("instore"),
    POINTS("points"),
    WALLET("wallet"),
    MCO("mco"),
    CARWASH("carwash")
}
