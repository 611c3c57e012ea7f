/*
 * Enumerates transaction categories, each carrying the string form held in its value property.
 */
package com.ralsator.android.userframework.model.database

enum class TransactionType(val value: String) {
    UNKNOWN("unknown"),
    FUEL("fuel"),
    IN_STORE("instore"),
    POINTS("points"),
    WALLET("wallet"),
    MCO("mco"),
    CARWASH("carwash"),
    SEVEN_NOW("7now")
}
