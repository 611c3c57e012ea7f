/*
 * Holds a store's address, city, state and zip, each possibly null, and makes them Parcelable so
 * they can travel in an Intent or Bundle.
 */
package com.ralsator.android.mco.response

import android.os.Parcel
import android.os.Parcelable

data class StoreDetails(val address: String?,
                        val city: String?,
                        val state: String?,
                        val zip: String?) : Parcelable {
    /**
     * Must read address, city, state and zip in exactly the order writeToParcel writes them,
     * because parcel values carry no names.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreDetails> {
        override fun createFromParcel(parcel: Parcel): StoreDetails {
            return StoreDetails(parcel)
        }

        override fun newArray(size: Int): Array<StoreDetails?> {
            return arrayOfNulls(size)
        }
    }
}
