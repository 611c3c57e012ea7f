/*
 * Holds an optional savings amount with a label and description, filled from a transaction-history
 * saving response by convert and passed between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: a presence flag, then the
 * amount if present, then label, then description.
 */
package com.ralsator.android.userframework.model.database

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ralsator.android.userframework.model.server.response.TransactionHistorySavingResponse

@Keep
data class Savings(
        var amount: Double? = null,
        var label: String? = null,
        var description: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel cannot hold a nullable double directly, so an int flag goes first (0 means
        // null, 1 means a double follows), and createFromParcel reads that flag before it reads
        // the double.
        amount.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(it)
            }
        }
        dest.writeString(label)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Savings> = object : Parcelable.Creator<Savings> {
            override fun createFromParcel(`in`: Parcel): Savings {
                return Savings(
                    if (`in`.readInt() == 0) null else `in`.readDouble(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<Savings?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A null response gives null. Otherwise the amount, label and description are copied over
         * as they are.
         */
        fun convert(response: TransactionHistorySavingResponse?): Savings? {
            return response?.run {
                Savings(amount = amount, label = label, description = description)
            }
        }
    }
}
