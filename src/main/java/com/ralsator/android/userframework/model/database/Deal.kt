/*
 * Holds a deal description copied from a transaction-history response and makes it Parcelable.
 * convert returns null for null input, and writeToParcel and CREATOR must keep the same
 * single-string layout.
 */
package com.ralsator.android.userframework.model.database

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ralsator.android.userframework.model.server.response.TransactionHistoryDealItemResponse

@Keep
data class Deal(
    var description: String? = null
) : Parcelable {
    companion object {
        fun convert(transactionHistoryDealItemResponse: TransactionHistoryDealItemResponse?): Deal? {
            return if (transactionHistoryDealItemResponse == null) {
                null
            } else {
                Deal(description = transactionHistoryDealItemResponse.description)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Deal> = object : Parcelable.Creator<Deal> {
            override fun createFromParcel(parcel: Parcel) = Deal(
                description = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Deal>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so unlike the numeric fields in Deals and Payment this needs
        // no presence flag.
        dest.writeString(description)
    }
}
