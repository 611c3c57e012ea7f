/*
 * Parcelable wrapper around one optional Source: the constructor reads it from the parcel and
 * writeToParcel writes it back in the same slot. The companion object, named CREATOR, serves as
 * the Parcelable.Creator that the framework looks up.
 */
package com.ralsator.android.mco.response

import android.os.Parcel
import android.os.Parcelable

class PaymentCapture(parcel: Parcel) : Parcelable {
    val source: Source? = parcel.readParcelable(Source::class.java.classLoader)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(source, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCapture> {
        override fun createFromParcel(parcel: Parcel): PaymentCapture {
            return PaymentCapture(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCapture?> {
            return arrayOfNulls(size)
        }
    }

}
