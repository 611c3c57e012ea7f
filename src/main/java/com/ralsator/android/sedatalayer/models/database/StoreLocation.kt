/*
 * Builds a Parcelable store location, made of a type string and a list of coordinate numbers, from
 * a store's untyped location data. In the parcel, the type comes first, then the coordinate count,
 * then one double per coordinate. CREATOR reads the parcel back in that order.
 */
package com.ralsator.android.sedatalayer.models.database

import android.os.Parcel
import android.os.Parcelable
import app.injection2.Store
import app.injection2.StoresQuery

data class StoreLocation(var type: String? = null,
                         var coordinates: List<Double> = arrayListOf<Double>()) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreLocation> = object : Parcelable.Creator<StoreLocation> {
            override fun createFromParcel(source: Parcel): StoreLocation {
                val type = source.readString()
                val count = source.readInt()
                val coordinates = ArrayList<Double>(count)
                for (index in 0 until count) {
                    coordinates.add(source.readDouble())
                }
                return StoreLocation(type, coordinates)
            }
            override fun newArray(size: Int): Array<StoreLocation?> = arrayOfNulls(size)
        }

        /**
         * A null location gives null. Otherwise a StoreLocation is returned, and its fields are
         * filled only when the location is a map. For example, {"type":"Point","coordinates":[1.5,
         * 2.0]} gives type "Point" and coordinates [1.5, 2.0].
         */
        fun convert(store: StoresQuery.Store2): StoreLocation?{
            if(store.location!= null){
                    val storelocation = StoreLocation()
                if (store.location is LinkedHashMap<*, *>) {
                    @Suppress("UNCHECKED_CAST") val item=store.location as LinkedHashMap<String,Any>
                    // The type is taken only when the value is a String, so any other value leaves
                    // it null.
                    if (item["type"] is String){
                        storelocation.type  = item["type"] as String
                    }
                    // The coordinates are replaced only when the value is an ArrayList; otherwise
                    // they stay as the empty default list.
                    if (item["coordinates"] is ArrayList<*>){
                        @Suppress("UNCHECKED_CAST")
                        storelocation.coordinates  = (item["coordinates"] as ArrayList<Double>).map { it.toDouble() }
                    }
                }
                    return storelocation
            }else{
                return null
            }
        }
        fun convert(store: Store): StoreLocation?{
            if(store.location!= null){
                return StoreLocation()
            }else{
                return null
            }
        }


    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        // The count lets CREATOR size its list and know how many doubles to read after it.
        writeInt(coordinates.size)
        coordinates.forEach { writeDouble(it) }

    }
}
