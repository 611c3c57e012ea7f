/*
 * Carries a payment card's last four digits, brand and tokenization method as mapped from JSON
 * keys, and implements Parcelable so Android can pass it between components.
 */
package com.ralsator.android.mco.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Source(
        @SerializedName("last4")
        private val last4: String? = null,
        @SerializedName("brand")
        private val brand: String? = null,
        @SerializedName("tokenization_method")
        private val tokenization: String? = null
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them, because changing only
     * one side swaps the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(last4)
        parcel.writeString(brand)
        parcel.writeString(tokenization)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its CREATOR name. newArray returns nulls for the caller to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<Source> {
        override fun createFromParcel(parcel: Parcel): Source {
            return Source(parcel)
        }

        override fun newArray(size: Int): Array<Source?> {
            return arrayOfNulls(size)
        }
    }
}
