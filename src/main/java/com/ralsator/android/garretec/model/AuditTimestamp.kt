/*
 * Four optional audit strings that can be passed between Android components by writing them to a
 * Parcel and rebuilding them through CREATOR.
 */
package com.ralsator.android.garretec.model

import android.os.Parcel
import android.os.Parcelable

data class AuditTimestamp (
    private var createdTime: String? = null,
    private val createdBy: String? = null,
    private val lastUpdated: String? = null,
    private val updatedBy: String? = null
) :
    Parcelable {
    /**
     * Zero flags no file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four strings are written in a fixed order that createFromParcel must read back in the
     * same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createdTime)
        out.writeString(createdBy)
        out.writeString(lastUpdated)
        out.writeString(updatedBy)
    }

    class Creator : Parcelable.Creator<AuditTimestamp> {
        override fun createFromParcel(parcel: Parcel): AuditTimestamp {
            // Reading in another order would silently swap values, because all four fields are
            // plain strings.
            return AuditTimestamp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AuditTimestamp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuditTimestamp> = Creator()
    }
}
