/*
 * Models a transaction receipt: amounts kept as strings, a list of line items, and pump, fuel and
 * wash fields. convert builds it from a server response, and it is parcelled for transfer between
 * Android components. writeToParcel and CREATOR must agree field by field on order and on the
 * presence flags written before items, pumpNumber and volume. Each item is written inline by
 * ReceiptItem's own writer and read back with ReceiptItem.CREATOR.
 */
package com.ralsator.android.userframework.model.database

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ralsator.android.userframework.model.server.response.TransactionHistoryReceiptResponse

@Keep
data class Receipt(
    var subtotal: String? = null,
    var salesTax: String? = null,
    var total: String? = null,
    var items: List<ReceiptItem>? = null,
    var entryType: String? = null,
    var pumpNumber: Int? = null,
    var volume: Double? = null,
    var unitPrice: String? = null,
    var fuelGrade: String? = null,
    var washPackageId: String? = null,
    var washPackageName: String? = null,
    var bay: String? = null
) : Parcelable {
    companion object {
        @JvmField @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<Receipt> = object : Parcelable.Creator<Receipt> {
            override fun createFromParcel(parcel: Parcel): Receipt = Receipt(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { ReceiptItem.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            
            override fun newArray(size: Int): Array<Receipt?> = arrayOfNulls(size)
        }

        fun convert(response: TransactionHistoryReceiptResponse?): Receipt? {
            return if (response == null) {
                null
            } else {
                Receipt(
                    response.subtotal,
                    response.salesTax,
                    response.total,
                    response.items?.mapNotNull { ReceiptItem.convert(it) },
                    response.entryType,
                    response.pumpNumber,
                    response.volume,
                    response.unitPrice,
                    response.fuelGrade,
                    response.washPackageId,
                    response.washPackageName,
                    response.bay
                )
            }
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subtotal)
        out.writeString(salesTax)
        out.writeString(total)
        // A nullable value is preceded by a presence flag (0 = null, 1 = present)
        val items = items
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count tells the reader how many inline items follow, because items carry no
            // terminator of their own.
            out.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(entryType)
        val pumpNumber = pumpNumber
        if (pumpNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pumpNumber)
        }
        // Volume uses the same flag scheme but writes a double, which readDouble matches on the
        // reading side.
        val volume = volume
        if (volume == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(volume)
        }
        out.writeString(unitPrice)
        out.writeString(fuelGrade)
        out.writeString(washPackageId)
        out.writeString(washPackageName)
        out.writeString(bay)
    }
}
