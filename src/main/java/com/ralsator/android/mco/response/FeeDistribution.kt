/*
 * Groups the deposit and eco parts, with a mutable totalFees that starts at zero.
 */
package com.ralsator.android.mco.response

class FeeDistribution(
    var totalFees: Int = 0,
    val deposit: Deposit? = null,
    val eco: Eco? = null
)
