/*
 * Represents one receipt line, converted from a server response item and parcelled either alone or
 * inline inside Receipt's parcel. Its write and read order must match exactly: quantity flag and
 * value, then description, amount and label. Receipt reads items back-to-back from one parcel, so
 * any mismatch shifts every later field.
 */
package com.ralsator.android.userframework.model.database

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ralsator.android.userframework.model.server.response.TransactionHistoryReceiptItemResponse

@Keep
data class ReceiptItem(
    var quantity: Int? = null,
    var description: String? = null,
    var amount: String? = null,
    var label: String? = null
) : Parcelable {
    companion object {
        @JvmField @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<ReceiptItem> = object : Parcelable.Creator<ReceiptItem> {
            override fun createFromParcel(parcel: Parcel): ReceiptItem = ReceiptItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ReceiptItem?> = arrayOfNulls(size)
        }

        /**
         * Null input gives null, which lets Receipt.convert drop null list entries through
         * mapNotNull.
         */
        fun convert(response: TransactionHistoryReceiptItemResponse?): ReceiptItem? {
            return if (response == null) {
                null
            } else {
                ReceiptItem(
                    response.quantity,
                    response.description,
                    response.amount,
                    response.label
                )
            }
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable value is preceded by a presence flag (0 = null, 1 = present)
        val quantity = quantity
        if (quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quantity)
        }
        out.writeString(description)
        out.writeString(amount)
        out.writeString(label)
    }
}
