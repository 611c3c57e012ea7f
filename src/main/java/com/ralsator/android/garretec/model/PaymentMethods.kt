/*
 * Holds the payment options for a customer, filled by Gson from the JSON keys in each
 * @SerializedName, and carries them between Android components as a Parcelable. writeToParcel
 * writes every field in constructor order, and Creator.createFromParcel reads them back in that
 * same order to rebuild the object. isMaxPaypalReached counts the PayPal entries among the
 * braintree cards and compares the count with maxPayPalLimit.
 */
package com.ralsator.android.garretec.model

import android.os.Parcel
import android.os.Parcelable
import com.ralsator.android.garretec.utils.SEPaymentMethod
import com.google.gson.annotations.SerializedName

class PaymentMethods(
    @SerializedName("stripe") val stripe: List<StripeCard>? = null,
    @SerializedName("wallet") val wallet: List<WalletCardDetails>? = null,
    @SerializedName("braintree") val braintree: List<BrainTreeCard>? = null,
    @SerializedName("isStripeCardEnabled") val stripeCardEnabled: Boolean? = null,
    @SerializedName("isPaypalEnabled") val paypalEnabled: Boolean? = null,
    @SerializedName("isVenmoEnabled") val venmoEnabled: Boolean? = null,
    @SerializedName("isWalletEnabled") val walletEnabled: Boolean? = null,
    @SerializedName("max_card_limit") val maxCardLimit: Int? = null,
    @SerializedName("max_paypal_limit") val maxPayPalLimit: Int? = null
) : Parcelable {

    /**
     * Each field is written as a presence int (0 for null, 1 for present) followed by its value.
     * Parcel data has no field names, so this sequence must match Creator's reads slot for slot.
     * Adding, removing or reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (stripe == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many to parse. An empty list
            // writes 1 then 0, which stays distinct from null, which writes just 0.
            out.writeInt(stripe.size)
            for (item in stripe) {
                item.writeToParcel(out, flags)
            }
        }
        if (wallet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wallet.size)
            for (item in wallet) {
                item.writeToParcel(out, flags)
            }
        }
        if (braintree == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(braintree.size)
            for (item in braintree) {
                item.writeToParcel(out, flags)
            }
        }
        if (stripeCardEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Together with the presence flag, null, false and true encode as 0, then 1 0, then 1
            // 1.
            out.writeInt(if (stripeCardEnabled) 1 else 0)
        }
        if (paypalEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (paypalEnabled) 1 else 0)
        }
        if (venmoEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (venmoEnabled) 1 else 0)
        }
        if (walletEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (walletEnabled) 1 else 0)
        }
        if (maxCardLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Because presence has its own flag, any Int survives the round trip, including 0 and
            // negative values.
            out.writeInt(maxCardLimit)
        }
        if (maxPayPalLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxPayPalLimit)
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so each parcel.readInt() below
     * consumes the next slot in the order writeToParcel wrote it.
     */
    class Creator : Parcelable.Creator<PaymentMethods> {
        override fun createFromParcel(parcel: Parcel): PaymentMethods {
            return PaymentMethods(
                parcel.readInt().let {
                    // A flag of 0 gives null, and any other value counts as present.
                    if (it == 0) null
                    else {
                        // Each item is rebuilt by its own type's CREATOR, which must consume
                        // exactly the bytes that type's writeToParcel produced, or later fields
                        // will misread.
                        val size = parcel.readInt()
                        ArrayList<StripeCard>(size).apply {
                            for (i in 0 until size) {
                                add(
                                    StripeCard.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<WalletCardDetails>(size).apply {
                            for (i in 0 until size) {
                                add(
                                    WalletCardDetails.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<BrainTreeCard>(size).apply {
                            for (i in 0 until size) {
                                add(
                                    BrainTreeCard.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    }
                },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        /**
         * Returns an array of the requested length with every element null, as Parcelable.Creator
         * expects for typed arrays.
         */
        override fun newArray(size: Int): Array<PaymentMethods?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethods> = Creator()
    }

    /**
     * Returns false when braintree is null or maxPayPalLimit is null. Otherwise it is true only
     * when the PayPal count equals the limit exactly. For example, a limit of 2 with two PayPal
     * entries gives true, while three entries gives false.
     */
    val isMaxPaypalReached: Boolean get() {
        var payPalCount = 0
        braintree?.let {
            // Only braintree entries whose paymentMode matches SEPaymentMethod.PAYPAL's
            // paymentMethod are counted, and stripe and wallet cards are ignored.
            payPalCount = it.count { item -> item.paymentMode == SEPaymentMethod.PAYPAL.paymentMethod }
        } ?: return false
        return maxPayPalLimit?.equals(payPalCount) ?: false
    }
}
