/*
 * A Parcelable key and detail pair for passing between Android components. writeToParcel and
 * createFromParcel must handle the two strings in the same order, key first, or the values come
 * back swapped.
 */
package com.ralsator.android.sedatalayer.models.database

import android.os.Parcel
import android.os.Parcelable

data class OperatingItemResponse(
    var key: String? = null,
    var detail: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperatingItemResponse> {
        override fun createFromParcel(parcel: Parcel): OperatingItemResponse {
            // readString can return null, which the nullable fields accept.
            return OperatingItemResponse(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OperatingItemResponse?> {
            return arrayOfNulls(size)
        }
    }

}
