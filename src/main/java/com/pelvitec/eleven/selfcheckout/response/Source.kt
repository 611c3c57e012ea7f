/*
 * Card source details (last four digits, brand and tokenization method) read from JSON and passed
 * between screens as a Parcelable.
 */
package com.pelvitec.eleven.selfcheckout.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("last4")
    var last4: String? = null,
    @SerializedName("brand")
    var brand: String? = null,
    @SerializedName("tokenization_method")
    private var tokenization: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Source> {
        /**
         * Constructor arguments follow writeToParcel's order: last4, brand, tokenization. Changing
         * one side alone would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel): Source {
            return Source(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Source?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Null strings are written too, so createFromParcel can always read back exactly three
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(last4)
        parcel.writeString(brand)
        parcel.writeString(tokenization)

    }

}
