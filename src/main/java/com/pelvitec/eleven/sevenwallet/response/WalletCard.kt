/*
 * Moves a wallet card's balance, reload settings and audit data between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so the two must always change together. Each nullable nested
 * object is preceded by a 1 or 0 presence flag.
 */
package com.pelvitec.eleven.sevenwallet.response

import android.os.Parcel
import android.os.Parcelable

data class WalletCard(
    val id: String?,
    val cardNumber: String?,
    val balance: Int,
    val currency: String?,
    val isDefault: Boolean,
    val balanceLastUpdated: String?,
    val lockAmount: Double,
    val reloadState: String?,
    val autoReload: AutoReload?,
    val audit: Audit?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cardNumber)
        parcel.writeInt(balance)
        parcel.writeString(currency)
        // Parcel has no boolean write here, so the value is stored as 1 or 0, and the read side
        // treats any nonzero value as true.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(balanceLastUpdated)
        parcel.writeDouble(lockAmount)
        parcel.writeString(reloadState)
        // A 1 flag is followed by AutoReload's own fields; a null writes only 0, which the
        // matching readInt check in createFromParcel turns back into null.
        autoReload?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        audit?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WalletCard> {
        /**
         * Kotlin evaluates these arguments left to right in constructor order, which keeps each
         * read aligned with its write.
         */
        override fun createFromParcel(parcel: Parcel): WalletCard = WalletCard(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() != 0) AutoReload.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) Audit.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<WalletCard?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android runtime looks for
         * a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WalletCard> = Creator()
    }
}
