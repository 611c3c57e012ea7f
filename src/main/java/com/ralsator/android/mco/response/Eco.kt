/*
 * Counts a total and items, where only total can change after construction.
 */
package com.ralsator.android.mco.response

class Eco(
    var total: Int = 0,
    val items: Int = 0
)
