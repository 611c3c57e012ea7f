/*
 * Carries an auto-reload amount and threshold, plus nullable last6 and error strings.
 */
package com.pelvitec.eleven.selfcheckout.model

data class AutoReloadData(
    val amount: Int,
    val threshold: Int,
    val last6: String?,
    val error: String?
)
