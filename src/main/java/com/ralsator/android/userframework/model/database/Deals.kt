/*
 * Wraps a count and a list of Deal objects built from a transaction-history deals response, and
 * parcels them. convert drops items that convert to null. writeToParcel and CREATOR share a layout
 * with an int presence flag before each nullable field, so the two must change together.
 */
package com.ralsator.android.userframework.model.database

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ralsator.android.userframework.model.server.response.TransactionHistoryDealsResponse

@Keep
data class Deals(
    var count: Int? = null,
    var items: List<Deal>? = null
) : Parcelable {
    companion object {
        fun convert(transactionHistoryDealsResponse: TransactionHistoryDealsResponse?): Deals? {
            return if (transactionHistoryDealsResponse == null) {
                null
            } else {
                Deals(
                    count = transactionHistoryDealsResponse.count,
                    items = transactionHistoryDealsResponse.items.mapNotNull {
                        Deal.convert(it)
                    }
                )
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Deals> = object : Parcelable.Creator<Deals> {
            override fun createFromParcel(parcel: Parcel) = Deals(
                count = if (parcel.readInt() == 0) null else parcel.readInt(),
                items = if (parcel.readInt() == 0) null else arrayListOf<Deal>().apply {
                    // Reads the size written by writeToParcel, then that many Deal records inline.
                    // For example, flag 1 and size 2 are followed by two description strings.
                    repeat(parcel.readInt()) {
                        add(Deal.CREATOR.createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Deals>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (count == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(count!!)
        }

        if (items == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The list size is written separately from count, and nothing checks that the two
            // agree.
            dest.writeInt(items!!.size)
            items?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
