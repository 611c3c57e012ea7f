/*
 * Holds one points entry from a transaction history record. convert builds it from a server
 * response, and it is passed between Android components as a Parcelable. writeToParcel and CREATOR
 * must read and write the same fields in the same order, with the nullable amount preceded by a
 * presence flag.
 */
package com.ralsator.android.userframework.model.database

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ralsator.android.userframework.model.server.response.TransactionHistoryPointsResponse

@Keep
data class Points(
    var amount: Int? = null,
    var label: String? = null,
    var subtype: String? = null
) : Parcelable {
    companion object {
        @JvmField @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<Points> = object : Parcelable.Creator<Points> {
            override fun createFromParcel(parcel: Parcel): Points = Points(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Points?> = arrayOfNulls(size)
        }

        /**
         * Returns null for a null response; otherwise it copies the three fields unchanged, nulls
         * included.
         */
        fun convert(response: TransactionHistoryPointsResponse?): Points? {
            return if (response == null) {
                null
            } else {
                Points(
                    response.amount,
                    response.label,
                    response.subtype
                )
            }
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable value is preceded by a presence flag (0 = null, 1 = present)
        val amount = amount
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(amount)
        }
        out.writeString(label)
        out.writeString(subtype)
    }
}
