/*
 * Holds a store's id and postal address fields, filled from a transaction-history store response
 * by convert and passed between Android components as a Parcel. All six fields are nullable
 * strings. The parcel holds no field names, so it depends only on position.
 */
package com.ralsator.android.userframework.model.database

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ralsator.android.userframework.model.server.response.TransactionHistoryStoreResponse

@Keep
data class Store(
        var id: String? = null,
        var address: String? = null,
        var city: String? = null,
        var state: String? = null,
        var country: String? = null,
        var postalCode: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes must match the order of the reads in createFromParcel. Swapping
     * any two lines on either side would put values in the wrong fields without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(address)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(country)
        dest.writeString(postalCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = object : Parcelable.Creator<Store> {
            // The reads are positional constructor arguments: id, address, city, state, country,
            // postalCode, in that order.
            override fun createFromParcel(`in`: Parcel): Store {
                return Store(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<Store?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A null response gives null. Otherwise every field is copied by name.
         */
        fun convert(response: TransactionHistoryStoreResponse?): Store? {
            return response?.run {
                Store(id = id, address = address, city = city, state = state, country = country, postalCode = postalCode)
            }
        }
    }
}
