/*
 * Holds one payment method, an optional default payment method and an optional list of payment
 * methods, and flattens them into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the three fields in the same order: the single method, then
 * the default, then the list. hasMultiplePaymentMethodsRemaining reads only the list.
 */
package com.ralsator.android.garretec.model

import android.os.Parcel
import android.os.Parcelable

class PaymentMethodNewDefaultData(
    var paymentMethodsSM: PaymentMethodsSM? = null,
    var defaultPaymentMethod: DefaultPaymentMethod? = null,
    var paymentMethodsList: List<PaymentMethodsSM>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records a null value itself, so this field needs no separate presence
        // flag.
        parcel.writeParcelable(paymentMethodsSM, flags)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        parcel.let {
            if (defaultPaymentMethod == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The default method writes its fields inline with no class name, so the reader
                // must call DefaultPaymentMethod.CREATOR directly.
                defaultPaymentMethod!!.writeToParcel(it, flags)
            }
        }
        parcel.let {
            if (paymentMethodsList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count goes before the elements so the reader knows how many to read; an
                // empty list writes flag 1 then size 0, which stays distinct from null.
                it.writeInt(paymentMethodsList!!.size)
                paymentMethodsList!!.forEach { parcel.writeParcelable(it, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val MULTIPLE_PAYMENT_METHODS = 2

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodNewDefaultData> =
            object : Parcelable.Creator<PaymentMethodNewDefaultData> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodNewDefaultData {
                    @Suppress("UNCHECKED_CAST")
                    return PaymentMethodNewDefaultData(
                        parcel.readParcelable(PaymentMethodNewDefaultData::class.java.classLoader),
                        parcel.readInt().let {
                            // Any nonzero flag is read as present.
                            if (it == 0) null else DefaultPaymentMethod.CREATOR.createFromParcel(
                                parcel
                            )
                        },
                        parcel.readInt().let {
                            if (it == 0) null else
                                parcel.readInt().let { size ->
                                    (0 until size).mapTo(ArrayList<PaymentMethodsSM?>(size)) {
                                        parcel.readParcelable(
                                            PaymentMethodNewDefaultData::class.java.classLoader
                                        )
                                    } as List<PaymentMethodsSM>
                                }
                        }
                    )
                }

                override fun newArray(size: Int): Array<PaymentMethodNewDefaultData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    fun hasMultiplePaymentMethodsRemaining(): Boolean {
        // The size must be strictly greater than the constant: a null list or 2 entries give
        // false, and 3 entries give true.
        if (paymentMethodsList?.size ?: 0 > MULTIPLE_PAYMENT_METHODS) {
            return true
        }
        return false
    }

}
