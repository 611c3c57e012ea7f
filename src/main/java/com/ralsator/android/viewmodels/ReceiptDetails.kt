package com.ralsator.android.viewmodels

import java.io.Serializable

/**
 * The car wash receipt that the wash status socket sends with an in-progress update; the screen
 * saves it in its arguments (Serializable) and the completion event reports its fields.
 */
data class ReceiptDetails(
    val storeAddress: String? = null,
    val date: String? = null,
    val washName: String? = null,
    val totalAmount: String? = null,
    val totalFraction: String? = null,
    val orderId: String? = null,
    val entryType: String? = null,
    val bay: String? = null,
    val paymentLabel: String? = null,
    val address: String? = null,
    val storeCity: String? = null,
    val storeState: String? = null
) : Serializable {
    /** The completed screen's receipt: the wash as its heading, then order, bay, entry and payment. */
    fun getHeaderText(): String? = washName
    fun getDetailLine1(): String? = orderId
    fun getDetailLine2(): String? = bay
    fun getDetailLine3(): String? = entryType
    fun getDetailLine4(): String? = paymentLabel

    /** The total's dollars, shown large; its cents are the superscript. */
    fun getTotal(): String? = totalAmount
    fun getSuperscript(): String? = totalFraction
}
