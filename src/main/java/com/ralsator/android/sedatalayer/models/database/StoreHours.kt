/*
 * Converts a store's untyped hours data from a query result into a Parcelable value made of a
 * message and a list of operating entries. writeToParcel writes the message, then the entry count,
 * then each entry through the entry's own writeToParcel. CREATOR reads these back in the same
 * order, so the two must always change together. The converter walks a map and copies the "key"
 * and "detail" strings of each operating entry.
 */
package com.ralsator.android.sedatalayer.models.database

import android.os.Parcel
import android.os.Parcelable
import app.injection2.Store
import app.injection2.StoresQuery

data class StoreHours(var message: String? = null,
                      var operatings: ArrayList<OperatingItemResponse> = arrayListOf<OperatingItemResponse>()) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreHours> = object : Parcelable.Creator<StoreHours> {
            override fun createFromParcel(source: Parcel): StoreHours {
                val message = source.readString()
                // The count that writeToParcel wrote before the entries says how many entries
                // follow in the parcel.
                val count = source.readInt()
                val operatings = ArrayList<OperatingItemResponse>(count)
                for (index in 0 until count) {
                    // Each entry is read by OperatingItemResponse's own creator, so its layout
                    // must match that class's writeToParcel.
                    operatings.add(OperatingItemResponse.CREATOR.createFromParcel(source))
                }
                return StoreHours(message, operatings)
            }
            override fun newArray(size: Int): Array<StoreHours?> = arrayOfNulls(size)
        }

        /**
         * Returns null only when hours is null. A payload that is not a map still gives a
         * StoreHours with a null message and no entries. For example,
         * {"message":"Open","operating":[{"key":"Mon","detail":"9-5"}]} gives message "Open" and
         * one entry with key "Mon" and detail "9-5".
         */
        fun convert(stores: StoresQuery.Store2): StoreHours? {
            val hoursValue = stores.hours
            if (hoursValue != null) {
                val storeHours = StoreHours()
                // Only a map payload is parsed; any other shape yields empty hours
                if (hoursValue is LinkedHashMap<*, *>) {
                    storeHours.message = hoursValue["message"] as String
                    if (hoursValue["operating"] != null) {
                        @Suppress("UNCHECKED_CAST")
                        val operatingArray = hoursValue["operating"] as ArrayList<Map<String, Any>>
                        for (operative in operatingArray) {
                            val type = OperatingItemResponse()
                            // Keys other than "key" and "detail" are ignored, and null values
                            // leave the entry's field at its default.
                            for ((key, value) in operative) {
                                if (key == "key" && value != null) {
                                    type.key = value as String
                                } else if (key == "detail" && value != null) {
                                    type.detail = value as String
                                }
                            }
                            // The entry is added even when neither field was found in its map.
                            storeHours.operatings.add(type)
                        }
                    }
                }
                return storeHours
            } else {
                return null
            }
        }

        fun convert(store: Store): StoreHours? {
            if (store.hours != null) {
                return StoreHours()
            } else {
                return null
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(message)
        // The count goes before the entries so that CREATOR knows how many entries to read.
        writeInt(operatings.size)
        operatings.forEach { items ->
            items.writeToParcel(dest, flags)
        }
    }
}
