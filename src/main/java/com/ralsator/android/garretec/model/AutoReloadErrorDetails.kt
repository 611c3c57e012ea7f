/*
 * Optional error message and code for an auto-reload, made parcelable so it can travel inside
 * AutoReloadData's parcel.
 */
package com.ralsator.android.garretec.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Unlike AutoReloadData, this is not a data class, so equality is by reference.
 */
class AutoReloadErrorDetails (
    val message: String? = null,
    val code: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes message then code with no presence marker. When nested, the enclosing writer supplies
     * that marker.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(code)
    }

    class Creator : Parcelable.Creator<AutoReloadErrorDetails> {
        override fun createFromParcel(parcel: Parcel): AutoReloadErrorDetails {
            // Reads the strings in the same order they were written. The parcel's position must
            // sit exactly at this object's first string.
            return AutoReloadErrorDetails(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AutoReloadErrorDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoReloadErrorDetails> = Creator()
    }
}
