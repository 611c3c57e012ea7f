/*
 * Carries one payment from a transaction-history response, an amount plus identifying and display
 * strings, as a Parcelable. convert copies each field across and returns null for a null response.
 * writeToParcel and CREATOR share a fixed layout: a flag and a double for amount, then five
 * nullable strings in declaration order.
 */
package com.ralsator.android.userframework.model.database

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ralsator.android.userframework.model.server.response.TransactionHistoryPaymentResponse

@Keep
data class Payment(
    var amount: Double? = null,
    var transactionId: String? = null,
    var orderId: String? = null,
    var mode: String? = null,
    var label: String? = null,
    var description: String? = null,
) : Parcelable {
    companion object {
        fun convert(transactionHistoryPaymentResponse: TransactionHistoryPaymentResponse?): Payment? {
            return if (transactionHistoryPaymentResponse == null) {
                null
            } else {
                Payment(
                    amount = transactionHistoryPaymentResponse.amount,
                    transactionId = transactionHistoryPaymentResponse.transactionId,
                    orderId = transactionHistoryPaymentResponse.orderId,
                    mode = transactionHistoryPaymentResponse.mode,
                    label = transactionHistoryPaymentResponse.label,
                    description = transactionHistoryPaymentResponse.description,
                )
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel) = Payment(
                amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                transactionId = parcel.readString(),
                orderId = parcel.readString(),
                mode = parcel.readString(),
                label = parcel.readString(),
                description = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<Payment>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeDouble cannot encode null, so an int flag of 0 or 1 records whether the amount is
        // present.
        if (amount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(amount!!)
        }
        // These five strings must stay in this order to match the reads in CREATOR.
        dest.writeString(transactionId)
        dest.writeString(orderId)
        dest.writeString(mode)
        dest.writeString(label)
        dest.writeString(description)
    }
}
