/*
 * Holds four nullable audit strings and makes them Parcelable: writeToParcel flattens them in a
 * fixed order, and CREATOR rebuilds an Audit by reading them back in that same order.
 */
package com.pelvitec.eleven.sevenwallet.response

import android.os.Parcel
import android.os.Parcelable

data class Audit(
    private val createdTime: String?,
    private val createdBy: String?,
    private val lastUpdated: String?,
    private val updatedBy: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdTime)
        parcel.writeString(createdBy)
        parcel.writeString(lastUpdated)
        parcel.writeString(updatedBy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Audit> {
        override fun createFromParcel(parcel: Parcel): Audit {
            // Parcel values carry no names, so these reads must match the write order above;
            // swapping two would silently exchange fields such as createdBy and updatedBy.
            return Audit(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Audit?> {
            return arrayOfNulls(size)
        }
    }

}
