/*
 * Server result describing the default payment method; it extends ApiResult2 and is Parcelable.
 * All five fields are nullable strings. gateway, application, country, paymentmode and
 * paymentMethodId are written in that order and read back positionally, so nulls survive the round
 * trip. paymentmode maps to the JSON key payment_mode.
 */
package com.ralsator.android.garretec.model

import android.os.Parcel
import android.os.Parcelable
import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class DefaultPaymentResponse(
    @SerializedName("gateway") var gateway: String? = null,
    @SerializedName("application") var application: String? = "ONEAPP",
    @SerializedName("country") var country: String? = "US",
    @SerializedName("payment_mode") var paymentmode: String? = null,
    @SerializedName("payment_method_id") var paymentMethodId: String? = null
) : ApiResult2(), Parcelable {
    /**
     * The read order must match writeToParcel. No !! is used, so any slot may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gateway)
        parcel.writeString(application)
        parcel.writeString(country)
        parcel.writeString(paymentmode)
        parcel.writeString(paymentMethodId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static Parcelable factory field it expects.
     */
    companion object CREATOR : Parcelable.Creator<DefaultPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): DefaultPaymentResponse {
            return DefaultPaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<DefaultPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
