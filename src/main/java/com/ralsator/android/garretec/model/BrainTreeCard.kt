/*
 * Holds one stored payment method as read from JSON through Gson's SerializedName keys, and lets
 * it travel between Android components as a Parcelable. writeToParcel writes the eight fields in
 * declaration order, and the private Parcel constructor reads them back in that same order, so the
 * two lists must change together. CREATOR rebuilds instances through that constructor, and
 * isPaypal and isVenmo classify the record by comparing paymentMode with SEPaymentMethod values.
 */
package com.ralsator.android.garretec.model

import android.os.Parcel
import android.os.Parcelable
import com.ralsator.android.garretec.utils.SEPaymentMethod
import com.google.gson.annotations.SerializedName

data class BrainTreeCard(
    @SerializedName("token") val token: String? = "",
    @SerializedName("email") var email: String = "",
    @SerializedName("username") var username: String = "",
    @SerializedName("customerGlobalId") var customerGlobalId: String? = null,
    @SerializedName("gateway") val gateway: String? = null,
    @SerializedName("isEnabled") val isEnabled: Boolean = false,
    @SerializedName("payment_mode") val paymentMode: String? = null,
    @SerializedName("funding") val funding: String? = null
) : Parcelable {
    /**
     * Positional read: the order must match writeToParcel exactly. The !! on email and username
     * throws if the parcel holds null in those slots.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Compares paymentMode only; token, gateway and funding play no part.
     */
    val isPaypal: Boolean
        get() = paymentMode == SEPaymentMethod.PAYPAL.paymentMethod

    val isVenmo: Boolean
        get() = paymentMode == SEPaymentMethod.VENMO.paymentMethod

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(email)
        parcel.writeString(username)
        parcel.writeString(customerGlobalId)
        parcel.writeString(gateway)
        // The Boolean is stored as an int, 1 or 0, and the reader turns any nonzero value back
        // into true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeString(paymentMode)
        parcel.writeString(funding)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<BrainTreeCard> {
        override fun createFromParcel(parcel: Parcel): BrainTreeCard {
            return BrainTreeCard(parcel)
        }

        override fun newArray(size: Int): Array<BrainTreeCard?> {
            return arrayOfNulls(size)
        }
    }
}
