/*
 * Carries one beacon's store, micro market, beacon, floor, display name and coordinate strings
 * between Android components as a Parcelable. The constructor reads the eight strings in the same
 * order writeToParcel writes them, and CREATOR rebuilds instances from a Parcel, so the two
 * sequences must stay aligned. getLocation turns the coordinate strings into a Location when both
 * parse.
 */
package com.ralsator.android.mco.request

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

/**
 * The only constructor takes a Parcel, so every instance starts from parceled data.
 */
class BeaconData(parcel: Parcel):Parcelable {
    var storeNumber:String?=null
    var microMarketNumber:String?=null
    var beaconNumber:String?=null
    var beaconId:String?=null
    var floor:String?=null
    var storeDisplayName:String?=null
    var latitude:String?=null
    var longitude:String?=null

    /**
     * Adding, removing or reordering a read here without the same change in writeToParcel shifts
     * every later field.
     */
    init {
        storeNumber = parcel.readString()
        microMarketNumber = parcel.readString()
        beaconNumber = parcel.readString()
        beaconId = parcel.readString()
        floor = parcel.readString()
        storeDisplayName = parcel.readString()
        latitude = parcel.readString()
        longitude = parcel.readString()
    }

    /**
     * Location object created from the beacon's coordinates
     */
    fun getLocation():Location?{
        // Returns null when either coordinate is null or fails to parse. For example, latitude
        // "52.1" with longitude "abc" reaches the NumberFormatException branch and gives null.
        try {
            if (latitude!=null && longitude!=null){
                return Location("").apply {
                    // Inside apply the bare names refer to the Location's own properties, so the
                    // beacon's strings need the this@BeaconData qualifier. The !! operators repeat
                    // the null check because var properties cannot be smart cast.
                    latitude = this@BeaconData.latitude!!.toDouble()
                    longitude = this@BeaconData.longitude!!.toDouble()
                }
            }
        }catch (ex:NumberFormatException){
            ex.printStackTrace()
            Log.d("CHECKOUT FRAG VM","Problem while parsing latitude and longitude")
        }
        return null
    }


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

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BeaconData> {
            override fun createFromParcel(parcel: Parcel): BeaconData {
                return BeaconData(parcel)
            }

            override fun newArray(size: Int): Array<BeaconData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
