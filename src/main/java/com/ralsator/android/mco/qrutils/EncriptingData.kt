/*
 * Data holder whose tAmt and iCnt default to zero and v to "1.0".
 */
package com.ralsator.android.mco.qrutils

data class EncriptingData(
    val cdt: String?,
    val tId: String?,
    val sId: String?,
    val tAmt: Double = 0.0,
    val iCnt: Int = 0,
    val v: String = "1.0"
)
