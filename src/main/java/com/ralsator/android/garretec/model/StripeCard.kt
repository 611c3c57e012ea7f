/*
 * StripeCard holds one payment card whose fields Gson fills from the JSON keys named in
 * @SerializedName, and every field may be null. From those fields it derives display values on
 * each access: a brand icon, MM/YY and "Exp MM/YY" expiry strings, a masked number and an expiry
 * flag. It implements Parcelable by hand. writeToParcel and Creator.createFromParcel must handle
 * the same fields in the same order, and each nullable Int and the metadata object carry a 0/1
 * presence flag. The companion's CREATOR exposes that Creator to Android.
 */
package com.ralsator.android.garretec.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.ralsator.android.garretec.utils.PaymentUtils

data class StripeCard(
    @SerializedName("id")
    val cardId: String? = null,
    @SerializedName("object")
    val _object: String? = null,
    @SerializedName("address_city")
    val addressCity: String? = null,
    @SerializedName("address_country")
    val addressCountry: String? = null,
    @SerializedName("address_line1")
    val addressLine1: String? = null,
    @SerializedName("address_line1_check")
    val addressLine1Check: String? = null,
    @SerializedName("address_line2")
    val addressLine2: String? = null,
    @SerializedName("address_state")
    val addressState: String? = null,
    @SerializedName("address_zip")
    val addressZip: String? = null,
    @SerializedName("address_zip_check")
    val addressZipCheck: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("customer")
    val stripeCustomerId: String? = null,
    @SerializedName("cvc_check")
    val cvcCheck: String? = null,
    @SerializedName("dynamic_last4")
    val dynamicLast4: String? = null,
    @SerializedName("exp_month")
    val expMonth: Int? = null,
    @SerializedName("exp_year")
    val expYear: Int? = null,
    @SerializedName("fingerprint")
    val fingerprint: String? = null,
    @SerializedName("funding")
    val funding: String? = null,
    @SerializedName("iin")
    val iin: Int? = null,
    @SerializedName("last4")
    val last4: String? = null,
    @SerializedName("metadata")
    val metadata: MetadataResponse? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("tokenization_method")
    val tokenizationMethod: String? = null,
    @SerializedName("use")
    val use: String? = null,
    @SerializedName("gateway")
    val gateway: String? = null,
    @SerializedName("payment_mode")
    val paymentMode: String? = null

): Parcelable {

    // PaymentUtils resolves the icon from brand on every read, and nothing is cached, so brand may
    // be null here.
    val cardBrandIcon: Int get() = PaymentUtils.getCardBrandIcon(brand)

    // The month is padded to two digits but the year is not: month 3 and year 2027 give "03/27",
    // while year 2005 gives "03/5". A null year becomes 0, giving "/0", and a null month prints as
    // the text "null".
    val cardExpMonthYear: String get() {
        return "${expMonth?.toString()?.padStart(2, '0')}/${(expYear ?: 0) % 2000}"
    }

    // Expiry is judged from the MM/YY string, so it depends on the format produced by
    // cardExpMonthYear.
    val isExpired: Boolean get() = PaymentUtils.isCardExpired(cardExpMonthYear)

    // This differs from cardExpiryMonthYear only in handling a null year. Here rem is skipped, so
    // a null year prints "null" instead of 0. For example, month 11 and year 2030 give "Exp
    // 11/30".
    val cardExpiryMonthYear: String get() = "Exp ${expMonth?.toString()?.padStart(2, '0')}/${expYear?.rem(2000)}"

    // Four bullet characters precede last4. A null last4 appears as the text "null".
    val cardNumber: String get() {
        return "••••$last4"
    }

    // This compares the given default's paymentMethodId with the cardId of the card passed in, not
    // with this instance. If both ids are null, the result is true.
    fun isDefaultCard(defaultCardDetails: DefaultPaymentMethod, stripeCard: StripeCard): Boolean {
        return defaultCardDetails.paymentMethodId == stripeCard.cardId
    }

    // The order of these writes is the parcel format that Creator reads back. Any field added here
    // needs a read at the same position there.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardId)
        out.writeString(_object)
        out.writeString(addressCity)
        out.writeString(addressCountry)
        out.writeString(addressLine1)
        out.writeString(addressLine1Check)
        out.writeString(addressLine2)
        out.writeString(addressState)
        out.writeString(addressZip)
        out.writeString(addressZipCheck)
        out.writeString(brand)
        out.writeString(country)
        out.writeString(stripeCustomerId)
        out.writeString(cvcCheck)
        out.writeString(dynamicLast4)
        // A flag of 0 marks null, and 1 is followed by the value, so a real 0 can be told apart
        // from an absent month. expYear and iin use the same scheme.
        if (expMonth == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(expMonth)
        }
        if(expYear==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(expYear)
        }
        out.writeString(fingerprint)
        out.writeString(funding)
        if (iin == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(iin)
        }
        out.writeString(last4)
        // After the flag, metadata writes itself in place. The reader decodes it with
        // parcelableCreator<MetadataResponse>, so both sides must consume the same bytes.
        if (metadata == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            metadata.writeToParcel(out, flags)
        }
        out.writeString(name)
        out.writeString(tokenizationMethod)
        out.writeString(use)
        // gateway and paymentMode come last, and createFromParcel reads them last too.
        out.writeString(this.gateway)
        out.writeString(this.paymentMode)
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StripeCard> {
        override fun createFromParcel(parcel: Parcel): StripeCard {
            // Kotlin evaluates call arguments in the order they are written, even when they are
            // named, so the parcel reads happen in the listed order, which matches writeToParcel.
            // The flag reads work because the value's readInt runs only when the flag is nonzero.
            return StripeCard(
                cardId = parcel.readString(),
                _object = parcel.readString(),
                addressCity = parcel.readString(),
                addressCountry = parcel.readString(),
                addressLine1 = parcel.readString(),
                addressLine1Check = parcel.readString(),
                addressLine2 = parcel.readString(),
                addressState = parcel.readString(),
                addressZip = parcel.readString(),
                addressZipCheck = parcel.readString(),
                brand = parcel.readString(),
                country = parcel.readString(),
                stripeCustomerId = parcel.readString(),
                cvcCheck = parcel.readString(),
                dynamicLast4 = parcel.readString(),
                expMonth = if (parcel.readInt() == 0) null else parcel.readInt(),
                expYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                fingerprint = parcel.readString(),
                funding = parcel.readString(),
                iin = if (parcel.readInt() == 0) null else parcel.readInt(),
                last4 = parcel.readString(),
                metadata = if(parcel.readInt() == 0) null else parcelableCreator<MetadataResponse>().createFromParcel(parcel),
                name = parcel.readString(),
                tokenizationMethod = parcel.readString(),
                use = parcel.readString(),
                gateway = parcel.readString(),
                paymentMode = parcel.readString()
            )
        }

        /**
         * newArray supplies an empty array of the requested size when a Parcel reads an array of
         * StripeCard.
         */
        override fun newArray(size: Int): Array<StripeCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StripeCard> = Creator()
    }
}
