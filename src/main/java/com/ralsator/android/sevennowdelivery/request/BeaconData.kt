/*
 * Carries a beacon's store and position details as eight nullable strings, and can be passed
 * between Android components as a Parcelable. The constructor reads the values from a Parcel,
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor, so the read
 * order and the write order must match field for field. getLocation parses the stored latitude and
 * longitude text into a Location when it is called.
 */
package com.ralsator.android.sevennowdelivery.request

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

/**
 * The only constructor takes a Parcel, so every instance is built by reading one.
 */
class BeaconData(parcel: Parcel) : Parcelable {
    // Read in the same order as writeToParcel writes
    var storeNumber: String? = parcel.readString()
    var microMarketNumber: String? = parcel.readString()
    var beaconNumber: String? = parcel.readString()
    var beaconId: String? = parcel.readString()
    var floor: String? = parcel.readString()
    var storeDisplayName: String? = parcel.readString()
    /**
     * Coordinates are kept as text and parsed only in getLocation, where "12.5" becomes 12.5.
     */
    var latitude: String? = parcel.readString()
    var longitude: String? = parcel.readString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeNumber)
        parcel.writeString(microMarketNumber)
        parcel.writeString(beaconNumber)
        parcel.writeString(beaconId)
        parcel.writeString(floor)
        parcel.writeString(storeDisplayName)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    fun getLocation(): Location? {
        try {
            if (latitude != null && longitude != null) {
                val beaconLocation = Location("")
                beaconLocation.latitude = latitude!!.toDouble()
                beaconLocation.longitude = longitude!!.toDouble()
                return beaconLocation
            }
        }catch (n:NumberFormatException){
            n.printStackTrace();
            Log.d("CHECKOUT FRAG VM", "Problem while parsing latitude and longitude")
        }

        return null
    }

    override fun describeContents(): Int {
        // Returns 0 because no special contents such as file descriptors are written.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeaconData> = object : Parcelable.Creator<BeaconData> {
            override fun createFromParcel(parcel: Parcel): BeaconData {
                return BeaconData(
                    parcel
                )
            }

            // Every slot of the new array starts as null.
            override fun newArray(size: Int): Array<BeaconData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
