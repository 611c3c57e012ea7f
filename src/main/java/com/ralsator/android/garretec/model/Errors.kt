/*
 * Wraps an optional wallet ErrorDetails that comes from JSON under the wallet key and is parcelled
 * behind a 0 or 1 presence flag.
 */
package com.ralsator.android.garretec.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Errors(
    @SerializedName("wallet")
    val wallet: ErrorDetails?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Errors> {

        override fun createFromParcel(parcel: Parcel): Errors {
            return Errors(
                if(parcel.readInt() == 0){
                    null
                }else{
                    ErrorDetails.createFromParcel(parcel)
                }
            )

        }
        override fun newArray(size: Int): Array<Errors?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (wallet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writes the nested fields inline into this same parcel, which is why createFromParcel
            // hands the same parcel to ErrorDetails.createFromParcel right after the flag.
            wallet.writeToParcel(out, flags)
        }
    }
}
