/*
 * Holds an amenity's slug, title and icon and implements Parcelable by hand: the three strings are
 * written in a fixed order, and the Creator reads them back into the constructor in that same
 * order.
 */
package com.ralsator.android.sedatalayer.models.database

import android.os.Parcel
import android.os.Parcelable

data class AmenitiesResponse(
    var slug: String?= null,
    var title: String?= null,
    var icon: String?= null,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order matched to the constructor arguments in createFromParcel, or values land in
     * the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(slug)
        out.writeString(title)
        out.writeString(icon)
    }

    class Creator : Parcelable.Creator<AmenitiesResponse> {
        override fun createFromParcel(parcel: Parcel): AmenitiesResponse {
            return AmenitiesResponse(parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<AmenitiesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AmenitiesResponse> = Creator()
    }
}
