/*
 * Error details with a numeric code, message and type, made Parcelable so they can travel in a
 * Bundle or Intent.
 */
package com.pelvitec.eleven.selfcheckout.response

import android.os.Parcel
import android.os.Parcelable

data class Error(val code: Int, val message: String?, val type: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error {
            // Fields are read in the same order that writeToParcel writes them: code, then
            // message, then type.
            return Error(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Error?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        parcel.writeString(type)
    }

}
