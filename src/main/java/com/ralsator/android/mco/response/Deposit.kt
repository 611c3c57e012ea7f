/*
 * Holds a deposit total and an item count.
 */
package com.ralsator.android.mco.response

/**
 * Both default to zero; total is mutable while items is fixed once constructed.
 */
class Deposit(
    var total: Int = 0,
    val items: Int = 0,
)
