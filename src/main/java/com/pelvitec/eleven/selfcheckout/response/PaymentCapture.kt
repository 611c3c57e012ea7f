/*
 * Parcelable capture result holding the card source and the charged amount, rebuilt from a Parcel
 * by its constructor.
 */
package com.pelvitec.eleven.selfcheckout.response

import android.os.Parcel
import android.os.Parcelable

class PaymentCapture(parcel: Parcel) : Parcelable {

    val source: Source?

    /** The amount charged, in dollars. */
    var amount: Double? = null

    /**
     * Reads must follow writeToParcel's order, source first and then amount.
     */
    init {
        source = parcel.readParcelable(
            Source::class.java
                .classLoader
        )
        // writeValue stores a type tag with the value, so a null amount comes back as null.
        amount = parcel.readValue(Double::class.java.classLoader) as Double?
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(source, flags)
        dest.writeValue(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCapture> {
        override fun createFromParcel(parcel: Parcel): PaymentCapture {
            return PaymentCapture(
                parcel
            )
        }

        override fun newArray(size: Int): Array<PaymentCapture?> {
            return arrayOfNulls(size)
        }
    }
}
