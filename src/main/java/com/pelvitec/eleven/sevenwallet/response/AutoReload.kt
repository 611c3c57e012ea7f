/*
 * Holds auto-reload values (two ints, two nullable strings and a limit flag) and makes them
 * Parcelable by writing them in a fixed order that createFromParcel reads back identically.
 */
package com.pelvitec.eleven.sevenwallet.response

import android.os.Parcel
import android.os.Parcelable

data class AutoReload(
    val amount: Int,
    val threshold: Int,
    val last6: String?,
    val error: String?,
    val isLimitExceeded: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeInt(threshold)
        parcel.writeString(last6)
        parcel.writeString(error)
        // The flag travels as an int, 1 for true and 0 for false, and createFromParcel restores it
        // by testing against zero, so true round-trips as 1 != 0.
        parcel.writeInt(if (isLimitExceeded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoReload> {
        override fun createFromParcel(parcel: Parcel): AutoReload {
            return AutoReload(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AutoReload?> {
            return arrayOfNulls(size)
        }
    }

}
