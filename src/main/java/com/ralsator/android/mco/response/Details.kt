package com.ralsator.android.mco.response

/**
 * Status details of a cart response; code defaults to 0 when absent. A basket discount's details
 * also carry the balance left in the member's vault (0 when absent).
 */
data class Details(
    val code: Int = 0,
    val balance: Int = 0
)
