/*
 * Address record that travels between Android components as a Parcelable: writeToParcel flattens
 * the fields, and the Parcel constructor, reached through CREATOR, rebuilds them.
 */
package com.ralsator.android.sevennowdelivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class AddressPlaces(
    var address: String? = null,
    var latLng: LatLng? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var apt: String? = null,
    var county: String? = null,
    var country: String? = null
) : Parcelable {

    /**
     * Reads must follow the exact order that writeToParcel writes; swapping two reads would, for
     * example, put the city value into state.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(AddressPlaces::class.java.getClassLoader()),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<AddressPlaces> {
        override fun createFromParcel(parcel: Parcel): AddressPlaces {
            return AddressPlaces(parcel)
        }

        override fun newArray(size: Int): Array<AddressPlaces?> {
            // The returned array starts filled with nulls for the caller to populate.
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeParcelable(latLng, flags)
        out.writeString(city)
        out.writeString(state)
        out.writeString(zip)
        out.writeString(apt)
        out.writeString(county)
        out.writeString(country)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the written contents hold no file descriptors.
        return 0
    }
}
