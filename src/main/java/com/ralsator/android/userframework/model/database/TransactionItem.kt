/*
 * Holds one transaction-history entry as a mutable Parcelable record so it can be passed between
 * Android components. convert builds it from a server response and hands each nested section to
 * that section's own convert. writeToParcel and Creator.createFromParcel work as a pair. Each
 * nullable Int or nested object is preceded by an int flag, 1 for present and 0 for null, while
 * strings are written directly. Both sides must therefore keep the same field order.
 */
package com.ralsator.android.userframework.model.database

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ralsator.android.userframework.model.server.response.TransactionHistoryItemResponse

@Keep
data class TransactionItem(
    var id: Int? = null,
    var type: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var name: String? = null,
    var titleColor: String? = null,
    var date: String? = null,
    var timeStamp: String? = null,
    var store: Store? = null,
    var payment: Payment? = null,
    var savings: Savings? = null,
    var points: Points? = null,
    var deals: Deals? = null,
    var receipt: Receipt? = null,
    var subtype: String? = null
) : Parcelable {

    /**
     * Reads fields back in exactly the order writeToParcel emits them, so adding, removing or
     * reordering a field on one side without the other shifts every later read.
     */
    class Creator : Parcelable.Creator<TransactionItem> {
        /**
         * For id, the first readInt is the presence flag and the second is the value: a stream of
         * 1, 42 yields id 42, while 0 yields null and consumes nothing more. Nested objects use
         * the same flag-then-body pattern through their CREATOR, and Kotlin evaluates these
         * arguments left to right.
         */
        override fun createFromParcel(parcel: Parcel) = TransactionItem(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Store.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Payment.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Savings.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Points.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Deals.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Receipt.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<TransactionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionItem> = Creator()

        /**
         * Returns null only for a null response. Otherwise each nested section is whatever that
         * section's own convert returns for the matching response part.
         */
        fun convert(response: TransactionHistoryItemResponse?): TransactionItem? {
            if (response == null) {
                return null
            } else {
                val transaction = TransactionItem()
                transaction.id = response.id
                transaction.type = response.formatTypeWithSubtype()
                transaction.title = response.title
                transaction.subTitle = response.subTitle
                transaction.name = response.name
                transaction.titleColor = response.titleColor
                transaction.date = response.date
                transaction.timeStamp = response.timestamp
                transaction.store = Store.convert(response.transactionStore)
                transaction.payment = Payment.convert(response.payment)
                transaction.savings = Savings.convert(response.savings)
                transaction.points = Points.convert(response.points)
                transaction.deals = Deals.convert(response.deals)
                transaction.receipt = Receipt.convert(response.receipt)
                transaction.subTitle = response.subTitle
                transaction.subtype = response.subtype
                return transaction
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a 1 followed by the id for a present id, or a lone 0 for null, matching the flag
        // check in createFromParcel.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(name)
        parcel.writeString(titleColor)
        parcel.writeString(date)
        parcel.writeString(timeStamp)
        // Each nested object writes its own body right after its presence flag, so its reader must
        // consume exactly what its writeToParcel produced.
        store?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        payment?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        savings?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        points?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        deals?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        receipt?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(subtype)
    }

    /**
     * Returns 0, meaning the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents() = 0
}
