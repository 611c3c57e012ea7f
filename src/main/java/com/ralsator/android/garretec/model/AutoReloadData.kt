/*
 * Auto-reload settings and any error result, carried between Android components through a Parcel.
 */
package com.ralsator.android.garretec.model

import android.os.Parcel
import android.os.Parcelable

data class AutoReloadData(

    val amount :Int=0,

    val threshold :Int=0,

    val last6:String? = null,

    val error:String? = null,

    val errorDetails: AutoReloadErrorDetails? = null
) :
    Parcelable {
    /**
     * Zero flags no file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes two ints and two strings, then the details. For example, with no details the parcel
     * holds amount, threshold, last6, error and a final 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(amount)
        out.writeInt(threshold)
        out.writeString(last6)
        out.writeString(error)
        // A leading flag marks whether the optional error details follow
        if (errorDetails == null) {
            out.writeInt(0)
        } else {
            // The details' own two strings follow the 1 directly, because AutoReloadErrorDetails
            // writes no marker of its own.
            out.writeInt(1)
            errorDetails.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<AutoReloadData> {
        override fun createFromParcel(parcel: Parcel): AutoReloadData {
            // Arguments are evaluated in order, so the flag int is consumed after the two strings.
            // Only a nonzero flag makes the nested CREATOR read the details' two strings.
            return AutoReloadData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AutoReloadErrorDetails.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<AutoReloadData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoReloadData> = Creator()
    }
}
