package com.ralsator.android.mco.response

/**
 * Status details of a cart response; code defaults to 0 when absent.
 */
data class Details(
    val code: Int = 0
)
